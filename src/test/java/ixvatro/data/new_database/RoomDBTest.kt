/*
 * Each test opens a fresh in-memory RoomDB, closes it afterwards, and runs the DAO calls inside
 * runBlocking. The first test covers the filters-preset table: existence, reads by id, partial
 * column updates, the id-and-title list, and replacing every preset with one. The second test
 * covers the driver-vehicle and tracker-group tables, whose writes clear the table before
 * inserting.
 */
package ixvatro.data.new_database

import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ixvatro.data.model.date.DateFilterData
import ixvatro.data.model.date.DatePresetData
import ixvatro.data.model.filters_preset.PresetGroupsData
import ixvatro.data.model.filters_preset.PresetDateFilterData
import ixvatro.data.model.filters_preset.PresetItemData
import ixvatro.data.new_database.entity.FiltersPresetEntity
import ixvatro.data.new_database.entity.TEMPDriverVehiclesEntity
import ixvatro.data.new_database.entity.TEMPTrackersGroupsEntity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Writes and reads back through RoomDB's DAOs (the hand-kept _Impl classes) on Robolectric's SQLite. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RoomDBTest {
    private lateinit var db: RoomDB

    @Before
    fun open() {
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), RoomDB::class.java).build()
    }

    @After
    fun close() = db.close()

    /**
     * Every list is fixed, so two calls with the same id and title build equal entities, which the
     * whole-entity comparison relies on.
     */
    private fun preset(id: Int, title: String) = FiltersPresetEntity(
        id, title, listOf(1L), listOf(10L, 11L), listOf(0L), listOf(2L), listOf("SPEEDING"), listOf(3001L),
        DatePresetData(DateFilterData.LAST_7_DAYS, 0L, 0L)
    )

    @Test
    fun filtersPresetWriteAndReadBack() = runBlocking {
        val dao = db.filtersPresetDao
        // isExists is false on an empty table and true after one insert.
        assertFalse(dao.isExists())
        dao.insertFiltersPreset(preset(1, "None"))
        assertTrue(dao.isExists())
        assertEquals(preset(1, "None"), dao.getSelectedFiltersPreset(1))
        // An id with no row reads as null.
        assertNull(dao.getSelectedFiltersPreset(2))

        // partial updates touch only their own columns of the row with that id
        dao.updateSelectedGroups(PresetGroupsData(1, listOf(12L)))
        val custom = DatePresetData(DateFilterData.CUSTOM, 1000L, 2000L)
        dao.updateSelectedDate(PresetDateFilterData(1, custom))
        val updated = dao.getSelectedFiltersPresetFlow(1).first()!!
        assertEquals(listOf(12L), updated.selectedGroups)
        // The alert types from preset() are still there, so updateSelectedGroups changed only the
        // group column.
        assertEquals(listOf("SPEEDING"), updated.selectedAlertTypes)
        // The custom date with start 1000 and end 2000 reads back equal to what was written.
        assertEquals(custom, dao.getSelectedDateFilter(1))

        dao.insertFiltersPreset(preset(7, "Trucks"))
        // getPresets gives id and title pairs only, here in the order 1, 7.
        assertEquals(listOf(PresetItemData(1, "None"), PresetItemData(7, "Trucks")), dao.getPresets().first())
        dao.deleteAndInsertPreset(preset(3, "Only"))
        // deleteAndInsertPreset removes every earlier preset, not just one with the same id: 1 and
        // 7 are gone and only 3 remains.
        assertEquals(listOf(PresetItemData(3, "Only")), dao.getPresets().first())
    }

    @Test
    fun driverVehiclesAndGroupsWriteAndReadBack() = runBlocking {
        db.driverVehiclesDao.clearAndInsertDriversAndVehicles(listOf(
            TEMPDriverVehiclesEntity(100L, 2001L, "Morgan Lane", 3001L, "Truck 12"),
            TEMPDriverVehiclesEntity(101L, 2002L, "Dana Cho", null, null)
        ))
        // Driver 2001 maps to vehicle 3001; the other driver's null vehicle and name are stored
        // without error.
        assertEquals(listOf(3001L), db.driverVehiclesDao.getDriverVehicles(2001L))
        db.trackersGroupsDao.clearAndInsertTrackersGroups(listOf(TEMPTrackersGroupsEntity(1L), TEMPTrackersGroupsEntity(2L)))
        // The second call clears group 1 before inserting, leaving only 2.
        db.trackersGroupsDao.clearAndInsertTrackersGroups(listOf(TEMPTrackersGroupsEntity(2L)))
        assertEquals(listOf(2L), db.trackersGroupsDao.getAllGroups())
    }
}
