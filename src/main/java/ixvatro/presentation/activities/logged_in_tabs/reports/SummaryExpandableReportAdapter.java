/*
 * Shows reports in a RecyclerView, one expandable row per Report, all rebuilt from scratch each
 * time a row is bound. The header and collapsed chart come from the report's overview. The
 * expanded part is built from expandedInfo: detail figures whose titles depend on the report type,
 * one TabLayout tab per ReportTab that redraws the expanded chart, and a nested
 * ReportTrackerAdapter. The expanded flag lives on the Report itself, so it survives view
 * recycling and is restored on each bind. Taps on trackers and on the all-trackers button go out
 * through the two listeners passed to the constructor.
 */
package ixvatro.presentation.activities.logged_in_tabs.reports;

import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.google.android.material.tabs.TabLayout;
import com.ixvatro.R;
import com.ixvatro.databinding.ExpandableReportItemBinding;

import java.util.ArrayList;
import java.util.List;

import ixvatro.presentation.activities.logged_in_tabs.reports.model.ExpandedInfo;
import ixvatro.presentation.activities.logged_in_tabs.reports.model.Report;
import ixvatro.presentation.activities.logged_in_tabs.reports.model.ReportTab;

/**
 * The reports tab's main list, one expandable row per report. Collapsed, a row shows the report's
 * title, its total and the overview graph; expanded, it shows the report's tabs (each switching the
 * graph, its color and callout), the detail figures, the first trackers of the report and the
 * button that opens the report for all trackers.
 */
public class SummaryExpandableReportAdapter extends RecyclerView.Adapter<SummaryExpandableReportAdapter.ViewHolder> {
    private Application application;
    private Context activityContext;
    private ReportTrackerAdapter.ReportItemSelectedListener reportItemSelectedListener;
    private AllTrackerButtonSelectedListener allTrackerButtonSelectedListener;
    /**
     * Empty until setReports, so the list shows no rows before then.
     */
    private List<Report> reports = new ArrayList<>();

    public SummaryExpandableReportAdapter(Application application, Context context,
                                          ReportTrackerAdapter.ReportItemSelectedListener reportItemSelectedListener,
                                          AllTrackerButtonSelectedListener allTrackerButtonSelectedListener) {
        this.application = application;
        this.activityContext = context;
        this.reportItemSelectedListener = reportItemSelectedListener;
        this.allTrackerButtonSelectedListener = allTrackerButtonSelectedListener;
    }

    /**
     * Replaces the whole list; each report keeps its own expanded state.
     */
    public void setReports(List<Report> reports) {
        this.reports = reports;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ExpandableReportItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final Report report = reports.get(position);
        final ExpandableReportItemBinding binding = holder.binding;

        // Header and collapsed overview
        binding.title.setText(report.overview.reportTitle);
        // Built as total, a space, then the unit name; for example, totals 12 and "stops" give "12
        // stops".
        binding.subtitle.setText(report.overview.totalUnits + " " + report.overview.unitTypeName);
        binding.reportHeaderBackgroundView.setBackgroundColor(report.themeColor);
        // The collapsed chart gets no callout marker, since a null marker is passed.
        showGraph(binding.collapsedLineChart, report.overview.reportTitle, report.overview.lineGraph_xVals,
                report.overview.lineGraph_yVals, report.themeColor, null);

        // Detail figures of the expanded part; a figure the report does not have is hidden
        String[] detailTitles = detailTitles(report.type);
        showDetail(binding.expandedFirstTitle, binding.expandedFirstTitleValue, detailTitles[0], report.expandedInfo.firstDetailTextValue);
        showDetail(binding.expandedSecondTitle, binding.expandedSecondTitleValue, detailTitles[1], report.expandedInfo.secondDetailTextValue);
        showDetail(binding.expandedThirdTitle, binding.expandedThirdTitleValue, detailTitles[2], report.expandedInfo.thirdDetailTextValue);

        // One tab per graph of the report; selecting a tab draws its graph in the expanded chart
        binding.tabs.clearOnTabSelectedListeners();
        binding.tabs.removeAllTabs();
        for (ReportTab reportTab : report.expandedInfo.expandedTabs) {
            // TabLayout selects the first tab added to an empty layout. The listener is not
            // attached yet, so that selection draws nothing.
            binding.tabs.addTab(binding.tabs.newTab().setText(reportTab.title).setTag(reportTab));
        }
        binding.tabs.setSelectedTabIndicatorColor(report.themeColor);
        binding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showTab(binding.expandedLineChart, (ReportTab) tab.getTag());
            }
            @Override public void onTabUnselected(TabLayout.Tab tab) { }
            @Override public void onTabReselected(TabLayout.Tab tab) { }
        });
        // Because the automatic first selection was not heard, the first tab is drawn here
        // directly; with no tabs, nothing is drawn.
        if (!report.expandedInfo.expandedTabs.isEmpty()) {
            showTab(binding.expandedLineChart, report.expandedInfo.expandedTabs.get(0));
        }

        // The first trackers (assets for usage hours) of the report, and the button for all of them
        binding.listHeaderBackgroundView.setBackgroundColor(report.themeColor);
        binding.listTitleView.setText(report.type == Report.ReportType.Usage_Hours ? "Assets" : "Trackers");
        binding.reportTrackerListView.setLayoutManager(new LinearLayoutManager(activityContext));
        // Each bind creates a new layout manager and nested adapter for the current report's
        // expandedInfo and type.
        binding.reportTrackerListView.setAdapter(new ReportTrackerAdapter(application, activityContext,
                reportItemSelectedListener, report.expandedInfo, report.type));
        binding.allTrackersText.setText(report.type == Report.ReportType.Usage_Hours ? "All Assets" : "All Trackers");
        binding.allTrackersText.setTextColor(report.themeColor);
        // The text and its background report the same tap, so the whole button area responds.
        binding.allTrackersTextBackground.setOnClickListener(v ->
                allTrackerButtonSelectedListener.onAllTrackerButtonSelected(report.expandedInfo, report.type));
        binding.allTrackersText.setOnClickListener(v ->
                allTrackerButtonSelectedListener.onAllTrackerButtonSelected(report.expandedInfo, report.type));

        // Expand / collapse
        showExpanded(binding, report.isExpanded);
        View.OnClickListener toggle = v -> {
            // The toggle changes the Report and updates the views directly, without notifying the
            // adapter, so the row is not rebound.
            report.toggleExpanded();
            showExpanded(binding, report.isExpanded);
        };
        binding.collapseExpandButton.setOnClickListener(toggle);
        binding.reportHeaderBackgroundView.setOnClickListener(toggle);
    }

    @Override
    public int getItemCount() {
        return reports.size();
    }

    private void showExpanded(ExpandableReportItemBinding binding, boolean expanded) {
        binding.expandedDetailView.setVisibility(expanded ? View.VISIBLE : View.GONE);
        binding.collapsedDetailView.setVisibility(expanded ? View.GONE : View.VISIBLE);
        // The caret and the button point down when collapsed and up when expanded
        binding.caret.setRotation(expanded ? 180f : 0f);
        binding.collapseExpandButton.setRotation(expanded ? 180f : 0f);
    }

    private void showTab(LineChart chart, ReportTab reportTab) {
        // Only expanded tabs get a callout, built from the tab's calloutType with the callout
        // layout.
        showGraph(chart, reportTab.title, reportTab.lineGraph_xVals, reportTab.lineGraph_yVals, reportTab.graphLineColor,
                new CalloutMarker(activityContext, R.layout.graph_item_callout_layout, reportTab.calloutType));
    }

    /**
     * One entry per day; days without a value (NaN) keep their place on the x axis.
     */
    private void showGraph(LineChart chart, String label, String[] xVals, float[] yVals, int color, CalloutMarker marker) {
        List<Entry> entries = new ArrayList<>();
        for (int i = 0; i < yVals.length; i++) {
            // Entry takes the value and then the x index, so index i becomes the x position; for
            // example, yVals {3, NaN, 5} give entries at x 0, 1 and 2, with xVals as the labels.
            entries.add(new Entry(yVals[i], i));
        }
        LineDataSet dataSet = new LineDataSet(entries, label);
        dataSet.setColor(color);
        chart.setData(new LineData(xVals, dataSet));
        // Passing null removes any marker a recycled chart had.
        chart.setMarkerView(marker);
        // Forces a redraw with the new data.
        chart.invalidate();
    }

    private static void showDetail(TextView titleView, TextView valueView, String title, String value) {
        // A figure shows only when both its title and its value exist; for Miles, the null third
        // title hides both views.
        int visibility = (title != null && value != null) ? View.VISIBLE : View.GONE;
        titleView.setVisibility(visibility);
        valueView.setVisibility(visibility);
        titleView.setText(title);
        valueView.setText(value);
    }

    /**
     * Titles of the first, second and third detail figures, in the order ReportFactory fills them.
     */
    private static String[] detailTitles(Report.ReportType type) {
        // Usage_Hours and any other type fall through to the same titles.
        switch (type) {
            case Miles:
                return new String[]{"Total Miles", "Drive Time", null};
            case Safety:
                return new String[]{"Grade", "Score", null};
            case Stops:
                return new String[]{"Stops", "Avg Duration", "Total Stop Time"};
            case Idling:
                return new String[]{"Idle Alerts", "Avg Duration", "Total Idle Time"};
            case Usage_Hours:
            default:
                return new String[]{"Usage Hours", "Time At Location", null};
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Row bindings are kept here, so onBindViewHolder can reach the views without looking them
         * up again.
         */
        ExpandableReportItemBinding binding;

        public ViewHolder(ExpandableReportItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Receives a tap on a report's all-trackers button, with that report's expanded data and type.
     */
    public interface AllTrackerButtonSelectedListener {
        /**
         * Gets the tapped report's expandedInfo and type, which identify which report the button
         * belongs to.
         */
        void onAllTrackerButtonSelected(ExpandedInfo info, Report.ReportType type);
    }
}
