/*
 * Binds the troubleshoot_bottom_sheet layout's nine child views to typed fields: ticket and
 * tracker-reset buttons with their labels, two status texts, a close button, a progress bar and a
 * tracker name text. Either inflate overload creates the view tree and delegates to bind. bind
 * finds each child by ID and calls the private constructor only when all of them are present. A
 * missing child makes bind throw NullPointerException naming that ID, so a returned binding always
 * has every field set.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvatro.R;

public final class TroubleshootBottomSheetBinding implements ViewBinding {
  /**
   * Root view of the sheet, reachable from outside only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public fields give direct access to the sheet's controls. Each one is assigned once from a
   * successful lookup in bind.
   */
  @NonNull
  public final ImageButton createTicketButton;

  @NonNull
  public final TextView createTicketLabel;

  @NonNull
  public final ImageButton resetTrackerButton;

  @NonNull
  public final TextView resetTrackerLabel;

  @NonNull
  public final TextView statusDescriptionText;

  @NonNull
  public final TextView statusTitleText;

  @NonNull
  public final ImageButton troubleshootBottomSheetCloseButton;

  @NonNull
  public final ProgressBar troubleshootProgressIndicator;

  @NonNull
  public final TextView troubleshootTrackerNameTextview;

  /**
   * Private, so instances come only from bind after all nine lookups have succeeded.
   */
  private TroubleshootBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton createTicketButton, @NonNull TextView createTicketLabel,
      @NonNull ImageButton resetTrackerButton, @NonNull TextView resetTrackerLabel,
      @NonNull TextView statusDescriptionText, @NonNull TextView statusTitleText,
      @NonNull ImageButton troubleshootBottomSheetCloseButton,
      @NonNull ProgressBar troubleshootProgressIndicator,
      @NonNull TextView troubleshootTrackerNameTextview) {
    this.rootView = rootView;
    this.createTicketButton = createTicketButton;
    this.createTicketLabel = createTicketLabel;
    this.resetTrackerButton = resetTrackerButton;
    this.resetTrackerLabel = resetTrackerLabel;
    this.statusDescriptionText = statusDescriptionText;
    this.statusTitleText = statusTitleText;
    this.troubleshootBottomSheetCloseButton = troubleshootBottomSheetCloseButton;
    this.troubleshootProgressIndicator = troubleshootProgressIndicator;
    this.troubleshootTrackerNameTextview = troubleshootTrackerNameTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view handed to bind, typed as ConstraintLayout because bind cast it.
    return rootView;
  }

  @NonNull
  public static TroubleshootBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TroubleshootBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the sheet's own root even when a parent is given.
    // The parent is then used only to build layout params.
    View root = inflater.inflate(R.layout.troubleshoot_bottom_sheet, parent, false);
    if (attachToParent) {
      // Attaching happens here instead of inside inflate, so bind still receives the sheet root. A
      // null parent with attachToParent true throws at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TroubleshootBottomSheetBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so it identifies the failing view when control leaves the block
    // early.
    int id;
    // Any null lookup breaks out to the error path below, skipping the constructor call.
    missingId: {
      id = R.id.create_ticket_button;
      // Checks run in field order, and the first missing view stops the rest. If
      // create_ticket_button and status_title_text are both absent, only create_ticket_button is
      // reported.
      ImageButton createTicketButton = ViewBindings.findChildViewById(rootView, id);
      if (createTicketButton == null) {
        break missingId;
      }

      id = R.id.create_ticket_label;
      TextView createTicketLabel = ViewBindings.findChildViewById(rootView, id);
      if (createTicketLabel == null) {
        break missingId;
      }

      id = R.id.reset_tracker_button;
      ImageButton resetTrackerButton = ViewBindings.findChildViewById(rootView, id);
      if (resetTrackerButton == null) {
        break missingId;
      }

      id = R.id.reset_tracker_label;
      TextView resetTrackerLabel = ViewBindings.findChildViewById(rootView, id);
      if (resetTrackerLabel == null) {
        break missingId;
      }

      id = R.id.status_description_text;
      TextView statusDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (statusDescriptionText == null) {
        break missingId;
      }

      id = R.id.status_title_text;
      TextView statusTitleText = ViewBindings.findChildViewById(rootView, id);
      if (statusTitleText == null) {
        break missingId;
      }

      id = R.id.troubleshoot_bottom_sheet_close_button;
      ImageButton troubleshootBottomSheetCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (troubleshootBottomSheetCloseButton == null) {
        break missingId;
      }

      id = R.id.troubleshoot_progress_indicator;
      ProgressBar troubleshootProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (troubleshootProgressIndicator == null) {
        break missingId;
      }

      id = R.id.troubleshoot_tracker_name_textview;
      TextView troubleshootTrackerNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (troubleshootTrackerNameTextview == null) {
        break missingId;
      }

      // rootView is cast without a check, so a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new TroubleshootBottomSheetBinding((ConstraintLayout) rootView, createTicketButton,
          createTicketLabel, resetTrackerButton, resetTrackerLabel, statusDescriptionText,
          statusTitleText, troubleshootBottomSheetCloseButton, troubleshootProgressIndicator,
          troubleshootTrackerNameTextview);
    }
    // Only reachable after a break. The resource name gives a readable ID for the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
