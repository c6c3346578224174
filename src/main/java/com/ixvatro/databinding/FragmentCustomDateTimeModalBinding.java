/*
 * Gives typed access to the custom date-time modal layout. Three of its children are wrapped in
 * ComponentTwoLineListItemBinding, so the binding holds nested bindings for them instead of raw
 * views. inflate builds the tree from R.layout.fragment_custom_date_time_modal and passes the root
 * to bind. bind finds each child, wraps the three list items, and passes everything to the private
 * constructor.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.ixvatro.R;

public final class FragmentCustomDateTimeModalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Nested binding built from the child found under R.id.date_range. The views of that item are
   * reached through it rather than through this class.
   */
  @NonNull
  public final ComponentTwoLineListItemBinding dateRange;

  @NonNull
  public final ComponentTwoLineListItemBinding endTime;

  @NonNull
  public final ComponentTwoLineListItemBinding startTime;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentCustomDateTimeModalBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ComponentTwoLineListItemBinding dateRange,
      @NonNull ComponentTwoLineListItemBinding endTime,
      @NonNull ComponentTwoLineListItemBinding startTime, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.dateRange = dateRange;
    this.endTime = endTime;
    this.startTime = startTime;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomDateTimeModalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomDateTimeModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that root is the layout's own top view. The addView below
    // throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_custom_date_time_modal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomDateTimeModalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.date_range;
      // Looked up as a plain View because only the nested binding needs its concrete type. This
      // null check covers just the child's presence, not its contents.
      View dateRange = ViewBindings.findChildViewById(rootView, id);
      if (dateRange == null) {
        break missingId;
      }
      // The nested bind runs as soon as this child is found. Any failure it raises comes from
      // ComponentTwoLineListItemBinding.bind itself and escapes before end_time, start_time and
      // toolbar are checked.
      ComponentTwoLineListItemBinding binding_dateRange = ComponentTwoLineListItemBinding.bind(dateRange);

      id = R.id.end_time;
      View endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }
      ComponentTwoLineListItemBinding binding_endTime = ComponentTwoLineListItemBinding.bind(endTime);

      id = R.id.start_time;
      View startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }
      ComponentTwoLineListItemBinding binding_startTime = ComponentTwoLineListItemBinding.bind(startTime);

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when every lookup and nested bind succeeded. The cast throws
      // ClassCastException if rootView is not a ConstraintLayout.
      return new FragmentCustomDateTimeModalBinding((ConstraintLayout) rootView, appBar,
          binding_dateRange, binding_endTime, binding_startTime, toolbar);
    }
    // Only a null lookup breaks out to here, so id names the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
