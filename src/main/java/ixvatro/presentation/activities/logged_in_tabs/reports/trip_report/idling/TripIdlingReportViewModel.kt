/*
 * Keeps the state of the idling-report screen and draws idle events on a map. Each selected filter
 * preset from the use case flow becomes a new `uiState` carrying filters derived from that preset.
 * `fetchTripReport` reads the date range from those filters, downloads idling legs on a background
 * task and publishes them through `tripReports`. `drawIdleEventOnMap` shows one leg as a single
 * marker and remembers it so `redrawCurrentlySelectedLeg` can restore it. The preset flow must
 * have emitted before a fetch, and `map` must be assigned before drawing does anything.
 */
package ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.idling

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

class TripIdlingReportViewModel @Inject constructor(
    override val errorHandler: ErrorHandlerDelegate,
    private val app: Application,
    private val getSelectedFilterPresetFlowUseCase: GetSelectedFilterPresetFlowUseCase
) : BaseViewModel() {

    /**
     * Filters stay null until the preset flow emits for the first time.
     */
    private val _uiState = MutableStateFlow(TripReportUiState(null, null))
    val uiState: StateFlow<TripReportUiState> = _uiState.asStateFlow()

    init {
        getSelectedFilterPresetFlowUseCase()
            .onEach {
                // Each emitted preset replaces the whole state rather than merging into it.
                _uiState.tryEmit(TripReportUiState(it.toFiltersState(), it))
            }
            .launchIn(safeViewModelScope)
    }

    private val _tripReports = MutableLiveData<List<IdlingLeg>>()

    val tripReports: LiveData<List<IdlingLeg>>
        get() = _tripReports

    /**
     * Set only after a marker is actually placed, so a leg whose position was skipped never
     * becomes the redraw target.
     */
    private var currentlySelectedLeg: IdlingLeg? = null

    private fun setTripReports(tripReports: List<IdlingLeg>) {
        _tripReports.value = tripReports
    }

    var map: GoogleMap? = null

    /**
     * The `!!` on filters throws if the preset flow has not emitted yet.
     */
    fun fetchTripReport(driverId: Long) {
        FetchTripReportAsyncTask(
            app.baseContext,
            driverId,
            _uiState.value.filters!!.selectedDate.startDateTime,
            _uiState.value.filters!!.selectedDate.endDateTime
        ).execute()
    }

    fun redrawCurrentlySelectedLeg() {
        if (currentlySelectedLeg != null) {
            drawIdleEventOnMap(currentlySelectedLeg!!)
        }
    }

    fun drawIdleEventOnMap(leg: IdlingLeg) {
        if (map != null) {
            // Clearing first leaves at most one idle marker on the map.
            map!!.clear()

            val markerOptions = MarkerOptions()

            val position = leg.position
            // A coordinate of exactly 0.0 on either axis counts as missing. The map then stays
            // cleared and the previously selected leg is kept.
            if (position != null && position.longitude != 0.0 && position.latitude != 0.0) {
                markerOptions.position(position)
                markerOptions.icon(
                    BitmapDescriptorFactory.fromBitmap(
                        StatusIconUtil.getResourceBitMap(
                            app.applicationContext,
                            "vehicle-idle"
                        )
                    )
                )

                val marker = map!!.addMarker(markerOptions)!!
                // Tagging the marker with its leg lets marker-click handlers get the leg back.
                marker.tag = leg

                // Zoom level 15 centres the camera closely on the idle spot.
                map!!.animateCamera(CameraUpdateFactory.newLatLngZoom(position, 15.0f))

                currentlySelectedLeg = leg
            }
        }
    }

    inner class FetchTripReportAsyncTask(
        private val context: Context,
        private val driverId: Long,
        private val startDate: Long,
        private val endDate: Long
    ) : AsyncTask<Void, Void, List<IdlingLeg>?>() {

        /**
         * Only `UserMessageException` is caught and turned into null; any other exception is not
         * handled here.
         */
        override fun doInBackground(vararg params: Void): List<IdlingLeg>? {
            try {
                return ReportService.downloadIdlesReport(context, driverId, startDate, endDate)
            } catch (e: UserMessageException) {
                e.printStackTrace()
            }

            return null
        }

        override fun onPostExecute(tripReports: List<IdlingLeg>?) {
            // A failed download yields null and is published as an empty list, so the screen says
            // no data was found. Runs on the main thread, which the direct value assignment
            // requires.
            setTripReports(tripReports ?: emptyList())
        }
    }
}

/**
 * `isSelected` is false only when the preset's date filter is LAST_30_DAYS.
 */
private fun FiltersPresetDomain.toFiltersState(): FiltersState {
    return FiltersState(
        State(
            title = this.selectedDate.quickTitle,
            isSelected = this.selectedDate.dateFilter != DateFilterDomain.LAST_30_DAYS
        )
    )
}
