/*
 * Maps tracker status keys and alert codes to drawable resources, and renders those drawables or
 * inflated marker layouts into bitmaps for display on a map. Two string switches are the base:
 * status keys go through getResourceVector and alert codes through getResourceVectorWithAlertCode,
 * and both fall back to the offline icon for unknown strings. The marker builders inflate a layout
 * with no parent, fill its views from a tracker, geofence or string, then pass the root to
 * createBitmapFromView, which measures, lays out and draws it. Every method is static and keeps no
 * state between calls, building new views and bitmaps each time.
 */
package ixvatro.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.ixvatro.R;

import ixvatro.data.database.entities.trackers.Tracker;
import ixvatro.data.database.entities.trackers.TrackerStatus;
import ixvatro.presentation.activities.logged_in_tabs.customers.model.GeofenceType;
import ixvatro.presentation.activities.logged_in_tabs.map._tracker_detail_bottom_sheet.geofences.model.GeofenceActivity;

public class StatusIconUtil {
  /**
   * Resolves a status icon key to a drawable resource id through an exact, case-sensitive string
   * switch. Vehicle and asset keys each have their own icon for eight compass directions plus
   * stop, while braking and offline keys share icons across both kinds; for example,
   * "asset-braking" and "vehicle-braking" both give ic_harsh_braking. A null key throws
   * NullPointerException, because a Java string switch hashes its operand.
   */
  public static int getResourceVector(String identifier) {
    switch (identifier) {
      case ("vehicle-stop"):
        return R.drawable.ic_vehicle_stopped;
      case ("vehicle-braking"):
      case ("asset-braking"):
        return R.drawable.ic_harsh_braking;
      case ("vehicle-idle"):
        return R.drawable.ic_vehicle_idling;
      case ("vehicle-high-speed"):
        return R.drawable.ic_vehicle_high_speed;
      case ("vehicle-speeding"):
        return R.drawable.ic_alerts_speeding;
      case ("vehicle-dir-n"):
        return R.drawable.ic_vehicle_north;
      case ("vehicle-dir-s"):
        return R.drawable.ic_vehicle_south;
      case ("vehicle-dir-e"):
        return R.drawable.ic_vehicle_east;
      case ("vehicle-dir-ne"):
        return R.drawable.ic_vehicle_north_east;
      case ("vehicle-dir-nw"):
        return R.drawable.ic_vehicle_north_west;
      case ("vehicle-dir-w"):
        return R.drawable.ic_vehicle_west;
      case ("vehicle-dir-se"):
        return R.drawable.ic_vehicle_south_east;
      case ("vehicle-dir-sw"):
        return R.drawable.ic_vehicle_south_west_;
      case ("asset-stop"):
        return R.drawable.ic_asset_stopped;
      case ("asset-dir-n"):
        return R.drawable.ic_asset_north;
      case ("asset-dir-s"):
        return R.drawable.ic_asset_south;
      case ("asset-dir-e"):
        return R.drawable.ic_asset_east;
      case ("asset-dir-w"):
        return R.drawable.ic_asset_west;
      case ("asset-dir-ne"):
        return R.drawable.ic_asset_north_east;
      case ("asset-dir-se"):
        return R.drawable.ic_asset_south_east;
      case ("asset-dir-nw"):
        return R.drawable.ic_asset_north_west;
      case ("asset-dir-sw"):
        return R.drawable.ic_asset_south_west;
      // "not-active" and both offline keys map to the same icon as the default branch, so they
      // differ from an unknown key only in not being logged.
      case ("not-active"):
      case ("asset-offline"):
      case ("vehicle-offline"):
        return R.drawable.ic_offline;
      // Unknown keys, such as "vehicle-dir-NE" in the wrong case, are logged at debug level and
      // shown with the offline icon instead of failing, so callers always get a usable resource
      // id.
      default:
        Log.d("NO TRACKER ICON FOR STATUS", identifier);
        return R.drawable.ic_offline;
    }
  }

  /**
   * Resolves an alert code to its drawable resource id with the same exact-match switch, where
   * several codes share one icon; for example, OWL_HARSH_BRAKING and HARSH_BRAKING share one, and
   * so do the three DIAGNOSTIC_TROUBLE_CODE variants. A null code throws NullPointerException.
   */
  public static int getResourceVectorWithAlertCode(String alertCode) {
    switch (alertCode) {
      case ("LOW_HUMIDITY"):
        return R.drawable.ic_alerts_low_humidity;
      case ("HIGH_HUMIDITY"):
        return R.drawable.ic_alerts_high_humidity;
      case ("HIGH_TEMPERATURE"):
        return R.drawable.ic_alerts_high_temperature;
      case ("LOW_TEMPERATURE"):
        return R.drawable.ic_alerts_low_temperature;
      case ("ASSET_LOW_BATTERY"):
      case ("VEHICLE_LOW_BATTERY"):
        return R.drawable.ic_alerts_low_battery;
      case ("UNAUTHORIZED_USE"):
        return R.drawable.ic_alerts_unauthorized_use;
      case ("OWL_HARSH_BRAKING"):
      case ("HARSH_BRAKING"):
        return R.drawable.ic_alerts_harsh_braking;
      case ("SPEEDING"):
        return R.drawable.ic_alerts_speeding;
      case ("HIGH_SPEED"):
        return R.drawable.ic_alerts_high_speed;
      case ("OWL_RAPID_ACCELERATION"):
      case ("RAPID_ACCELERATION"):
        return R.drawable.ic_alerts_rapid_acceleration;
      case ("IDLE"):
        return R.drawable.ic_alerts_idling;
      case ("SOS"):
        return R.drawable.ic_alerts_sos;
      case ("BROKEN_GLASS"):
        return R.drawable.ic_alerts_broken_glass;
      case ("IDLE_START"):
        return R.drawable.ic_alerts_idling_started;
      case ("IDLE_END"):
        return R.drawable.ic_alerts_idling_stopped;
      // UNKNOWN and HISTORY codes reuse the custom video icon.
      case ("UNKNOWN"):
      case ("HISTORY"):
      case ("CUSTOM_VIDEO"):
        return R.drawable.ic_alerts_custom_video;
      case ("NO_SIGNAL"):
        return R.drawable.ic_alerts_no_gps;
      case ("NO_SIGNAL_MODEM"):
        return R.drawable.ic_alerts_offline;
      case ("MOVEMENT"):
        return R.drawable.ic_alerts_movement;
      case ("POWER_ON"):
        return R.drawable.ic_alerts_power_on;
      case ("POWER_OFF"):
        return R.drawable.ic_alerts_power_off;
      case ("IGNITION_ON"):
        return R.drawable.ic_alerts_ignition_on;
      case ("IGNITION_OFF"):
        return R.drawable.ic_alerts_ignition_off;
      case ("INACTIVITY_IGNITION"):
      case ("INACTIVITY_IGNITION_END"):
        return R.drawable.ic_alerts_tracker_inactive;
      case ("INACTIVITY_GEOFENCE"):
      case ("INACTIVITY_GEOFENCE_START"):
      case ("INACTIVITY_GEOFENCE_END"):
        return R.drawable.ic_alerts_geofence_inactive;
      case ("SENSOR_ONE_HIGH"):
        return R.drawable.ic_alert_sensor_1_high;
      case ("SENSOR_ONE_LOW"):
        return R.drawable.ic_alert_sensor_1_low;
      case ("SENSOR_TWO_HIGH"):
        return R.drawable.ic_alert_sensor_2_high;
      case ("SENSOR_TWO_LOW"):
        return R.drawable.ic_alert_sensor_2_low;
      case ("GEOFENCE_ENTERED"):
        return R.drawable.ic_alerts_geofence_entered;
      case ("GEOFENCE_EXITED"):
        return R.drawable.ic_alerts_geofence_exited;
      case ("GEOFENCE"):
        return R.drawable.ic_alerts_geofence;
      case ("DIAGNOSTIC_TROUBLE_CODE"):
      case ("DIAGNOSTIC_TROUBLE_CODE_CLEAR"):
      case ("DIAGNOSTIC_TROUBLE_CODE_NEW"):
        return R.drawable.ic_alerts_check_engine;
      case ("COLLISION"):
        return R.drawable.ic_alerts_collision;
      case ("FIRST_IGNITION_OF_DAY"):
        return R.drawable.ic_alerts_ignition_first_of_the_day;
      case ("SENSOR_USE_EXCEEDS_LIMIT"):
        return R.drawable.ic_alerts_sensor_exceeds_limit;
      // Unlisted codes are logged and fall back to ic_offline, the same icon getResourceVector
      // uses, not the ic_alerts_offline icon that NO_SIGNAL_MODEM gets.
      default:
        Log.d("NO ALERT ICON for ", alertCode);
        return R.drawable.ic_offline;
    }
  }

  /**
   * Returns the gray circle drawable with its bounds already set to its intrinsic size by
   * getDrawable.
   */
  public static Drawable getResourceClusterDrawable(Context context) {
    return getDrawable(context, R.drawable.circle_gray);
  }

  /**
   * Both bitmap wrappers chain a lookup into getBitmapFromVectorDrawable, so an unknown key yields
   * the offline icon's bitmap rather than an error.
   */
  public static Bitmap getResourceBitMap(Context context, String identifier) {
    return getBitmapFromVectorDrawable(context, getResourceVector(identifier));
  }

  public static Bitmap getResourceBitMapWithAlertCode(Context context, String alertCode) {
    return getBitmapFromVectorDrawable(context, getResourceVectorWithAlertCode(alertCode));
  }

  /**
   * Loads the drawable through Resources with a null theme instead of through ContextCompat, and
   * returns it as a drawable without rasterizing it.
   */
  public static Drawable getDrawableWithAlertCode(Context context, String alertCode) {
    int id = getResourceVectorWithAlertCode(alertCode);
    return context.getResources().getDrawable(id, null);
  }

  /**
   * Rasterizes a drawable at its intrinsic size into an ARGB_8888 bitmap. The bitmap is sized
   * first, then the drawable's bounds are set to the full canvas so it fills the bitmap exactly;
   * for example, a vector with a 48x48 pixel intrinsic size yields a 48x48 bitmap. A drawable with
   * no intrinsic size reports -1, and createBitmap throws for that.
   */
  public static Bitmap getBitmapFromVectorDrawable(Context context, int drawableId) {
    Drawable drawable = ContextCompat.getDrawable(context, drawableId);

    Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
        drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);
    // A drawable's default bounds are an empty rectangle, so without this step nothing would be
    // drawn onto the bitmap.
    drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
    drawable.draw(canvas);
    return bitmap;
  }

  /**
   * Loads a drawable and sets its bounds to its intrinsic width and height, using a bitmap and
   * canvas of that size. It returns the drawable itself rather than a bitmap, and the marker
   * builders hand it to an ImageView.
   */
  private static Drawable getDrawable(Context context, int drawable) {
    Drawable icon = ContextCompat.getDrawable(context, drawable);
    Bitmap bitmap = Bitmap.createBitmap(icon.getIntrinsicWidth(),
        icon.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);
    icon.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());

    return icon;
  }

  /**
   * Builds a customer location marker bitmap from the customer_location_marker layout. Only the
   * landmark type swaps the icon, and any other type keeps the icon the layout declares. A null
   * geofenceType throws on equals.
   */
  public static Bitmap createCustomerLocationMarker(Context context, String geofenceType, boolean labelShouldApear, String label) {
    ConstraintLayout layoutView = (ConstraintLayout) LayoutInflater.from(context).inflate(R.layout.customer_location_marker, null);
    ImageView typeIconImageView = layoutView.findViewById(R.id.icon);
    TextView labelTextView = layoutView.findViewById(R.id.title);
    ImageView notchImageView = layoutView.findViewById(R.id.notch);
    ConstraintLayout backgroundView = layoutView.findViewById(R.id.background_view);

    if (geofenceType.equals(GeofenceType.Landmark.getType())) {
      typeIconImageView.setImageResource(R.drawable.ic_customers_landmark);
    }

    // Both branches keep the type icon visible. The label branch also shows the notch and
    // background, while the other hides them with GONE so they take no space and the bitmap
    // measures smaller. The label text is set only when the label will be shown.
    if (labelShouldApear) {
      typeIconImageView.setVisibility(View.VISIBLE);
      labelTextView.setText(label);
      notchImageView.setVisibility(View.VISIBLE);
      backgroundView.setVisibility(View.VISIBLE);
    } else {
      typeIconImageView.setVisibility(View.VISIBLE);
      notchImageView.setVisibility(View.GONE);
      backgroundView.setVisibility(View.GONE);
    }

    return createBitmapFromView(layoutView);
  }

  /**
   * Builds a tracker marker showing a status icon and a timer label. The background and notch
   * colour follow the tracker status: idling or moving gives green, stopped gives red, and any
   * other status gives black.
   */
  public static Bitmap createMarkerWithTimerLabelFromLayout(Context context, Tracker tracker) {
    ConstraintLayout layoutView = (ConstraintLayout) LayoutInflater.from(context).inflate(R.layout.a_new_time_label_layout, null);
    ConstraintLayout backgroundView = layoutView.findViewById(R.id.background_view);
    ImageView statusIcon = layoutView.findViewById(R.id.status_icon);
    ImageView notch = layoutView.findViewById(R.id.notch);
    TextView statusDurationTextView = layoutView.findViewById(R.id.status_duration_text_view);
    ImageView timerLabelIcon = layoutView.findViewById(R.id.timer_label_icon);

    if (tracker.getStatus().equals(TrackerStatus.STATUS.IDLING.stringValue) || tracker.getStatus().equals(TrackerStatus.STATUS.MOVING.stringValue)) {
      backgroundView.setBackground(context.getResources().getDrawable(R.drawable.rectangle_rounded_corners_shape_green, null));
      notch.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_timer_label_notch_green, null));
    } else if (tracker.getStatus().equals(TrackerStatus.STATUS.STOPPED.stringValue)) {
      backgroundView.setBackground(context.getResources().getDrawable(R.drawable.rectangle_rounded_corners_shape_red, null));
      notch.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_timer_label_notch_red, null));
    } else {
      backgroundView.setBackground(context.getResources().getDrawable(R.drawable.rectangle_rounded_corners_shape_black, null));
      notch.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_timer_label_notch_black, null));
    }

    // The status icon goes through getResourceVector, so an unrecognized status key shows the
    // offline icon.
    statusIcon.setImageDrawable(getDrawable(context, getResourceVector(tracker.getStatusIconKey())));
    statusDurationTextView.setText(tracker.getTimerLabel());

    // A case-sensitive substring test picks the label icon: a label like "45 MPH" gets the
    // speedometer, while "12 min" or "45 mph" gets the timer icon.
    if (tracker.getTimerLabel().contains("MPH")) {
      timerLabelIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_speedometer, null));
    } else {
      timerLabelIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_timer_label_icon, null));
    }

    Bitmap bitmap = createBitmapFromView(layoutView);
    return bitmap;
  }

  /**
   * Renders the given distance or duration text into the geofence midpoint marker layout. The
   * bitmap's width follows the text length, because the view is measured without constraints.
   */
  public static Bitmap createGeofenceMeasureMarker(Context context, String distanceDuration) {
    ConstraintLayout layoutView = (ConstraintLayout) LayoutInflater.from(context).inflate(R.layout.geofence_midpoint_measure_marker, null);
    TextView distanceDurationLabel = layoutView.findViewById(R.id.text);

    distanceDurationLabel.setText(distanceDuration);

    Bitmap bitmap = createBitmapFromView(layoutView);
    return bitmap;
  }

  /**
   * Applies the same colour and status-icon rules as the timer marker, but the label is the
   * driver's full name. Plain concatenation means a null first or last name appears as the text
   * "null", and if both are missing the label reads "null null".
   */
  public static Bitmap createMarkerWithNameLabelFromLayout(Context context, Tracker tracker) {
    ConstraintLayout layoutView = (ConstraintLayout) LayoutInflater.from(context).inflate(R.layout.map_tracker_name_label_layout, null);
    ConstraintLayout backgroundView = layoutView.findViewById(R.id.background_view);
    ImageView statusIcon = layoutView.findViewById(R.id.status_icon);
    ImageView notch = layoutView.findViewById(R.id.notch);
    TextView trackerNameTextView = layoutView.findViewById(R.id.tracker_name_text_view);

    if (tracker.getStatus().equals(TrackerStatus.STATUS.IDLING.stringValue) || tracker.getStatus().equals(TrackerStatus.STATUS.MOVING.stringValue)) {
      backgroundView.setBackground(context.getResources().getDrawable(R.drawable.rectangle_rounded_corners_shape_green, null));
      notch.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_timer_label_notch_green, null));
    } else if (tracker.getStatus().equals(TrackerStatus.STATUS.STOPPED.stringValue)) {
      backgroundView.setBackground(context.getResources().getDrawable(R.drawable.rectangle_rounded_corners_shape_red, null));
      notch.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_timer_label_notch_red, null));
    } else {
      backgroundView.setBackground(context.getResources().getDrawable(R.drawable.rectangle_rounded_corners_shape_black, null));
      notch.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_timer_label_notch_black, null));
    }

    statusIcon.setImageDrawable(getDrawable(context, getResourceVector(tracker.getStatusIconKey())));
    trackerNameTextView.setText(tracker.getDriverFirstName() + " " + tracker.getDriverLastName());

    Bitmap bitmap = createBitmapFromView(layoutView);
    return bitmap;
  }

  /**
   * Renders the geofence's name into the geofence marker layout and returns it as a bitmap.
   */
  public static Bitmap createGeofenceMarker(Context context, GeofenceActivity geofence) {
    ConstraintLayout layoutView = (ConstraintLayout) LayoutInflater.from(context).inflate(R.layout.geofence_marker_layout, null);
    TextView geofenceName = layoutView.findViewById(R.id.geofence_name);
    geofenceName.setText(geofence.name);
    Bitmap bitmap = createBitmapFromView(layoutView);
    return bitmap;
  }

  /**
   * Turns an inflated, parentless view into a bitmap at its natural size, and every marker builder
   * ends here.
   */
  private static Bitmap createBitmapFromView(View view) {
    // Inflating with a null parent leaves the root without layout params, so wrap-content params
    // are attached before measuring.
    view.setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT));
    // UNSPECIFIED specs with size 0 let the view take whatever size its content asks for, so long
    // labels widen the bitmap instead of being clipped.
    view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

    // Layout has to run after measure so that children get positions before drawing, and the root
    // is placed at the origin so it draws from the bitmap's top-left corner.
    view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());

    // If the view measures to zero width or height, createBitmap throws IllegalArgumentException.
    Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);
    view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
    view.draw(canvas);

    return bitmap;
  }
}
