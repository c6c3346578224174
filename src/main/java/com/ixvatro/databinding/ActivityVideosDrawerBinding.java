/*
 * Inflates the activity_videos_drawer layout, or wraps a tree built from it, and exposes its
 * ConstraintLayout root plus seven views found beneath it as typed final fields, including two
 * FilterButtonView instances. The inflate overloads feed bind, which resolves each id in turn and
 * either returns a fully populated binding or throws, naming the first absent id. Here the first
 * lookup runs before the root is cast, which changes which error a wrongly typed root produces.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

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

import ixvatro.presentation.view.FilterButtonView;

public final class ActivityVideosDrawerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FilterButtonView alertFilterButton;

  /**
   * The root itself, the same object that getRoot returns, not a looked-up child.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FilterButtonView dateFilterButton;

  @NonNull
  public final HorizontalScrollView filterLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshVideos;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final RecyclerView videosRecyclerView;

  @NonNull
  public final AppBarLayout videosToolbar;

  private ActivityVideosDrawerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FilterButtonView alertFilterButton, @NonNull ConstraintLayout container,
      @NonNull FilterButtonView dateFilterButton, @NonNull HorizontalScrollView filterLayout,
      @NonNull SwipeRefreshLayout swipeRefreshVideos, @NonNull MaterialToolbar toolbar,
      @NonNull RecyclerView videosRecyclerView, @NonNull AppBarLayout videosToolbar) {
    this.rootView = rootView;
    this.alertFilterButton = alertFilterButton;
    this.container = container;
    this.dateFilterButton = dateFilterButton;
    this.filterLayout = filterLayout;
    this.swipeRefreshVideos = swipeRefreshVideos;
    this.toolbar = toolbar;
    this.videosRecyclerView = videosRecyclerView;
    this.videosToolbar = videosToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideosDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideosDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's LayoutParams. attachToRoot is false so that attaching
    // follows the flag below.
    View root = inflater.inflate(R.layout.activity_videos_drawer, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideosDrawerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its search, so a break leaves id holding the first view absent in
    // this order.
    missingId: {
      // This runs before the cast below. A root of the wrong type that also lacks
      // alertFilterButton reports the absent id instead of ClassCastException.
      id = R.id.alertFilterButton;
      FilterButtonView alertFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (alertFilterButton == null) {
        break missingId;
      }

      // Any root reaching this point must be a ConstraintLayout, or ClassCastException is thrown.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.dateFilterButton;
      FilterButtonView dateFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (dateFilterButton == null) {
        break missingId;
      }

      id = R.id.filter_layout;
      HorizontalScrollView filterLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterLayout == null) {
        break missingId;
      }

      // Example: if swipe_refresh_videos is absent, id already holds R.id.swipe_refresh_videos
      // when the break fires, so the message names it even though toolbar and the later ids were
      // never checked.
      id = R.id.swipe_refresh_videos;
      SwipeRefreshLayout swipeRefreshVideos = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshVideos == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.videos_recycler_view;
      RecyclerView videosRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (videosRecyclerView == null) {
        break missingId;
      }

      id = R.id.videos_toolbar;
      AppBarLayout videosToolbar = ViewBindings.findChildViewById(rootView, id);
      if (videosToolbar == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeeded, so no field is null.
      return new ActivityVideosDrawerBinding((ConstraintLayout) rootView, alertFilterButton,
          container, dateFilterButton, filterLayout, swipeRefreshVideos, toolbar,
          videosRecyclerView, videosToolbar);
    }
    // getResourceName converts the stored int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
