/*
 * Binds the map_drawer_host_layout, a LinearLayout root that holds a loading indicator made of a
 * container, a button, a progress icon and a message, plus a FragmentContainerView. bind resolves
 * the five child views by id in that order and throws with the name of the first one that is
 * missing. The root itself is exposed twice: as the value of getRoot and as the
 * hostDrawerBottomSheet field. Both inflate overloads lead to bind, so every binding has passed
 * the same checks.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvatro.R;

public final class MapDrawerHostLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * drawerTrackerFetchingLoadingIndicator and the three fields that follow are separate views,
   * each found by its own id, and each must be present for bind to succeed.
   */
  @NonNull
  public final FrameLayout drawerTrackerFetchingLoadingIndicator;

  @NonNull
  public final FrameLayout drawerTrackerFetchingLoadingIndicatorButton;

  @NonNull
  public final ProgressBar drawerTrackerFetchingLoadingIndicatorIcon;

  @NonNull
  public final TextView drawerTrackerFetchingLoadingIndicatorMessage;

  @NonNull
  public final FragmentContainerView fragmentMapDrawerHost;

  /**
   * The same object as rootView, taken by a cast and not by an id lookup.
   */
  @NonNull
  public final LinearLayout hostDrawerBottomSheet;

  /**
   * hostDrawerBottomSheet is passed the same view as rootView, so changing one through its field,
   * such as its visibility, changes the other.
   */
  private MapDrawerHostLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout drawerTrackerFetchingLoadingIndicator,
      @NonNull FrameLayout drawerTrackerFetchingLoadingIndicatorButton,
      @NonNull ProgressBar drawerTrackerFetchingLoadingIndicatorIcon,
      @NonNull TextView drawerTrackerFetchingLoadingIndicatorMessage,
      @NonNull FragmentContainerView fragmentMapDrawerHost,
      @NonNull LinearLayout hostDrawerBottomSheet) {
    this.rootView = rootView;
    this.drawerTrackerFetchingLoadingIndicator = drawerTrackerFetchingLoadingIndicator;
    this.drawerTrackerFetchingLoadingIndicatorButton = drawerTrackerFetchingLoadingIndicatorButton;
    this.drawerTrackerFetchingLoadingIndicatorIcon = drawerTrackerFetchingLoadingIndicatorIcon;
    this.drawerTrackerFetchingLoadingIndicatorMessage = drawerTrackerFetchingLoadingIndicatorMessage;
    this.fragmentMapDrawerHost = fragmentMapDrawerHost;
    this.hostDrawerBottomSheet = hostDrawerBottomSheet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapDrawerHostLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapDrawerHostLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with the parent for layout parameters but not attached. The optional
    // addView below then attaches exactly this root.
    View root = inflater.inflate(R.layout.map_drawer_host_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapDrawerHostLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups proceed from the outer indicator container to its button, icon and message, so an
      // absent container is reported before any of its parts.
      id = R.id.drawer_tracker_fetching_loading_indicator;
      FrameLayout drawerTrackerFetchingLoadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (drawerTrackerFetchingLoadingIndicator == null) {
        break missingId;
      }

      id = R.id.drawer_tracker_fetching_loading_indicator_button;
      FrameLayout drawerTrackerFetchingLoadingIndicatorButton = ViewBindings.findChildViewById(rootView, id);
      if (drawerTrackerFetchingLoadingIndicatorButton == null) {
        break missingId;
      }

      id = R.id.drawer_tracker_fetching_loading_indicator_icon;
      ProgressBar drawerTrackerFetchingLoadingIndicatorIcon = ViewBindings.findChildViewById(rootView, id);
      if (drawerTrackerFetchingLoadingIndicatorIcon == null) {
        break missingId;
      }

      id = R.id.drawer_tracker_fetching_loading_indicator_message;
      TextView drawerTrackerFetchingLoadingIndicatorMessage = ViewBindings.findChildViewById(rootView, id);
      if (drawerTrackerFetchingLoadingIndicatorMessage == null) {
        break missingId;
      }

      // The fragment container is the last required child. After it passes, no further failure
      // path exists.
      id = R.id.fragment_map_drawer_host;
      FragmentContainerView fragmentMapDrawerHost = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMapDrawerHost == null) {
        break missingId;
      }

      // The root needs no lookup: ViewBindings.findChildViewById searches the root's children and
      // does not return the root itself. The cast alone ties this field to the root.
      LinearLayout hostDrawerBottomSheet = (LinearLayout) rootView;

      // The constructor receives the root twice, once as rootView and once as
      // hostDrawerBottomSheet, matching its parameter order.
      return new MapDrawerHostLayoutBinding((LinearLayout) rootView,
          drawerTrackerFetchingLoadingIndicator, drawerTrackerFetchingLoadingIndicatorButton,
          drawerTrackerFetchingLoadingIndicatorIcon, drawerTrackerFetchingLoadingIndicatorMessage,
          fragmentMapDrawerHost, hostDrawerBottomSheet);
    }
    // id still holds the id from the failed lookup, since the bottom-sheet step assigns none. For
    // example, a missing fragment_map_drawer_host yields a message naming that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
