/*
 * Lets the user choose a custom date range with start and end times for route replay, then
 * requests the replay for the selected tracker. A fragment-scoped CustomDateTimeModalViewModel
 * holds the working range, seeded from the activity-scoped RouteReplayOverallViewModel. The date
 * and time pickers write into that view model, and updateRows copies its formatted values into the
 * three rows. The toolbar's confirm item validates the range, writes it back to the shared view
 * model, starts the fetch and pops this screen. setupPickers and setupRows read the view model, so
 * the binding must exist before they run, which onCreateView ensures.
 */
package ixvatro.presentation.activities.logged_in_tabs.map._tracker_detail_bottom_sheet.route_replay.custom_date_picker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.util.Pair
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.timepicker.MaterialTimePicker
import com.ixvatro.R
import com.ixvatro.databinding.FragmentCustomDateTimeModalBinding
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import kotlin.jvm.JvmStatic
import ixvatro.presentation.activities.logged_in_tabs.alerts.single_tracker_all_alerts.SelectedTrackerViewModel
import ixvatro.presentation.activities.logged_in_tabs.map._tracker_detail_bottom_sheet.route_replay.overall_route_activity.RouteReplayOverallViewModel
import ixvatro.data.webservice._old_services.util.TimeUtil

class CustomDateTimeModal : Fragment() {

    private lateinit var binding: FragmentCustomDateTimeModalBinding

    /**
     * Both are scoped to the activity, so the range saved on confirm outlives this fragment and
     * seeds the working range the next time it opens.
     */
    private val routeReplayViewModel: RouteReplayOverallViewModel by activityViewModels()
    private val selectedTrackerViewModel: SelectedTrackerViewModel by activityViewModels()

    /**
     * Built on first access in onCreateView; after that ViewModelProvider returns the stored
     * instance, so the factory's arguments only matter for the first creation.
     */
    private val viewModel: CustomDateTimeModalViewModel by lazy {
        val viewModelFactory = CustomDateTimeModalViewModelFactory(
            routeReplayViewModel.customDateRange,
            ::updateRows
        )

        ViewModelProvider(this, viewModelFactory)[CustomDateTimeModalViewModel::class.java]
    }

    /**
     * Built once per view in setupPickers from the view model's values at that moment; later
     * changes to the range do not rebuild them.
     */
    private lateinit var dateRangePicker: MaterialDatePicker<Pair<Long, Long>>
    private lateinit var startTimePicker: MaterialTimePicker
    private lateinit var endTimePicker: MaterialTimePicker

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCustomDateTimeModalBinding.inflate(inflater, container, false)
        // The view model is kept across a rotation: its row refresh is pointed at this fragment's rows.
        viewModel.updateRows = ::updateRows

        setupPickers()
        setupRows()
        setupToolbar()

        // Registered against the view lifecycle so the callback is removed with the view; back
        // behaves like the toolbar's navigation icon.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                requireActivity().supportFragmentManager.popBackStack()
            }
        })

        return binding.root
    }

    private fun setupToolbar() {
        with(binding.toolbar) {
            setTitle(R.string.custom_date_range)

            setNavigationOnClickListener {
                requireActivity().supportFragmentManager.popBackStack()
            }

            // The first menu item acts as confirm; returning true marks the click as handled
            // whether or not the range was accepted.
            menu.getItem(0).setOnMenuItemClickListener {
                if (viewModel.isDateRangeValid()) {
                    // With valid date range selection
                    val tracker = selectedTrackerViewModel.tracker
                    val dateRange = viewModel.dateRange

                    // The range is stored before the fetch so the shared view model and the
                    // request use the same bounds.
                    routeReplayViewModel.customDateRange = dateRange
                    routeReplayViewModel.fetchRouteReplay(requireContext(),
                        tracker,
                        Date(dateRange.first),
                        Date(dateRange.second)
                    )

                    // Leaves only on success; an invalid range shows a toast and keeps the screen
                    // open for correction.
                    requireActivity().supportFragmentManager.popBackStack()
                } else {
                    // With invalid date range selection
                    Toast.makeText(requireContext(),
                        this@CustomDateTimeModal.resources.getString(R.string.error_invalid_time_selection),
                        Toast.LENGTH_LONG
                    ).show()
                }

                true
            }
        }
    }

    private fun setupRows() {
        binding.dateRange.firstLine.text = getString(R.string.date_range)
        binding.dateRange.secondLine.text = viewModel.formattedDateRange

        binding.dateRange.root.setOnClickListener {
            // Disabling the row blocks a second tap while its picker is open; each picker's
            // dismiss listener re-enables the matching row.
            binding.dateRange.root.isEnabled = false
            showDateRangePicker()
        }

        binding.startTime.firstLine.text = getString(R.string.start_time)
        binding.startTime.secondLine.text = viewModel.formattedStartTime

        binding.startTime.root.setOnClickListener {
            binding.startTime.root.isEnabled = false
            showStartTimePicker()
        }

        binding.endTime.firstLine.text = getString(R.string.end_time)
        binding.endTime.secondLine.text = viewModel.formattedEndTime

        binding.endTime.root.setOnClickListener {
            binding.endTime.root.isEnabled = false
            showEndTimePicker()
        }
    }

    //region View refreshers

    private fun updateRows() {
        binding.dateRange.secondLine.text = viewModel.formattedDateRange
        binding.startTime.secondLine.text = viewModel.formattedStartTime
        binding.endTime.secondLine.text = viewModel.formattedEndTime
    }

    //endregion

    //region Pickers configuration, offset adjustments and show functions

    /**
     * Builds the date range and time pickers and wires their confirm and dismiss listeners.
     */
    private fun setupPickers() {
        //region Date Range Picker
        dateRangePicker = MaterialDatePicker.Builder.dateRangePicker()
            .setTheme(R.style.customCalendarTheme)
            .setTitleText(R.string.custom_date_range)
            .setSelection(
                Pair(
                    addOffset(viewModel.startDate.timeInMillis),
                    addOffset(viewModel.endDate.timeInMillis)
                )
            )
            .setCalendarConstraints(
                CalendarConstraints
                    .Builder()
                    .setValidator(TimeUtil.CustomDateRangeValidator())
                    .build()
            )
            .build()

        dateRangePicker.addOnPositiveButtonClickListener {
            // Picker values are UTC day starts; each picked day is combined with the currently
            // chosen local time before the view model stores it.
            viewModel.setDateRange(
                withChosenTime(it.first, viewModel.startDate),
                withChosenTime(it.second, viewModel.endDate)
            )
        }

        // Dismiss also fires after a positive click, so the row is re-enabled on both confirm and
        // cancel.
        dateRangePicker.addOnDismissListener {
            binding.dateRange.root.isEnabled = true
        }
        //endregion

        // Start time
        startTimePicker = MaterialTimePicker.Builder()
            .setTheme(R.style.customTimePickerTheme)
            .setTitleText(R.string.start_time)
            .setHour(viewModel.startDate[Calendar.HOUR_OF_DAY])
            .setMinute(viewModel.startDate[Calendar.MINUTE])
            .build()

        // hour and minute are read when the click happens, so they are the values the user
        // confirmed.
        startTimePicker.addOnPositiveButtonClickListener {
            viewModel.setStartTime(startTimePicker.hour, startTimePicker.minute)
        }

        startTimePicker.addOnDismissListener {
            binding.startTime.root.isEnabled = true
        }
        // End time
        endTimePicker = MaterialTimePicker.Builder()
            .setTheme(R.style.customTimePickerTheme)
            .setTitleText(R.string.end_time)
            .setHour(viewModel.endDate[Calendar.HOUR_OF_DAY])
            .setMinute(viewModel.endDate[Calendar.MINUTE])
            .build()

        endTimePicker.addOnPositiveButtonClickListener {
            viewModel.setEndTime(endTimePicker.hour, endTimePicker.minute)
        }

        endTimePicker.addOnDismissListener {
            binding.endTime.root.isEnabled = true
        }
    }

    // Shifts a local time by the default time zone offset before handing it to the date picker
    private fun addOffset(time: Long): Long {
        // getOffset(time) gives the zone offset at that instant, daylight saving included. For
        // example, 01:00 local in a UTC+2 zone is 23:00 UTC of the previous day; adding 2 hours
        // moves it to 01:00 UTC, which falls on the local day.
        return time + TimeZone.getDefault().getOffset(time)
    }

    // Applies the calendar day of a UTC picker value to a copy of the chosen local date and time
    private fun withChosenTime(pickerDay: Long, time: Calendar): Long {
        // The picker day is read in UTC because picker values are UTC midnights. In a UTC-5 zone,
        // a local read of that midnight would give 19:00 on the previous day.
        val utcDay = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        utcDay.timeInMillis = pickerDay
        // Cloning leaves the view model's Calendar untouched. The result keeps the chosen local
        // hour and minute, such as 08:30, and takes only the year, month and day from the picker.
        val result = time.clone() as Calendar
        result.set(utcDay[Calendar.YEAR], utcDay[Calendar.MONTH], utcDay[Calendar.DAY_OF_MONTH])
        return result.timeInMillis
    }

    private fun showDateRangePicker() {
        // Skips the request while this picker is already attached, so it is never added twice.
        // Pickers live in the activity's fragment manager, and their listeners update this
        // fragment's binding.
        if (!dateRangePicker.isAdded) {
            dateRangePicker.show(requireActivity().supportFragmentManager, "DateRangePicker")
        }
    }

    private fun showStartTimePicker() {
        if (!startTimePicker.isAdded) {
            startTimePicker.show(requireActivity().supportFragmentManager, "StartTimePicker")
        }
    }

    private fun showEndTimePicker() {
        if (!endTimePicker.isAdded) {
            endTimePicker.show(requireActivity().supportFragmentManager, "EndTimePicker")
        }
    }

    //endregion

    companion object {
        /**
         * Takes no arguments; the initial range comes from the activity-scoped
         * RouteReplayOverallViewModel.
         */
        @JvmStatic
        fun newInstance() = CustomDateTimeModal()
    }
}
