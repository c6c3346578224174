/*
 * Converts one AdvancedTripReport into the fields a stop row shows: start and end times in epoch
 * milliseconds, the start address, the stop duration text and the start coordinates. The label
 * getters format those times for display.
 */
package ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.stops;

import com.google.android.gms.maps.model.LatLng;

import java.text.SimpleDateFormat;
import java.util.Date;

import ixvatro.data.webservice._old_services.models.reports.AdvancedTripReport;

public class StopLeg {

    private SimpleDateFormat formatter = new SimpleDateFormat("M/d/yy h:mm aa");

    public Long startDateTime, endDateTime;

    public String locationAddress;

    public String duration;

    public LatLng position;


    public StopLeg(AdvancedTripReport report) {
        // Both report dates must be non-null, or getTime throws here during construction.
        startDateTime = report.getStartDateTime().getTime();
        endDateTime = report.getEndDateTime().getTime();
        locationAddress = report.getStartLocation();
        duration = report.getStopTime();
        position = new LatLng(report.getStartLatitude(), report.getStartLongitude());
    }

    public String getStartDateLabel() {
        return formatter.format(new Date(startDateTime));
    }

    public String getEndDateLabel() {
        return formatter.format(new Date(endDateTime));
    }
}
