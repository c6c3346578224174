/*
 * Holds typed references to every view of the my-account tab layout so callers can reach them
 * without repeated id lookups. Callers either inflate the layout through one of the two inflate
 * overloads, which end in bind, or call bind on a view hierarchy they already have. bind resolves
 * each required id in turn and, once all are found, passes them to the private constructor. If any
 * id is absent, bind throws instead of returning a partly filled binding. The result has no shared
 * state beyond the view references it stores.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.ixvatro.R;

public final class ActivityMyAccountTabBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, returned by getRoot; it is the same object that bind also stores
   * in container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView caret;

  @NonNull
  public final ExtendedFloatingActionButton changePasswordBtn;

  /**
   * Not looked up by id: bind casts the root view itself into this field, so container and
   * getRoot() refer to one view.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final TextView emailLabel;

  @NonNull
  public final ConstraintLayout emailLayout;

  @NonNull
  public final TextView emailTextView;

  @NonNull
  public final TextView environmentLabel;

  @NonNull
  public final ConstraintLayout environmentLayout;

  @NonNull
  public final TextView environmentText;

  @NonNull
  public final ImageView fleetSizeCaret;

  @NonNull
  public final TextView fleetSizeLabel;

  @NonNull
  public final ConstraintLayout fleetSizeLayout;

  @NonNull
  public final TextView fleetSizeSelectedOptionText;

  @NonNull
  public final ImageView industryCaret;

  @NonNull
  public final TextView industryOptionsLabel;

  @NonNull
  public final ConstraintLayout industryOptionsLayout;

  @NonNull
  public final TextView industrySelectedOptionText;

  @NonNull
  public final BottomNavigationView navView;

  @NonNull
  public final ExtendedFloatingActionButton signoutBtn;

  @NonNull
  public final TextView toolbarSection;

  @NonNull
  public final ImageView usernameCaret;

  @NonNull
  public final TextView usernameLabel;

  @NonNull
  public final ConstraintLayout usernameLayout;

  @NonNull
  public final TextView usernameTextView;

  @NonNull
  public final TextView versionNumberLabel;

  @NonNull
  public final ConstraintLayout versionNumberLayout;

  @NonNull
  public final TextView versionNumberText;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; this constructor only copies the references.
   */
  private ActivityMyAccountTabBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView caret,
      @NonNull ExtendedFloatingActionButton changePasswordBtn,
      @NonNull ConstraintLayout container, @NonNull ConstraintLayout contentView,
      @NonNull TextView emailLabel, @NonNull ConstraintLayout emailLayout,
      @NonNull TextView emailTextView, @NonNull TextView environmentLabel,
      @NonNull ConstraintLayout environmentLayout, @NonNull TextView environmentText,
      @NonNull ImageView fleetSizeCaret, @NonNull TextView fleetSizeLabel,
      @NonNull ConstraintLayout fleetSizeLayout, @NonNull TextView fleetSizeSelectedOptionText,
      @NonNull ImageView industryCaret, @NonNull TextView industryOptionsLabel,
      @NonNull ConstraintLayout industryOptionsLayout,
      @NonNull TextView industrySelectedOptionText, @NonNull BottomNavigationView navView,
      @NonNull ExtendedFloatingActionButton signoutBtn, @NonNull TextView toolbarSection,
      @NonNull ImageView usernameCaret, @NonNull TextView usernameLabel,
      @NonNull ConstraintLayout usernameLayout, @NonNull TextView usernameTextView,
      @NonNull TextView versionNumberLabel, @NonNull ConstraintLayout versionNumberLayout,
      @NonNull TextView versionNumberText) {
    this.rootView = rootView;
    this.caret = caret;
    this.changePasswordBtn = changePasswordBtn;
    this.container = container;
    this.contentView = contentView;
    this.emailLabel = emailLabel;
    this.emailLayout = emailLayout;
    this.emailTextView = emailTextView;
    this.environmentLabel = environmentLabel;
    this.environmentLayout = environmentLayout;
    this.environmentText = environmentText;
    this.fleetSizeCaret = fleetSizeCaret;
    this.fleetSizeLabel = fleetSizeLabel;
    this.fleetSizeLayout = fleetSizeLayout;
    this.fleetSizeSelectedOptionText = fleetSizeSelectedOptionText;
    this.industryCaret = industryCaret;
    this.industryOptionsLabel = industryOptionsLabel;
    this.industryOptionsLayout = industryOptionsLayout;
    this.industrySelectedOptionText = industrySelectedOptionText;
    this.navView = navView;
    this.signoutBtn = signoutBtn;
    this.toolbarSection = toolbarSection;
    this.usernameCaret = usernameCaret;
    this.usernameLabel = usernameLabel;
    this.usernameLayout = usernameLayout;
    this.usernameTextView = usernameTextView;
    this.versionNumberLabel = versionNumberLabel;
    this.versionNumberLayout = versionNumberLayout;
    this.versionNumberText = versionNumberText;
  }

  /**
   * Returns the view passed to bind, typed as ConstraintLayout because bind cast it to that type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout params come only from the
   * layout file itself.
   */
  @NonNull
  public static ActivityMyAccountTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since that branch calls parent.addView directly;
   * with a parent and false, the parent is used only for layout params.
   */
  @NonNull
  public static ActivityMyAccountTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, then attaches by hand below, so bind receives the layout's own
    // root rather than the parent that inflate returns when attaching.
    View root = inflater.inflate(R.layout.activity_my_account_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required child id in a fixed order and builds the binding only if all are
   * present; otherwise it reports the first id that was not found. The root must be a
   * ConstraintLayout, or the casts below throw ClassCastException.
   */
  @NonNull
  public static ActivityMyAccountTabBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id whose lookup failed; the
    // error path below depends on this.
    int id;
    // Any failed lookup breaks out of this labeled block and skips the return, falling through to
    // the exception after it.
    missingId: {
      // Lookups run in field order, so the first absent id is the one reported: with both
      // email_label and nav_view absent, the break happens at email_label and nav_view is never
      // searched.
      id = R.id.caret;
      ImageView caret = ViewBindings.findChildViewById(rootView, id);
      if (caret == null) {
        break missingId;
      }

      id = R.id.change_password_btn;
      ExtendedFloatingActionButton changePasswordBtn = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordBtn == null) {
        break missingId;
      }

      // No id lookup here: the root itself fills this field, so it cannot fail the null check the
      // other views go through.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.content_view;
      ConstraintLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.email_label;
      TextView emailLabel = ViewBindings.findChildViewById(rootView, id);
      if (emailLabel == null) {
        break missingId;
      }

      id = R.id.email_layout;
      ConstraintLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.email_text_view;
      TextView emailTextView = ViewBindings.findChildViewById(rootView, id);
      if (emailTextView == null) {
        break missingId;
      }

      id = R.id.environment_label;
      TextView environmentLabel = ViewBindings.findChildViewById(rootView, id);
      if (environmentLabel == null) {
        break missingId;
      }

      id = R.id.environment_layout;
      ConstraintLayout environmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (environmentLayout == null) {
        break missingId;
      }

      id = R.id.environment_text;
      TextView environmentText = ViewBindings.findChildViewById(rootView, id);
      if (environmentText == null) {
        break missingId;
      }

      id = R.id.fleet_size_caret;
      ImageView fleetSizeCaret = ViewBindings.findChildViewById(rootView, id);
      if (fleetSizeCaret == null) {
        break missingId;
      }

      id = R.id.fleet_size_label;
      TextView fleetSizeLabel = ViewBindings.findChildViewById(rootView, id);
      if (fleetSizeLabel == null) {
        break missingId;
      }

      id = R.id.fleet_size_layout;
      ConstraintLayout fleetSizeLayout = ViewBindings.findChildViewById(rootView, id);
      if (fleetSizeLayout == null) {
        break missingId;
      }

      id = R.id.fleet_size_selected_option_text;
      TextView fleetSizeSelectedOptionText = ViewBindings.findChildViewById(rootView, id);
      if (fleetSizeSelectedOptionText == null) {
        break missingId;
      }

      id = R.id.industry_caret;
      ImageView industryCaret = ViewBindings.findChildViewById(rootView, id);
      if (industryCaret == null) {
        break missingId;
      }

      id = R.id.industry_options_label;
      TextView industryOptionsLabel = ViewBindings.findChildViewById(rootView, id);
      if (industryOptionsLabel == null) {
        break missingId;
      }

      id = R.id.industry_options_layout;
      ConstraintLayout industryOptionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (industryOptionsLayout == null) {
        break missingId;
      }

      id = R.id.industry_selected_option_text;
      TextView industrySelectedOptionText = ViewBindings.findChildViewById(rootView, id);
      if (industrySelectedOptionText == null) {
        break missingId;
      }

      // Each lookup searches only below rootView, so a view with this id elsewhere in the window
      // does not satisfy it.
      id = R.id.nav_view;
      BottomNavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.signout_btn;
      ExtendedFloatingActionButton signoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (signoutBtn == null) {
        break missingId;
      }

      id = R.id.toolbar_section;
      TextView toolbarSection = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSection == null) {
        break missingId;
      }

      id = R.id.username_caret;
      ImageView usernameCaret = ViewBindings.findChildViewById(rootView, id);
      if (usernameCaret == null) {
        break missingId;
      }

      id = R.id.username_label;
      TextView usernameLabel = ViewBindings.findChildViewById(rootView, id);
      if (usernameLabel == null) {
        break missingId;
      }

      id = R.id.username_layout;
      ConstraintLayout usernameLayout = ViewBindings.findChildViewById(rootView, id);
      if (usernameLayout == null) {
        break missingId;
      }

      id = R.id.username_text_view;
      TextView usernameTextView = ViewBindings.findChildViewById(rootView, id);
      if (usernameTextView == null) {
        break missingId;
      }

      id = R.id.version_number_label;
      TextView versionNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (versionNumberLabel == null) {
        break missingId;
      }

      id = R.id.version_number_layout;
      ConstraintLayout versionNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (versionNumberLayout == null) {
        break missingId;
      }

      id = R.id.version_number_text;
      TextView versionNumberText = ViewBindings.findChildViewById(rootView, id);
      if (versionNumberText == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null, which is what lets all 29 fields
      // be declared @NonNull.
      return new ActivityMyAccountTabBinding((ConstraintLayout) rootView, caret,
          changePasswordBtn, container, contentView, emailLabel, emailLayout, emailTextView,
          environmentLabel, environmentLayout, environmentText, fleetSizeCaret, fleetSizeLabel,
          fleetSizeLayout, fleetSizeSelectedOptionText, industryCaret, industryOptionsLabel,
          industryOptionsLayout, industrySelectedOptionText, navView, signoutBtn, toolbarSection,
          usernameCaret, usernameLabel, usernameLayout, usernameTextView, versionNumberLabel,
          versionNumberLayout, versionNumberText);
    }
    // getResourceName turns the numeric id into its readable package:type/entry form for the
    // message; an id unknown to these resources would make this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as NullPointerException with the readable id name, so a layout without a required
    // view fails at bind time rather than later on first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
