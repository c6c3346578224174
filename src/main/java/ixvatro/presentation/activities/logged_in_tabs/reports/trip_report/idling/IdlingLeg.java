/*
 * Copies the idle-related fields of one AdvancedTripReport into a flat holder whose public fields
 * the idling list adapter reads. Start and end are stored as epoch milliseconds and formatted on
 * demand as short local date-time labels.
 */
package ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.idling;

import com.google.android.gms.maps.model.LatLng;

import java.text.SimpleDateFormat;
import java.util.Date;

import ixvatro.data.webservice._old_services.models.reports.AdvancedTripReport;

public class IdlingLeg {

    /**
     * Formats the month and day without zero padding, the year as two digits and the time on a
     * 12-hour clock with an AM/PM marker, in the default locale and time zone.
     */
    private SimpleDateFormat formatter = new SimpleDateFormat("M/d/yy h:mm aa");

    public Long startDateTime;
    public Long endDateTime;
    public String locationAddress;
    public String duration;
    public LatLng position;
    public boolean hasAlert;

    public IdlingLeg(AdvancedTripReport report) {

        startDateTime = report.getStartDateTime().getTime();
        endDateTime = report.getEndDateTime().getTime();
        locationAddress = report.getStartLocation();
        duration = report.getIdleTime();
        position = new LatLng(report.getStartLatitude(), report.getStartLongitude());
        hasAlert = report.getHasIdleAlert();
    }

    public String getStartDateLabel(){

        return formatter.format(new Date(startDateTime));
    }

    public String getEndDateLabel(){

        return formatter.format(new Date(endDateTime));
    }
}
