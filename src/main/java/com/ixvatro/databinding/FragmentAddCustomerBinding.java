/*
 * Inflates or attaches the add-customer fragment layout and exposes its 21 child views as final
 * fields, including text inputs with their wrapping layouts, a locations list and a header row.
 * Both inflate overloads pass the inflated root to bind, which looks up every child by ID and
 * builds the instance only when all of them are present. Lookups run in alphabetical order of the
 * ID names, and the first one not found ends binding with a NullPointerException that names it, so
 * a partly matching layout never yields a half-filled binding.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixvatro.R;

public final class FragmentAddCustomerBinding implements ViewBinding {
  /**
   * No public field refers to the root, so getRoot() is the only access to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addLocation;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final ImageView caret;

  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final TextView customerGroup;

  @NonNull
  public final ConstraintLayout customerGroupLayout;

  /**
   * Customer name, email, external ID, notes and phone number each have a TextInputEditText field
   * and a separate TextInputLayout field; both are bound independently, so a layout that drops
   * either one fails bind.
   */
  @NonNull
  public final TextInputEditText customerName;

  @NonNull
  public final TextInputLayout customerNameLayout;

  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextInputEditText externalId;

  @NonNull
  public final TextInputLayout externalIdLayout;

  @NonNull
  public final TextView locations;

  /**
   * bind only locates this list; it sets no adapter or layout manager, and callers must supply
   * both before any items show.
   */
  @NonNull
  public final RecyclerView locationsRecyclerView;

  @NonNull
  public final TextInputEditText notes;

  @NonNull
  public final TextInputLayout notesLayout;

  @NonNull
  public final TextInputEditText phoneNumber;

  @NonNull
  public final TextInputLayout phoneNumberLayout;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView title;

  /**
   * Typed as ConstraintLayout, not a toolbar widget, so only layout and View methods apply.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * Private, so instances come only from bind, which passes only non-null arguments.
   */
  private FragmentAddCustomerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addLocation, @NonNull ImageView cancel, @NonNull ImageView caret,
      @NonNull NestedScrollView content, @NonNull TextView customerGroup,
      @NonNull ConstraintLayout customerGroupLayout, @NonNull TextInputEditText customerName,
      @NonNull TextInputLayout customerNameLayout, @NonNull TextInputEditText email,
      @NonNull TextInputLayout emailLayout, @NonNull TextInputEditText externalId,
      @NonNull TextInputLayout externalIdLayout, @NonNull TextView locations,
      @NonNull RecyclerView locationsRecyclerView, @NonNull TextInputEditText notes,
      @NonNull TextInputLayout notesLayout, @NonNull TextInputEditText phoneNumber,
      @NonNull TextInputLayout phoneNumberLayout, @NonNull TextView save, @NonNull TextView title,
      @NonNull ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.addLocation = addLocation;
    this.cancel = cancel;
    this.caret = caret;
    this.content = content;
    this.customerGroup = customerGroup;
    this.customerGroupLayout = customerGroupLayout;
    this.customerName = customerName;
    this.customerNameLayout = customerNameLayout;
    this.email = email;
    this.emailLayout = emailLayout;
    this.externalId = externalId;
    this.externalIdLayout = externalIdLayout;
    this.locations = locations;
    this.locationsRecyclerView = locationsRecyclerView;
    this.notes = notes;
    this.notesLayout = notesLayout;
    this.phoneNumber = phoneNumber;
    this.phoneNumberLayout = phoneNumberLayout;
    this.save = save;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no LayoutParams from a container, and the returned view is
    // attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater, so it always returns the new root, which bind
    // needs, instead of the parent.
    View root = inflater.inflate(R.layout.fragment_add_customer, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddCustomerBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block replaces early returns: every failed lookup breaks to the shared error
    // path after it, with id set to the ID just searched. If both email and notes are missing, the
    // break happens at email and notes is never searched.
    missingId: {
      id = R.id.add_location;
      // findChildViewById is generic, so the view is cast to the declared type on assignment; an
      // ID present on a view of another class throws ClassCastException instead of reaching the
      // null check.
      TextView addLocation = ViewBindings.findChildViewById(rootView, id);
      if (addLocation == null) {
        break missingId;
      }

      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.caret;
      ImageView caret = ViewBindings.findChildViewById(rootView, id);
      if (caret == null) {
        break missingId;
      }

      id = R.id.content;
      NestedScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.customer_group;
      TextView customerGroup = ViewBindings.findChildViewById(rootView, id);
      if (customerGroup == null) {
        break missingId;
      }

      id = R.id.customer_group_layout;
      ConstraintLayout customerGroupLayout = ViewBindings.findChildViewById(rootView, id);
      if (customerGroupLayout == null) {
        break missingId;
      }

      id = R.id.customer_name;
      TextInputEditText customerName = ViewBindings.findChildViewById(rootView, id);
      if (customerName == null) {
        break missingId;
      }

      id = R.id.customer_name_layout;
      TextInputLayout customerNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (customerNameLayout == null) {
        break missingId;
      }

      id = R.id.email;
      TextInputEditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.email_layout;
      TextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.external_id;
      TextInputEditText externalId = ViewBindings.findChildViewById(rootView, id);
      if (externalId == null) {
        break missingId;
      }

      id = R.id.external_id_layout;
      TextInputLayout externalIdLayout = ViewBindings.findChildViewById(rootView, id);
      if (externalIdLayout == null) {
        break missingId;
      }

      id = R.id.locations;
      TextView locations = ViewBindings.findChildViewById(rootView, id);
      if (locations == null) {
        break missingId;
      }

      id = R.id.locations_recycler_view;
      RecyclerView locationsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (locationsRecyclerView == null) {
        break missingId;
      }

      id = R.id.notes;
      TextInputEditText notes = ViewBindings.findChildViewById(rootView, id);
      if (notes == null) {
        break missingId;
      }

      id = R.id.notes_layout;
      TextInputLayout notesLayout = ViewBindings.findChildViewById(rootView, id);
      if (notesLayout == null) {
        break missingId;
      }

      id = R.id.phone_number;
      TextInputEditText phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.phone_number_layout;
      TextInputLayout phoneNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberLayout == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all 21 lookups succeed; the root cast throws ClassCastException if the
      // inflated root is not a ConstraintLayout.
      return new FragmentAddCustomerBinding((ConstraintLayout) rootView, addLocation, cancel, caret,
          content, customerGroup, customerGroupLayout, customerName, customerNameLayout, email,
          emailLayout, externalId, externalIdLayout, locations, locationsRecyclerView, notes,
          notesLayout, phoneNumber, phoneNumberLayout, save, title, toolbar);
    }
    // Turns the failing int ID into its package:type/name string so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown as NullPointerException rather than a binding-specific type, so
    // callers that catch bind failures must catch that.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
