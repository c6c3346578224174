/*
 * Fragment whose whole view is the inflated setup-tab layout, with no state or logic of its own.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.ixvatro.R;

public class SetupTabFragment extends Fragment {

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; attaching here would add it twice.
        View view = inflater.inflate(R.layout.a_new_fragment_setup_tab, container, false);
        return view;
    }
}
