/*
 * Binds the geofence_list_section_layout layout, whose only required child is
 * geofenceSectionTitleTextView under a ConstraintLayout root. With a single lookup, bind needs no
 * labeled block and checks the one id inline.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvatro.R;

public final class GeofenceListSectionLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView geofenceSectionTitleTextView;

  private GeofenceListSectionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView geofenceSectionTitleTextView) {
    this.rootView = rootView;
    this.geofenceSectionTitleTextView = geofenceSectionTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GeofenceListSectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GeofenceListSectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens through addView and needs a
    // non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.geofence_list_section_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GeofenceListSectionLayoutBinding bind(@NonNull View rootView) {
    // This is the only lookup, so nothing else in the layout is verified.
    int id = R.id.geofence_section_title_text_view;
    TextView geofenceSectionTitleTextView = ViewBindings.findChildViewById(rootView, id);
    if (geofenceSectionTitleTextView == null) {
      // Resolves the numeric id to its full resource name so the exception says which view is
      // absent.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast fails with ClassCastException if the root is not a ConstraintLayout.
    return new GeofenceListSectionLayoutBinding((ConstraintLayout) rootView,
        geofenceSectionTitleTextView);
  }
}
