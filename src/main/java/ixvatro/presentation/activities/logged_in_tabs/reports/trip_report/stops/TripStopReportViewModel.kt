/*
 * Loads a driver's stop legs for the date range of the currently selected filter preset, and shows
 * one chosen stop as a marker on a map. The init block copies each preset emission into uiState as
 * the preset plus its derived filters. fetchTripReport reads those filters, so a preset must have
 * arrived before it is called. The download runs on an AsyncTask, and its result is posted to
 * tripReports on the main thread. The map is set from outside, and the last drawn leg is kept so
 * it can be drawn again.
 */
package ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.stops

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.os.AsyncTask
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.MarkerOptions
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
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

class TripStopReportViewModel @Inject constructor(
    override val errorHandler: ErrorHandlerDelegate,
    private val app: Application,
    private val getSelectedFilterPresetFlowUseCase: GetSelectedFilterPresetFlowUseCase,
) : BaseViewModel() {

    /**
     * The last leg that got a marker; a leg without a usable position never replaces it.
     */
    private var drawnPointOnMap: StopLeg? = null

    var map: GoogleMap? = null

    /**
     * Starts with no filters and no preset until the first preset emission arrives.
     */
    private val _uiState = MutableStateFlow(TripReportUiState(null, null))
    val uiState: StateFlow<TripReportUiState> = _uiState.asStateFlow()

    private val _tripReports = MutableLiveData<List<StopLeg>>()

    val tripReports: LiveData<List<StopLeg>>
        get() = _tripReports

    init {
        // tryEmit on a MutableStateFlow always succeeds and replaces the whole state with the new
        // preset.
        getSelectedFilterPresetFlowUseCase().onEach {
            _uiState.tryEmit(
                TripReportUiState(
                    it.toFiltersState(),
                    it,
                ),
            )
        }.launchIn(safeViewModelScope)
    }


    private fun setTripReports(tripReports: List<StopLeg>) {
        _tripReports.value = tripReports
    }

    /**
     * Throws if called before the first preset emission, because filters is still null. The dates
     * are read once here, so a later preset change needs another call.
     */
    fun fetchTripReport(driverId: Long) {
        FetchTripReportAsyncTask(
            app.applicationContext,
            driverId,
            _uiState.value.filters!!.selectedDate.startDateTime,
            _uiState.value.filters!!.selectedDate.endDateTime,
        ).execute()
    }

    fun drawStopOnMap(leg: StopLeg) {
        if (map == null) {
            return
        }
        // The map is cleared before the position check, so a leg without a position leaves the map
        // empty.
        map!!.clear()
        val markerOptions = MarkerOptions()
        // A zero in either coordinate counts as missing; for example, latitude 0.0 with longitude
        // 12.5 is skipped.
        if (leg.position == null || leg.position.longitude == 0.0 || leg.position.latitude == 0.0) {
            return
        }
        markerOptions.position(leg.position)
        markerOptions.icon(
            BitmapDescriptorFactory.fromBitmap(
                StatusIconUtil.getResourceBitMap(
                    app.applicationContext,
                    "vehicle-stop",
                ),
            ),
        )
        val marker = map!!.addMarker(markerOptions)
        // The tag links the marker back to its leg for anyone reading the marker.
        marker!!.tag = leg
        map!!.animateCamera(CameraUpdateFactory.newLatLngZoom(leg.position, 15f))

        drawnPointOnMap = leg
    }

    fun redrawCurrentlySelectedTrip() {
        if (drawnPointOnMap != null) {
            drawStopOnMap(drawnPointOnMap!!)
        }
    }

    /**
     * The second State value is false only when the preset uses LAST_30_DAYS.
     */
    private fun FiltersPresetDomain.toFiltersState() =
        FiltersState(
            dateDateRange = State(
                selectedDate.quickTitle,
                selectedDate.dateFilter != DateFilterDomain.LAST_30_DAYS,
            ),
        )

    /**
     * This is an inner class so that onPostExecute can publish through the view model's
     * setTripReports. It holds references to the view model and the context until it finishes.
     */
    @SuppressLint("StaticFieldLeak")
    inner class FetchTripReportAsyncTask(
        private val context: Context, private val driverId: Long,
        private val startDate: Long, private val endDate: Long,
    ) : AsyncTask<Void, Void, List<StopLeg>>() {

        override fun doInBackground(vararg voids: Void?): List<StopLeg>? {
            // Only UserMessageException is caught here and turned into null. Any other exception
            // is not caught.
            return try {
                ReportService.downloadsStopReport(context, driverId, startDate, endDate)
            } catch (e: UserMessageException) {
                e.printStackTrace()
                null
            }
        }

        override fun onPostExecute(reports: List<StopLeg>?) {
            // A failed download yields null and is published as an empty list, so the screen says
            // no data was found
            setTripReports(reports ?: emptyList())
        }
    }
}
