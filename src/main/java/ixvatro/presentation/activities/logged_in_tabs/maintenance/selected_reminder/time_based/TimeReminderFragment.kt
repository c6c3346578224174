/*
 * Shows a time-based maintenance reminder as a form where the user picks a completion date and a
 * next service date, enters a cost and notes, and completes the reminder. The reminder comes in as
 * a navigation argument and is handed to TimeReminderViewModel. Date picks and the complete tap go
 * to the view model. Its ui state flow redraws the form, its error flow shows snackbars, and its
 * action flow sends a success result back to the maintenance screen and pops this screen.
 */
package ixvatro.presentation.activities.logged_in_tabs.maintenance.selected_reminder.time_based

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.datepicker.MaterialDatePicker
import com.ixvatro.R
import com.ixvatro.databinding.TimeReminderFormLayoutBinding
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ixvatro.domain.model.maintenance.ActiveReminderDomain
import ixvatro.presentation.util.setSafeOnClickListener
import ixvatro.presentation.util.showSnackBar

@AndroidEntryPoint
class TimeReminderFragment : Hilt_TimeReminderFragment(R.layout.time_reminder_form_layout) {

    private val binding: TimeReminderFormLayoutBinding by viewBinding(TimeReminderFormLayoutBinding::bind)
    private val viewModel: TimeReminderViewModel by viewModels()

    private val args: TimeReminderFragmentArgs by navArgs()

    /**
     * The action collector is started here, once per fragment instance. flowWithLifecycle only
     * collects while the fragment is at least STARTED.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        observeAction()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val reminder = args.reminder
        // The reminder reaches the view model before the ui state is observed, so the first state
        // can already carry it.
        viewModel.setReminder(reminder)
        observeErrorMessage()
        observeUiState()
        initButtonsListeners()
    }

    private fun initButtonsListeners() {
        binding.backArrow.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.completionDateListItem.setOnClickListener {
            val datePicker = MaterialDatePicker.Builder.datePicker()
                .setTheme(R.style.customCalendarTheme)
                .setTitleText("Completion Date")
                .build()

            datePicker.addOnPositiveButtonClickListener {
                // The picker returns midnight UTC of the picked day; its year, month and day are
                // set on a local calendar, so it lands on local midnight of the same calendar day
                // whatever offset that day has (a daylight-saving change included).
                val picked = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply { timeInMillis = it }
                val calendar = Calendar.getInstance()
                // clear() zeroes the hour, minute, second and millisecond taken from the current
                // time. Without it, the date passed on would keep the time of the tap instead of
                // midnight.
                calendar.clear()
                calendar.set(picked.get(Calendar.YEAR), picked.get(Calendar.MONTH), picked.get(Calendar.DAY_OF_MONTH))
                viewModel.updateDateComplete(calendar.time)
            }
            // showNow adds the picker dialog at once under this tag, on the parent fragment
            // manager.
            datePicker.showNow(parentFragmentManager, "Completion Date")
        }

        // A blank or non-numeric cost, such as "abc" or "12,5", becomes null, while "12.5" becomes
        // 12.5. Notes are passed as typed, even when empty.
        binding.completeButton.setSafeOnClickListener {
            viewModel.completeReminder(
                cost = binding.costEditText.text.toString().toDoubleOrNull(),
                notes = binding.notesEditText.text.toString(),
            )
        }

        binding.nextServiceDateListItem.setSafeOnClickListener {
            val datePicker = MaterialDatePicker.Builder.datePicker()
                .setTheme(R.style.customCalendarTheme)
                .setTitleText("Next Service Date")
                .build()

            datePicker.addOnPositiveButtonClickListener {
                // Same UTC-to-local day as the completion date, so both dates show the day the
                // user tapped.
                val picked = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply { timeInMillis = it }
                val calendar = Calendar.getInstance()
                calendar.clear()
                calendar.set(picked.get(Calendar.YEAR), picked.get(Calendar.MONTH), picked.get(Calendar.DAY_OF_MONTH))
                viewModel.updateNextServiceDate(calendar.time)
            }
            datePicker.showNow(parentFragmentManager, "Next Service Date")
        }
    }

    /**
     * States whose reminder is still null leave the views as they are. Each later state rewrites
     * all five fields.
     */
    private fun observeUiState() {
        viewModel.uiState
            .flowWithLifecycle(lifecycle)
            .onEach { state ->
                state.reminder?.let { reminder ->
                    setDataToView(
                        reminder = reminder,
                        dateComplete = state.dateComplete,
                        nextServiceDate = state.nextServiceDate,
                    )
                }
            }
            .launchIn(lifecycleScope)
    }

    private fun observeErrorMessage() {
        viewModel.errorMessage
            .flowWithLifecycle(lifecycle)
            .onEach { message ->
                showSnackBar(
                    binding.root,
                    message,
                )
            }
            .launchIn(lifecycleScope)
    }

    /**
     * NavigateBackWithResult is the only action handled. It leads to one result and one pop of the
     * back stack.
     */
    private fun observeAction() {
        viewModel.action
            .flowWithLifecycle(lifecycle)
            .onEach { action ->
                when (action) {
                    is TimeReminderAction.NavigateBackWithResult -> {
                        // The result is set before popBackStack, under key "MaintenanceFragment"
                        // with an "isSuccess" boolean. A listener registered for that key gets it
                        // once it is started.
                        setFragmentResult(
                            "MaintenanceFragment",
                            bundleOf("isSuccess" to action.isSuccess),
                        )
                        findNavController().popBackStack()
                    }
                }
            }
            .launchIn(lifecycleScope)
    }

    /**
     * Both dates use the same pattern: abbreviated month name, two-digit day and four-digit year,
     * in the device's default locale. serviceDays is shown as its plain number.
     */
    private fun setDataToView(
        reminder: ActiveReminderDomain,
        dateComplete: Date,
        nextServiceDate: Date,
    ) {
        val sdf = SimpleDateFormat("MMM dd, yyyy", Locale.getDefault())
        binding.title.text = reminder.serviceName
        binding.trackerNameTextView.text = reminder.trackerName
        binding.reminderUnitTextView.text = reminder.serviceDays.toString()
        binding.completionDateSelectedTextView.text = sdf.format(dateComplete)
        binding.nextServiceDateTextView.text = sdf.format(nextServiceDate)
    }
}
