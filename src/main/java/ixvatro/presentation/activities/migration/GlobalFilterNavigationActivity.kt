/*
 * Hilt-enabled activity that does nothing beyond handing its navigation layout to the Hilt base
 * class.
 */
package ixvatro.presentation.activities.migration

import com.ixvatro.R

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GlobalFilterNavigationActivity : Hilt_GlobalFilterNavigationActivity(R.layout.activity_global_filter_navigation)
