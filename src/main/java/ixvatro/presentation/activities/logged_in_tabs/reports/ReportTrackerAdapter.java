/*
 * Binds up to three entries of a report's expanded data into rows of the report_tracker_item
 * layout. Rows come from the vehicle asset list for the Usage_Hours report type and from the
 * driver activity summary list for every other type. The constructor fixes the report type and the
 * ExpandedInfo source, and resolves the header colours and a grouping number formatter once.
 * onBindViewHolder then reads the list chosen by that type, fills up to four title and value
 * slots, hides the unused ones and routes row taps to the matching ReportItemSelectedListener
 * callback. getItemCount caps both lists at three, so only their first three elements are ever
 * bound.
 */
package ixvatro.presentation.activities.logged_in_tabs.reports;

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

public class ReportTrackerAdapter extends RecyclerView.Adapter<ReportTrackerAdapter.ViewHolder> {
    private Application application;
    private Context activityContext;
    private ReportItemSelectedListener reportTrackerSelectedListener;
    private Report.ReportType reportType;
    /**
     * Header text colours, resolved once from the application's resources; passing a null theme to
     * getColor resolves them without theme attributes.
     */
    private int quickFilterForegroundColor, milesReportOrangeColor,
            safetyReportGreenColor, stopsReportRedColor,
            idlingReportBlueColor, usageHoursReportPurpleColor;
    /**
     * Formats counts with grouping separators, e.g. 12345 becomes 12,345 in an English locale;
     * getInstance uses the default locale, so the separator follows the device setting.
     */
    private NumberFormat commaNumberFormatter;
    /**
     * Source of both row lists; it is read again on every bind and every count, not copied here.
     */
    private ExpandedInfo expandedInfo;

    /**
     * The Application supplies colours, drawables and display names, and reportType decides for
     * the adapter's whole lifetime which list is shown and which listener callback fires.
     */
    public ReportTrackerAdapter(Application application,
                                Context context, ReportItemSelectedListener reportTrackerSelectedListener,
                                ExpandedInfo expandedInfo, Report.ReportType reportType) {
        this.application = application;
        this.activityContext = context;
        this.reportType = reportType;
        this.reportTrackerSelectedListener = reportTrackerSelectedListener;
        this.quickFilterForegroundColor = application.getResources().getColor(R.color.quick_filter_foreground_color, null);
        this.milesReportOrangeColor = application.getResources().getColor(R.color.miles_report, null);
        this.safetyReportGreenColor = application.getResources().getColor(R.color.safety_report_green_primary, null);
        this.stopsReportRedColor = application.getResources().getColor(R.color.stop_report_red_primary, null);
        this.idlingReportBlueColor = application.getResources().getColor(R.color.idling_report_blue_primary, null);
        this.usageHoursReportPurpleColor = application.getResources().getColor(R.color.usage_hours_report_purple_secondary, null);
        this.commaNumberFormatter = NumberFormat.getInstance();
        commaNumberFormatter.setGroupingUsed(true);
        this.expandedInfo = expandedInfo;
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // Inflate the layout, initialize the View Holder
        final View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.report_tracker_item, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Usage_Hours rows read the asset list and use only two slots; every other type reads the
        // tracker list.
        if(reportType == Report.ReportType.Usage_Hours) {
            holder.assets = expandedInfo.assets;
            final AggregatedAssetTrackerDriverSummary assetSummary = holder.assets.get(position);
            // The counter uses the full list size, not the capped item count, so the first of five
            // assets reads "1 of 5" even though only three rows appear.
            holder.positionTextView.setText((position + 1) + " of " + holder.assets.size());
            final String assetName = assetSummary.getDriverName();
            holder.trackerDriverTextView.setText(assetName);
            holder.trackerDriverTextView.setTextColor(usageHoursReportPurpleColor);
            holder.firstTitleTextView.setText("Usage Hours");
            holder.firstTitleValueTextView.setText(DateUtil.formatTimeInHoursAndMinutes(assetSummary.getDurationMinutes(), true));

            holder.secondTitleTextView.setText("Time At Location");
            holder.secondTitleValueTextView.setText(DateUtil.formatTimeInHoursAndMinutes(assetSummary.getMinutesToNextSegment(), true));

            // Slots three and four are hidden because this report has two values; the other branch
            // makes them visible again.
            holder.thirdTitleTextView.setVisibility(View.GONE);
            holder.thirdTitleValueTextView.setVisibility(View.GONE);
            holder.fourthTitleTextView.setVisibility(View.GONE);
            holder.fourthTitleValueTextView.setVisibility(View.GONE);

            // The lambda captures this position's summary, and rebinding the holder replaces the
            // listener, so a tap always reports the item currently bound.
            holder.rootView.setOnClickListener(v -> reportTrackerSelectedListener.onReportAssetSelected(assetSummary, reportType));
        } else {
            holder.trackers = expandedInfo.trackers;
            final AggregatedDriverActivitySummary trackerSummary = holder.trackers.get(position);
            holder.positionTextView.setText((position + 1) + " of " + holder.trackers.size());
            holder.trackerDriverTextView.setText(trackerSummary.getNameForDisplay(application));

            // Reset to visible before the switch because a recycled holder may still carry the
            // GONE state left by a Stops, Idling or asset row.
            holder.thirdTitleTextView.setVisibility(View.VISIBLE);
            holder.thirdTitleValueTextView.setVisibility(View.VISIBLE);
            holder.fourthTitleTextView.setVisibility(View.VISIBLE);
            holder.fourthTitleValueTextView.setVisibility(View.VISIBLE);
            // Each case sets the header colour and the titles and values of the slots that report
            // uses.
            switch (reportType) {
                case Miles:
                    holder.trackerDriverTextView.setTextColor(milesReportOrangeColor);

                    holder.firstTitleTextView.setText("Total Miles");
                    holder.firstTitleValueTextView.setText(commaNumberFormatter.format(trackerSummary.getMilesDriven()));

                    holder.secondTitleTextView.setText("Auth");
                    holder.secondTitleValueTextView.setText(commaNumberFormatter.format(trackerSummary.getAuthorizedMilesDriven()));

                    holder.thirdTitleTextView.setText("Unauth");
                    holder.thirdTitleValueTextView.setText(commaNumberFormatter.format(trackerSummary.getUnauthorizedMilesDriven()));

                    holder.fourthTitleTextView.setText("Drive Time");
                    holder.fourthTitleValueTextView.setText(DateUtil.formatTimeInHoursAndMinutes(trackerSummary.getDriveTime(), true));
                    break;
                case Stops:
                    holder.trackerDriverTextView.setTextColor(stopsReportRedColor);

                    holder.firstTitleTextView.setText("Stops");
                    holder.firstTitleValueTextView.setText(commaNumberFormatter.format(trackerSummary.getStopCount()));

                    holder.secondTitleTextView.setText("Avg Duration");
                    holder.secondTitleValueTextView.setText(DateUtil.formatTimeInHoursAndMinutes(trackerSummary.getAverageStopDuration(), true));

                    holder.thirdTitleTextView.setText("Total Stop Time");
                    holder.thirdTitleValueTextView.setText(DateUtil.formatTimeInHoursAndMinutes(trackerSummary.getStopTime(), true));

                    // Stops uses three slots, so the fourth is hidden again after being made
                    // visible above.
                    holder.fourthTitleTextView.setVisibility(View.GONE);
                    holder.fourthTitleValueTextView.setVisibility(View.GONE);
                    break;
                case Idling:
                    holder.trackerDriverTextView.setTextColor(idlingReportBlueColor);

                    holder.firstTitleTextView.setText("Idle Alerts");
                    holder.firstTitleValueTextView.setText(commaNumberFormatter.format(trackerSummary.getIdleAlertCount()));

                    holder.secondTitleTextView.setText("Avg Duration");
                    holder.secondTitleValueTextView.setText(DateUtil.formatTimeInHoursAndMinutes(trackerSummary.getAverageIdleDuration(), true));

                    holder.thirdTitleTextView.setText("Total Idle Time");
                    holder.thirdTitleValueTextView.setText(DateUtil.formatTimeInHoursAndMinutes(trackerSummary.getIdleTime(), true));

                    holder.fourthTitleTextView.setVisibility(View.GONE);
                    holder.fourthTitleValueTextView.setVisibility(View.GONE);
                    break;
                case Safety:
                    holder.trackerDriverTextView.setTextColor(safetyReportGreenColor);

                    holder.firstTitleTextView.setText("Score");
                    // Shows the score as a percentage followed by the grade in parentheses, e.g. a
                    // score of 87 reads "87% (" then the grade and ")".
                    holder.firstTitleValueTextView.setText(trackerSummary.getScore() + "% (" + trackerSummary.getGrade() + ")");

                    holder.secondTitleTextView.setText("Speed");
                    // Event counts go through String.valueOf, so unlike the other reports they get
                    // no grouping separators.
                    holder.secondTitleValueTextView.setText(String.valueOf(trackerSummary.getSpeedingEventCount()));

                    holder.thirdTitleTextView.setText("Acceleration");
                    holder.thirdTitleValueTextView.setText(String.valueOf(trackerSummary.getHarshAccelerationEventCount()));

                    holder.fourthTitleTextView.setText("Braking");
                    holder.fourthTitleValueTextView.setText(String.valueOf(trackerSummary.getHarshBrakingEventCount()));
                    break;
            }

            holder.rootView.setOnClickListener(v -> reportTrackerSelectedListener.onReportTrackerSelected(trackerSummary, reportType));
            // Tracker rows get the ripple background drawable and a visible caret; the asset
            // branch sets neither.
            holder.rootView.setBackground(application.getResources().getDrawable(R.drawable.tracker_report_item_ripple_background, null));
            holder.caretView.setVisibility(View.VISIBLE);
        }
    }


    /**
     * With the cap, 5 trackers give 3 rows, 2 give 2, and an empty list gives 0, so
     * onBindViewHolder is never called.
     */
    @Override
    public int getItemCount() {
        // Show at most the first three entries
        if(reportType == Report.ReportType.Usage_Hours) {
            if (expandedInfo.assets.size() >= 3) {
                return 3;
            } else {
                return expandedInfo.assets.size();
            }
        } else {
            if (expandedInfo.trackers.size() >= 3) {
                return 3;
            } else {
                return expandedInfo.trackers.size();
            }
        }
    }

    /**
     * Uses the adapter position as the id, so an id follows the slot rather than the summary shown
     * in it.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Holds one row's views; the list fields are reassigned from expandedInfo on each bind and
     * read only within onBindViewHolder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        List<AggregatedDriverActivitySummary> trackers;
        ConstraintLayout rootView;
        TextView firstTitleTextView, firstTitleValueTextView, secondTitleTextView,
                 secondTitleValueTextView, thirdTitleTextView, thirdTitleValueTextView, fourthTitleTextView,
                 fourthTitleValueTextView, trackerDriverTextView, positionTextView;
        ImageView caretView;
        List<AggregatedAssetTrackerDriverSummary> assets;

        public ViewHolder(View itemView) {
            super(itemView);
            // The layout's root must be a ConstraintLayout, otherwise this cast throws
            // ClassCastException when the holder is created.
            rootView = (ConstraintLayout) itemView;
            trackerDriverTextView = itemView.findViewById(R.id.tracker_driver);
            positionTextView = itemView.findViewById(R.id.position);
            firstTitleTextView = itemView.findViewById(R.id.first_title);
            firstTitleValueTextView = itemView.findViewById(R.id.first_title_value);
            secondTitleTextView = itemView.findViewById(R.id.second_title);
            secondTitleValueTextView = itemView.findViewById(R.id.second_title_value);
            thirdTitleTextView = itemView.findViewById(R.id.third_title);
            thirdTitleValueTextView = itemView.findViewById(R.id.third_title_value);
            fourthTitleTextView = itemView.findViewById(R.id.fourth_title);
            fourthTitleValueTextView = itemView.findViewById(R.id.fourth_title_value);
            caretView = itemView.findViewById(R.id.caret);
        }
    }

    /**
     * Receives row taps: onReportAssetSelected fires for Usage_Hours and onReportTrackerSelected
     * for every other type, each passed the adapter's report type.
     */
    public interface ReportItemSelectedListener {
        void onReportTrackerSelected(AggregatedDriverActivitySummary driversToDisplay, Report.ReportType reportType);
        void onReportAssetSelected(AggregatedAssetTrackerDriverSummary trackerToDisplay, Report.ReportType reportType);
    }
}
