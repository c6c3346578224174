/*
 * Builds a trip's route from a JSON reply by passing each object of its segments array to
 * RouteReplayTravelSegment.fromJson, in array order.
 */
package ixvatro.data.webservice._old_services.models.routereplay;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import ixvatro.data.webservice._old_services.util.JsonUtil;

/**
 * The route of one trip of the trip reports, read from reports/getRouteReplayForTravelSegment.
 */
public class RouteReplayRoute {
    /**
     * Final and filled only by fromJson; getSegments returns this same list rather than a copy.
     */
    private final List<RouteReplayTravelSegment> segments = new ArrayList<>();

    public static RouteReplayRoute fromJson(JSONObject json) {
        RouteReplayRoute route = new RouteReplayRoute();
        JsonUtil.parseJSONArraySafe(json.optJSONArray("segments"), new JsonUtil.JSONParseCallbacks() {
            @Override
            public void onParseJSONObject(JSONObject jsonObject) {
                route.segments.add(RouteReplayTravelSegment.fromJson(jsonObject));
            }
        });
        return route;
    }

    public List<RouteReplayTravelSegment> getSegments() {
        return segments;
    }
}
