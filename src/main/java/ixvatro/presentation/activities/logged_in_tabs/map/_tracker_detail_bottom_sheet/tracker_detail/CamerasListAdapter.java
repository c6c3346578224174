/*
 * Shows cameras in a RecyclerView as checkbox rows, holding one selected camera and checking each
 * row whose serial number matches it. setAllCameras records the camera whose driver id equals the
 * tracker id as both the initial and the current selection. Checking a row replaces the selection
 * and rebinds every row, and unchecking clears it. The initial camera stays available through
 * getOldSelectedCamera.
 */
package ixvatro.presentation.activities.logged_in_tabs.map._tracker_detail_bottom_sheet.tracker_detail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvatro.R;

import java.util.ArrayList;
import java.util.List;

import ixvatro.data.database.entities.cameras.Camera;

public class CamerasListAdapter extends RecyclerView.Adapter<CamerasListAdapter.ViewHolder> {

    private List<Camera> allCameras = new ArrayList<>();
    private Camera selectedCamera = null;
    private Camera initiallyAssignedCamera = null;

    /**
     * notifyDataSetChanged rebinds all rows, so the previously checked row unchecks.
     */
    public void setSelectedCamera(Camera selectedCamera) {
        this.selectedCamera = selectedCamera;
        notifyDataSetChanged();
    }

    /**
     * Shows the fetched cameras and remembers the one assigned to the tracker,
     * which also starts out selected.
     */
    public void setAllCameras(List<Camera> fetchedCameras, Long trackerId) {
        setInitiallyAssignedCameraForUnassigningLater(fetchedCameras, trackerId);
        allCameras = fetchedCameras;
        notifyDataSetChanged();
    }

    /**
     * Stops at the first camera whose driver id equals trackerId. A null trackerId or no match
     * leaves both earlier values as they were rather than clearing them.
     */
    private void setInitiallyAssignedCameraForUnassigningLater(List<Camera> fetchedCameras, Long trackerId) {

        for (Camera camera : fetchedCameras) {

            if (trackerId != null && trackerId.equals(camera.getDriverId())) {
                this.initiallyAssignedCamera = camera;
                this.selectedCamera = camera;
                return;
            }
        }
    }

    @Override
    public CamerasListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View listItemView = layoutInflater.inflate(R.layout.item_filter, parent, false);
        return new CamerasListAdapter.ViewHolder(listItemView);
    }

    @Override
    public void onBindViewHolder(CamerasListAdapter.ViewHolder holder, int position) {

        holder.camera = allCameras.get(position);

        holder.itemTextView.setText(holder.camera.getCameraSerialNumber());

        // The listener is removed before setChecked so the programmatic check does not fire the
        // old callback and reset the selection during binding.
        holder.checkboxView.setOnCheckedChangeListener(null);
        holder.checkboxView.setChecked(selectedCamera != null && selectedCamera.getCameraSerialNumber().equals(holder.camera.getCameraSerialNumber()));

        // The holder's camera is read when the box is tapped, so a recycled row acts on whichever
        // camera is bound to it at that moment.
        holder.checkboxView.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (isChecked) {
                setSelectedCamera(holder.camera);
            } else {
                setSelectedCamera(null);
            }
        });
    }

    @Override
    public int getItemCount() {
        return allCameras.size();
    }

    public Camera getSelectedCamera() {
        return selectedCamera;
    }

    public Camera getOldSelectedCamera() {
        return initiallyAssignedCamera;
    }

    /**
     * Returns the position as the id, so an id follows the row slot, not the camera.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        Camera camera;
        TextView itemTextView;
        CheckBox checkboxView;

        public ViewHolder(View itemView) {
            super(itemView);
            itemTextView = (TextView) itemView.findViewById(R.id.option_title_text_view);;
            checkboxView = (CheckBox) itemView.findViewById(R.id.checkbox_row_detail_option);
        }

    }
}
