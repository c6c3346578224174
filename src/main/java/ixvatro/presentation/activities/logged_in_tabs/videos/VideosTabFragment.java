/*
 * Fragment whose view is just the inflated videos-tab layout; the view model field is declared but
 * this class never assigns or reads it.
 */
package ixvatro.presentation.activities.logged_in_tabs.videos;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.ixvatro.R;

public class VideosTabFragment extends Fragment {

    private VideosViewModel videosViewModel;

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        View root = inflater.inflate(R.layout.a_new_fragment_videos_tab, container, false);
        return root;
    }
}
