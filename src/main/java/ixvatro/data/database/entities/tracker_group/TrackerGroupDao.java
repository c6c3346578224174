/*
 * addGroups merges a list into tracker_group by id. One read gives every stored group at once, and
 * the other watches one group by id.
 */
package ixvatro.data.database.entities.tracker_group;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

/**
 * Access to the tracker_group table.
 */
@Dao
public abstract class TrackerGroupDao {
    /**
     * Groups whose id is already stored are replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void addGroups(List<TrackerGroup> groups);

    /**
     * Blocking; gives an empty list, not null, when no group is stored.
     */
    @Query("SELECT * FROM tracker_group")
    public abstract List<TrackerGroup> getAllTrackerGroupsNotLiveData();

    /**
     * Emits null while no group with this id is stored.
     */
    @Query("SELECT * FROM tracker_group WHERE id = :id LIMIT 1")
    public abstract LiveData<TrackerGroup> getTrackerGroup(Long id);
}
