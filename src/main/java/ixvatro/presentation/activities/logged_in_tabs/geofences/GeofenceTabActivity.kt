package ixvatro.presentation.activities.logged_in_tabs.geofences

/**
 * Intent extra key; both sides must use this exact string.
 */
const val EXTRA_SHOULD_REFRESH = "should_refresh"
