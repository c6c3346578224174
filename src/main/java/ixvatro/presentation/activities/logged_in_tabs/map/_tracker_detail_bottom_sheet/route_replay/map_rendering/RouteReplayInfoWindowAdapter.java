/*
 * Builds the whole info window for a marker whose tag is an EventMarker, filling in the tracker
 * name, the formatted event time, the description and the address. The address comes from the
 * event when it is non-empty. Otherwise a reverse geocode is started, and its result is written
 * into the address view after the view has already been returned. getInfoWindow always returns a
 * view, so the map never falls back to getInfoContents.
 */
package ixvatro.presentation.activities.logged_in_tabs.map._tracker_detail_bottom_sheet.route_replay.map_rendering;

import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.ixvatro.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import ixvatro.data.webservice._old_services.util.StringUtil;
import ixvatro.presentation.activities.logged_in_tabs.map._tracker_detail_bottom_sheet.route_replay.model.EventMarker;
import ixvatro.util.AddressUtil;

public class RouteReplayInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {


    /**
     * M has no leading zero, dd and mm are zero-padded, yy gives two year digits, h is a 12-hour
     * clock and a adds AM or PM. Locale.US keeps the AM/PM text in English.
     */
    private static SimpleDateFormat CALLOUT_DATE_FORMAT = new SimpleDateFormat("M/dd/yy h:mm a", Locale.US);

    private Context context;
    /**
     * Used only as the context for reverse geocoding.
     */
    private Application application;

    public RouteReplayInfoWindowAdapter(Application application, Context context){
        this.context = context;
        this.application = application;
    }


    @Override
    public View getInfoWindow(Marker marker) {
        LayoutInflater layoutInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent, so the root's layout params from XML are not applied.
        View view = layoutInflater.inflate(R.layout.route_replay_callout_layout, null);
        TextView driverNameTextView = view.findViewById(R.id.driverNameTextView);
        TextView dateTimeTextView = view.findViewById(R.id.dateTimeTextView);
        TextView descriptionTextView = view.findViewById(R.id.descriptionTextView);
        TextView addressTextView = view.findViewById(R.id.addressTextView);

        // A marker with any other tag, or none, gets the layout with its default text.
        if(marker.getTag() instanceof EventMarker) {
            EventMarker eventMarker = (EventMarker) marker.getTag();
            driverNameTextView.setText(eventMarker.getTrackerName());
            dateTimeTextView.setText(CALLOUT_DATE_FORMAT.format(new Date(eventMarker.getTimeMilliseconds())));
            descriptionTextView.setText(eventMarker.getDescription());

            if (!StringUtil.isNullOrEmpty(eventMarker.getAddress())) {

                addressTextView.setText(eventMarker.getAddress());

            } else {
                final LatLng position = eventMarker.getPosition();
                // The view has already been returned when this callback runs, so the address text
                // is filled in whenever the lookup finishes.
                AddressUtil.reverseGeocode(application, position.latitude, position.longitude, address -> {
                    addressTextView.setText(address);
                    return null;
                });
            }
        }
        return view;
    }

    @Override
    public View getInfoContents(Marker marker) {
        // The map uses this only when getInfoWindow returns null, which never happens here.
        return null;
    }
}
