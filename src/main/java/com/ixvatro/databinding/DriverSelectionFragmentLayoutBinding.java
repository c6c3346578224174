/*
 * Binds the driver_selection_fragment_layout to typed fields. Its ConstraintLayout root holds an
 * app bar section with a toolbar, a section title and a RecyclerView. inflate produces the view
 * tree and delegates to bind. bind resolves each child by ID and either returns a complete binding
 * or throws, naming the first absent view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.ixvatro.R;

public final class DriverSelectionFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind sets it from the root itself rather than
   * by an ID lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView driverSectionTitle;

  @NonNull
  public final RecyclerView driversRecyclerview;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppBarLayout toolbarSection;

  private DriverSelectionFragmentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull TextView driverSectionTitle,
      @NonNull RecyclerView driversRecyclerview, @NonNull MaterialToolbar toolbar,
      @NonNull AppBarLayout toolbarSection) {
    this.rootView = rootView;
    this.container = container;
    this.driverSectionTitle = driverSectionTitle;
    this.driversRecyclerview = driversRecyclerview;
    this.toolbar = toolbar;
    this.toolbarSection = toolbarSection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DriverSelectionFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriverSelectionFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the layout root; parent only supplies layout params.
    View root = inflater.inflate(R.layout.driver_selection_fragment_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriverSelectionFragmentLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup. A root that is not a ConstraintLayout therefore fails
      // with ClassCastException rather than the missing-view exception, and container is never
      // checked by ID.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // From here each lookup sets id first, so a break reports the ID that failed. For example,
      // it reports toolbar when the title and list exist but the toolbar does not.
      id = R.id.driver_section_title;
      TextView driverSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (driverSectionTitle == null) {
        break missingId;
      }

      id = R.id.drivers_recyclerview;
      RecyclerView driversRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (driversRecyclerview == null) {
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

      return new DriverSelectionFragmentLayoutBinding((ConstraintLayout) rootView, container,
          driverSectionTitle, driversRecyclerview, toolbar, toolbarSection);
    }
    // Turns the integer ID left by the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
