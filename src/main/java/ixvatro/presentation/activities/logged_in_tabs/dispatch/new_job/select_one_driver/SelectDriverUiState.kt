/*
 * Screen state holding the current list of drivers loaded for selection.
 */
package ixvatro.presentation.activities.logged_in_tabs.dispatch.new_job.select_one_driver

import ixvatro.domain.model.map.DriverDomain

data class SelectDriverUiState(
    val drivers: List<DriverDomain>
)
