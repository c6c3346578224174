/*
 * Each test wires FiltersPresetRepositoryImpl to a fresh in-memory RoomDB and a private
 * shared-preferences file, then calls the use cases as the app does. startUp repeats the start
 * job's check-then-create. Calling it twice shows the default preset is neither recreated nor
 * reset. The second test adds a preset and switches the selected id between the two. This shows
 * that a group write lands only on the preset selected at that time.
 */
package ixvatro.data.repositories

import android.content.Context
import androidx.room.Room
import ixvatro.data.new_database.RoomDB
import ixvatro.data.preferences.AppSharedPreferences
import ixvatro.domain.model.user.GroupDomain
import ixvatro.domain.usecases.filters_preset.CheckTableExistsUseCase
import ixvatro.domain.usecases.filters_preset.CreateDefaultFiltersPresetUseCase
import ixvatro.domain.usecases.filters_preset.CreateNewPresetUseCase
import ixvatro.domain.usecases.filters_preset.GetPresetsUseCase
import ixvatro.domain.usecases.filters_preset.SetSelectedPresetIdUseCase
import ixvatro.domain.usecases.filters_preset.UpdateSelectedGroupsUseCase
import ixvatro.util.dispatcher.DispatchersProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The filter-preset rules the start and filter jobs rest on, through the use cases, FiltersPresetRepositoryImpl
 * and RoomDB: the default preset is created once, and switching the selected preset switches what is read and written.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FiltersPresetRulesTest {
    private lateinit var db: RoomDB
    private lateinit var repo: FiltersPresetRepositoryImpl
    /**
     * A real provider, so the use cases run on Dispatchers.IO while runBlocking waits for them.
     */
    private val dispatchers = DispatchersProvider()

    @Before
    fun open() {
        val app = RuntimeEnvironment.getApplication()
        db = Room.inMemoryDatabaseBuilder(app, RoomDB::class.java).build()
        repo = FiltersPresetRepositoryImpl(
            db.filtersPresetDao,
            AppSharedPreferences(app.getSharedPreferences("presets-test", Context.MODE_PRIVATE))
        )
    }

    @After
    fun close() = db.close()

    /** What InitialViewModel.createDefaultFiltersPreset does at every start. */
    private suspend fun startUp() {
        // The default is created only when the table check reports nothing, so a later start
        // leaves stored presets alone.
        if (!CheckTableExistsUseCase(repo, dispatchers)()) CreateDefaultFiltersPresetUseCase(repo, dispatchers)()
    }

    @Test
    fun defaultPresetIsCreatedOnce() = runBlocking {
        startUp()
        // GroupDomain(1, North, true) is marked and South is not, so the stored selection becomes
        // [1].
        UpdateSelectedGroupsUseCase(repo, dispatchers)(listOf(GroupDomain(1, "North", true), GroupDomain(2, "South")))
        startUp()
        val presets = GetPresetsUseCase(repo)().first()
        // Two starts still leave one preset, titled None.
        assertEquals(1, presets.size)
        assertEquals("None", presets[0].title)
        // the second start left the stored preset (and its selection) alone
        assertEquals(listOf(1L), repo.getSelectedFiltersPreset().selectedGroups)
    }

    @Test
    fun selectedPresetSwitch() = runBlocking {
        startUp()
        // Creating a preset also selects it: the selected id moves off the default and the
        // selected title becomes Trucks.
        CreateNewPresetUseCase(repo, dispatchers)("Trucks")
        val trucksId = repo.getSelectedFilterPresetId()
        // 1 is the default preset's id, the one selected again further down.
        assertNotEquals(1, trucksId)
        assertEquals("Trucks", repo.getSelectedFiltersPreset().title)

        // writes go to the selected preset only
        UpdateSelectedGroupsUseCase(repo, dispatchers)(listOf(GroupDomain(1, "North", true), GroupDomain(2, "South")))
        SetSelectedPresetIdUseCase(repo)(1)
        assertEquals("None", repo.getSelectedFiltersPreset().title)
        // The default preset's groups stayed empty, so the earlier write touched only Trucks.
        assertEquals(emptyList<Long>(), repo.getSelectedFiltersPreset().selectedGroups)
        SetSelectedPresetIdUseCase(repo)(trucksId)
        assertEquals(listOf(1L), repo.getSelectedFiltersPreset().selectedGroups)
        // Switching the selection neither adds nor removes presets: there are still two.
        assertEquals(2, GetPresetsUseCase(repo)().first().size)
    }
}
