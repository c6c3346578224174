/*
 * Stores industry options in two tables, primaries and their secondaries, and reads them back as
 * combined entries. The public insert flattens the nested lists, then hands each non-empty table
 * batch to its abstract insert method, primaries first.
 */
package ixvatro.data.database.entities.industry.options;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;

public abstract class IndustryDao {

    public void insert(List<PrimaryIndustry> primaryIndustries) {
        List<SecondaryIndustry> secondaryIndustries = new ArrayList<>();
        for (PrimaryIndustry primaryIndustry : primaryIndustries) {
            for (SecondaryIndustry secondaryIndustry : primaryIndustry.getSecondaryIndustries()) {
                // Stamps each secondary with its parent's id so the child rows can be joined back
                // by primaryId when read.
                secondaryIndustry.setPrimaryId(primaryIndustry.getId());
                secondaryIndustries.add(secondaryIndustry);
            }
        }

        // Empty batches are skipped, so inserting an empty list writes nothing.
        if (!primaryIndustries.isEmpty()) {
            _insertPrimaries(primaryIndustries);
        }
        if (!secondaryIndustries.isEmpty()) {
            _insertSecondaries(secondaryIndustries);
        }
    }

    abstract void _insertPrimaries(List<PrimaryIndustry> primaryIndustries);

    abstract void _insertSecondaries(List<SecondaryIndustry> secondaryIndustries);

    public abstract LiveData<List<PrimaryAndSecondaryIndustryOption>> getIndustryOptions();
}
