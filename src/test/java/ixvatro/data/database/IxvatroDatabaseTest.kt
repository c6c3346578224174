/*
 * Each test gets a fresh in-memory database built in open and closed in close, so no rows carry
 * over. Synchronous DAO reads are checked directly. LiveData queries go through firstValue, which
 * idles the main looper until Room posts a value or five seconds pass. Several updates in these
 * tests are also the first write of a row, which shows that those DAO calls insert when nothing is
 * stored yet.
 */
package ixvatro.data.database

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.room.Room
import ixvatro.data.database.entities.geofences.GeofenceNotification
import ixvatro.data.database.entities.global_filter_preset.GlobalFilterPreset
import ixvatro.data.database.entities.industry.options.PrimaryIndustry
import ixvatro.data.database.entities.industry.options.SecondaryIndustry
import ixvatro.data.database.entities.industry.selected_industry_option.SelectedIndustryOption
import ixvatro.data.database.entities.map_tool_settings.MapToolSettings
import ixvatro.data.database.entities.map_tool_settings.MapToolValues
import ixvatro.data.database.entities.tracker_group.TrackerGroup
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Writes and reads back through IxvatroDatabase's DAOs (the hand-kept _Impl classes) on Robolectric's SQLite. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class IxvatroDatabaseTest {
    private lateinit var db: IxvatroDatabase

    @Before
    fun open() {
        // allowMainThreadQueries lets the synchronous DAO calls run on the test thread, which Room
        // otherwise rejects.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), IxvatroDatabase::class.java)
            .allowMainThreadQueries().build()
    }

    @After
    fun close() = db.close()

    /** The first value a LiveData query delivers (Room runs it off the main thread and posts the result). */
    private fun <T> firstValue(liveData: LiveData<T>): T? {
        var value: T? = null
        // A separate flag is needed because a query may deliver null, which value alone cannot
        // tell apart from nothing delivered yet.
        var set = false
        liveData.observeForever { value = it; set = true }
        val until = System.currentTimeMillis() + 5000
        while (!set && System.currentTimeMillis() < until) {
            // Idling the main looper runs the value Room posted; the sleep gives Room's query
            // thread time to finish.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // After a timeout this is still null, so a missing row and a query that never delivered
        // look the same to the caller.
        return value
    }

    @Test
    fun filterPresetGroupsAndMapSettings() {
        val presets = db.filterDao()
        // Before any insert there is no selected preset, so the read gives null.
        assertNull(presets.getSelectedPresetNoLiveData())
        presets.insert(GlobalFilterPreset())
        val stored = presets.getSelectedPresetNoLiveData()!!
        // A preset built with no arguments is stored with the title None.
        assertEquals("None", stored.title)
        stored.groupFilter.selectedGroupIds = mutableListOf(5L)
        presets.update(stored)
        // The group id list set on the entity survives the update and a LiveData read unchanged.
        assertEquals(listOf(5L), firstValue(presets.getSelectedPreset())!!.groupFilter.selectedGroupIds)

        db.trackerGroupDao().addGroups(listOf(TrackerGroup(1L, "North"), TrackerGroup(2L, "South")))
        // Both groups come back, with titles in the order North, South.
        assertEquals(listOf("North", "South"), db.trackerGroupDao().getAllTrackerGroupsNotLiveData().map { it.title })
        assertEquals("South", firstValue(db.trackerGroupDao().getTrackerGroup(2L))!!.title)

        val maps = db.mapToolSettingsDao()
        // The row does not exist before this call, yet the read after it finds one, so
        // updateMapToolSettings also creates the row.
        maps.updateMapToolSettings(MapToolSettings())
        val settings = maps.getMapToolSettingsNoLiveData()!!
        settings.mapType = MapToolValues.MapType.Hybrid.stringValue
        settings.showTraffic = true
        maps.updateMapToolSettings(settings)
        val read = firstValue(maps.getMapToolSettings())!!
        assertEquals("Hybrid", read.mapType)
        assertEquals(true, read.showTraffic)
        // The zoom level was never set, so it keeps the default Medium value; delta 0 demands an
        // exact match.
        assertEquals(MapToolValues.ZoomLevel.Medium.floatValue, read.currentZoomLevel, 0f)
    }

    @Test
    fun industryAndGeofenceNotification() {
        val primary = PrimaryIndustry().apply {
            id = 1L; optionName = "Transportation"
            secondaryIndustries = listOf(SecondaryIndustry().apply { id = 11L; optionName = "Freight" })
        }
        db.industryDao().insert(listOf(primary))
        val options = firstValue(db.industryDao().getIndustryOptions())!!
        // The nested secondary list is stored with its primary and read back with it; single fails
        // unless exactly one entry exists at each level.
        assertEquals("Freight", options.single().secondaryIndustries.single().optionName)

        val selected = db.selectedIndustryOption()
        selected.updateSelectedOption(SelectedIndustryOption().apply { primaryOptionName = "Transportation" })
        selected.updateSelectedOption(SelectedIndustryOption().apply { primaryOptionName = "Construction"; fleetSizeOptionName = "1-10" })
        // After two updates the read gives the later option, Construction.
        assertEquals("Construction", selected.sync_getSelectedIndustryOption()!!.primaryOptionName)

        db.geofenceNotificationDao().insert(GeofenceNotification().apply {
            notificationId = 8101L; geofenceUUID = "fence-1"; trackers = listOf("860100000000001")
            groups = listOf(1L); monitorAll = false; emailAlerts = listOf("ENTER")
        })
        val notification = firstValue(db.geofenceNotificationDao().getNotification("fence-1"))!!
        // List and boolean fields of the notification read back as written.
        assertEquals(listOf("860100000000001"), notification.trackers)
        assertEquals(listOf(1L), notification.groups)
        assertEquals(false, notification.monitorAll)
        // An unknown geofence UUID reads as null; firstValue would also give null if the query
        // never delivered.
        assertNull(firstValue(db.geofenceNotificationDao().getNotification("fence-2")))
    }
}
