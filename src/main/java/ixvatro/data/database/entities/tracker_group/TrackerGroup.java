/*
 * TrackerGroup is a Room row keyed by the reply's id. Room and Gson build it through the
 * no-argument constructor; other code can use the two-argument one.
 */
package ixvatro.data.database.entities.tracker_group;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * One tracker group (fleet) of the logged in user, stored in the tracker_group table. The same
 * class is the fleet entry of the user data reply, which Gson fills by field name.
 */
@Entity(tableName = "tracker_group")
public class TrackerGroup {
    @PrimaryKey
    public Long id;

    public String title;

    public TrackerGroup() {
    }

    @Ignore
    public TrackerGroup(Long id, String title) {
        this.id = id;
        this.title = title;
    }
}
