/*
 * Shows one tracker in a bottom sheet and offers two support actions: a reset request and a
 * support ticket. Each action is limited per device by a timestamp in application shared
 * preferences, under the keys "reset <deviceNumber>" and "ticket <deviceNumber>". The ViewModel
 * writes those timestamps and this sheet reads them. When a click is allowed, the sheet hands the
 * ViewModel a blank result dialog, and the ViewModel fills it in and shows it when the request
 * ends. The ViewModel's loading LiveData drives the sheet's progress bar. onCreate must run before
 * any click, because the tracker is restored there.
 */
package ixvatro.presentation.activities.logged_in_tabs.map._tracker_detail_bottom_sheet.troubleshoot;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ixvatro.R;

import ixvatro.data.database.entities.trackers.Tracker;
import ixvatro.util.CalendarUtil;
import ixvatro.util.PrefUtil;

public class TroubleShootBottomSheetDialog extends BottomSheetDialogFragment {

    //S:>>>4: UI
    TextView statusTitleTextView;
    TextView statusDescriptionTextView;
    TextView resetTrackerLabel;
    TextView createTicketLabel;
    //E:<<<4


    //S:>>>3: Tracker
    private Tracker tracker;
    TextView trackerNameTextView;
    //E:<<<3

    //S:>>>2: Other Variables
    ImageButton resetTrackerButton;
    ImageButton createTicketButton;
    ImageButton closeSheetButton;
    ProgressBar progressIndicator;
    private int red;
    private int blue;

    /**
     * Scoped to this fragment through ViewModelProviders.of(this), so it outlives configuration
     * changes and keeps the tracker and the loading flag across recreation.
     */
    TroubleShootViewModel vm;


    /**
     * The framework uses this constructor when it recreates the fragment; the tracker stays null
     * until onCreate copies it back from the ViewModel.
     */
    public TroubleShootBottomSheetDialog() {
    }

    /**
     * The tracker is kept in this field and in the ViewModel, so a fragment recreated through the
     * empty constructor takes it back from the ViewModel.
     */
    public TroubleShootBottomSheetDialog(Tracker tracker) {
        this.tracker = tracker;
    }
    //E:<<<2


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //S:>>>1: ViewModel (Init & Load)
        vm = ViewModelProviders.of(this).get(TroubleShootViewModel.class);
        // The tracker is copied into the ViewModel when given; after recreation the field is
        // restored from the tracker the ViewModel kept.
        if (tracker != null) {
            vm.tracker = tracker;
        } else {
            tracker = vm.tracker;
        }
        //E:<<<1

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        //S:>>>3: Inflate View and initialize color variables
        View rootView = inflater.inflate(R.layout.troubleshoot_bottom_sheet, container, false);

        red = ContextCompat.getColor(getContext(), R.color.alerts_red);
        blue = ContextCompat.getColor(getContext(), R.color.blue_button_color);
        //E:<<<3
        

        //S:>>>2: Buttons
        resetTrackerButton = (ImageButton) rootView.findViewById(R.id.reset_tracker_button);
        resetTrackerButton.setOnClickListener(view -> {

            // A default of -1 means no successful reset is recorded for this device number, so the
            // request goes straight out; a device numbered 1234 is looked up under "reset 1234".
            long lastResetForTrackerMillis = PrefUtil.getApplicationSharedPreferences(getContext()).
                    getLong("reset " + tracker.getDeviceNumber(), -1);


            if (lastResetForTrackerMillis != -1) {

                // With a stored time, the request is sent only once CalendarUtil reports the hour
                // has passed; otherwise the popup shows how many minutes have gone by instead.
                if (CalendarUtil.hasItBeenOneHour(lastResetForTrackerMillis)) {
                    // Each click builds a new result dialog, which the ViewModel's task titles,
                    // fills and shows once the request returns.
                    vm.sendTrackerResetRequest(getContext(), buildDialogForResult());

                } else {
                    showTrackerAlreadyResetErrorPopup(lastResetForTrackerMillis);
                }
            } else {
                vm.sendTrackerResetRequest(getContext(), buildDialogForResult());
            }


        });

        createTicketButton = (ImageButton) rootView.findViewById(R.id.create_ticket_button);
        createTicketButton.setOnClickListener(view -> {
                    // Same scheme as the reset button, but keyed "ticket <deviceNumber>" and
                    // checked against a 24 hour window; the key is written only after a ticket is
                    // created.
                    long lastTicketForTrackerMillis = PrefUtil.getApplicationSharedPreferences(getContext()).
                            getLong("ticket " + tracker.getDeviceNumber(), -1);


                    if (lastTicketForTrackerMillis != -1) {

                        if (CalendarUtil.hasItBeenTwentyFourHours(lastTicketForTrackerMillis)) {
                            showTicketPopup();

                        } else {
                            showMustWait24HrsToMakeAnotherTicketPopup(lastTicketForTrackerMillis);
                        }
                    } else {

                        // No ticket recorded for this device, so the form opens without any wait
                        // check.
                        showTicketPopup();
                    }
                }
        );
        //E:<<<2


        //S:>>>1: Init Views
        progressIndicator = rootView.findViewById(R.id.troubleshoot_progress_indicator);


        //Tracker Name
        trackerNameTextView = rootView.findViewById(R.id.troubleshoot_tracker_name_textview);
        // Both driver names must be present to be shown; otherwise the vehicle name is used, and
        // if that is also null the text from the layout stays.
        if (tracker != null) {
            if (tracker.getDriverFirstName() != null && tracker.getDriverLastName() != null) {
                String name = tracker.getDriverFirstName() + " " + tracker.getDriverLastName();
                trackerNameTextView.setText(name);

            } else if (tracker.getVehicleName() != null) {
                trackerNameTextView.setText(tracker.getVehicleName());
            }
        }


        statusTitleTextView = (TextView) rootView.findViewById(R.id.status_title_text);
        statusDescriptionTextView = rootView.findViewById(R.id.status_description_text);

        resetTrackerLabel = rootView.findViewById(R.id.reset_tracker_label);
        createTicketLabel = rootView.findViewById(R.id.create_ticket_label);

        //Close Button
        closeSheetButton = (ImageButton) rootView.findViewById(R.id.troubleshoot_bottom_sheet_close_button);
        closeSheetButton.setOnClickListener(view -> dismiss());
        //E:<<<1


        Observer<Boolean> loadingIndicatorVisibilityObserver = (Boolean showOrHide) -> {
            if (showOrHide) {
                progressIndicator.setVisibility(View.VISIBLE);
            } else {
                progressIndicator.setVisibility(View.INVISIBLE);
            }


        };
        // Observed with the fragment as lifecycle owner, so updates arrive only while the fragment
        // is at least started and stop when it is destroyed.
        vm.getLoadingIndicatoryVisibility().observe(this, loadingIndicatorVisibilityObserver);


        return rootView;
    }


    /**
     * Tells the user how many minutes have passed since the last recorded reset; the dialog closes
     * on OK and takes no other action.
     */
    private void showTrackerAlreadyResetErrorPopup(long lastResetForTrackerMillis) {
        // The theme wrapper styles the dialog without changing the fragment's own context.
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(new ContextThemeWrapper(getContext(), R.style.JalsaniaModalTheme));
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.setTitle("Tracker Already Reset");
        alertDialog.setMessage("" + "It has been " + CalendarUtil.howManyMinutesFromNow(lastResetForTrackerMillis) + " minute(s) since you reset this tracker. We recommend waiting a full hour before taking additional steps.");
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK", (dialogInterface, i) -> {
                    dialogInterface.dismiss();
                }
        );
        alertDialog.show();

    }

    /**
     * The 24 hour counterpart for tickets; the elapsed time comes from CalendarUtil as hours and
     * minutes.
     */
    private void showMustWait24HrsToMakeAnotherTicketPopup(long lastTicketForTrackerMillis) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(new ContextThemeWrapper(getContext(), R.style.JalsaniaModalTheme));
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.setTitle("Ticket Already Sent");
        alertDialog.setMessage("" + "It has been " + CalendarUtil.howManyHoursAndMinutesFromNow(lastTicketForTrackerMillis) + " since you created your last ticket. Please wait at least 24 hours before creating another one. Thank you.");
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK", (dialogInterface, i) -> {
                    dialogInterface.dismiss();
                }
        );
        alertDialog.show();
    }


    /**
     * Returns an unshown dialog that has only an OK button and no title or message; the
     * ViewModel's task sets those and calls show().
     */
    private AlertDialog buildDialogForResult() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(new ContextThemeWrapper(getContext(), R.style.JalsaniaModalTheme));
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK", (dialogInterface, i) -> {
                    dialogInterface.dismiss();
                }
        );

        return alertDialog;
    }

    /**
     * Opens the ticket form; its text field comes from the custom layout's editText.
     */
    private void showTicketPopup() {

        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(getContext(), R.style.JalsaniaModalTheme));
        builder.setTitle("Create Ticket");


        //Get custom layout
        View customLayout = getLayoutInflater().inflate(R.layout.a_new_preset_new_dialog, null);
        builder.setView(customLayout);


        //Set up the input
        EditText theEditText = customLayout.findViewById(R.id.editText);

        theEditText.setHint("Description of problem");

        // Buttons
        builder.setPositiveButton("Send", (dialogInterface, i) -> {
            String userInput = theEditText.getText().toString();
            // Only an empty string is refused; text made only of spaces, such as " ", has length 1
            // and is sent.
            if (userInput.length() > 0) {
                vm.sendTicket(getContext(), buildDialogForResult(), theEditText.getText().toString());

            } else {
                // AlertDialog buttons dismiss the dialog after their listener runs, so the form
                // closes here and the typed text is lost.
                Toast.makeText(getContext(), "Can't send ticket with empty description", Toast.LENGTH_LONG).show();
            }
        });
        // A null listener makes Cancel only dismiss the form.
        builder.setNegativeButton("Cancel", null);

        // Show dialog
        AlertDialog dialog = builder.create();
        dialog.show();
    }


}
