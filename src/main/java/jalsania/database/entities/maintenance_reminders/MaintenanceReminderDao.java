/*
 * Data access for stored maintenance reminders. Its insert merges incoming reminders with local
 * state before writing them. It registers unseen service types in the selected global filter
 * preset, carries the viewed flag over from stored reminders, and copies each reminder's group
 * from the tracker with the same driver. The filtered reader returns observable results limited by
 * driver, group and service-type lists.
 */
package jalsania.database.entities.maintenance_reminders;

import jalsania.database.entities.global_filter_preset.GlobalFilterPreset;
import jalsania.database.entities.global_filter_preset.fields.service_type_filter.ServiceType;
import jalsania.database.entities.trackers.Tracker;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Transaction;
import androidx.room.Update;

import java.util.List;

@Dao
public abstract class MaintenanceReminderDao {

    @Transaction
    @Query("SELECT * FROM trackers")
    abstract List<Tracker> getAllTrackers();

    /**
     * Only rows already viewed are loaded, so any flag carried over by insert is always true;
     * unmatched reminders keep the flag they arrived with.
     */
    @Transaction
    @Query("SELECT * FROM maintenance_reminders WHERE hasBeenViewed = 1")
    abstract List<MaintenanceReminder> getAllReminders(); // List used for equivalence checking

    @Transaction
    @Query("SELECT * FROM global_filter_preset WHERE isSelected = 1")
    public abstract GlobalFilterPreset getSelectedPresetNoLiveData();

    @Update
    public abstract void update(GlobalFilterPreset selectedPresetNoLiveData);

    /**
     * Uses Room's default ABORT conflict strategy, so a reminderId already in the table makes it
     * throw and rolls back the whole insert transaction, preset update included.
     */
    @Insert
    abstract long[] insertHelper(List<MaintenanceReminder> reminderList);

    @Update
    public abstract void updateReminder(MaintenanceReminder reminder);

    /**
     * Runs as one transaction, so the preset update and the reminder inserts commit together.
     */
    @Transaction
    public boolean insert(List<MaintenanceReminder> reminderList) {
        List<Tracker> trackers = getAllTrackers();
        List<MaintenanceReminder> filteredReminderList = getAllReminders();

        // Update service types
        GlobalFilterPreset selectedPreset = getSelectedPresetNoLiveData();
        // This list is extended inside the loop, so a service type repeated within the same batch
        // is added to the preset only once.
        List<Integer> serviceTypeOptionIds = selectedPreset.serviceTypeFilter.getAllServiceTypeOptionIds();
        // Read before the loop adds options, so it reflects the selection as it stood beforehand.
        boolean all_options_were_selected = selectedPreset.serviceTypeFilter.isAllOptionsSelected();

        for (MaintenanceReminder reminder : reminderList) {
            if (!serviceTypeOptionIds.contains(reminder.getServiceTypeId())) {
                serviceTypeOptionIds.add(reminder.getServiceTypeId());
                ServiceType newServiceTypeOption = new ServiceType(reminder.getServiceName(), reminder.getServiceTypeId());
                selectedPreset.serviceTypeFilter.addToAllServiceTypeOptions(newServiceTypeOption);
            }
            for (MaintenanceReminder storedReminder : filteredReminderList) {
                if (storedReminder.getReminderId().equals(reminder.getReminderId()))
                    reminder.setHasBeenViewed(storedReminder.getHasBeenViewed());
            }
            for (Tracker tracker : trackers) {
                // If several trackers share a driver, the last match in the list sets the group.
                if (tracker.getDriverId().equals(reminder.getDriverId())) {
                    reminder.setGroupId(tracker.getGroupId());
                }
            }
        }

        // If nothing was selected, or if "all options were selected", update the selection to include any new options
        if (all_options_were_selected || selectedPreset.serviceTypeFilter.getSelectedServiceTypeOptions().size() == 0)
            selectedPreset.serviceTypeFilter.selectAllServiceTypeOptions();

        // Save changes
        update(selectedPreset);

        // Insert Reminders
        long[] insertResults = insertHelper(reminderList);
        // Room returns one row id per inserted entity, so this compares counts.
        if (insertResults.length == reminderList.size()) { // All inserts successful
            return true;
        } else { // Inserts failed
            return false;
        }
    }

    /**
     * An empty list makes its IN clause match nothing, and rows whose groupId is null never match;
     * either way the result can be empty.
     */
    @Transaction
    @Query("SELECT * FROM maintenance_reminders " +
        "WHERE driverId in (:selectedDriverIds) " +
        "and groupId in (:grouplIds) " +
        "and serviceTypeId in (:serviceTypeFilter)")
    public abstract LiveData<List<MaintenanceReminder>> getFilteredMaintenanceReminders(
            List<Long> selectedDriverIds,
            List<Long> grouplIds,
            List<Integer> serviceTypeFilter);

    @Delete
    public abstract void delete(MaintenanceReminder reminder);

    /**
     * Removes every reminder but leaves the service-type options already added to the preset.
     */
    @Query("DELETE FROM maintenance_reminders")
    public abstract void deleteAll();
}
