package ixvatro.presentation.activities.logged_in_tabs.customers.my_customers.edit_customer.location.geofence

import com.google.android.gms.maps.model.Dash
import com.google.android.gms.maps.model.Gap
import com.google.android.gms.maps.model.PatternItem

const val geofence_argument_key = "geofence_argument_key"
const val edit_geofence_fragment_result = "edit_geofence_fragment_result"

private const val PATTERN_GAP_LENGTH_PX = 8
/**
 * Dash 16 and gap 8 repeat every 24 px along the line.
 */
private val DASH: PatternItem = Dash(16F)
private val GAP: PatternItem = Gap(PATTERN_GAP_LENGTH_PX.toFloat())

// Create a stroke pattern of a gap followed by a dash.
internal val PATTERN_POLYLINE_DOTTED = listOf(GAP, DASH)
