/*
 * A tapped row's state name and its adapter position at tap time.
 */
package ixvatro.presentation.activities.logged_in_tabs.dispatch.new_job.select_one_state

data class SelectedItem(val item: String, val position: Int)
