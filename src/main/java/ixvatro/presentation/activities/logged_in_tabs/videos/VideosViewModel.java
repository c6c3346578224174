/*
 * Package-private ViewModel with no state or behaviour of its own.
 */
package ixvatro.presentation.activities.logged_in_tabs.videos;

import androidx.lifecycle.ViewModel;

class VideosViewModel extends ViewModel {
}
