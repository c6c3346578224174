/*
 * Binds the fragment_messaging_thread layout to typed fields. inflate creates the view tree and
 * passes its root to bind, which finds six required children by id and keeps them with the root in
 * final fields. Both paths meet in bind, so the same checks apply whether the caller inflates here
 * or passes an existing root. If any child is absent, bind throws an exception naming the first
 * missing id instead of returning an instance.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ixvatro.R;

public final class FragmentMessagingThreadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView emptyState;

  @NonNull
  public final RecyclerView messageThreadRecyclerView;

  @NonNull
  public final FloatingActionButton newThreadButton;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppBarLayout toolbarSection;

  private FragmentMessagingThreadBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView emptyState, @NonNull RecyclerView messageThreadRecyclerView,
      @NonNull FloatingActionButton newThreadButton, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull MaterialToolbar toolbar, @NonNull AppBarLayout toolbarSection) {
    this.rootView = rootView;
    this.emptyState = emptyState;
    this.messageThreadRecyclerView = messageThreadRecyclerView;
    this.newThreadButton = newThreadButton;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.toolbarSection = toolbarSection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessagingThreadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessagingThreadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is left to the check below, so the
    // returned root is the layout root. With attachToParent true and a null parent, addView
    // throws.
    View root = inflater.inflate(R.layout.fragment_messaging_thread, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessagingThreadBinding bind(@NonNull View rootView) {
    // id always holds the id of the latest lookup, so when a break leaves the block it points at
    // the view that came back null. Example: if emptyState and messageThreadRecyclerView resolve
    // but new_thread_button does not, the message names new_thread_button and the remaining three
    // views are not searched.
    int id;
    missingId: {
      id = R.id.emptyState;
      // A view found with this id but of a class other than TextView makes the assignment throw a
      // ClassCastException.
      TextView emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      id = R.id.messageThreadRecyclerView;
      RecyclerView messageThreadRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (messageThreadRecyclerView == null) {
        break missingId;
      }

      id = R.id.new_thread_button;
      FloatingActionButton newThreadButton = ViewBindings.findChildViewById(rootView, id);
      if (newThreadButton == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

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

      // All six lookups succeeded here. The root itself must be a ConstraintLayout for this cast,
      // or a ClassCastException is thrown.
      return new FragmentMessagingThreadBinding((ConstraintLayout) rootView, emptyState,
          messageThreadRecyclerView, newThreadButton, swipeRefresh, toolbar, toolbarSection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
