/*
 * One-shot commands from the date list view model to its screen: open a date picker for a chosen
 * entry, or leave the screen.
 */
package ixvatro.presentation.activities.global_filter.date_selection_fragment

import ixvatro.presentation.activities.global_filter.date_selection_fragment.adapter.SelectedItem

sealed class DateListAction {
    data class ShowDatePicker(val selectedDate: SelectedItem) : DateListAction()

    object NavigateBack : DateListAction()
}
