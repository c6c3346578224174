/*
 * Keeps the selected filter preset in a UI state stream, downloads the usage-hours report for that
 * preset's date range on a background AsyncTask, and publishes the result as LiveData. It also
 * draws one trip leg's start and end markers on a GoogleMap that the view assigns from outside.
 * The preset flow must have emitted before fetchTripReport is called, because the filters are read
 * with a non-null assertion. mapLoadingIndicator must be assigned before drawUsageEventOnMap runs,
 * because it is dereferenced with a non-null assertion.
 */
package ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.usage_hours

import android.app.Application
import android.content.Context
import android.os.AsyncTask
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.ixvatro.R

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import ixvatro.data.webservice._old_services.models.routereplay.RouteReplayRoute
import ixvatro.data.webservice._old_services.reports.ReportService
import ixvatro.data.webservice._old_services.util.UserMessageException
import ixvatro.domain.model.date.DateFilterDomain
import ixvatro.domain.model.filters_preset.FiltersPresetDomain
import ixvatro.domain.usecases.filters_preset.GetSelectedFilterPresetFlowUseCase
import ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.FiltersState
import ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.State
import ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.TripReportUiState
import ixvatro.presentation.delegate.ErrorHandlerDelegate
import ixvatro.presentation.viewmodel.BaseViewModel
import ixvatro.util.StatusIconUtil

class TripUsageHoursReportViewModel @Inject constructor(
    override val errorHandler: ErrorHandlerDelegate,
    private val app: Application,
    private val getSelectedFilterPresetFlowUseCase: GetSelectedFilterPresetFlowUseCase
) : BaseViewModel() {
    /**
     * Set by the view rather than injected; map may stay null, in which case drawing is skipped.
     */
    var mapView: MapView? = null
    var mapLoadingIndicator: ProgressBar? = null
    var map: GoogleMap? = null

    /**
     * Starts with both values null; each preset emission collected in init replaces it.
     */
    private val _uiState = MutableStateFlow(TripReportUiState(null, null))
    val uiState = _uiState.asStateFlow()

    /**
     * Written only from onPostExecute, which runs on the main thread, so the value is set directly
     * rather than posted.
     */
    private val _tripReports = MutableLiveData<UsageHoursAdvancedReport>()
    val tripReports: LiveData<UsageHoursAdvancedReport>
        get() = _tripReports

    private val _selectedTrip = MutableLiveData<RouteReplayRoute>()
    val selectedTrip: LiveData<RouteReplayRoute>
        get() = _selectedTrip

    private fun setTripReports(tripReports: UsageHoursAdvancedReport) {
        _tripReports.value = tripReports
    }

    fun setSelectedTrip(selectedTrip: RouteReplayRoute){
        _selectedTrip.value = selectedTrip
    }

    /**
     * Throws NullPointerException if no preset has arrived yet, since filters is still null then.
     */
    fun fetchTripReport(driverId: Long){
        FetchTripReportAsyncTask(
            app.applicationContext,
            driverId,
            _uiState.value.filters!!.selectedDate.startDateTime,
            _uiState.value.filters!!.selectedDate.endDateTime
        ).execute()
    }

    fun drawUsageEventOnMap(leg: UsageReportTripLeg) {
        map?.let {
            // Removes the markers of any previously drawn leg, so only one leg is shown at a time.
            it.clear()

            val points = mutableListOf<LatLng>()
            // Both markers share this one options object; its position and icon are reset before
            // each addMarker call.
            val options = MarkerOptions()

            // A coordinate is skipped if either axis is NaN or exactly 0.0. For example, latitude
            // 0.0 with longitude 12.5 draws nothing for that end.
            leg.startPosition?.let { startPos ->
                if (!startPos.longitude.isNaN() && !startPos.latitude.isNaN()
                    && startPos.longitude != 0.0 && startPos.latitude != 0.0) {
                    options.position(startPos)
                    options.icon(BitmapDescriptorFactory.fromBitmap(StatusIconUtil.getBitmapFromVectorDrawable(
                        app.applicationContext, R.drawable.ic_starting_point_a_usage_hours
                    )))
                    val marker = map!!.addMarker(options)
                    // The tag lets a marker be traced back to its leg.
                    marker!!.tag = leg
                    points.add(leg.startPosition!!)
                }
            }

            leg.endPosition?.let { endPos ->
                if (!endPos.longitude.isNaN() && !endPos.latitude.isNaN()
                    && endPos.longitude != 0.0 && endPos.latitude != 0.0) {
                    options.position(endPos)
                    options.icon(BitmapDescriptorFactory.fromBitmap(StatusIconUtil.getBitmapFromVectorDrawable(
                        app.applicationContext,
                        R.drawable.ic_ending_point
                    )))
                    val marker = map!!.addMarker(options)
                    marker!!.tag = leg
                    points.add(leg.endPosition!!)
                }
            }

            // Moves the camera only when at least one end was valid; a single point gives bounds
            // around that one position.
            if(points.isNotEmpty()){
                val boundsBuilder = LatLngBounds.builder()
                points.forEach { point ->
                    boundsBuilder.include(point)
                }

                // 200 is the pixel padding kept between the bounds and the map edges.
                map!!.animateCamera(CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), 200))
            }
        }
        // Runs even when map is null, so the indicator is always hidden.
        mapLoadingIndicator!!.visibility = View.GONE
    }

    fun fetchAndDrawTripLeg(travelSegmentId: Long) {
        mapLoadingIndicator!!.visibility = View.VISIBLE
    }

    /**
     * Declared inner so onPostExecute can reach setTripReports on the enclosing ViewModel.
     */
    inner class FetchTripReportAsyncTask(
        private val context: Context,
        private val driverId: Long,
        private val startDate: Long,
        private val endDate: Long
    ) : AsyncTask<Void, Void, UsageHoursAdvancedReport?>() {

        override fun doInBackground(vararg voids: Void): UsageHoursAdvancedReport? {
            return try {
                // A null summary yields a null report, which onPostExecute handles the same way as
                // a failed download.
                val aggregatedAssetTrackerDriverSummary = ReportService.downloadUsageHoursReport(context, driverId, startDate, endDate)
                aggregatedAssetTrackerDriverSummary?.let { UsageHoursAdvancedReport(it) }
            } catch (e: UserMessageException) {
                e.printStackTrace()
                null
            }
        }

        override fun onPostExecute(advancedTripReports: UsageHoursAdvancedReport?) {
            // A failed download yields no report; the user is told, as the other trip reports do
            if (advancedTripReports != null) {
                setTripReports(advancedTripReports)
            } else {
                Toast.makeText(context, "No data found for the selected date", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Collects the preset flow for the ViewModel's lifetime, and each preset rebuilds the whole UI
     * state from that preset.
     */
    init {
        getSelectedFilterPresetFlowUseCase.invoke().onEach {
            _uiState.tryEmit(TripReportUiState(toFiltersState(it), it))
        }.launchIn(safeViewModelScope)
    }

    /**
     * The date State's flag is true for every date filter except LAST_30_DAYS.
     */
    private fun toFiltersState(filtersPreset: FiltersPresetDomain): FiltersState {
        return FiltersState(
            dateDateRange = State(
                filtersPreset.selectedDate.quickTitle,
                filtersPreset.selectedDate.dateFilter != DateFilterDomain.LAST_30_DAYS
            )
        )
    }
}
