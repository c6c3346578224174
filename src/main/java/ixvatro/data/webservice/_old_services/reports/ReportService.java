/*
 * Fetches fleet, asset-tracker and per-vehicle report data from the server's mobile report
 * endpoints and turns the JSON replies into model objects. Each static method builds a JSON
 * request and posts it through RestClient. It checks isSuccess, then parses the reply with
 * JsonUtil.parseJSONArraySafe callbacks, a model's fromJson factory, or Gson. The two fleet-wide
 * methods group summaries into SparseArrays keyed by fleet id, add a list of all entries under key
 * 0, and pass the arrays to ReportFactory.build. The trip, stop and idle methods return lists
 * ordered newest first. The only shared state is the static date formatter and the key constants.
 */
package ixvatro.data.webservice._old_services.reports;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ixvatro.data.webservice._old_services.communication.RestClient;
import ixvatro.data.webservice._old_services.communication.RestResponse;
import ixvatro.data.webservice._old_services.models.ReportCard;
import ixvatro.data.webservice._old_services.models.reports.AdvancedTripReport;
import ixvatro.data.webservice._old_services.models.reports.AggregatedAssetTrackerDriverSummary;
import ixvatro.data.webservice._old_services.models.reports.AggregatedAssetTrackerGroupSummary;
import ixvatro.data.webservice._old_services.models.reports.AggregatedDriverActivitySummary;
import ixvatro.data.webservice._old_services.models.reports.AggregatedGroupActivitySummary;
import ixvatro.data.webservice._old_services.models.reports.DailyGroupActivitySummary;
import ixvatro.data.webservice._old_services.models.reports.SafetyReportModel;
import ixvatro.data.webservice._old_services.models.reports.SerializableSparseArray;
import ixvatro.data.webservice._old_services.models.routereplay.RouteReplayRoute;
import ixvatro.data.webservice._old_services.util.JsonUtil;
import ixvatro.data.webservice._old_services.util.UserMessageException;
import ixvatro.presentation.activities.logged_in_tabs.reports.ReportFactory;
import ixvatro.presentation.activities.logged_in_tabs.reports.model.Report;
import ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.idling.IdlingLeg;
import ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.stops.StopLeg;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stateless holder of static download methods; callers never need an instance, and the methods can
 * be called in any order.
 */
public class ReportService implements FleetReportInfo, EntityReportInfo {

    private static final String TAG = "ReportService";

    /**
     * Formats a millisecond timestamp as eight digits (four-digit year, two-digit month, two-digit
     * day) in the device's default time zone. Only fetchReports and downloadAssetTrackerReports
     * use it; the per-vehicle methods send raw milliseconds instead.
     */
    private static DateFormat dateRangeFormat = new SimpleDateFormat("yyyyMMdd");
    /**
     * Builds the list of fleet activity reports for a date range and a selection of groups,
     * vehicles and app drivers. On any exception, or when the server reports no success, it
     * returns an empty list rather than null.
     */
    public static List<Report> fetchReports(Context context,
            Long startDate,
            Long endDate,
            List<Long> groupIds,
            List<Long> vehicleIds,
            List<Long> appDriverIds) {

        try {
            JSONObject jsonRequest = new JSONObject();
            // startDate and endDate are epoch milliseconds; only the calendar day survives
            // formatting, so any time of day within the same local day yields the same request
            // value.
            Date in = new Date(startDate);
            String formattedStart = dateRangeFormat.format(in);
            jsonRequest.put(REQUEST_KEY_START_DATE, formattedStart);
            in = new Date(endDate);
            String formattedEnd = dateRangeFormat.format(in);
            jsonRequest.put(REQUEST_KEY_END_DATE, formattedEnd);
            // Each id list goes into the request as a JSON array under its own key; an empty list
            // becomes an empty array.
            jsonRequest.put(REQUEST_KEY_FLEET_ID, new JSONArray(groupIds));
            jsonRequest.put(REQUEST_KEY_VEHICLE_ID, new JSONArray(vehicleIds));
            jsonRequest.put(REQUEST_KEY_DRIVER_ID, new JSONArray(appDriverIds));

            RestResponse rr = RestClient.postJson(context, "/ibis/rest/mobile/reports/getReports", jsonRequest);

            // The reports object is read before the success check; org.json's getJSONObject throws
            // when the key is absent, which lands in the catch and yields the empty list.
            final JSONObject reports = rr.getDataJsonValue().getJSONObject("reports");

            if (rr.isSuccess()) {

                // Totals By Fleet
                final SerializableSparseArray<AggregatedGroupActivitySummary> totalsByGroup = new SerializableSparseArray<>();
                // Each fleet id maps to that fleet's daily summaries, filled in reply order and
                // sorted afterwards.
                final SerializableSparseArray<List<DailyGroupActivitySummary>> dailyByGroup = new SerializableSparseArray<>();
                final SerializableSparseArray<List<AggregatedDriverActivitySummary>> totalsByDriver = new SerializableSparseArray<>();
                // Same shape as totalsByDriver but built from the app-driver array.
                final SerializableSparseArray<List<AggregatedDriverActivitySummary>> totalByAppDrivers = new SerializableSparseArray<>();

                JSONArray totalsByGroupArray = reports.optJSONArray(RESPONSE_KEY_TOTALS_BY_GROUP);
                JSONArray dailyByGroupArray = reports.optJSONArray(RESPONSE_KEY_DAILY_BY_GROUP);

                JsonUtil.parseJSONArraySafe(totalsByGroupArray, new JsonUtil.JSONParseCallbacks() {
                    @Override
                    public void onParseJSONObject(JSONObject jsonObject) {
                        final AggregatedGroupActivitySummary totalSummary = AggregatedGroupActivitySummary.fromJson(jsonObject);
                        // Keyed by the fleet id cast to int; if two entries share a fleet id, the
                        // later one replaces the earlier.
                        totalsByGroup.put((int) totalSummary.getFleetId(), totalSummary);
                    }
                });

                JsonUtil.parseJSONArraySafe(dailyByGroupArray, new JsonUtil.JSONParseCallbacks() {
                    @Override
                    public void onParseJSONObject(JSONObject jsonObject) {
                        final DailyGroupActivitySummary dailyGroupSummary = DailyGroupActivitySummary.fromJson(jsonObject);
                        // get with a default returns a fresh list for a fleet seen for the first
                        // time, but does not store it, which is why the list is put back below.
                        List dailyGroupSummaries = dailyByGroup.get((int) dailyGroupSummary.getFleetId(), new ArrayList<>());
                        dailyGroupSummaries.add(dailyGroupSummary);
                        // Storing the list again is harmless for fleets already present and
                        // required for new ones; without it the first summary of each fleet would
                        // be lost.
                        dailyByGroup.put((int) dailyGroupSummary.getFleetId(), dailyGroupSummaries);
                    }
                });

                // Sort the lists of Daily Group Summaries
                for (int ii = 0; ii < dailyByGroup.size(); ii++) {
                    // SparseArray iterates by index, so the key at each index is looked up and the
                    // list behind it is sorted in place.
                    int key = dailyByGroup.keyAt(ii);
                    // Sorting happens only after every daily entry is collected, so entries that
                    // arrive out of order still end up ordered by
                    // DailyGroupActivitySummary.SORT_BY_STARTDATE.
                    Collections.sort(dailyByGroup.get(key), DailyGroupActivitySummary.SORT_BY_STARTDATE);
                }

                // Totals By Driver
                JSONArray totalsByDriverArray = reports.optJSONArray(RESPONSE_KEY_TOTALS_BY_DRIVER);

                // Collects every driver summary regardless of fleet, to be stored under key 0 as
                // the whole-selection view.
                final List<AggregatedDriverActivitySummary> entireGroup = new ArrayList<>();
                JsonUtil.parseJSONArraySafe(totalsByDriverArray, new JsonUtil.JSONParseCallbacks() {
                    @Override
                    public void onParseJSONObject(JSONObject jsonObject) {
                        final AggregatedDriverActivitySummary driverSummary = AggregatedDriverActivitySummary.fromJson(jsonObject);

                        // Same get, add, put-back pattern as the daily lists, so a driver
                        // summary's first fleet gets its list stored.
                        List<AggregatedDriverActivitySummary> driverSummaries = totalsByDriver.get((int) driverSummary.getFleetId(), new ArrayList<AggregatedDriverActivitySummary>());
                        driverSummaries.add(driverSummary);
                        entireGroup.add(driverSummary);
                        totalsByDriver.put((int) driverSummary.getFleetId(), driverSummaries);

                    }
                });
                // Key 0 is written after parsing, so it overwrites any list built for a fleet
                // whose id is 0.
                totalsByDriver.put(0, entireGroup);

                // App Drivers
                // Totals
                JSONArray totalByAppDriversArray = reports.optJSONArray(RESPONSE_KEY_TOTAL_BY_APP_DRIVER);
                // Like entireGroup above: all app-driver summaries across fleets, stored under key
                // 0 once parsing ends.
                final List<AggregatedDriverActivitySummary> entireFleet = new ArrayList<>();
                JsonUtil.parseJSONArraySafe(totalByAppDriversArray, new JsonUtil.JSONParseCallbacks() {
                    @Override
                    public void onParseJSONObject(JSONObject jsonObject) {
                        final AggregatedDriverActivitySummary appDriverSummary = AggregatedDriverActivitySummary.fromJson(jsonObject);
                        List<AggregatedDriverActivitySummary> appDriverSummaries = totalByAppDrivers.get((int) appDriverSummary.getFleetId(), new ArrayList<AggregatedDriverActivitySummary>());
                        appDriverSummaries.add(appDriverSummary);
                        entireFleet.add(appDriverSummary);
                        totalByAppDrivers.put((int) appDriverSummary.getFleetId(), appDriverSummaries);
                    }
                });
                totalByAppDrivers.put(0, entireFleet);

                // ReportFactory receives the four arrays plus the original vehicle id list and
                // decides which Report objects to produce.
                return ReportFactory.build(context, totalsByGroup, dailyByGroup, totalsByDriver, totalByAppDrivers, vehicleIds);

            }
        } catch (Exception e) {
            // Any failure, whether from the network, JSON or a model factory, ends here and falls
            // through to the empty list.
            Log.e("Fail", e.getMessage());
        }

        return new ArrayList<>();
    }

    /**
     * Builds the asset-tracker report for a date range. It returns null on a failed or
     * unsuccessful request; exceptions are logged, not rethrown.
     */
    public static Report downloadAssetTrackerReports(final Context context,
            Long startDate,
            Long endDate,
            List<Long> groupIds,
            List<Long> assetTrackers) throws UserMessageException {

        final Map<String, Object> dataMap = new HashMap<>();

        try {
            JSONObject jsonRequest = new JSONObject();
            // The fleet and vehicle arrays are always sent empty; only the two dates vary between
            // calls.
            jsonRequest.put(REQUEST_KEY_FLEET_ID, new JSONArray());
            jsonRequest.put(REQUEST_KEY_VEHICLE_ID, new JSONArray());
            Date in = new Date(startDate);
            String formattedStart = dateRangeFormat.format(in);
            jsonRequest.put(REQUEST_KEY_START_DATE, formattedStart);
            in = new Date(endDate);
            String formattedEnd = dateRangeFormat.format(in);
            jsonRequest.put(REQUEST_KEY_END_DATE, formattedEnd);

            RestResponse rr = RestClient.postJson(context, "/ibis/rest/mobile/reports/getAssetTrackerReports", jsonRequest);

            final JSONObject responseReports = rr.getDataJsonValue().getJSONObject("reports");

            // As in fetchReports, the reports object is read before this check, so a reply without
            // it throws and returns null.
            if (rr.isSuccess()) {


                final SerializableSparseArray<AggregatedAssetTrackerGroupSummary> groupReports = new SerializableSparseArray<AggregatedAssetTrackerGroupSummary>();
                final SerializableSparseArray<List<AggregatedAssetTrackerDriverSummary>> driverReports = new SerializableSparseArray<List<AggregatedAssetTrackerDriverSummary>>();

                // Totals by Group
                JSONArray totalGroupReports = responseReports.optJSONArray(RESPONSE_KEY_TOTAL_BY_GROUP);
                // Totals by Driver
                JSONArray totalDriverReports = responseReports.optJSONArray(REPSONSE_KEY_TOTAL_BY_DRIVER);

                JsonUtil.parseJSONArraySafe(totalGroupReports, new JsonUtil.JSONParseCallbacks() {
                    @Override
                    public void onParseJSONObject(JSONObject jsonObject) {

                        final AggregatedAssetTrackerGroupSummary groupReport = AggregatedAssetTrackerGroupSummary.fromJson(jsonObject);

                        // One group summary per fleet id; a repeated fleet id keeps the last one
                        // parsed.
                        groupReports.put((int) groupReport.getFleetId(), groupReport);
                    }
                });

                final List<AggregatedAssetTrackerDriverSummary> entireGroup = new ArrayList<>();
                JsonUtil.parseJSONArraySafe(totalDriverReports, new JsonUtil.JSONParseCallbacks() {
                    @Override
                    public void onParseJSONObject(JSONObject jsonObject) {
                        final AggregatedAssetTrackerDriverSummary driverReport = AggregatedAssetTrackerDriverSummary.fromJson(jsonObject);
                        // Raw List with a default; the list is put back below so a fleet seen for
                        // the first time gets stored.
                        List dailyDriverSummaries = driverReports.get((int) driverReport.getFleetId(), new ArrayList<AggregatedAssetTrackerDriverSummary>());
                        dailyDriverSummaries.add(driverReport);
                        //Storing AggregatedAssetTrackerDriverSummary in a list to pass across EntireGroup as a fleetId here is being passed as '0'
                        entireGroup.add(driverReport);
                        driverReports.put((int) driverReport.getFleetId(), dailyDriverSummaries);

                    }
                });
                // As with the fleet report, key 0 carries every driver summary and overwrites any
                // list for fleet id 0.
                driverReports.put(0, entireGroup);

                dataMap.put("AssetTrackerTotalByGroup", groupReports);
                dataMap.put("AssetTrackerTotalByDriver", driverReports);

                // This overload of ReportFactory.build takes the group and driver arrays and the
                // asset tracker ids and returns a single Report.
                return ReportFactory.build(context, groupReports, driverReports, assetTrackers);
            }

        } catch (Exception e) {
            Log.e(TAG, "Unable to download asset tracker reports", e);
        }

        return null;
    }

    /**
     * Downloads one vehicle's trips for a time range, ordered newest first. Any exception becomes
     * a UserMessageException("Error"); an unsuccessful reply returns an empty list.
     */
    public static ArrayList<AdvancedTripReport> downloadsMilesTripsReports(final Context mContext,
            long vehicleId,
            Long startDate,
            Long endDate) throws UserMessageException {


        final ArrayList<AdvancedTripReport> mTrips = new ArrayList<>();

        try {

            JSONObject jsonRequest = new JSONObject();
            // The vehicle id is sent under the "driverId" key, as the other per-vehicle endpoints
            // expect.
            jsonRequest.put(REQUEST_KEY_DRIVERID, vehicleId);
            // Unlike the fleet reports, these dates go out as raw epoch milliseconds, not
            // formatted day strings.
            jsonRequest.put(REQUEST_KEY_START_DATE, startDate);
            jsonRequest.put(REQUEST_KEY_END_DATE, endDate);


            RestResponse rr = RestClient.postJson(mContext, "/ibis/rest/mobile/reports/getTripsReportForVehicle", jsonRequest);

            final JSONObject dataJsonValue = rr.getDataJsonValue();

            if (rr.isSuccess()) {

                JSONArray mTripsReportAdvanced = dataJsonValue.optJSONArray(RESPONSE_KEY_TRIPS_REPORT_ARRAY);

                JsonUtil.parseJSONArraySafe(mTripsReportAdvanced, new JsonUtil.JSONParseCallbacks() {
                    @Override
                    public void onParseJSONObject(JSONObject jsonObject) {
                        final AdvancedTripReport trip = AdvancedTripReport.fromJson(jsonObject);
                        mTrips.add(trip);
                    }
                });

            }
        } catch (Exception e) {
            throw new UserMessageException("Error");
        }

        // Ascending sort by start time, then a reverse; for start times 100, 300, 200 this gives
        // 100, 200, 300 and then 300, 200, 100. Trips with equal start times end up in the reverse
        // of their sorted order.
        Collections.sort(mTrips, (advancedTripsReport, second) ->
                Long.compare(advancedTripsReport.getStartDateTime().getTime(), second.getStartDateTime().getTime()));

        Collections.reverse(mTrips);

        return mTrips;
    }

    /**
     * Downloads one vehicle's safety report. It returns null when the server reports no success
     * and throws UserMessageException("Error") on any exception.
     */
    public static SafetyReportModel downloadsSafetyReport(final Context mContext,
            long vehicleId,
            Long startDate,
            Long endDate) throws UserMessageException {

        try {

            JSONObject jsonRequest = new JSONObject();
            jsonRequest.put(REQUEST_KEY_DRIVERID, vehicleId);
            jsonRequest.put(REQUEST_KEY_START_DATE, startDate);
            jsonRequest.put(REQUEST_KEY_END_DATE, endDate);


            RestResponse rr = RestClient.postJson(mContext, "/ibis/rest/mobile/reports/getSafetyReportForVehicle", jsonRequest);

            if (rr.isSuccess()) {

                final GsonBuilder gsonb = new GsonBuilder();
                Gson gson = gsonb.create();

                // Gson maps the whole response JSON, not only its data part, onto
                // SafetyReportModel, so field names must match the top-level reply.
                return gson.fromJson(rr.getJsonValue().toString(), SafetyReportModel.class);

            }
        } catch (Exception e) {
            throw new UserMessageException("Error");
        }

        return null;
    }

    /**
     * Downloads one vehicle's stops and wraps each in a StopLeg, ordered newest first. An
     * unsuccessful reply yields an empty list, and any exception becomes
     * UserMessageException("Error").
     */
    public static List<StopLeg> downloadsStopReport(final Context mContext,
            long vehicleId,
            Long startDate,
            Long endDate) throws UserMessageException {

        final Map<String, Object> dataMap = new HashMap<>();
        final ArrayList<AdvancedTripReport> mAdvancedTripsStopReport = new ArrayList<>();

        try {

            JSONObject jsonRequest = new JSONObject();
            jsonRequest.put(REQUEST_KEY_DRIVERID, vehicleId);
            jsonRequest.put(REQUEST_KEY_START_DATE, startDate);
            jsonRequest.put(REQUEST_KEY_END_DATE, endDate);


            RestResponse rr = RestClient.postJson(mContext, "/ibis/rest/mobile/reports/getStopsReportForVehicle", jsonRequest);

            final JSONObject dataJsonValue = rr.getDataJsonValue();

            if (rr.isSuccess()) {

                JSONArray mTripsReportAdvanced = dataJsonValue.optJSONArray(RESPONSE_KEY_STOPS_REPORT_ARRAY);


                JsonUtil.parseJSONArraySafe(mTripsReportAdvanced, new JsonUtil.JSONParseCallbacks() {
                    @Override
                    public void onParseJSONObject(JSONObject jsonObject) {
                        // org.json's optString returns an empty string for a missing key, so
                        // equals below never sees null.
                        String rowType = jsonObject.optString("rowType");

                        // The "overallStops" summary row is kept out of the returned legs; every
                        // other row, whatever its rowType, is treated as a stop.
                        if (rowType.equals("overallStops")) {
                            dataMap.put("stopsCnt", jsonObject.optString("stopsCnt"));
                            dataMap.put("avgDuration", jsonObject.optString("avgDuration"));
                            dataMap.put("totalDuration", jsonObject.optString("totalDuration"));
                        } else {
                            final AdvancedTripReport trip = AdvancedTripReport.fromJson(jsonObject);
                            mAdvancedTripsStopReport.add(trip);
                        }
                    }
                });
            }

            dataMap.put("advancedTripsReport", mAdvancedTripsStopReport);


        } catch (Exception e) {
            throw new UserMessageException("Error");
        }

        List<StopLeg> mStopLegList = new ArrayList<StopLeg>();

        for (AdvancedTripReport advancedTrip : mAdvancedTripsStopReport) {
            StopLeg mStopLeg = new StopLeg(advancedTrip);
            mStopLegList.add(mStopLeg);
        }

        // Same ascending-then-reverse ordering as the trips list, here on each leg's
        // startDateTime, so the latest stop comes first.
        Collections.sort(mStopLegList,
                (leg, second) -> Long.compare(leg.startDateTime, second.startDateTime));

        Collections.reverse(mStopLegList);

        return mStopLegList;
    }

    /**
     * Same flow as downloadsStopReport, but it reads the "idles" array and builds IdlingLeg
     * objects. The summary row type it skips is "overallIdles".
     */
    public static List<IdlingLeg> downloadIdlesReport(final Context mContext,
            long vehicleId,
            Long startDate,
            Long endDate) throws UserMessageException {

        final Map<String, Object> dataMap = new HashMap<>();
        final ArrayList<AdvancedTripReport> mAdvancedTripsIdlesReports = new ArrayList<>();

        try {

            JSONObject jsonRequest = new JSONObject();
            jsonRequest.put(REQUEST_KEY_DRIVERID, vehicleId);
            jsonRequest.put(REQUEST_KEY_START_DATE, startDate);
            jsonRequest.put(REQUEST_KEY_END_DATE, endDate);


            RestResponse rr = RestClient.postJson(mContext, "/ibis/rest/mobile/reports/getIdlesReportForVehicle", jsonRequest);

            final JSONObject dataJsonValue = rr.getDataJsonValue();

            if (rr.isSuccess()) {

                JSONArray mTripsReportAdvanced = dataJsonValue.optJSONArray(RESPONSE_KEY_IDLES_REPORT_ARRAY);


                JsonUtil.parseJSONArraySafe(mTripsReportAdvanced, new JsonUtil.JSONParseCallbacks() {
                    @Override
                    public void onParseJSONObject(JSONObject jsonObject) {
                        String rowType = jsonObject.optString("rowType");

                        // Only the overall summary row is excluded; all other rows become idling
                        // legs.
                        if (rowType.equals("overallIdles")) {
                            dataMap.put("idleTime", jsonObject.optString("idleTime"));
                            dataMap.put("avgIdleDuration", jsonObject.optString("avgIdleDuration"));
                            dataMap.put("idleAlertCnt", jsonObject.optString("idleAlertCnt"));
                        } else {
                            final AdvancedTripReport trip = AdvancedTripReport.fromJson(jsonObject);
                            mAdvancedTripsIdlesReports.add(trip);
                        }
                    }
                });
            }

            dataMap.put("advancedTripsReport", mAdvancedTripsIdlesReports);


        } catch (Exception e) {
            throw new UserMessageException("Error");
        }

        List<IdlingLeg> mIdlingList = new ArrayList<IdlingLeg>();

        for (AdvancedTripReport Idles : mAdvancedTripsIdlesReports) {
            IdlingLeg mIdlingLeg = new IdlingLeg(Idles);
            mIdlingList.add(mIdlingLeg);
        }

        // Ascending by startDateTime, then reversed, so the most recent idle period is first in
        // the result.
        Collections.sort(mIdlingList,
                (leg, second) -> Long.compare(leg.startDateTime, second.startDateTime));

        Collections.reverse(mIdlingList);

        return mIdlingList;
    }

    /**
     * Downloads a single usage-hours summary for one vehicle and range. It returns null on an
     * unsuccessful reply and throws UserMessageException("Error") on any exception.
     */
    public static AggregatedAssetTrackerDriverSummary downloadUsageHoursReport(final Context mContext,
            long vehicleId,
            Long startDate,
            Long endDate) throws UserMessageException {

        try {

            JSONObject jsonRequest = new JSONObject();
            jsonRequest.put(REQUEST_KEY_DRIVERID, vehicleId);
            jsonRequest.put(REQUEST_KEY_START_DATE, startDate);
            jsonRequest.put(REQUEST_KEY_END_DATE, endDate);

            RestResponse rr = RestClient.postJson(mContext, "/ibis/rest/mobile/reports/getUsageHoursReport", jsonRequest);

            final JSONObject dataJsonValue = rr.getDataJsonValue();

            if (rr.isSuccess()) {

                // optJSONObject gives null when "summary" is absent or not an object; that value
                // goes to fromJson as is.
                final AggregatedAssetTrackerDriverSummary trip = AggregatedAssetTrackerDriverSummary.fromJson(dataJsonValue.optJSONObject("summary"));

                return trip;
            }

        } catch (Exception e) {
            throw new UserMessageException("Error");
        }
        return null;
    }

    /**
     * Fetches the route replay for one travel segment. It returns null on an unsuccessful reply
     * and throws UserMessageException("Error") on any exception.
     */
    public static RouteReplayRoute fetchTripByTravelSegmentId(final Context mContext, Long mTravelSegmentId) throws UserMessageException {

        try {

            JSONObject jsonRequest = new JSONObject();
            jsonRequest.put(REQUEST_KEY_TRAVEL_SEGMENT_ID, mTravelSegmentId);


            RestResponse rr = RestClient.postJson(mContext, "/ibis/rest/mobile/reports/getRouteReplayForTravelSegment", jsonRequest);
            final JSONObject dataJsonValue = rr.getDataJsonValue();
            if (rr.isSuccess()) {
                // optJSONObject yields null if "route" is missing; RouteReplayRoute.fromJson
                // receives it unchanged.
                JSONObject routeReplayJson = dataJsonValue.optJSONObject(RESPONSE_KEY_ROUTE);
                RouteReplayRoute routeReplay = RouteReplayRoute.fromJson(routeReplayJson);

                return routeReplay;
            }

        } catch (Exception e) {
            throw new UserMessageException("Error");
        }
        return null;
    }

    /**
     * Downloads a driver's report card for one month and year. It never returns null from a null
     * data object: an unsuccessful reply, missing data or any parse error all leave as a
     * UserMessageException.
     */
    public static ReportCard downloadReportCard(final Context mContext,
            Long mDriverId, final int month, final int year, boolean isDispatcherEnabled) throws UserMessageException {
        try {
            JSONObject jsonRequest = new JSONObject();
            jsonRequest.put(REQUEST_KEY_DRIVERID, mDriverId);
            jsonRequest.put(KEY_MONTH, month);
            jsonRequest.put(KEY_YEAR, year);

            RestResponse rr = RestClient.postJson(mContext, "/ibis/rest/mobile/reports/getReportCard", jsonRequest);

            // Failure is checked before the data is read, unlike the other methods here.
            if (!rr.isSuccess()) {
                throw new UserMessageException(rr.getErrorMessage());
            }

            JSONObject dataJsonValue = rr.getDataJsonValue();
            // A successful reply without a data object is still treated as an error.
            if (dataJsonValue == null) {
                throw new UserMessageException("No data returned from server");
            }

            JSONObject reportCardJson = dataJsonValue.optJSONObject(KEY_REPORT_CARD);
            ReportCard reportCard = ReportCard.fromJson(reportCardJson);

            return reportCard;
        } catch (Exception e) {
            // This catch also wraps the UserMessageExceptions thrown above, so callers always
            // receive the generic "Error" message.
            throw new UserMessageException("Error");
        }
    }
    /**
     * Request and response key names shared by the methods above; each must match the server's
     * JSON field name exactly.
     */
    private static final String REQUEST_KEY_START_DATE = "startDate";
    private static final String REQUEST_KEY_END_DATE = "endDate";
    private static final String REQUEST_KEY_FLEET_ID = "fleetIds";
    private static final String REQUEST_KEY_VEHICLE_ID = "vehicleDriverIds";
    private static final String REQUEST_KEY_DRIVER_ID = "appDriverIds";
    /**
     * Distinct from REQUEST_KEY_DRIVER_ID: "driverId" carries a single id for the per-vehicle and
     * report card calls, while "appDriverIds" carries a list.
     */
    private static final String REQUEST_KEY_DRIVERID = "driverId";
    private static final String REQUEST_KEY_DISPATCH = "dispatch";
    private static final String REQUEST_KEY_TRAVEL_SEGMENT_ID = "travelSegmentId";

    private static final String KEY_MONTH = "month";
    private static final String KEY_YEAR = "year";

    private static final String RESPONSE_KEY_TOTALS_BY_GROUP = "totalsByGroup";
    private static final String RESPONSE_KEY_DAILY_BY_GROUP = "dailyByGroup";
    /**
     * The asset-tracker reply uses these singular keys, while the fleet reply uses the plural keys
     * on the lines around them.
     */
    private static final String RESPONSE_KEY_TOTAL_BY_GROUP = "totalByGroup";
    private static final String REPSONSE_KEY_TOTAL_BY_DRIVER = "totalByDriver";
    private static final String RESPONSE_KEY_TOTALS_BY_DRIVER = "totalsByDriver";
    private static final String RESPONSE_KEY_TOTAL_BY_APP_DRIVER = "totalsByAppDriver";
    /**
     * Array names read from the data object by the trips, stops and idles downloads respectively.
     */
    private static final String RESPONSE_KEY_TRIPS_REPORT_ARRAY = "trips";
    private static final String RESPONSE_KEY_STOPS_REPORT_ARRAY = "stops";
    private static final String RESPONSE_KEY_IDLES_REPORT_ARRAY = "idles";
    private static final String RESPONSE_KEY_ROUTE = "route";
    private static final String RESPONSE_KEY_SUMMARY = "summary";

    /**
     * The report card object sits under this key inside the data object.
     */
    private static final String KEY_REPORT_CARD = "reportCard";

}
