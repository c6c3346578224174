/*
 * Inflates the activity_tracker_geofence_visits layout, or wraps a view tree already built from
 * it, and exposes its root plus eleven views found beneath it as final typed fields. Both inflate
 * overloads end in bind, the one place where views are looked up and where an absent view is
 * reported. bind either returns a binding whose every field is non-null or throws, so callers need
 * not null-check the fields. The root must be a ConstraintLayout, and container and getRoot both
 * refer to that same root object.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.ixvatro.R;

public final class ActivityTrackerGeofenceVisitsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView dateQuickFilterSelectedDate;

  @NonNull
  public final FrameLayout dateRangeQuickFilterBackgroundView;

  @NonNull
  public final FrameLayout dateRangeQuickFilterButton;

  @NonNull
  public final ImageView dateRangeQuickFilterIcon;

  @NonNull
  public final TextView dateRangeQuickFilterTitle;

  @NonNull
  public final RecyclerView geofenceVisitsRecyclerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshGeofenceVisits;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppBarLayout toolbarSection;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Only bind calls this private constructor, and only after every lookup has succeeded, so no
   * field is ever stored as null.
   */
  private ActivityTrackerGeofenceVisitsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull TextView dateQuickFilterSelectedDate,
      @NonNull FrameLayout dateRangeQuickFilterBackgroundView,
      @NonNull FrameLayout dateRangeQuickFilterButton, @NonNull ImageView dateRangeQuickFilterIcon,
      @NonNull TextView dateRangeQuickFilterTitle,
      @NonNull RecyclerView geofenceVisitsRecyclerView, @NonNull ProgressBar progressBar,
      @NonNull SwipeRefreshLayout swipeRefreshGeofenceVisits, @NonNull MaterialToolbar toolbar,
      @NonNull AppBarLayout toolbarSection, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.container = container;
    this.dateQuickFilterSelectedDate = dateQuickFilterSelectedDate;
    this.dateRangeQuickFilterBackgroundView = dateRangeQuickFilterBackgroundView;
    this.dateRangeQuickFilterButton = dateRangeQuickFilterButton;
    this.dateRangeQuickFilterIcon = dateRangeQuickFilterIcon;
    this.dateRangeQuickFilterTitle = dateRangeQuickFilterTitle;
    this.geofenceVisitsRecyclerView = geofenceVisitsRecyclerView;
    this.progressBar = progressBar;
    this.swipeRefreshGeofenceVisits = swipeRefreshGeofenceVisits;
    this.toolbar = toolbar;
    this.toolbarSection = toolbarSection;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrackerGeofenceVisitsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach means the root's layout_ attributes are not turned into
    // LayoutParams, because there is no parent to resolve them against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrackerGeofenceVisitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout_ attributes become matching LayoutParams.
    // attachToRoot stays false so that the caller's flag alone decides the add below.
    View root = inflater.inflate(R.layout.activity_tracker_geofence_visits, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException, so that
      // combination needs a real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrackerGeofenceVisitsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes the id it is about to search for into id before searching. When any lookup
    // breaks out of this block, id therefore names the first absent view in this order.
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException rather than the missing-view error.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.date_quick_filter_selected_date;
      // The result is cast to the declared type at this assignment, so a view with the right id
      // but another class fails with ClassCastException rather than giving null.
      TextView dateQuickFilterSelectedDate = ViewBindings.findChildViewById(rootView, id);
      if (dateQuickFilterSelectedDate == null) {
        break missingId;
      }

      id = R.id.date_range_quick_filter_background_view;
      FrameLayout dateRangeQuickFilterBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (dateRangeQuickFilterBackgroundView == null) {
        break missingId;
      }

      id = R.id.date_range_quick_filter_button;
      FrameLayout dateRangeQuickFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (dateRangeQuickFilterButton == null) {
        break missingId;
      }

      id = R.id.date_range_quick_filter_icon;
      ImageView dateRangeQuickFilterIcon = ViewBindings.findChildViewById(rootView, id);
      if (dateRangeQuickFilterIcon == null) {
        break missingId;
      }

      id = R.id.date_range_quick_filter_title;
      TextView dateRangeQuickFilterTitle = ViewBindings.findChildViewById(rootView, id);
      if (dateRangeQuickFilterTitle == null) {
        break missingId;
      }

      id = R.id.geofence_visits_recycler_view;
      RecyclerView geofenceVisitsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (geofenceVisitsRecyclerView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_geofence_visits;
      SwipeRefreshLayout swipeRefreshGeofenceVisits = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshGeofenceVisits == null) {
        break missingId;
      }

      // Example: if every earlier view is present but R.id.toolbar is absent, the break leaves id
      // equal to R.id.toolbar, and the thrown message carries that id's full resource name.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_section;
      AppBarLayout toolbarSection = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSection == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view. The root is cast again and is also
      // passed as container, so both fields hold the same object.
      return new ActivityTrackerGeofenceVisitsBinding((ConstraintLayout) rootView, container,
          dateQuickFilterSelectedDate, dateRangeQuickFilterBackgroundView,
          dateRangeQuickFilterButton, dateRangeQuickFilterIcon, dateRangeQuickFilterTitle,
          geofenceVisitsRecyclerView, progressBar, swipeRefreshGeofenceVisits, toolbar,
          toolbarSection, toolbarTitle);
    }
    // getResourceName turns the int id into its package:type/entry name for the message, and
    // throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
