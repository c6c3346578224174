/*
 * Shows the latest camera snapshot from an activity-scoped SnapshotLiveViewModel in a full-screen
 * dialog, lets the user switch between the inside and outside cameras, and shares the image.
 * Choosing a camera asks the ViewModel for a new snapshot and locks the controls behind a loading
 * indicator. The controls unlock when the snapshot observer fires or when the status reports a
 * failed snapshot. Snapshot data arrives as Base64 and is decoded to a bitmap for display and
 * again for sharing; sharing writes a PNG to the external cache and hands it out through a
 * FileProvider URI. Tapping the image toggles the control overlay, and the camera is disconnected
 * on back or on a destroy that is not a configuration change.
 */
package ixvatro.presentation.activities.logged_in_tabs.map._tracker_detail_bottom_sheet.camera.snapshot;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProviders;

import com.ixvatro.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import ixvatro.data.webservice.authorized.camera.owl_snapshot.SnapshotWebServiceHandler;
import ixvatro.data.webservice.authorized.camera.owl_snapshot.model.Snapshot;

public class SnapshotViewerFragment extends DialogFragment {
    /**
     * Whether or not the controls are currently shown.
     */
    private boolean controlsVisible = true;

    // Controls
    private ConstraintLayout mControlsView;
    private ImageView snapshotView;
    private ImageButton backButton;
    private RadioGroup insideOutsideCameraRadioGroup;

    /**
     * Scoped to the activity rather than to this fragment, so the same instance and its camera
     * connection outlive this dialog being recreated.
     */
    private SnapshotLiveViewModel vm;

    public static SnapshotViewerFragment newInstance() {
        return  new SnapshotViewerFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.snapshot_activity, container, false);
        vm = ViewModelProviders.of(requireActivity()).get(SnapshotLiveViewModel.class);

        return rootView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @SuppressLint({"SetTextI18n"})
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ImageButton shareButton = view.findViewById(R.id.share_button);

        // Set up controls
        mControlsView = view.findViewById(R.id.fullscreen_content_controls);

        snapshotView = view.findViewById(R.id.snapshot_image_view);
        // Tapping the image hides or shows the overlay; see toggle for how the flag tracks it.
        snapshotView.setOnClickListener(v -> toggle());

        backButton = view.findViewById(R.id.back_button);
        backButton.setOnClickListener(v -> {
            // Disconnecting clears the snapshot to null and closes the connection before the
            // dialog goes away.
            vm.disconnectCamera();
            dismiss();
        });

        insideOutsideCameraRadioGroup = view.findViewById(R.id.inside_or_outside_radio_group);

        RadioButton insideCameraRadioButton = view.findViewById(R.id.inside_radio_button);
        RadioButton outsideCameraRadioButton = view.findViewById(R.id.outside_radio_button);
        ProgressBar loadingIndicator = view.findViewById(R.id.loading_indicator);

        // The lock further down runs on every checked change, not only for the two camera buttons.
        // It stays until the snapshot observer or a failed status releases it.
        insideOutsideCameraRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.outside_radio_button) {
                // Request a new outside snapshot
                vm.requestSnapshot(SnapshotWebServiceHandler.CAMERA_POSITION.OUTSIDE);
            }
            else if (checkedId == R.id.inside_radio_button) {
                // Request a new inside snapshot
                vm.requestSnapshot(SnapshotWebServiceHandler.CAMERA_POSITION.INSIDE);
            }

            // Disable the radio buttons until the snapshot requested has been loaded
            insideCameraRadioButton.setEnabled(false);
            outsideCameraRadioButton.setEnabled(false);
            loadingIndicator.setVisibility(View.VISIBLE);
            shareButton.setEnabled(false);
        });

        // Share button
        shareButton.setEnabled(false);
        // Reads the plain field because a click needs the current value right away. The image is
        // decoded again from Base64 rather than reusing the bitmap on screen.
        shareButton.setOnClickListener((v) -> {
            Snapshot snapshot = vm.getLatestSnapshotNotLiveData();
            if (snapshot != null) {
                byte[] decodedString = Base64.decode(snapshot.getData(), Base64.DEFAULT);
                Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                shareBitmap(decodedByte);
            }
        });

        // Title text view on top
        TextView titleTextView = view.findViewById(R.id.title_textview);

        // Produces the hour without a leading zero, the minutes and the AM/PM marker, then the
        // month, a two-digit day and a two-digit year, in the device's default locale and time
        // zone.
        final SimpleDateFormat dateFormat = new SimpleDateFormat("h:mm a M/dd/yy");

        // Bind the snapshot image to the image view whenever it's updated
        vm.getLatestSnapshot().observe(this, snapshot -> {
            Bitmap getBitmap;
            // A null snapshot, as after disconnectCamera, or a snapshot with null data goes to the
            // failure branch.
            if (snapshot != null && snapshot.getData() != null) {
                byte[] decodedString = Base64.decode(snapshot.getData(), Base64.DEFAULT);
                getBitmap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);

                // Set the image bitmap
                snapshotView.setImageBitmap(getBitmap);

                // Update the date text label
                Long snapshotTimestamp = snapshot.getExact() != null ? snapshot.getExact() : snapshot.getTimestamp();
                // Uses getExact when it is present and falls back to getTimestamp. Date reads the
                // value as epoch milliseconds, and the title becomes "Snapshot (" plus the
                // formatted time plus ")".
                String dateString = "Snapshot (" + dateFormat.format(new Date(snapshotTimestamp)) + ")";
                titleTextView.setText(dateString);

                // Enable share button
                shareButton.setEnabled(true);
            }
            else {
                // Show an error on the screen
                titleTextView.setText("Failed to load");

                // Disable share button
                shareButton.setEnabled(false);

                // Default images
                getBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
                // A blank 1×1 ARGB_8888 bitmap replaces the previous image so an old snapshot does
                // not stay on screen under the failure title.
                snapshotView.setImageBitmap(getBitmap);
            }

            // Enable the radio buttons and hide the loading indicator
            insideCameraRadioButton.setEnabled(true);
            // Runs after both branches, so every snapshot update releases the lock set by the
            // radio listener.
            outsideCameraRadioButton.setEnabled(true);
            loadingIndicator.setVisibility(View.GONE);
        });

        // Observe the status of the snapshot
        vm.getSnapshotStatus().observe(this, status -> {
            // Only the two failure states change the UI. Successful results are left to the
            // snapshot observer above.
            switch (status) {
                case InsideFailed:
                case OutsideFailed:
                    // Show an error on the screen
                    titleTextView.setText("Failed to load");

                    // Disable share button
                    shareButton.setEnabled(false);

                    // Default image
                    Bitmap getBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
                    // Repeats the failure handling of the snapshot observer, because a failed
                    // request may never deliver a snapshot to release the lock.
                    snapshotView.setImageBitmap(getBitmap);

                    // Enable the radio buttons and hide the loading indicator
                    insideCameraRadioButton.setEnabled(true);
                    outsideCameraRadioButton.setEnabled(true);
                    loadingIndicator.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * Uses a fixed file name, so each share overwrites the previous image in the cache. The app's
     * FileProvider, with authority package name plus ".provider", has to expose this cache folder
     * or getUriForFile will throw.
     */
    private void shareBitmap(Bitmap bitmap) {
        // Save to file
        File imagesFolder = new File(getActivity().getExternalCacheDir(), "my_images/");
        imagesFolder.mkdirs();
        File file = new File(imagesFolder, "dashcam_snapshot.png");
        try {
            FileOutputStream outputStream = new FileOutputStream(file);
            // The quality value of 100 has no effect for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
            outputStream.flush();
            outputStream.close();
        } catch (FileNotFoundException e) {
            // A write error is only printed, and the share intent is still started with whatever
            // file exists.
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        Uri uri = FileProvider.getUriForFile(getActivity(), getActivity().getApplicationContext().getPackageName() + ".provider", file);

        // Share the saved snapshot
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Lets the receiving app read the content URI without any storage permission of its own.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.setType("image/png");
        startActivity(Intent.createChooser(intent, "Share with"));
    }

    @Override
    public void onResume() {
        super.onResume();

        // onPause always shows the controls, so this restores the state the user last chose.
        hideOrShowControls();
    }

    @Override
    public void onPause() {
        super.onPause();

        show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        mControlsView = null;

        // During a configuration change the activity-scoped ViewModel survives, so the connection
        // is kept for the recreated dialog.
        if (!requireActivity().isChangingConfigurations()) {
            vm.disconnectCamera();
        }
    }

    /**
     * The view changes first and the flag flips afterwards, so controlsVisible always describes
     * what is on screen after the tap.
     */
    private void toggle() {
        if (controlsVisible) {
            hide();
        } else {
            show();
        }

        controlsVisible = !controlsVisible;
    }

    /**
     * Unlike toggle, this only reapplies the current flag and does not change it.
     */
    private void hideOrShowControls() {
        if (controlsVisible) {
            show();
        }
        else {
            hide();
        }
    }

    private void hide() {
        // Hide controls
        mControlsView.setVisibility(View.GONE);
    }

    @SuppressLint("InlinedApi")
    private void show() {
        // Show the controls
        mControlsView.setVisibility(View.VISIBLE);
    }
}
