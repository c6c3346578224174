/*
 * Shows a vertical list of alert sections, where each row is a title above its own nested list of
 * alerts. Rows are bound from the list passed to setAlertSections. Each bind gives the nested
 * RecyclerView a fresh LinearLayoutManager and a new AlertsAdapter over that section's alerts, and
 * every row passes along the same selection listener.
 */
package ixvatro.presentation.activities.logged_in_tabs.alerts.alert_uncategorized;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvatro.R;

import java.util.ArrayList;
import java.util.List;

public class AlertSectionsAdapter extends RecyclerView.Adapter<AlertSectionsAdapter.ViewHolder> {

    private Context context;
    private final AlertsAdapter.OnAlertSelectedListener onAlertSelectedListener;
    private List<AlertSection> alertSections = new ArrayList<>();

    public AlertSectionsAdapter(Context context, AlertsAdapter.OnAlertSelectedListener listener) {
        this.context = context;
        this.onAlertSelectedListener = listener;
    }

    /**
     * Keeps the caller's list object itself, so a later clear() empties that same list.
     */
    public void setAlertSections(final List<AlertSection> alertSections) {
        this.alertSections = alertSections;
        notifyDataSetChanged();
    }

    public void clear() {
        alertSections.clear();
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_line_title_section_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AlertSection sectionItem = alertSections.get(position);
        holder.sectionDateTextView.setText(sectionItem.getSectionTitle());

        // A new layout manager and adapter are set on every bind because a holder may be reused
        // for a different section, and its old adapter would otherwise still show that section's
        // alerts.
        holder.sectionRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        holder.sectionRecyclerView.setAdapter(new AlertsAdapter(context, onAlertSelectedListener, sectionItem.getAlerts()));
    }

    @Override
    public int getItemCount() {
        return alertSections.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an id belongs to a slot in the list rather than to a particular
        // section.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView sectionDateTextView;
        RecyclerView sectionRecyclerView;

        public ViewHolder(View v) {
            super(v);
            sectionDateTextView = v.findViewById(R.id.alert_section_title_text_view);
            sectionRecyclerView = v.findViewById(R.id.alert_section_recycler_view);
        }
    }
}
