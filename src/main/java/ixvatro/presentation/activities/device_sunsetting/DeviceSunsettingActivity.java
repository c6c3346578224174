/*
 * Shows the device replacement screen. The serialized response passed in the launching intent is
 * copied into a DeviceSunsettingViewModel. That view model's getters supply the heading, body and
 * button texts, and the response's address values prefill the form. Tapping the button checks the
 * form for a PO box and for missing required fields, then posts the order through RMA_API.
 * Whatever the server answers, a non-cancellable alert is shown, and dismissing it restarts the
 * initial logged-in activity in a fresh task. The view model's response and multiple-device flag
 * must be set before its text getters run, and onCreate does them in that order.
 */
package ixvatro.presentation.activities.device_sunsetting;

import android.content.Intent;
import android.os.Bundle;
import android.transition.Transition;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProviders;

import com.ixvatro.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import ixvatro.data.database.PreferenceTabItem;
import ixvatro.data.webservice._old_services.util.AlertUtil;
import ixvatro.data.webservice.authorized.AuthorizedServiceGenerator;
import ixvatro.data.webservice.authorized.rma_devices.DeviceSunsetResponse;
import ixvatro.data.webservice.authorized.rma_devices.RMA_API;
import ixvatro.data.webservice.authorized.rma_devices.RMA_SendDevicesToAddressBody;
import ixvatro.data.webservice.util.EmptyBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DeviceSunsettingActivity extends AppCompatActivity implements Transition.TransitionListener {

    /**
     * Intent extra key for a Serializable DeviceSunsetResponse; the launching code must store the
     * response under this exact key or no response is loaded.
     */
    public static final String RMA_RESPONSE_EXTRAS_KEY = "RMA_Response";
    
    
    EditText firstAndLastNameEditText;
    EditText streetAddress1EditText;
    EditText streetAddress2EditText;
    EditText cityEditText;
    EditText postalCodeEditText;
    EditText stateEditText;
    TextView subtitleTextView;
    TextView messageBodyTextView;

    Button sendTrackerReplacementButton;

    /**
     * Scoped to this activity through ViewModelProviders, and read again by the click handler for
     * the device and RMA types sent to the server.
     */
    DeviceSunsettingViewModel deviceReplacementViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_sunsetting_layout);

        // Views are looked up before anything below touches them, since every view field is null
        // until this runs.
        setViewBindings();

        // Registers this activity for shared-element enter transition callbacks; of these, only
        // onTransitionEnd has a body.
        getWindow().getSharedElementEnterTransition().addListener(this);

        deviceReplacementViewModel = ViewModelProviders.of(this).get(DeviceSunsettingViewModel.class);

        // Any exception in this block is swallowed. If the intent has no extras, the cast line
        // throws and no text is set. If only the extra is absent, the texts use the view model's
        // fallbacks but prefill stops at the first response getter.
        try {
            DeviceSunsetResponse response = (DeviceSunsetResponse) getIntent().getExtras().getSerializable(RMA_RESPONSE_EXTRAS_KEY);

            if(response != null) {
                deviceReplacementViewModel.response = response;
                // More than one device selects plural wording: a count of 2 gives the
                // multiple-device texts, while 1 or 0 keeps the singular ones.
                deviceReplacementViewModel.areMultipleDevicesBeingReplaced = response.getRmaDeviceCount() > 1 ? true : false;
            }

            // These getters read the response and flag set just above, so this order must be kept.
            subtitleTextView.setText(deviceReplacementViewModel.getMessageTitle());
            messageBodyTextView.setText(deviceReplacementViewModel.getMessageBody());
            sendTrackerReplacementButton.setText(deviceReplacementViewModel.getSendButtonText());



            // Each field is prefilled only from a non-empty value; otherwise the layout's own
            // content stays.
            if (response.getName() != null && !response.getName().isEmpty()) {
                firstAndLastNameEditText.setText(response.getName());
            }
            if (response.getAddress1() != null && !response.getAddress1().isEmpty()) {
                streetAddress1EditText.setText(response.getAddress1());
            }
            if (response.getAddress2() != null && !response.getAddress2().isEmpty()) {
                streetAddress2EditText.setText(response.getAddress2());
            }
            if (response.getCity() != null && !response.getCity().isEmpty()) {
                cityEditText.setText(response.getCity());
            }
            if (response.getState() != null && !response.getState().isEmpty()) {
                stateEditText.setText(response.getState());
            }
            if (response.getPostalCode() != null && !response.getPostalCode().isEmpty()) {
                postalCodeEditText.setText(response.getPostalCode());
            }
        } catch (Exception e) { }

        // Kept because inside the anonymous Callback below, this refers to the callback, while the
        // alerts need the activity.
        DeviceSunsettingActivity thisActivity = this;
        sendTrackerReplacementButton.setOnClickListener(v -> {

            // The PO box check runs first, so an address that is both a PO box and incomplete
            // reports only the PO box.
            if(doesAddressContainPOBox()){
                AlertUtil.showAlert(this, "Invalid Address", "Sorry, we cannot ship replacement devices to a PO Box. Please enter an alternate address to continue.");
            } else if(!areRequiredFieldsFilledOut()){
                AlertUtil.showAlert(this, "Invalid Address", "Please fill in all required fields.");
            } else {
                RMA_API rmaService = AuthorizedServiceGenerator.createService(RMA_API.class, getApplication());


                // The body pairs the device and RMA types from the stored response with the
                // current field text; the optional second address line is sent even when empty.
                rmaService.sendDevicesToAddress(new RMA_SendDevicesToAddressBody(
                        deviceReplacementViewModel.response.getDeviceType(),
                        firstAndLastNameEditText.getText().toString(),
                        streetAddress1EditText.getText().toString(),
                        streetAddress2EditText.getText().toString(),
                        cityEditText.getText().toString(),
                        stateEditText.getText().toString(),
                        postalCodeEditText.getText().toString(),
                        deviceReplacementViewModel.response.getRmaType()
                )).enqueue(new Callback<EmptyBody>() {
                    @Override
                    public void onResponse(Call<EmptyBody> call, Response<EmptyBody> response) {
                        // Only a 2xx status counts as success; any other status gets the same
                        // alert as a network failure, and every branch ends by leaving this
                        // screen.
                        if (response.isSuccessful()) {
                            AlertUtil.showAlertWithCallBackNotCancellable(thisActivity, deviceReplacementViewModel.getSuccessfulSendTitle(), deviceReplacementViewModel.getSuccessfulSendMessageBody(),
                                    () -> navigateToLoggedInTabs());
                        } else {
                            AlertUtil.showAlertWithCallBackNotCancellable(thisActivity, "Order Not Completed",
                                    "Your free replacement tracker order could not be completed at this time. Please contact support@vendor.example to complete your transaction.",
                                    () -> navigateToLoggedInTabs());
                        }
                    }

                    @Override
                    public void onFailure(Call<EmptyBody> call, Throwable t) {
                        AlertUtil.showAlertWithCallBackNotCancellable(thisActivity, "Order Not Completed",
                                "Your free replacement tracker order could not be completed at this time. Please contact support@vendor.example to complete your transaction.",
                                () -> navigateToLoggedInTabs());
                    }
                });
            }


        });
    }

    /**
     * The second street line is the only optional field; a field holding only spaces passes, since
     * the text is not trimmed.
     */
    private boolean areRequiredFieldsFilledOut(){
        return !streetAddress1EditText.getText().toString().isEmpty() &&
                !firstAndLastNameEditText.getText().toString().isEmpty() &&
                !cityEditText.getText().toString().isEmpty() &&
                !stateEditText.getText().toString().isEmpty() &&
                !postalCodeEditText.getText().toString().isEmpty();
    }

    /**
     * Both lines are lowercased, and matches() anchors the pattern to the whole line, so only a
     * line consisting of the box designation counts. For example, "po box 12" fits the first
     * alternative as p, o, a space, box, a space and 12.
     */
    private boolean doesAddressContainPOBox(){
        String address1 = streetAddress1EditText.getText().toString().toLowerCase();
        String address2 = streetAddress2EditText.getText().toString().toLowerCase();

        Pattern pattern = Pattern.compile("p(\\s)?(.)?(\\s)?o(.)?\\s+(bo?x?)(\\s+)?[#]?(\\d+)?|(?i)\\b(?:p\\.?\\s*o\\.?|post\\s+office)\\s+box\\b|p(.)?o(.)?box|p(.)?o(.)?[#]?(\\d+)|box(\\s)?[#]?(\\d+)");

        Matcher address1Matcher = pattern.matcher(address1);
        Matcher address2Matcher = pattern.matcher(address2);

        address1Matcher.matches();
        address2Matcher.matches();

        return address1Matcher.matches() || address2Matcher.matches();
    }

    /**
     * Both flags clear the existing task so the started initial activity becomes its only entry,
     * and finish() also closes this screen, so back does not return to the form.
     */
    private void navigateToLoggedInTabs(){
        Intent intent = PreferenceTabItem.createIntentForInitialActivity(this);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    private void setViewBindings() {
        sendTrackerReplacementButton = findViewById(R.id.replacementButton);
        firstAndLastNameEditText = findViewById(R.id.first_last_name);
        streetAddress1EditText = findViewById(R.id.address1);
        streetAddress2EditText = findViewById(R.id.address2);
        cityEditText = findViewById(R.id.city);
        stateEditText = findViewById(R.id.state);
        postalCodeEditText = findViewById(R.id.postal_code);
        subtitleTextView = findViewById(R.id.subtitle);
        messageBodyTextView = findViewById(R.id.message_body);
    }

    /**
     * Removes the default enter transition.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Only the window's enter transition is cleared; the shared-element enter transition whose
        // listener onCreate registers is a separate setting.
        getWindow().setEnterTransition(null);
    }

    /**
     * Required by Transition.TransitionListener; this and the other empty callbacks do nothing.
     */
    @Override
    public void onTransitionStart(Transition transition) {

    }

    @Override
    public void onTransitionEnd(Transition transition) {
        AlphaAnimation fadeAnimation = new AlphaAnimation(0.0f, 1.0f);
        fadeAnimation.setDuration(1000); // duration in milliseconds
        fadeAnimation.setRepeatCount(0); // number of times to repeat the animation
    }

    @Override
    public void onTransitionCancel(Transition transition) {

    }

    @Override
    public void onTransitionPause(Transition transition) {

    }

    @Override
    public void onTransitionResume(Transition transition) {

    }
}
