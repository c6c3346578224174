/*
 * Loads a tracker's video alerts from the authorized videos web service twenty at a time, walking
 * backwards in time from the selected date range's end. It feeds them into a sectioned adapter
 * with day headers. The selected filter preset arrives through a flow collected in init, which
 * replaces the UI state. Fetches read the filters from that state, so the flow must have emitted
 * before any fetch. Pagination state lives in endDate and isFirstTimeFetch: refresh clears the
 * adapter and endDate, each successful page moves endDate just before its oldest alert, and the
 * flag decides whether rows replace or extend the list.
 */
package ixvatro.presentation.activities.logged_in_tabs.map._tracker_detail_bottom_sheet.videos

import android.app.Application
import android.content.res.Resources

import com.ixvatro.R

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import ixvatro.data.webservice.authorized.AuthorizedServiceGenerator
import ixvatro.data.webservice.authorized.videos.GetVideosResponse
import ixvatro.data.webservice.authorized.videos.VideoAlert
import ixvatro.data.webservice.authorized.videos.VideosAPI
import ixvatro.domain.model.date.DateFilterDomain
import ixvatro.domain.model.filters_preset.FiltersPresetDomain
import ixvatro.domain.usecases.filters_preset.GetSelectedFilterPresetFlowUseCase
import ixvatro.presentation.activities.logged_in_tabs.map._tracker_detail_bottom_sheet.videos.VideosPaginatedAdapter.VideoAlertHeader
import ixvatro.presentation.delegate.ErrorHandlerDelegate
import ixvatro.presentation.viewmodel.BaseViewModel

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class VideosPaginatedViewModel @Inject constructor(
        override val errorHandler: ErrorHandlerDelegate,
        private val app: Application,
        private val getSelectedFilterPresetFlowUseCase: GetSelectedFilterPresetFlowUseCase,
        private val res: Resources
) : BaseViewModel() {

    var adapter: VideosPaginatedAdapter? = null

    /**
     * Upper bound for the next page; null means start from the selected range's end and treat the
     * next fetch as a first fetch.
     */
    var endDate: Long? = null
    /**
     * Set by each public fetch and read later in the callback and in createSections; true makes
     * the response replace the adapter rows and prepend a leading day header.
     */
    var isFirstTimeFetch = true

    private val _uiState = MutableStateFlow(
        VideosUiState(filtersState = null, filters = null)
    )
    val uiState: StateFlow<VideosUiState> = _uiState.asStateFlow()

    init {
        getSelectedFilterPresetFlowUseCase()
                .onEach {
                    // Each preset emission replaces the whole state, deriving the chip titles from
                    // the same preset.
                    _uiState.tryEmit(VideosUiState(
                            filtersState = it.toFiltersState(),
                            filters = it
                    ))
                }
                .launchIn(safeViewModelScope)
    }


    fun refresh(trackerId: Long, doneFetching: (noMoreItemsAvailable: Boolean) -> Unit,
                failedFetch: () -> Unit) {
        adapter?.reset()
        endDate = null //Reset pagination
        fetchPageOfVideos(trackerId, doneFetching, failedFetch)
    }

    fun fetchPageOfVideos(trackerId: Long,
                          doneFetching: (noMoreItemsAvailable: Boolean) -> Unit,
                          failedFetch: () -> Unit) {
        val selectedAlertTypeCodes = uiState.value.filters!!.selectedAlertTypes
        val endDate = this.endDate
        // A fetch with no stored endDate, such as the one right after refresh, counts as a first
        // fetch.
        isFirstTimeFetch = endDate == null
        val end = endDate ?: uiState.value.filters!!.selectedDate.endDateTime
        adapter?.hideRetryRowAndShowLoadingRow()
        fetchPageOfVideos(
                trackerId,
                uiState.value.filters!!.selectedDate.startDateTime,
                end,
                selectedAlertTypeCodes,
                doneFetching,
                failedFetch
        )
    }

    private fun fetchPageOfVideos(trackerId: Long, start: Long, end: Long,
                                  alertTypeCodes: List<String>,
                                  doneLoading: (noMoreItemsAvailable: Boolean) -> Unit,
                                  failedFetch: () -> Unit) {
        // Offset 0 and page size 20 are sent every time; paging works by narrowing the end time
        // rather than by moving the offset.
        AuthorizedServiceGenerator.createV1Service(VideosAPI::class.java, app)
                .getVideoAlerts(trackerId, 0, 20, start, end, alertTypeCodes.toMutableList())
                .enqueue(object : Callback<GetVideosResponse?> {
                    override fun onResponse(call: Call<GetVideosResponse?>, response: Response<GetVideosResponse?>) {
                        val videoAlertList = response.body()?.data

                        // A non-successful response or missing data is handled like a network
                        // failure: loading stops with no more items, the caller is told, and the
                        // adapter shows the retry row.
                        if (!response.isSuccessful || videoAlertList == null) {
                            doneLoading(false)
                            failedFetch()
                            adapter?.hideLoadingRowAndShowRetryRow()
                            return
                        }
                        // Passing the adapter's last header lets this page continue the day group
                        // already on screen.
                        val sections = createSections(videoAlertList, adapter?.getLastSection())

                        if (isFirstTimeFetch) {
                            adapter?.setRows(sections)
                        } else {
                            adapter?.addRows(sections)
                        }
                        if (videoAlertList.isNotEmpty()) {
                            // The last alert is taken as the oldest, and subtracting one excludes
                            // it from the next page; for example, an oldest alertDate of 1000
                            // makes the next page end at 999.
                            this@VideosPaginatedViewModel.endDate = videoAlertList.last().alertDate - 1
                        }
                        // A full page of 20 means more may exist; any shorter page tells the
                        // caller the list is complete.
                        doneLoading(videoAlertList.size.toLong() == 20L)
                    }

                    override fun onFailure(call: Call<GetVideosResponse?>, t: Throwable) {
                        doneLoading(false)
                        failedFetch()
                        adapter?.hideLoadingRowAndShowRetryRow()
                    }
                })
    }


    /**
     * Flattens alerts into a mixed list of VideoAlertHeader and VideoAlert rows, inserting a
     * header wherever consecutive alerts fall on different days; an empty input yields an empty
     * list.
     */
    private fun createSections(videoAlerts: List<VideoAlert>, lastSection: VideoAlertHeader?): List<Any> {
        val sections: MutableList<Any> = ArrayList()

        if (videoAlerts.isEmpty()) return sections
        // On later pages, a header is added only when the first new alert's day title differs from
        // the last header already in the adapter.
        if (lastSection != null) {
            val alertAtHeadOfNewList = videoAlerts[0]
            if (lastSection.title != sectionHeaderDayFormatter.format(alertAtHeadOfNewList.alertDate)) {
                val formattedSectionTitle = sectionHeaderDayFormatter.format(alertAtHeadOfNewList.alertDate)
                val newSection = VideoAlertHeader(formattedSectionTitle)
                sections.add(newSection)
            }
        }

        var lastAlert: VideoAlert? = null
        for (alert in videoAlerts) {
            if (lastAlert != null && isDifferentDay(lastAlert.alertDate, alert.alertDate)) {
                val formattedSectionTitle = sectionHeaderDayFormatter.format(alert.alertDate)
                val newSection = VideoAlertHeader(formattedSectionTitle)
                sections.add(newSection)
            }
            sections.add(alert)
            lastAlert = alert
        }

        // A first page has no earlier header to continue, so its opening day header is inserted at
        // index 0.
        if (videoAlerts.isNotEmpty() && isFirstTimeFetch) {
            val formattedSectionTitle = sectionHeaderDayFormatter.format(videoAlerts[0].alertDate)
            val newSection = VideoAlertHeader(formattedSectionTitle)
            sections.add(0, newSection)
        }

        return sections
    }

    /**
     * Both formatters use the US locale and the default time zone; headers add the weekday name in
     * front of the M/d/yy day.
     */
    private val sectionHeaderDayFormatter: SimpleDateFormat = SimpleDateFormat("EEEE, M/d/yy", Locale.US)
    private val dayChangeFormatter: SimpleDateFormat = SimpleDateFormat("M/d/yy", Locale.US)

    /**
     * Two timestamps are on different days when their M/d/yy strings differ.
     */
    private fun isDifferentDay(date: Long, date2: Long): Boolean {
        val firstDate = Date(date)
        val secondDate = Date(date2)
        return dayChangeFormatter.format(firstDate) != dayChangeFormatter.format(secondDate)
    }

    /**
     * Builds the alert-type chip and the date chip; the date chip is marked selected for any date
     * filter other than LAST_30_DAYS.
     */
    private fun FiltersPresetDomain.toFiltersState(): FiltersState = FiltersState(
            alertType = getTitle(selectedAlertTypes),
            dateDateRange = State(
                    selectedDate.quickTitle,
                    isSelected = this.selectedDate.dateFilter != DateFilterDomain.LAST_30_DAYS
            )
    )

    /**
     * An empty selection shows the "all" string with the flag false; otherwise it shows the count,
     * so three selected types give "3" with the flag true.
     */
    private fun getTitle(list: List<*>): State {
        return if (list.isEmpty()) State(res.getString(R.string.all), false) else State(list.size.toString(), true)
    }
}
