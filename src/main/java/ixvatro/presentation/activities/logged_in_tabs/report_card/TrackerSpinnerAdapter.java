/*
 * Feeds the report card's tracker spinner with one row per tracker item, each row showing the
 * item's vehicle name. setTrackerItems swaps in a new list and refreshes the spinner.
 */
package ixvatro.presentation.activities.logged_in_tabs.report_card;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.ixvatro.databinding.ReportCardDriverSpinnerListItemBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The report card's tracker spinner: one row per tracker, showing its vehicle name (BaseAdapter
 * uses the same row for the drop-down).
 */
public class TrackerSpinnerAdapter extends BaseAdapter {

    private Context context;
    private List<ReportCardViewModel.ReportCardTrackerItem> trackerItems = new ArrayList<>();

    public TrackerSpinnerAdapter(Context context) {
        this.context = context;
    }

    public void setTrackerItems(List<ReportCardViewModel.ReportCardTrackerItem> trackerItems) {
        // The caller's list is kept by reference, so a later change to it shows up after the next
        // refresh.
        this.trackerItems = trackerItems;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return trackerItems.size();
    }

    @Override
    public ReportCardViewModel.ReportCardTrackerItem getItem(int position) {
        return trackerItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so ids change whenever the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is rebound, not inflated again; only a null convertView inflates a new
        // row.
        ReportCardDriverSpinnerListItemBinding binding = convertView == null
                ? ReportCardDriverSpinnerListItemBinding.inflate(LayoutInflater.from(context), parent, false)
                : ReportCardDriverSpinnerListItemBinding.bind(convertView);
        binding.text1.setText(getItem(position).vehicleName);
        return binding.getRoot();
    }
}
