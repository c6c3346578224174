/*
 * Lets the user edit the phone numbers that get text alerts for the geofence in the shared
 * GeofenceDefinitionViewModel. Numbers are shown formatted but saved without punctuation. On load,
 * each stored number goes through phoneRegex into the (123) 456-7890 style. New entries are
 * stripped, checked for exactly ten characters and by isPhoneNumber, then formatted before they
 * join the adapter. The done item strips spaces, hyphens and parentheses again, writes the list to
 * the settings and saves it through TextMessageNotificationViewModel.
 */
package ixvatro.presentation.activities.logged_in_tabs.geofences.view_geofence_notification.notifications.text_message;

import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.ixvatro.R;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import ixvatro.presentation.activities.logged_in_tabs.geofences.view_geofence_notification.GeofenceDefinitionViewModel;
import ixvatro.presentation.activities.logged_in_tabs.geofences.view_geofence_notification.adapters.add_and_remove_adapter.AddAndRemoveStringAdapter;

public class TextMessageNotificationsSelectionFragment extends Fragment {

    TextMessageNotificationViewModel textMessageNotificationViewModel;
    GeofenceDefinitionViewModel geofenceDefinitionViewModel;

    RecyclerView recyclerView;
    MaterialToolbar toolbar;


    public static TextMessageNotificationsSelectionFragment getInstance() {
        return new TextMessageNotificationsSelectionFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        ConstraintLayout fragmentView = (ConstraintLayout) inflater.inflate(R.layout.fragment_add_and_delete_list, null);

        geofenceDefinitionViewModel =
                ViewModelProviders.of(requireActivity()).get(GeofenceDefinitionViewModel.class);
        textMessageNotificationViewModel =
                ViewModelProviders.of(requireActivity()).get(TextMessageNotificationViewModel.class);

        toolbar = fragmentView.findViewById(R.id.toolbar);
        toolbar.setTitle("Text Message Notifications");
        toolbar.setNavigationOnClickListener(view -> getParentFragmentManager().popBackStack());
        // The first toolbar menu item is taken as the done action, and the navigation icon leaves
        // without saving.
        MenuItem doneMenuItem = toolbar.getMenu().getItem(0);
        doneMenuItem.setOnMenuItemClickListener(item -> {
            final List<String> allOptions = textMessageNotificationViewModel.adapter.getAllOptions();
            List<String> cleanedOptions = new ArrayList<>();
            for (String phoneNumber : allOptions) {
                // Undoes the display formatting: (555) 123-4567 becomes 5551234567, so a formatted
                // entry is saved without its punctuation.
                String tempNumber = phoneNumber.replaceAll("[\\s\\-()]", "");
                cleanedOptions.add(tempNumber);
            }
            geofenceDefinitionViewModel.currentGeofenceNotificationSettings.setTextAlerts(cleanedOptions);
            textMessageNotificationViewModel.updateGeofenceNotification(
                    geofenceDefinitionViewModel.currentGeofenceNotificationSettings
            );
            getActivity().getSupportFragmentManager().popBackStack();
            return true;
        });

        recyclerView = fragmentView.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        final DividerItemDecoration itemDecorator =
                new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        itemDecorator.setDrawable(getResources().getDrawable(R.drawable.divider, null));
        recyclerView.addItemDecoration(itemDecorator);

        final List<String> phoneNumbers =
                geofenceDefinitionViewModel.currentGeofenceNotificationSettings.getTextAlerts();
        List<String> prettyPhoneNumbers = new ArrayList<>();
        for (String phoneNumber : phoneNumbers) {
            // replaceFirst is not anchored. 5551234567 becomes (555) 123-4567, 15551234567 becomes
            // (155) 512-34567, and a string without seven consecutive digits is left unchanged.
            String tempPhoneNumber = phoneNumber.replaceFirst(phoneRegex, "($1) $2-$3");
            prettyPhoneNumbers.add(tempPhoneNumber);
        }
        textMessageNotificationViewModel.adapter = new AddAndRemoveStringAdapter(prettyPhoneNumbers);
        recyclerView.setAdapter(textMessageNotificationViewModel.adapter);

        EditText newPhoneTextView = fragmentView.findViewById(R.id.new_option_edit_text);
        newPhoneTextView.setInputType(InputType.TYPE_CLASS_PHONE);
        newPhoneTextView.setHint("(123) 456-7890");
        MaterialButton addButton = fragmentView.findViewById(R.id.add_button);
        addButton.setOnClickListener(view -> {
            // Spaces, hyphens and parentheses are removed first, so (555) 123-4567 and
            // 555-123-4567 both become 5551234567. A number typed with a country code, such as +1
            // 555 123 4567, leaves 12 characters and fails the length check.
            String phone = newPhoneTextView.getText().toString().replaceAll("[\\s\\-()]", "");
            int size = phone.length();
            if (size == 10) {
                // A length of ten does not rule out letters, so isPhoneNumber rejects entries such
                // as 555123456a. Both failures show the same toast.
                if (isPhoneNumber(phone)) {
                    String prettyPhone = phone.replaceFirst(phoneRegex, "($1) $2-$3");
                    // Added entries are kept in display form, the same as the numbers loaded
                    // above, because the done listener strips the formatting from every entry
                    // alike.
                    textMessageNotificationViewModel.adapter.addOption(prettyPhone);
                    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(newPhoneTextView.getWindowToken(), 0);
                    newPhoneTextView.setText("");
                } else {
                    Toast.makeText(getContext(), "Not a valid phone number", Toast.LENGTH_LONG).show();
                }
            } else {
                Toast.makeText(getContext(), "Not a valid phone number", Toast.LENGTH_LONG).show();
            }
        });


        return fragmentView;
    }

    /**
     * Splits a run of digits into a three-digit group, a second three-digit group and the rest.
     * These become $1, $2 and $3 in the (123) 456-7890 display format.
     */
    final static String phoneRegex = "(\\d{3})(\\d{3})(\\d+)";

    public static boolean isPhoneNumber(String phoneNumber) {
        String EXPRESSION = "^[0-9\\\\-]*$";
        Pattern pattern;
        Matcher matcher;

        // 2 is the value of Pattern.CASE_INSENSITIVE. The add handler calls this only after the
        // length check, on text that already has its spaces, hyphens and parentheses removed.
        int CASE_INSENSITIVE = 2;
        pattern = Pattern.compile(EXPRESSION, CASE_INSENSITIVE);
        matcher = pattern.matcher(phoneNumber);
        return matcher.matches();
    }

}
