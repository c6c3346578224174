/*
 * A single mutable field, shared through the view model store with no guard around it.
 */
package ixvatro.presentation.activities.logged_in_tabs.alerts.single_tracker_all_alerts

import androidx.lifecycle.ViewModel
import ixvatro.data.database.entities.trackers.Tracker

/**
 * Holds the tracker a screen was opened for, so the screen and the fragments it shows read the same
 * one. Screens set it from their intent extra before reading it; it outlives a configuration change
 * with the view model.
 */
class SelectedTrackerViewModel : ViewModel() {

    /**
     * Reading it before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var tracker: Tracker
}
