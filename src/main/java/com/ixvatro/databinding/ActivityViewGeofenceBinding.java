/*
 * Binds the views of the activity_view_geofence layout to typed fields, so callers can reach them
 * without looking them up again. A caller gets an instance from inflate, which builds the layout
 * from a LayoutInflater and passes its root to bind, or calls bind directly on a tree it already
 * has. bind finds 35 child views by resource ID in a fixed order and stops at the first one it
 * cannot find, throwing with that ID's name, so a returned binding never holds a null view. The
 * root must be a ConstraintLayout, and getRoot returns it to whoever puts it on screen.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.ixvatro.R;

/**
 * Every field is final and set once in the private constructor, which only bind calls, so each
 * reference stays fixed for the life of the binding and points into the one view tree passed to
 * bind.
 */
public final class ActivityViewGeofenceBinding implements ViewBinding {
  /**
   * Outermost view of the tree: bind casts the view it receives to ConstraintLayout, so a layout
   * whose top element is of another class fails with ClassCastException before any binding is
   * built.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public fields below hold descendants of rootView that bind found and checked for null
   * before construction, so callers can use them directly without null checks.
   */
  @NonNull
  public final TextView allPushNotifications;

  @NonNull
  public final ImageView allPushNotificationsRightCaretRightCaret;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CoordinatorLayout coordinatorContentLayout;

  @NonNull
  public final ImageView driversRightCaret;

  @NonNull
  public final TextView driversTitle;

  @NonNull
  public final FloatingActionButton editGeofenceButton;

  @NonNull
  public final ConstraintLayout emailNotificationsListItem;

  @NonNull
  public final ImageView emailRightCaret;

  @NonNull
  public final TextView emailTitle;

  @NonNull
  public final ImageView groupRightCaret;

  @NonNull
  public final TextView groupTitle;

  @NonNull
  public final ImageView handle;

  /**
   * MapView expects its host to forward lifecycle calls such as onCreate, onResume, onPause and
   * onDestroy to it, and nothing in this binding does that.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final ConstraintLayout monitorAll;

  /**
   * SwitchMaterial is a CompoundButton, so its state is read with isChecked and watched through
   * setOnCheckedChangeListener.
   */
  @NonNull
  public final SwitchMaterial monitorAllSwitch;

  @NonNull
  public final ConstraintLayout monitoringDriversListItem;

  @NonNull
  public final ConstraintLayout monitoringGroupsListItem;

  @NonNull
  public final ConstraintLayout monitoringTrackerListItem;

  @NonNull
  public final NestedScrollView notificationBottomSheet;

  @NonNull
  public final TextView notificationTitle;

  @NonNull
  public final SwitchMaterial notifyMePushNotificationSwitch;

  @NonNull
  public final ConstraintLayout pushNotificationsListItem;

  @NonNull
  public final ImageView rightCaret;

  @NonNull
  public final TextView selectedAllPushNotificationsText;

  @NonNull
  public final TextView selectedDriversText;

  @NonNull
  public final TextView selectedEmailText;

  @NonNull
  public final TextView selectedGroupsText;

  @NonNull
  public final TextView selectedTextMessage;

  @NonNull
  public final TextView selectedTrackersText;

  @NonNull
  public final ConstraintLayout textMessageNotificationsListItem;

  @NonNull
  public final ImageView textMessageRightCaret;

  @NonNull
  public final TextView textMessageTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded; it stores the
   * references without checking them again.
   */
  private ActivityViewGeofenceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView allPushNotifications, @NonNull ImageView allPushNotificationsRightCaretRightCaret,
      @NonNull AppBarLayout appBar, @NonNull CoordinatorLayout coordinatorContentLayout,
      @NonNull ImageView driversRightCaret, @NonNull TextView driversTitle,
      @NonNull FloatingActionButton editGeofenceButton,
      @NonNull ConstraintLayout emailNotificationsListItem, @NonNull ImageView emailRightCaret,
      @NonNull TextView emailTitle, @NonNull ImageView groupRightCaret, @NonNull TextView groupTitle,
      @NonNull ImageView handle, @NonNull MapView map, @NonNull ConstraintLayout monitorAll,
      @NonNull SwitchMaterial monitorAllSwitch,
      @NonNull ConstraintLayout monitoringDriversListItem,
      @NonNull ConstraintLayout monitoringGroupsListItem,
      @NonNull ConstraintLayout monitoringTrackerListItem,
      @NonNull NestedScrollView notificationBottomSheet, @NonNull TextView notificationTitle,
      @NonNull SwitchMaterial notifyMePushNotificationSwitch,
      @NonNull ConstraintLayout pushNotificationsListItem, @NonNull ImageView rightCaret,
      @NonNull TextView selectedAllPushNotificationsText, @NonNull TextView selectedDriversText,
      @NonNull TextView selectedEmailText, @NonNull TextView selectedGroupsText,
      @NonNull TextView selectedTextMessage, @NonNull TextView selectedTrackersText,
      @NonNull ConstraintLayout textMessageNotificationsListItem,
      @NonNull ImageView textMessageRightCaret, @NonNull TextView textMessageTitle,
      @NonNull TextView title, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.allPushNotifications = allPushNotifications;
    this.allPushNotificationsRightCaretRightCaret = allPushNotificationsRightCaretRightCaret;
    this.appBar = appBar;
    this.coordinatorContentLayout = coordinatorContentLayout;
    this.driversRightCaret = driversRightCaret;
    this.driversTitle = driversTitle;
    this.editGeofenceButton = editGeofenceButton;
    this.emailNotificationsListItem = emailNotificationsListItem;
    this.emailRightCaret = emailRightCaret;
    this.emailTitle = emailTitle;
    this.groupRightCaret = groupRightCaret;
    this.groupTitle = groupTitle;
    this.handle = handle;
    this.map = map;
    this.monitorAll = monitorAll;
    this.monitorAllSwitch = monitorAllSwitch;
    this.monitoringDriversListItem = monitoringDriversListItem;
    this.monitoringGroupsListItem = monitoringGroupsListItem;
    this.monitoringTrackerListItem = monitoringTrackerListItem;
    this.notificationBottomSheet = notificationBottomSheet;
    this.notificationTitle = notificationTitle;
    this.notifyMePushNotificationSwitch = notifyMePushNotificationSwitch;
    this.pushNotificationsListItem = pushNotificationsListItem;
    this.rightCaret = rightCaret;
    this.selectedAllPushNotificationsText = selectedAllPushNotificationsText;
    this.selectedDriversText = selectedDriversText;
    this.selectedEmailText = selectedEmailText;
    this.selectedGroupsText = selectedGroupsText;
    this.selectedTextMessage = selectedTextMessage;
    this.selectedTrackersText = selectedTrackersText;
    this.textMessageNotificationsListItem = textMessageNotificationsListItem;
    this.textMessageRightCaret = textMessageRightCaret;
    this.textMessageTitle = textMessageTitle;
    this.title = title;
    this.toolbar = toolbar;
  }

  /**
   * Returns the same ConstraintLayout object that bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must add it to a window or parent itself.
   */
  @NonNull
  public static ActivityViewGeofenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false; with true and a null parent, the
   * addView call below throws NullPointerException after inflation has already happened.
   */
  @NonNull
  public static ActivityViewGeofenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can build layout params for the root that suit the parent's
    // type. attachToRoot is always false, so the call returns the inflated layout itself and not
    // the parent.
    View root = inflater.inflate(R.layout.activity_view_geofence, parent, false);
    if (attachToParent) {
      // addView with no index appends the root after the parent's existing children.
      parent.addView(root);
    }
    // Lookup runs after attachment, so when attachToParent is true and a required view is missing,
    // the exception is thrown with the root already inside parent.
    return bind(root);
  }

  /**
   * Works on any tree built from this layout. ViewBindings.findChildViewById searches the subtree
   * of each direct child of rootView, never rootView itself, and returns null when rootView is not
   * a ViewGroup.
   */
  @NonNull
  public static ActivityViewGeofenceBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed.
    int id;
    // Labeled block with a single exit for failure: any failed lookup breaks to the error path
    // below, and full success returns from inside the block, so the code after it runs only on
    // failure.
    missingId: {
      // Each step assigns id before its lookup, and that order is what lets the error name the
      // right view. If the layout lacked handle, the twelve lookups before it succeed, id becomes
      // R.id.handle, the lookup returns null, and the break leaves id at that value.
      id = R.id.all_push_notifications;
      // The result type is inferred from the variable. A view with this ID whose class is not
      // TextView throws ClassCastException here instead of reaching the null check, and the same
      // holds for every lookup below.
      TextView allPushNotifications = ViewBindings.findChildViewById(rootView, id);
      if (allPushNotifications == null) {
        break missingId;
      }

      id = R.id.all_push_notifications_right_caret_right_caret;
      ImageView allPushNotificationsRightCaretRightCaret = ViewBindings.findChildViewById(rootView, id);
      if (allPushNotificationsRightCaretRightCaret == null) {
        break missingId;
      }

      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.coordinator_content_layout;
      CoordinatorLayout coordinatorContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorContentLayout == null) {
        break missingId;
      }

      id = R.id.drivers_right_caret;
      ImageView driversRightCaret = ViewBindings.findChildViewById(rootView, id);
      if (driversRightCaret == null) {
        break missingId;
      }

      id = R.id.drivers_title;
      TextView driversTitle = ViewBindings.findChildViewById(rootView, id);
      if (driversTitle == null) {
        break missingId;
      }

      id = R.id.edit_geofence_button;
      FloatingActionButton editGeofenceButton = ViewBindings.findChildViewById(rootView, id);
      if (editGeofenceButton == null) {
        break missingId;
      }

      id = R.id.email_notifications_list_item;
      ConstraintLayout emailNotificationsListItem = ViewBindings.findChildViewById(rootView, id);
      if (emailNotificationsListItem == null) {
        break missingId;
      }

      id = R.id.email_right_caret;
      ImageView emailRightCaret = ViewBindings.findChildViewById(rootView, id);
      if (emailRightCaret == null) {
        break missingId;
      }

      id = R.id.email_title;
      TextView emailTitle = ViewBindings.findChildViewById(rootView, id);
      if (emailTitle == null) {
        break missingId;
      }

      id = R.id.group_right_caret;
      ImageView groupRightCaret = ViewBindings.findChildViewById(rootView, id);
      if (groupRightCaret == null) {
        break missingId;
      }

      id = R.id.group_title;
      TextView groupTitle = ViewBindings.findChildViewById(rootView, id);
      if (groupTitle == null) {
        break missingId;
      }

      id = R.id.handle;
      ImageView handle = ViewBindings.findChildViewById(rootView, id);
      if (handle == null) {
        break missingId;
      }

      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.monitor_all;
      ConstraintLayout monitorAll = ViewBindings.findChildViewById(rootView, id);
      if (monitorAll == null) {
        break missingId;
      }

      id = R.id.monitor_all_switch;
      SwitchMaterial monitorAllSwitch = ViewBindings.findChildViewById(rootView, id);
      if (monitorAllSwitch == null) {
        break missingId;
      }

      id = R.id.monitoring_drivers_list_item;
      ConstraintLayout monitoringDriversListItem = ViewBindings.findChildViewById(rootView, id);
      if (monitoringDriversListItem == null) {
        break missingId;
      }

      id = R.id.monitoring_groups_list_item;
      ConstraintLayout monitoringGroupsListItem = ViewBindings.findChildViewById(rootView, id);
      if (monitoringGroupsListItem == null) {
        break missingId;
      }

      id = R.id.monitoring_tracker_list_item;
      ConstraintLayout monitoringTrackerListItem = ViewBindings.findChildViewById(rootView, id);
      if (monitoringTrackerListItem == null) {
        break missingId;
      }

      id = R.id.notification_bottom_sheet;
      NestedScrollView notificationBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (notificationBottomSheet == null) {
        break missingId;
      }

      id = R.id.notification_title;
      TextView notificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitle == null) {
        break missingId;
      }

      id = R.id.notify_me_push_notification_switch;
      SwitchMaterial notifyMePushNotificationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (notifyMePushNotificationSwitch == null) {
        break missingId;
      }

      id = R.id.push_notifications_list_item;
      ConstraintLayout pushNotificationsListItem = ViewBindings.findChildViewById(rootView, id);
      if (pushNotificationsListItem == null) {
        break missingId;
      }

      id = R.id.right_caret;
      ImageView rightCaret = ViewBindings.findChildViewById(rootView, id);
      if (rightCaret == null) {
        break missingId;
      }

      id = R.id.selected_all_push_notifications_text;
      TextView selectedAllPushNotificationsText = ViewBindings.findChildViewById(rootView, id);
      if (selectedAllPushNotificationsText == null) {
        break missingId;
      }

      id = R.id.selected_drivers_text;
      TextView selectedDriversText = ViewBindings.findChildViewById(rootView, id);
      if (selectedDriversText == null) {
        break missingId;
      }

      id = R.id.selected_email_text;
      TextView selectedEmailText = ViewBindings.findChildViewById(rootView, id);
      if (selectedEmailText == null) {
        break missingId;
      }

      id = R.id.selected_groups_text;
      TextView selectedGroupsText = ViewBindings.findChildViewById(rootView, id);
      if (selectedGroupsText == null) {
        break missingId;
      }

      id = R.id.selected_text_message;
      TextView selectedTextMessage = ViewBindings.findChildViewById(rootView, id);
      if (selectedTextMessage == null) {
        break missingId;
      }

      id = R.id.selected_trackers_text;
      TextView selectedTrackersText = ViewBindings.findChildViewById(rootView, id);
      if (selectedTrackersText == null) {
        break missingId;
      }

      id = R.id.text_message_notifications_list_item;
      ConstraintLayout textMessageNotificationsListItem = ViewBindings.findChildViewById(rootView, id);
      if (textMessageNotificationsListItem == null) {
        break missingId;
      }

      id = R.id.text_message_right_caret;
      ImageView textMessageRightCaret = ViewBindings.findChildViewById(rootView, id);
      if (textMessageRightCaret == null) {
        break missingId;
      }

      id = R.id.text_message_title;
      TextView textMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (textMessageTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Last lookup. When several IDs are absent, only the earliest in this sequence is reported,
      // so the others show up one at a time on later runs.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast is unchecked until it runs: a root that is not a ConstraintLayout throws
      // ClassCastException here, after all 35 lookups have passed.
      return new ActivityViewGeofenceBinding((ConstraintLayout) rootView, allPushNotifications,
          allPushNotificationsRightCaretRightCaret, appBar, coordinatorContentLayout,
          driversRightCaret, driversTitle, editGeofenceButton, emailNotificationsListItem,
          emailRightCaret, emailTitle, groupRightCaret, groupTitle, handle, map, monitorAll,
          monitorAllSwitch, monitoringDriversListItem, monitoringGroupsListItem,
          monitoringTrackerListItem, notificationBottomSheet, notificationTitle,
          notifyMePushNotificationSwitch, pushNotificationsListItem, rightCaret,
          selectedAllPushNotificationsText, selectedDriversText, selectedEmailText,
          selectedGroupsText, selectedTextMessage, selectedTrackersText,
          textMessageNotificationsListItem, textMessageRightCaret, textMessageTitle, title,
          toolbar);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, which gives
    // "<package>:id/handle" in the example above, so the message names the layout ID and not a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure surfaces as NullPointerException with a fixed prefix, so a screen using a layout
    // that lacks any required view stops here unless the caller catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
