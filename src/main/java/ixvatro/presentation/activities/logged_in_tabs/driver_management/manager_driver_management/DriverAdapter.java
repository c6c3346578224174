/*
 * Shows Drivers in a RecyclerView as two-line rows: the driver name is the title and, when the
 * driver has a vehicle, the vehicle name is the subtitle. update swaps in a new list and redraws
 * all rows. A tap on a row hands its driver to the DriverSelectionListener from the constructor.
 */
package ixvatro.presentation.activities.logged_in_tabs.driver_management.manager_driver_management;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvatro.R;

import java.util.ArrayList;
import java.util.List;

import ixvatro.data.webservice._old_services.models.DriverManagement.Drivers;

public class DriverAdapter extends RecyclerView.Adapter<DriverAdapter.ViewHolder> {

    private List<Drivers> drivers = new ArrayList<>();
    private DriverSelectionListener driverSelectionListener;

    public DriverAdapter(DriverSelectionListener driverSelectionListener) {
        this.driverSelectionListener = driverSelectionListener;
    }

    public void update(List<Drivers> drivers) {
        // Null input is ignored, so the rows shown before stay on screen.
        if (drivers != null) {
            this.drivers = drivers;
            this.notifyDataSetChanged();
        }
    }

    @Override
    public DriverAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.two_line_list_item_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DriverAdapter.ViewHolder holder, int position) {
        holder.driver = drivers.get(position);
        holder.titleTextView.setText(holder.driver.getName());

        // Only null is checked here, so an empty vehicle name with a non-null vehicle driver id
        // still makes the subtitle visible.
        if (holder.driver.getVehicleDriverId() != null && holder.driver.getVehicleName() != null) {

            holder.subtitleTextView.setText(holder.driver.getVehicleName());
            holder.subtitleTextView.setVisibility(View.VISIBLE);
        } else {

            // Hiding in this branch matters because holders are recycled; without it, a holder
            // that showed a vehicle before would keep showing it.
            holder.subtitleTextView.setVisibility(View.GONE);
        }
        holder.rootView.setOnClickListener(view -> driverSelectionListener.onDriverSelected(holder.driver));
    }

    @Override
    public int getItemCount() {
        return drivers.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ConstraintLayout rootView;
        TextView titleTextView;
        TextView subtitleTextView;
        Drivers driver;

        public ViewHolder(View view) {
            super(view);
            rootView = (ConstraintLayout) view;
            titleTextView = view.findViewById(R.id.title_text_view);
            subtitleTextView = view.findViewById(R.id.subtitle_text_view);
        }
    }
}
