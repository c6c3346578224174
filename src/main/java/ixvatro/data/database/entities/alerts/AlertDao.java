/*
 * Room data-access object for the alert table: single and bulk inserts that replace rows with the
 * same primary key, an update, a full clear, and two filtered LiveData queries that return alerts
 * newest first within an inclusive date range.
 */
package ixvatro.data.database.entities.alerts;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public abstract class AlertDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(final Alert alert);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(final List<Alert> alerts);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    public abstract void update(final Alert alert);

    @Query("DELETE FROM alert")
    public abstract void clearAlertTable();

    /**
     * A row must match every IN filter, so an empty list for any of them returns no rows. Both
     * bounds are inclusive: with fromTime 100 and toTime 200, alerts dated exactly 100 or 200 are
     * included. LiveData re-runs the query when the alert table changes.
     */
    @Query("SELECT *  FROM alert WHERE date >= :fromTime AND date <= :toTime AND alert_code IN (:alertType) " +
            "AND vehicle_driver_id IN (:tracker) " +
            "AND app_driver_id IN (:driver) " +
            "AND group_id IN (:trackerGroup) " +
            "ORDER BY date DESC")
    public abstract LiveData<List<Alert>> getFilteredTrackers(final Long fromTime, final Long toTime, final List<String> alertType,
                                                              final List<Long> tracker, List<Long> driver, final List<Long> trackerGroup);


    /**
     * Same filter as above without the tracker group condition.
     */
    @Query("SELECT *  FROM alert WHERE date >= :fromTime AND date <= :toTime AND alert_code IN (:alertType) " +
            "AND vehicle_driver_id IN (:tracker) " +
            "AND app_driver_id IN (:driver) " +
            "ORDER BY date DESC")
    public abstract LiveData<List<Alert>> getFilteredTrackers(final Long fromTime,
                                                              final Long toTime,
                                                              final List<String> alertType,
                                                              final List<Long> tracker,
                                                              final List<Long> driver);

}
