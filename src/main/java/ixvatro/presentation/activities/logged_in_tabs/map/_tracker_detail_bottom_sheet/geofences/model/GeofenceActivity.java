package ixvatro.presentation.activities.logged_in_tabs.map._tracker_detail_bottom_sheet.geofences.model;

import android.content.Context;
import android.graphics.Color;
import android.os.Parcelable;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import ixvatro.data.webservice._old_services.models.Datum;
import ixvatro.presentation.activities.logged_in_tabs.map.clustering.ClusterModel;

// this implements cluster model so that it can be used
// in a cluster manager for geofence marker rendering
public abstract class GeofenceActivity implements Parcelable, ClusterModel {
    public String name; // name of the geofence
    public String duration; // ex: 1h 4m

    public String enterTimeString; // ex: 10:23 AM,
    public String enterDateString; // ex: Wed, 8/23/23

    public String exitTimeString; // ex: 11:23 AM,
    public String exitDateString; // ex: Wed, 8/23/23

    public long enterDateTime; // used for sorting calendar days
    public long exitDateTime;

    public LatLng position; // ex: 25.547784,-80.582880

    Long geofenceId;
    Long geofenceActivityId;

    int fillColor; // ex: #884c8bf5

    public GeofenceActivity(){} // default

    /**
     * Expects non-null lat and lon in the model; casting a null to double throws.
     */
    GeofenceActivity(Datum geofenceModel){
        this.name = geofenceModel.getName();
        this.position = new LatLng((double) geofenceModel.getLat(), (double) geofenceModel.getLon());
        this.geofenceActivityId = geofenceModel.getGeofenceActivityId();
        this.geofenceId = geofenceModel.getGeofenceId();
        this.fillColor = parseColor(geofenceModel.getColor());

        this.enterDateTime = geofenceModel.getEnterDateTime();
        Date enterDateTime = new Date(this.enterDateTime);
        this.enterDateString = this.dateFormatter.format(enterDateTime);
        // The trailing comma goes into the stored string, so views show it as is.
        this.enterTimeString = timeFormatter.format(enterDateTime) + ",";

        this.exitDateTime = geofenceModel.getExitDateTime();
        Date exitDateTime = new Date(this.exitDateTime);
        this.exitDateString = this.dateFormatter.format(exitDateTime);
        this.exitTimeString = timeFormatter.format(exitDateTime) + ",";

        // 0 is default for time
        // if we have an exit time, compute the the duration
        if(this.exitDateTime != 0){
            this.duration = createDurationString(
                    geofenceModel.getDurationHours(),
                    geofenceModel.getDurationMinutes());
        }
        else{
            // tracker is still inside the geofence
            this.duration = createDurationStringForTrackerCurrentlyInGeofence(
                    this.enterDateTime);
        }
    }

    /**
     * SimpleDateFormat is not thread-safe, and these shared static formatters assume use from one
     * thread.
     */
    private static SimpleDateFormat timeFormatter = new SimpleDateFormat("h:mm a", Locale.US);
    private static SimpleDateFormat dateFormatter = new SimpleDateFormat("EEE, M/d/yy", Locale.US);

    public static String createDurationString(Integer hours, Integer minutes){
        // Returns an empty string when both values are null or zero.
        String durationString = "";
        if(hours != null && hours > 0){
            durationString += hours + "h ";
        }
        if(minutes != null && minutes > 0){
            durationString += minutes + "m";
        }
        return durationString;
    }

    public static String createDurationStringForTrackerCurrentlyInGeofence(long enterDateTime){
        long currentDateTime = Calendar.getInstance().getTimeInMillis();
        long timeDiff = Math.max(0L, currentDateTime - enterDateTime);
        return getDuration(timeDiff);
    }

    /**
     * Example: 3,900,000 ms gives 1 hour with 300,000 ms left, so the result is "1h 5m ".
     */
    public static String getDuration(long time) {
        // A negative duration lands here.
        if (time < 0) {
            throw new IllegalArgumentException("Duration must be greater than zero!");
        }

        long hours = TimeUnit.MILLISECONDS.toHours(time);
        if(hours < 1){
            hours = 0;
            // leave time as is, we aren't going to subtract anything, since hours is 0
        }
        else{
            time -= TimeUnit.HOURS.toMillis(hours);
        }

        long minutes = TimeUnit.MILLISECONDS.toMinutes(time);

        StringBuilder sb = new StringBuilder(64);
        if(hours >= 1){
            sb.append(hours);
            sb.append("h ");
        }

        sb.append(minutes);
        sb.append("m ");

        return (sb.toString());
    }

    private int parseColor(String color){
        // Example: "4c8b" pads to "4C8B00" and becomes "#884C8B00"; the 88 sets a fixed alpha.
        StringBuilder sb = new StringBuilder(color);

        // pad with trailing zeros up to 6 digits
        while(sb.length() < 6){
            sb.append("0");
        }

        String newColor = "#88" + sb.toString().toUpperCase();
        try{
            return Color.parseColor(newColor);
        }
        catch(Exception e){
            // Any parse failure, such as non-hex input, falls back to translucent yellow.
            return Color.parseColor("#88ffff00"); // default it to yellow if we can't parse it
        }
    }

        public abstract void drawShape(Context context, GoogleMap map);

    // cluster model
    @Override
    public Double getLatitude() {
        return this.position.latitude;
    }

    @Override
    public Double getLongitude() {
        return this.position.longitude;
    }
}
