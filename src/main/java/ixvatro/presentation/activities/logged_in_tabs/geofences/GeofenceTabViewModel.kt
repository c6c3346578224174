/*
 * Loads geofence summaries page by page into a GeofenceAdapter and turns each page into a flat row
 * list of section-header strings and summaries. setAdapter must run before refresh or
 * fetchPageOfGeofenceSummaries, since both dereference the adapter with !!. refresh clears the
 * adapter, resets the page counter, bumps a generation number and fetches page 0; later fetch
 * calls request the next page and append it. Each callback checks the generation it started with,
 * reports through doneLoading and failedFetch, and advances the page only on success.
 */
package ixvatro.presentation.activities.logged_in_tabs.geofences

import android.view.View

import java.util.ArrayList
import java.util.Comparator
import java.util.Locale
import java.util.Objects
import java.util.TreeMap

import javax.inject.Inject

import ixvatro.data.database.UserRole
import ixvatro.data.repositories.IxvatroRepo
import ixvatro.data.repositories.UserCredentialRepo
import ixvatro.data.webservice.authorized.geofences.model.GeofenceSummary
import ixvatro.presentation.delegate.ErrorHandlerDelegate
import ixvatro.presentation.viewmodel.BaseViewModel

class GeofenceTabViewModel @Inject constructor(
    override val errorHandler: ErrorHandlerDelegate,
    private val ixvatroRepo: IxvatroRepo,
    private val userCredentialRepo: UserCredentialRepo
) : BaseViewModel() {

    private var geofencesPage: Int = 0
    /**
     * Counts refreshes; each fetch captures it at the start so a callback that began before the
     * latest refresh can be recognised and ignored.
     */
    private var fetchGeneration: Int = 0
    private var adapter: GeofenceAdapter? = null

    val userRepo: UserCredentialRepo = userCredentialRepo
    val userRole: UserRole = userCredentialRepo.getLoggedInUserRole()
    var currentlySelectedTabIndex: Int = 0
    val geofenceAdapter: GeofenceAdapter?
        get() = adapter

    fun setAdapter(
        onItemSelectedListener: (item: GeofenceSummary) -> Unit,
        onRetryClickListener: View.OnClickListener
    ) {
        adapter = GeofenceAdapter(onItemSelectedListener, onRetryClickListener)
    }

    fun refresh(
        doneLoading: (hasMorePages: Boolean) -> Unit,
        failedFetch: () -> Unit
    ) {
        adapter!!.reset()
        geofencesPage = 0
        fetchGeneration++
        fetchPageOfGeofenceSummaries(doneLoading, failedFetch)
    }

    fun fetchPageOfGeofenceSummaries(
        doneLoading: (hasMorePages: Boolean) -> Unit,
        failedFetch: () -> Unit
    ) {
        adapter!!.hideRetryRowAndShowLoadingRow()
        val generation = fetchGeneration
        ixvatroRepo.fetchPageOfGeofenceSummaries(geofencesPage) { geofences ->
            // A result requested before the latest refresh is dropped; its caller is still told
            // the fetch ended, so a scroll fetch cut short this way does not stop paging.
            if (generation != fetchGeneration) {
                doneLoading(true)
                return@fetchPageOfGeofenceSummaries
            }
            // On failure the page counter is left unchanged, so a retry requests the same page
            // again.
            if (geofences == null) {
                doneLoading(false)
                failedFetch()
                adapter!!.hideLoadingRowAndShowRetryRow()
                return@fetchPageOfGeofenceSummaries
            }
            // Passing lastSection lets rows that continue the section ending the previous page
            // join it without a second header.
            val rows = createGeofenceAndGroupModel(geofences, adapter!!.lastSection)
            if (geofencesPage == 0) adapter!!.setRows(rows)
            else if (geofencesPage > 0) adapter!!.addRows(rows)
            // Only a page of exactly 50 results reports more pages: 50 results give true, 49 give
            // false.
            val hasMorePages = geofences.size == 50
            geofencesPage++
            doneLoading(hasMorePages)
        }
    }

    private fun createGeofenceAndGroupModel(
        geofences: List<GeofenceSummary>,
        lastSection: String?
    ): List<Any> {
        if (geofences.isEmpty()) return ArrayList()
        // TreeMap keeps the groups in ascending order of fenceGroup, so the headers come out
        // sorted.
        val sections = TreeMap<String, MutableList<GeofenceSummary>>()
        for (each in geofences) {
            val existingGroup = sections[each.fenceGroup]
            if (existingGroup != null)
                existingGroup.add(each)
            else
                sections[each.fenceGroup] = ArrayList(listOf(each))
        }
        // Each group is sorted by its summaries' component2() value, lower-cased in the default
        // locale, so letter case does not change the order.
        sections.values.forEach { value ->
            val comparator = Comparator.comparing { geofenceSummary: GeofenceSummary ->
                Objects.requireNonNull(
                    geofenceSummary.component2()
                )!!
                    .toLowerCase(Locale.getDefault())
            }
            value.sortWith(comparator)
        }
        val result = ArrayList<Any>()
        // Example: groups B, A, B with lastSection A give rows a1, header B, b1, b2; a null
        // lastSection always adds the header.
        for ((key, items) in sections) {
            if (!key.equals(lastSection))
                result.add(key)
            for (item in items)
                result.add(item)
        }
        return result
    }
}
