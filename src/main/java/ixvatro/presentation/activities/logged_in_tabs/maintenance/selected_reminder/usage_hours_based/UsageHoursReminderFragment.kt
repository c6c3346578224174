/*
 * Shows a form for completing a usage-hours maintenance reminder and sends the result back to the
 * previous screen. The reminder passed in navigation arguments goes to the view model, whose
 * uiState flow fills the form. The date picker and the complete button also feed the view model,
 * which answers through its action flow. The action observer starts in onCreate, before the view
 * exists; the state and error observers start in onViewCreated. All three collect only while the
 * fragment lifecycle is at least STARTED.
 */
package ixvatro.presentation.activities.logged_in_tabs.maintenance.selected_reminder.usage_hours_based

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
import com.ixvatro.databinding.UsageHoursReminderFormLayoutBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ixvatro.domain.model.maintenance.ActiveReminderDomain
import ixvatro.presentation.util.setSafeOnClickListener
import ixvatro.presentation.util.showSnackBar
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

@AndroidEntryPoint
class UsageHoursReminderFragment : Hilt_UsageHoursReminderFragment(R.layout.usage_hours_reminder_form_layout) {
    private val binding by viewBinding(UsageHoursReminderFormLayoutBinding::bind)
    private val viewModel: UsageHoursReminderViewModel by viewModels()
    private val args by navArgs<UsageHoursReminderFragmentArgs>()
    /**
     * Set after the first render, so the hour fields are written only from the first state that
     * carries a reminder.
     */
    private var fieldsFilled = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeAction()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        val activeReminder = args.reminder
        // The view model needs the reminder before the observers below can render anything.
        viewModel.setReminder(activeReminder)
        observeErrorMessage()
        observeUiState()
        initButtonsListeners()
    }

    private fun observeUiState() {
        viewModel.uiState
            .flowWithLifecycle(lifecycle)
            .onEach { uiState ->
                uiState.reminder?.let {
                    // States without a reminder are skipped, so the form stays empty until one
                    // arrives.
                    setDataToView(it, uiState.dateComplete)
                }
            }.launchIn(lifecycleScope)
    }

    // Error state
    private fun observeErrorMessage() {
        viewModel
            .errorMessage
            .flowWithLifecycle(lifecycle)
            .onEach { message ->
                showSnackBar(binding.root, message)
            }.launchIn(lifecycleScope)
    }

    // Helper methods for populating UI
    private fun setDataToView(
        activeReminder: ActiveReminderDomain,
        dateComplete: Date,
    ) {
        binding.apply {
            // Uses the device locale, so the month abbreviation follows the user's language.
            val dateFormat = SimpleDateFormat("MMM dd, yyyy", Locale.getDefault())

            title.text = activeReminder.serviceName
            trackerNameTextView.text = activeReminder.trackerName
            reminderUnitTextView.text = activeReminder.serviceUsageHours.toString()
            completionDateSelectedTextView.text = dateFormat.format(dateComplete)

            // The hours are filled from the reminder once, so a later date change keeps what the
            // user typed.
            if (fieldsFilled) return
            fieldsFilled = true
            estimatedUsageHoursTextView.text = activeReminder.estimatedUsageHours.toString()
            // Example: estimated usage 120 plus a service interval of 50 pre-fills the next
            // service at 170 hours, which the user may still edit.
            val nextService = activeReminder.estimatedUsageHours + activeReminder.serviceUsageHours
            nextServiceUsageHoursEditText.setText(
                nextService.toString(),
            )
        }
    }

    private fun initButtonsListeners() {
        val binding = this.binding
        binding.backArrow.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.completionDateListItem.setOnClickListener {
            val datePicker =
                MaterialDatePicker.Builder
                    .datePicker()
                    .setTheme(R.style.customCalendarTheme)
                    .setTitleText("Completion Date")
                    .build()
            datePicker.addOnPositiveButtonClickListener { selection ->
                // MaterialDatePicker returns the selected day as UTC midnight in millis. That day
                // is set on a local calendar, so it is local midnight of the same day whatever its
                // offset (a daylight-saving change included).
                val picked = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply { timeInMillis = selection }
                val calendar = Calendar.getInstance()
                // Clearing wipes the current time of day, so the date below is exactly local
                // midnight.
                calendar.clear()
                calendar.set(picked.get(Calendar.YEAR), picked.get(Calendar.MONTH), picked.get(Calendar.DAY_OF_MONTH))

                // The view model re-emits uiState with the new date, and setDataToView then
                // refreshes only the date line.
                viewModel.updateDateComplete(calendar.time)
            }

            // showNow attaches the picker synchronously under this tag.
            datePicker.showNow(parentFragmentManager, "Completion Date")
        }

        binding.completeButton.setSafeOnClickListener {
            // Blank or non-numeric text becomes null rather than throwing, and the view model
            // receives that null as is.
            val cost = binding.costEditText.text.toString().toDoubleOrNull()
            // Reads the value written into the text view by setDataToView, not the reminder
            // object.
            val usageHoursIAt = binding.estimatedUsageHoursTextView.text.toString().toLongOrNull()
            val usageHoursGoal = binding.nextServiceUsageHoursEditText.text.toString().toLongOrNull()
            val note = binding.notesEditText.text.toString()
            viewModel.completeReminder(
                cost,
                usageHoursIAt,
                usageHoursGoal,
                note,
            )
        }
    }

    // Action state
    private fun observeAction() {
        viewModel.action
            .flowWithLifecycle(
                lifecycle,
            ).onEach { uiAction ->
                when (uiAction) {
                    is UsageHoursReminderAction.NavigateBackWithResult -> {
                        // A listener registered under the "MaintenanceFragment" key receives
                        // isSuccess once this screen is popped.
                        setFragmentResult(
                            "MaintenanceFragment",
                            bundleOf("isSuccess" to uiAction.isSuccess),
                        )
                        // Popping right after setting the result means the previous screen gets it
                        // when it resumes.
                        findNavController().popBackStack()
                    }
                }
            }.launchIn(lifecycleScope)
    }
}
