/*
 * Flattens one MachineHour into display fields. These are the start and end times as epoch
 * milliseconds, the addresses, the duration and gap in minutes, the segment id, and two LatLng
 * points. The label getters turn the stored millisecond values back into text with a formatter
 * owned by each instance.
 */
package ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.usage_hours;

import com.google.android.gms.maps.model.LatLng;

import java.text.SimpleDateFormat;
import java.util.Date;

import ixvatro.data.webservice._old_services.models.reports.MachineHour;

/**
 * Entry that will be used used as recycler item for Usage Hours trip report
 */
public class UsageReportTripLeg {

    public Long startDateTime;
    public Long endDateTime;

    public String startAddress;
    public String endAddress;

    /**
     * Filled from getDurationMinutes(), so the value counts minutes.
     */
    public long usageHours;
    /**
     * Filled from getMinutesToNextSegment(), the minutes between this segment and the next one.
     */
    public long timeAtLocation;

    public long travelSegmentId;

    public LatLng startPosition;
    public LatLng endPosition;

    private SimpleDateFormat formatter = new SimpleDateFormat("M/d/yy h:mm aa");

    public UsageReportTripLeg(MachineHour hour){
        // Date.getTime() gives milliseconds since the epoch, which are boxed into the Long fields.
        this.startDateTime = hour.getStartDateTime().getTime();
        this.endDateTime = hour.getEndDateTime().getTime();

        this.startAddress = hour.getStartAddress();
        this.endAddress = hour.getEndAddress();

        this.usageHours = hour.getDurationMinutes();
        this.timeAtLocation = hour.getMinutesToNextSegment();

        this.travelSegmentId = hour.getSegmentId();

        // The Maps LatLng constructor clamps latitude to -90..90 and wraps longitude into
        // -180..180.
        this.startPosition = new LatLng(hour.getStartLatitude(), hour.getStartLongitude());
        this.endPosition = new LatLng(hour.getEndLatitude(), hour.getEndLongitude());
    }

    public String getStartDateLabel(){
        // The Long field is unboxed to build a Date with the same millisecond value.
        return formatter.format(new Date(startDateTime));
    }

    public String getEndDateLabel(){
        return formatter.format(new Date(endDateTime));
    }

}
