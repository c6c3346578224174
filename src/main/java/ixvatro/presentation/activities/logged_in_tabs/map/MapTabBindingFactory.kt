/*
 * Builds the map tab's view binding from the first child of the activity's content view, so the
 * layout must already be set.
 */
package ixvatro.presentation.activities.logged_in_tabs.map

import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.viewbinding.ViewBinding

import com.ixvatro.databinding.ActivityMapTabBinding

class MapTabBindingFactory: (ComponentActivity) -> ViewBinding{
    override fun invoke(activity: ComponentActivity): ViewBinding {
        return ActivityMapTabBinding.bind(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
    }
}
