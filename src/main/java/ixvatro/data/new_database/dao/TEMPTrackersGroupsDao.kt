/*
 * DAO for a table of tracker-group rows. It is refilled as a whole and read back as a flat list of
 * group ids.
 */
package ixvatro.data.new_database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import ixvatro.data.new_database.entity.TEMPTrackersGroupsEntity

@Dao
interface TEMPTrackersGroupsDao {
    @Query("DELETE FROM trackers_groups_table")
    suspend fun clearTable()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTrackersGroups(groups: List<TEMPTrackersGroupsEntity>)

    /**
     * Returns the group id of every row.
     */
    @Query("SELECT trackers_groups_groups_id FROM trackers_groups_table")
    suspend fun getAllGroups(): List<Long>

    @Transaction
    suspend fun clearAndInsertTrackersGroups(groups: List<TEMPTrackersGroupsEntity>) {
        // Clearing first removes rows that are missing from the new list. The transaction commits
        // both steps together.
        clearTable()
        insertTrackersGroups(groups)
    }
}
