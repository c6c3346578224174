/*
 * Holds the option lists that FilterFragment sets in onCreate.
 */
package ixvatro.presentation.activities.global_filter._filter

import androidx.lifecycle.ViewModel

class FilterViewModel : ViewModel() {

    var selectedOptions = mutableListOf<FilterOption>()
    var allOptions = emptyList<FilterOption>()

}
