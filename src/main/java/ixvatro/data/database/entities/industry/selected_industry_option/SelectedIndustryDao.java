/*
 * Keeps selected_industry_option to one row. The public write, updateSelectedOption, clears the
 * table and then inserts. Both readers take the first row: one as LiveData for observers, one as a
 * blocking call that gives null when the table is empty.
 */
package ixvatro.data.database.entities.industry.selected_industry_option;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

/**
 * Access to selected_industry_option, which holds at most one row.
 */
@Dao
public abstract class SelectedIndustryDao {

    /**
     * Replaces the stored selection: the table is cleared, then this option is the only row.
     */
    @Transaction
    public void updateSelectedOption(SelectedIndustryOption selectedIndustryOption) {
        // Clearing before the insert keeps a single row even when the new option carries another
        // id, or a null one that autoGenerate turns into a new id. @Transaction rolls the delete
        // back if the insert fails.
        _clearTable();
        _insert(selectedIndustryOption);
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract void _insert(SelectedIndustryOption selectedIndustryOption);

    @Query("delete from selected_industry_option")
    abstract void _clearTable();

    @Query("SELECT * FROM selected_industry_option LIMIT 1")
    public abstract LiveData<SelectedIndustryOption> getSelectedIndustryOption();

    /**
     * Blocking form of the query above; it gives null when no row is stored.
     */
    @Query("SELECT * FROM selected_industry_option LIMIT 1")
    public abstract SelectedIndustryOption sync_getSelectedIndustryOption();
}
