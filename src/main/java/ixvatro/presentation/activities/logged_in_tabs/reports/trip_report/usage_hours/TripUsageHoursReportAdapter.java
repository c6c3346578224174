/*
 * Binds the trip legs of one usage-hours report into RecyclerView rows, using the shared
 * trip_miles_leg_list_item layout. The constructor keeps a reference to the report's leg list
 * rather than a copy, so clear() empties that same list. Each bind fills the title, addresses,
 * timestamps and two detail rows, and hides the remaining detail slots. It also wires a row click
 * to the listener, passing the leg bound to that row.
 */
package ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.usage_hours;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvatro.R;

import java.text.SimpleDateFormat;
import java.util.List;

import ixvatro.data.webservice._old_services.util.DateUtil;

/**
 * Recycler Adapter to display travel segments in list for Usage Hours report
 */
public class TripUsageHoursReportAdapter extends RecyclerView.Adapter<TripUsageHoursReportAdapter.ViewHolder> {

    /**
     * Resolved once in the constructor and applied as the header background on every bind.
     */
    private int themeColor;

    /**
     * Same list object as selectedTrip.usageReportLegs, so a change made through either one shows
     * in the other.
     */
    private List<UsageReportTripLeg> usageReports;
    private Context context;

    /**
     * Formats millisecond timestamps as month/day/two-digit year, then 12-hour time with an AM/PM
     * marker.
     */
    private SimpleDateFormat DateTimeFormatter = new SimpleDateFormat("M/d/yy h:mm aa");

    private UsageHoursSelectedTripLegListener listener;

    public TripUsageHoursReportAdapter(Context context, UsageHoursAdvancedReport selectedTrip,
                                       UsageHoursSelectedTripLegListener listener){
        this.usageReports = selectedTrip.usageReportLegs;
        this.themeColor = context.getResources().getColor(R.color.usage_hours_report_purple_primary, null);
        this.listener = listener;
        this.context = context;
    }

    /**
     * Because the list is shared, this also strips the legs from the report object.
     * notifyDataSetChanged() is needed so the RecyclerView drops the rows it already shows.
     */
    public void clear(){
        usageReports.clear();
        notifyDataSetChanged();
    }

    @Override
    public TripUsageHoursReportAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.trip_miles_leg_list_item, parent, false);
        return new TripUsageHoursReportAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final TripUsageHoursReportAdapter.ViewHolder holder, int position) {

        // holder.report keeps the leg bound to this row until the holder is rebound.
        final UsageReportTripLeg currentReport = usageReports.get(position);
        holder.report = currentReport;

        // Position is zero-based. For example, position 0 in a list of 3 legs shows "Trip 1 of 3".
        holder.titleTextView.setText("Trip " + (position+1) + " of " + usageReports.size());

        holder.startAddressTextView.setText(currentReport.startAddress);
        // An end address holding the literal text "null" is shown as "--". Any other value is
        // shown unchanged.
        if(currentReport.endAddress.equals("null")){
            holder.endAddressTextView.setText("--");
        } else {
            holder.endAddressTextView.setText(currentReport.endAddress);
        }

        // SimpleDateFormat.format accepts a Number and treats it as epoch milliseconds, so the
        // Long fields can be passed directly.
        holder.startDateTimeTextView.setText(DateTimeFormatter.format(currentReport.startDateTime));
        holder.endDateTimeTextView.setText(DateTimeFormatter.format(currentReport.endDateTime));

        holder.headerBackgroundView.setBackgroundColor(this.themeColor);

        holder.firstTitleTextView.setText("Usage Hours");
        // The usageHours and timeAtLocation fields carry the MachineHour duration minutes and
        // minutes to the next segment.
        holder.firstTitleTextViewValue.setText(DateUtil.formatTimeInHoursAndMinutes(currentReport.usageHours, true));

        holder.secondTitleTextView.setText("Time at Location");
        holder.secondTitleTextViewValue.setText(DateUtil.formatTimeInHoursAndMinutes(currentReport.timeAtLocation, true));

        // The layout has five detail slots and this report fills two. The rest are set to GONE on
        // every bind so a recycled row never shows them.
        holder.thirdTitleTextView.setVisibility(View.GONE);
        holder.thirdTitleTextViewValue.setVisibility(View.GONE);

        holder.fourthTitleTextView.setVisibility(View.GONE);
        holder.fourthTitleTextViewValue.setVisibility(View.GONE);

        holder.fifthTitleTextView.setVisibility(View.GONE);
        holder.fifthImageView.setVisibility(View.GONE);

        // The starting dot is replaced with the usage-hours drawable on each bind.
        holder.startingDotImageView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_usage_hours_starting_address_dot));

        // The lambda captures currentReport instead of the position, so a click always reports the
        // leg this row was bound to.
        holder.rootView.setOnClickListener(v -> listener.onTripLegSelected(currentReport));
    }

    @Override
    public long getItemId(int position) {
        // Item ids equal positions, so an id changes whenever legs shift in the list.
        return position;
    }

    @Override
    public int getItemCount() {
        return usageReports.size();
    }

    /**
     * Looks up every child view once when the holder is created. The inflated root must be a
     * ConstraintLayout, or the cast fails.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{

        UsageReportTripLeg report;

        ConstraintLayout rootView;

        FrameLayout headerBackgroundView;
        TextView titleTextView;

        TextView startAddressTextView;
        TextView endAddressTextView;

        TextView startDateTimeTextView;
        TextView endDateTimeTextView;
        ImageView startingDotImageView;

        TextView firstTitleTextView;
        TextView firstTitleTextViewValue;
        TextView secondTitleTextView;
        TextView secondTitleTextViewValue;
        TextView thirdTitleTextView;
        TextView thirdTitleTextViewValue;
        TextView fourthTitleTextView;
        TextView fourthTitleTextViewValue;
        TextView fifthTitleTextView;
        ImageView fifthImageView;

        public ViewHolder(View view){
            super(view);
            rootView = (ConstraintLayout) view;
            headerBackgroundView = view.findViewById(R.id.title_section);
            titleTextView = view.findViewById(R.id.title_textview);

            startAddressTextView = (TextView) view.findViewById(R.id.start_address);
            endAddressTextView = (TextView) view.findViewById(R.id.end_address);
            startDateTimeTextView = (TextView) view.findViewById(R.id.start_time_stamp);
            endDateTimeTextView = view.findViewById(R.id.end_time_stamp);
            startingDotImageView = view.findViewById(R.id.starting_dot);

            firstTitleTextView = (TextView) view.findViewById(R.id.first_detail_title);
            firstTitleTextViewValue = view.findViewById(R.id.first_detail_title_value);
            secondTitleTextView = (TextView) view.findViewById(R.id.second_detail_title);
            secondTitleTextViewValue = view.findViewById(R.id.second_detail_title_value);
            thirdTitleTextView = (TextView) view.findViewById(R.id.third_detail_title);
            thirdTitleTextViewValue = view.findViewById(R.id.third_detail_title_value);
            fourthTitleTextView = (TextView) view.findViewById(R.id.fourth_detail_title);
            fourthTitleTextViewValue = view.findViewById(R.id.fourth_detail_title_value);
            fifthTitleTextView = (TextView) view.findViewById(R.id.fifth_detail_title);
            fifthImageView = view.findViewById(R.id.fifth_detail_title_value);

        }

    }

    public interface UsageHoursSelectedTripLegListener {
        /**
         * Called from a row click with the UsageReportTripLeg bound to that row.
         */
        void onTripLegSelected(UsageReportTripLeg tripLeg);
    }

}
