/*
 * Shows the form for completing one mileage-based maintenance reminder, using the reminder from
 * the navigation arguments. The fragment hands that reminder to the view model and redraws from
 * the view model's uiState. Picked dates and typed values go back through view model calls. Error
 * messages appear as snackbars, and a navigate-back action sets a fragment result and pops the
 * screen. The action collector starts in onCreate; the other collectors start in onViewCreated,
 * after the reminder is set.
 */
package ixvatro.presentation.activities.logged_in_tabs.maintenance.selected_reminder.mileage_based

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.flowWithLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.datepicker.MaterialDatePicker
import com.ixvatro.R
import com.ixvatro.databinding.MileageReminderFormLayoutBinding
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
import kotlin.text.toDoubleOrNull
import kotlin.text.toLongOrNull

@AndroidEntryPoint
class MileageReminderFragment : Hilt_MileageReminderFragment(R.layout.mileage_reminder_form_layout) {
    private val binding by viewBinding(MileageReminderFormLayoutBinding::bind)
    private val viewModel by viewModels<MileageReminderViewModel>()
    private val args by navArgs<MileageReminderFragmentArgs>()
    /**
     * Guards the one-time prefill of the odometer fields; it is set on the first setDataToView
     * call that has a reminder and is never reset.
     */
    private var fieldsFilled = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Starting this in onCreate ties the action collector to the fragment lifecycle, so it is
        // not registered again each time the view is created.
        observeAction()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val selectedReminder = args.reminder
        // The reminder is given to the view model before uiState collection starts in this method.
        viewModel.setReminder(selectedReminder)
        observeErrorMessage()
        initButtonsListeners()
        observeUiState()
    }

    private fun observeErrorMessage() {
        viewModel.errorMessage
            .flowWithLifecycle(lifecycle)
            .onEach {
                // Each emitted message becomes its own snackbar on the form's root view.
                showSnackBar(binding.root, it)
            }
            .launchIn(lifecycleScope)
    }

    private fun observeUiState() {
        viewModel.uiState
            .flowWithLifecycle(lifecycle)
            .onEach { uiState ->
                uiState.reminder?.let { activeReminderDomain ->
                    setDataToView(
                        reminder = activeReminderDomain,
                        dateComplete = uiState.dateComplete
                    )
                }
            }
            .launchIn(lifecycleScope)
    }

    private fun initButtonsListeners() {
        binding.backArrow.setOnClickListener {
            findNavController().popBackStack()
        }
        binding.completionDateListItem.setOnClickListener {
            val dateCompleted = MaterialDatePicker
                .Builder.datePicker()
                .setTheme(R.style.customCalendarTheme)
                .setTitleText("Completion Date")
                .build()

            dateCompleted.addOnPositiveButtonClickListener { milisSelected ->
                // MaterialDatePicker reports the picked day as UTC midnight; that day is set on a
                // local calendar, so it is local midnight of the same day whatever its offset.
                val picked = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply { timeInMillis = milisSelected }
                val cal = Calendar.getInstance()
                // clear() zeroes the hour, minute, second and millisecond fields, so the date
                // built below carries only year, month and day.
                cal.clear()
                cal.set(picked.get(Calendar.YEAR), picked.get(Calendar.MONTH), picked.get(Calendar.DAY_OF_MONTH))
                val date = cal.time

                viewModel.updateDateComplete(date)
            }

            // showNow shows the picker at once, under the given tag, in the parent fragment
            // manager.
            dateCompleted.showNow(parentFragmentManager, "Completion Date")
        }
        binding.completeButton.setSafeOnClickListener {
            viewModel.completeReminder(
                cost = binding.costEditText.text.toString().toDoubleOrNull(),
                currentOdometer = binding.currentOdometerEditText.text.toString().toLongOrNull(),
                nextServiceMiles = binding.nextServiceMileageEditText.text.toString()
                    .toLongOrNull(),
                notes = binding.notesEditText.text.toString()
            )
        }
    }

    private fun setDataToView(reminder: ActiveReminderDomain, dateComplete: Date) {
        // The pattern gives an abbreviated month, a two-digit day and a four-digit year, with the
        // month spelled in the device's default locale.
        val dateFormat = SimpleDateFormat("MMM dd, yyyy", Locale.getDefault())
        binding.apply {
            title.text = reminder.serviceName
            trackerNameTextView.text = reminder.trackerName
            reminderUnitTextView.text = reminder.serviceMiles.toString()
            completionDateSelectedTextView.text = dateFormat.format(dateComplete)
            // Both odometer fields are filled from the reminder once, so a later state change,
            // such as picking a date, keeps what the user typed.
            if (fieldsFilled) return
            fieldsFilled = true
            currentOdometerEditText.setText(reminder.estimatedMileage.toString())
            // The next service is the estimate plus the interval. For example, an estimatedMileage
            // of 42000 and serviceMiles of 5000 prefill 42000 as the current reading and 47000 as
            // the next service.
            nextServiceMileageEditText.setText(
                (reminder.estimatedMileage + reminder.serviceMiles).toString()
            )
        }
    }


    private fun observeAction() {
        viewModel.action
            .flowWithLifecycle(lifecycle)
            .onEach { action ->
                when (action) {
                    is MileageReminderAction.NavigateBackWithResult -> {
                        // The result is set before popBackStack so that a listener registered for
                        // this request key can read isSuccess when the previous screen resumes.
                        setFragmentResult(
                            "MaintenanceFragment",
                            bundleOf("isSuccess" to action.isSuccess)
                        )
                        findNavController().popBackStack()
                    }
                }
            }
            .launchIn(lifecycleScope)
    }
}
