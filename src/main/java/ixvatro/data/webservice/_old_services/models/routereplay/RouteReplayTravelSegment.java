/*
 * Builds one travel segment from JSON: fromJson reads both addresses, then hands each object of
 * the events array to RouteReplayEvent.fromJson and appends it, keeping the array's order. It is
 * package-private, so segments come from RouteReplayRoute.fromJson or other code in this package.
 */
package ixvatro.data.webservice._old_services.models.routereplay;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import ixvatro.data.webservice._old_services.util.JsonUtil;

/**
 * One travel segment of a trip: its addresses and the events along it. A missing address reads as
 * the text "null", which callers check for.
 */
public class RouteReplayTravelSegment {
    private String startAddress;
    private String endAddress;
    private final List<RouteReplayEvent> events = new ArrayList<>();

    static RouteReplayTravelSegment fromJson(JSONObject json) {
        RouteReplayTravelSegment segment = new RouteReplayTravelSegment();
        // optString gives an empty string when the key is absent, so callers may see an empty
        // string, "null" or an address.
        segment.startAddress = json.optString("startAddress");
        segment.endAddress = json.optString("endAddress");
        JsonUtil.parseJSONArraySafe(json.optJSONArray("events"), new JsonUtil.JSONParseCallbacks() {
            @Override
            public void onParseJSONObject(JSONObject jsonObject) {
                segment.events.add(RouteReplayEvent.fromJson(jsonObject));
            }
        });
        return segment;
    }

    public String getStartAddress() {
        return startAddress;
    }

    public String getEndAddress() {
        return endAddress;
    }

    public List<RouteReplayEvent> getEvents() {
        return events;
    }
}
