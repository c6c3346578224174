/*
 * Shows a report's rows in a RecyclerView, one card per item, with a "N of M" label, a coloured
 * name and up to four title/value pairs whose labels and values depend on the report type. The
 * adapter reads its rows from an ExpandedInfo: assets for Usage_Hours, trackers for every other
 * type. getItemCount and onBindViewHolder make that same choice, so both lists must agree with the
 * current type. The constructor resolves the colours and the number formatter once. update swaps
 * the data and type and rebinds every row. Tapping a row calls the matching
 * ReportItemSelectedListener method with that row's summary.
 */
package ixvatro.presentation.activities.logged_in_tabs.reports.all_trackers;

import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvatro.R;

import java.text.NumberFormat;
import java.util.List;

import ixvatro.data.webservice._old_services.models.reports.AggregatedAssetTrackerDriverSummary;
import ixvatro.data.webservice._old_services.models.reports.AggregatedDriverActivitySummary;
import ixvatro.data.webservice._old_services.util.DateUtil;
import ixvatro.presentation.activities.logged_in_tabs.reports.model.ExpandedInfo;
import ixvatro.presentation.activities.logged_in_tabs.reports.model.Report;

public class ReportAllTrackerAdapter extends RecyclerView.Adapter<ReportAllTrackerAdapter.ViewHolder> {

    /**
     * Picks the list and the row layout. Usage_Hours reads expandedInfo.assets and any other value
     * reads expandedInfo.trackers.
     */
    private Report.ReportType reportType;
    private ExpandedInfo expandedInfo;

    private Context context;
    private ReportItemSelectedListener reportTrackerSelectedListener;

    private int quickFilterForegroundColor;
    /**
     * These colours are read from resources once here, so binding a row never looks them up again.
     * Each report type's name text uses its own colour.
     */
    private int milesReportOrangeColor;
    private int safetyReportGreenColor;
    private int stopsReportRedColor;
    private int idlingReportBlueColor;
    private int usageHoursReportPurpleColor;

    /**
     * Uses the default locale with grouping on, so in a US locale 12345 becomes "12,345". It is
     * shared by all rows of this adapter.
     */
    private NumberFormat commaNumberFormatter;

    private Application app;

    public ReportAllTrackerAdapter(Application app, Context context,
                                   ReportItemSelectedListener reportTrackerSelectedListener,
                                   ExpandedInfo expandedInfo,
                                   Report.ReportType reportType) {
        this.app = app;
        this.context = context;
        this.reportType = reportType;
        this.reportTrackerSelectedListener = reportTrackerSelectedListener;
        this.quickFilterForegroundColor =
                context.getResources().getColor(R.color.quick_filter_foreground_color, null);
        this.milesReportOrangeColor =
                context.getResources().getColor(R.color.miles_report, null);
        this.safetyReportGreenColor =
                context.getResources().getColor(R.color.safety_report_green_secondary, null);
        this.stopsReportRedColor =
                context.getResources().getColor(R.color.stop_report_red_secondary, null);
        this.idlingReportBlueColor =
                context.getResources().getColor(R.color.idling_report_blue_secondary, null);
        this.usageHoursReportPurpleColor =
                context.getResources().getColor(R.color.usage_hours_report_purple_secondary, null);
        this.commaNumberFormatter = NumberFormat.getInstance();
        commaNumberFormatter.setGroupingUsed(true);

        this.expandedInfo = expandedInfo;
    }

    /**
     * Replaces the data and the type together, then rebinds every visible row. The list that
     * matches the new type must be non-null, because getItemCount and onBindViewHolder dereference
     * it.
     */
    public void update(ExpandedInfo expandedInfo, Report.ReportType reportType) {
        this.expandedInfo = expandedInfo;
        this.reportType = reportType;
        this.notifyDataSetChanged();
    }

    /**
     * Only one method fires per row: asset rows (Usage_Hours) call onReportAssetSelected and
     * tracker rows call onReportTrackerSelected.
     */
    public interface ReportItemSelectedListener {
        void onReportTrackerSelected(AggregatedDriverActivitySummary tracker, Report.ReportType reportType);
        void onReportAssetSelected(AggregatedAssetTrackerDriverSummary asset, Report.ReportType reportType);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.report_tracker_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        if (reportType == Report.ReportType.Usage_Hours) {
            // The holder keeps a reference to the list it was bound from, so the row index matches
            // holder.assets.
            holder.assets = expandedInfo.assets;
            final AggregatedAssetTrackerDriverSummary asset = holder.assets.get(position);

            // Position is zero-based, so the first of five rows reads "1 of 5".
            holder.positionTextView.setText((position + 1) + " of " + holder.assets.size());
            {
                final String driverName = asset.getDriverName();
                holder.trackerDriverTextView.setText(driverName);
                holder.trackerDriverTextView.setTextColor(usageHoursReportPurpleColor);
            }

            holder.firstTitleTextView.setText("Usage Hours");
            holder.firstTitleValueTextView.setText(DateUtil.formatTimeInHoursAndMinutes(asset.getDurationMinutes(), true));

            holder.secondTitleTextView.setText("Time At Location");
            holder.secondTitleValueTextView.setText(DateUtil.formatTimeInHoursAndMinutes(asset.getMinutesToNextSegment(), true));

            // Usage_Hours rows show only two pairs. Holders are reused across types, so the
            // tracker branch makes these views visible again.
            holder.thirdTitleTextView.setVisibility(View.GONE);
            holder.thirdTitleValueTextView.setVisibility(View.GONE);

            holder.fourthTitleTextView.setVisibility(View.GONE);
            holder.fourthTitleValueTextView.setVisibility(View.GONE);

            // The lambda captures this row's asset but reads the adapter's reportType field when
            // the tap happens.
            holder.rootView.setOnClickListener(view -> reportTrackerSelectedListener.onReportAssetSelected(asset, reportType));
        }
        else {
            holder.trackers = expandedInfo.trackers;
            final AggregatedDriverActivitySummary tracker = holder.trackers.get(position);

            // TODO: store string resources rather than hard-code titles
            holder.positionTextView.setText((position + 1) + " of " + holder.trackers.size());
            holder.trackerDriverTextView.setText(tracker.getNameForDisplay(app));
            // A recycled holder may come from a Stops, Idling or Usage_Hours row that hid these
            // views, so they are shown again before the switch hides them per type.
            holder.thirdTitleTextView.setVisibility(View.VISIBLE);
            holder.thirdTitleValueTextView.setVisibility(View.VISIBLE);
            holder.fourthTitleTextView.setVisibility(View.VISIBLE);
            holder.fourthTitleValueTextView.setVisibility(View.VISIBLE);

            // Every constant other than Usage_Hours has a case here, and Usage_Hours is handled
            // above, so the default branch is not reached with the current enum values.
            switch (reportType) {
                case Miles:
                    holder.trackerDriverTextView.setTextColor(milesReportOrangeColor);

                    holder.firstTitleTextView.setText("Total Miles");
                    // Mile figures go through the grouping formatter, while the drive time goes
                    // through DateUtil as hours and minutes.
                    holder.firstTitleValueTextView.setText(commaNumberFormatter.format(tracker.getMilesDriven()));

                    holder.secondTitleTextView.setText("Auth");
                    holder.secondTitleValueTextView.setText(commaNumberFormatter.format(tracker.getAuthorizedMilesDriven()));

                    holder.thirdTitleTextView.setText("Unauth");
                    holder.thirdTitleValueTextView.setText(commaNumberFormatter.format(tracker.getUnauthorizedMilesDriven()));

                    holder.fourthTitleTextView.setText("Drive Time");
                    holder.fourthTitleValueTextView.setText(DateUtil.formatTimeInHoursAndMinutes(tracker.getDriveTime(), true));

                    break;
                case Stops:
                    holder.trackerDriverTextView.setTextColor(stopsReportRedColor);

                    holder.firstTitleTextView.setText("Stops");
                    holder.firstTitleValueTextView.setText(commaNumberFormatter.format(tracker.getStopCount()));

                    holder.secondTitleTextView.setText("Avg Duration");
                    holder.secondTitleValueTextView.setText(DateUtil.formatTimeInHoursAndMinutes(tracker.getAverageStopDuration(), true));

                    holder.thirdTitleTextView.setText("Total Stop Time");
                    holder.thirdTitleValueTextView.setText(DateUtil.formatTimeInHoursAndMinutes(tracker.getStopTime(), true));

                    // Stops rows use three pairs, so the fourth pair is hidden.
                    holder.fourthTitleTextView.setVisibility(View.GONE);
                    holder.fourthTitleValueTextView.setVisibility(View.GONE);

                    break;
                case Idling:
                    holder.trackerDriverTextView.setTextColor(idlingReportBlueColor);

                    holder.firstTitleTextView.setText("Idle Alerts");
                    holder.firstTitleValueTextView.setText(commaNumberFormatter.format(tracker.getIdleAlertCount()));

                    holder.secondTitleTextView.setText("Avg Duration");
                    holder.secondTitleValueTextView.setText(DateUtil.formatTimeInHoursAndMinutes(tracker.getAverageIdleDuration(), true));

                    holder.thirdTitleTextView.setText("Total Idle Time");
                    holder.thirdTitleValueTextView.setText(DateUtil.formatTimeInHoursAndMinutes(tracker.getIdleTime(), true));

                    holder.fourthTitleTextView.setVisibility(View.GONE);
                    holder.fourthTitleValueTextView.setVisibility(View.GONE);

                    break;
                case Safety:
                    holder.trackerDriverTextView.setTextColor(safetyReportGreenColor);

                    holder.firstTitleTextView.setText("Score");
                    // A score of 87 with grade "B" shows as "87% (B)".
                    holder.firstTitleValueTextView.setText(tracker.getScore() + "% (" + tracker.getGrade() + ")");

                    holder.secondTitleTextView.setText("Speed");
                    // Event counts use String.valueOf, so unlike the other types they get no digit
                    // grouping.
                    holder.secondTitleValueTextView.setText(String.valueOf(tracker.getSpeedingEventCount()));

                    holder.thirdTitleTextView.setText("Acceleration");
                    holder.thirdTitleValueTextView.setText(String.valueOf(tracker.getHarshAccelerationEventCount()));

                    holder.fourthTitleTextView.setText("Braking");
                    holder.fourthTitleValueTextView.setText(String.valueOf(tracker.getHarshBrakingEventCount()));

                    break;
                default:
                    break;
            }
            holder.rootView.setOnClickListener(view -> reportTrackerSelectedListener.onReportTrackerSelected(tracker, reportType));
            // The ripple background is set on every tracker bind, using the two-argument
            // getDrawable that takes a Theme.
            holder.rootView.setBackground(context.getResources().getDrawable(R.drawable.tracker_report_item_ripple_background, null));
            holder.caretView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // Must make the same list choice as onBindViewHolder, or positions would index the wrong
        // list.
        if (reportType == Report.ReportType.Usage_Hours) {
            return expandedInfo.assets.size();
        }

        return expandedInfo.trackers.size();
    }

    /**
     * Ids equal the adapter position, so an item's id changes whenever items shift.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Looks up each child view once per inflated row, so binding does no findViewById calls.
     * trackers and assets are set during binding, and only the one for the bound type is
     * refreshed.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView positionTextView;
        TextView trackerDriverTextView;

        TextView firstTitleTextView;
        TextView firstTitleValueTextView;

        TextView secondTitleTextView;
        TextView secondTitleValueTextView;

        TextView thirdTitleTextView;
        TextView thirdTitleValueTextView;

        TextView fourthTitleTextView;
        TextView fourthTitleValueTextView;

        ImageView caretView;
        ConstraintLayout rootView;

        List<AggregatedDriverActivitySummary> trackers;
        List<AggregatedAssetTrackerDriverSummary> assets;

        public ViewHolder(View view) {
            super(view);
            // The layout's root must be a ConstraintLayout, or this cast throws
            // ClassCastException.
            rootView = (ConstraintLayout) view;
            trackerDriverTextView = view.findViewById(R.id.tracker_driver);
            positionTextView = view.findViewById(R.id.position);

            firstTitleTextView = view.findViewById(R.id.first_title);
            firstTitleValueTextView = view.findViewById(R.id.first_title_value);
            secondTitleTextView = view.findViewById(R.id.second_title);
            secondTitleValueTextView = view.findViewById(R.id.second_title_value);
            thirdTitleTextView = view.findViewById(R.id.third_title);
            thirdTitleValueTextView = view.findViewById(R.id.third_title_value);
            fourthTitleTextView = view.findViewById(R.id.fourth_title);
            fourthTitleValueTextView = view.findViewById(R.id.fourth_title_value);

            caretView = view.findViewById(R.id.caret);
        }
    }
}
