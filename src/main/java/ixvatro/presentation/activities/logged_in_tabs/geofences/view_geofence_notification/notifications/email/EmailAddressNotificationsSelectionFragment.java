/*
 * Lets the user edit the email addresses that get alerts for the geofence held in the shared
 * GeofenceDefinitionViewModel. onCreateView loads the current email list into an
 * AddAndRemoveStringAdapter, which it keeps on the activity-scoped EmailNotificationViewModel. The
 * add button checks typed text with isEmailValid before appending it. The toolbar's done item
 * copies the adapter's options back into the shared settings, saves them through the view model
 * and pops the back stack. The navigation icon pops without writing anything back.
 */
package ixvatro.presentation.activities.logged_in_tabs.geofences.view_geofence_notification.notifications.email;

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
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.ixvatro.R;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import ixvatro.presentation.activities.logged_in_tabs.geofences.view_geofence_notification.GeofenceDefinitionViewModel;
import ixvatro.presentation.activities.logged_in_tabs.geofences.view_geofence_notification.adapters.add_and_remove_adapter.AddAndRemoveStringAdapter;

public class EmailAddressNotificationsSelectionFragment extends Fragment {

    EmailNotificationViewModel emailNotificationViewModel;
    GeofenceDefinitionViewModel geofenceDefinitionViewModel;

    RecyclerView recyclerView;
    MaterialToolbar toolbar;
    SwitchMaterial selectAllSwitch;


    public static EmailAddressNotificationsSelectionFragment getInstance() {
        EmailAddressNotificationsSelectionFragment fragment = new EmailAddressNotificationsSelectionFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        ConstraintLayout fragmentView = (ConstraintLayout) inflater.inflate(R.layout.fragment_add_and_delete_list, null);

        // Both view models come from the activity's ViewModelProviders. This screen therefore
        // shares currentGeofenceNotificationSettings with the other geofence notification screens,
        // and the adapter stored on emailNotificationViewModel can still be reached from the done
        // listener.
        geofenceDefinitionViewModel =
                ViewModelProviders.of(requireActivity()).get(GeofenceDefinitionViewModel.class);
        emailNotificationViewModel =
                ViewModelProviders.of(requireActivity()).get(EmailNotificationViewModel.class);

        toolbar = fragmentView.findViewById(R.id.toolbar);
        toolbar.setTitle("Email Notifications");
        toolbar.setNavigationOnClickListener(view -> getParentFragmentManager().popBackStack());
        // The first item of the layout's toolbar menu is taken as the done action, so reordering
        // that menu would attach saving to a different item.
        MenuItem doneMenuItem = toolbar.getMenu().getItem(0);
        doneMenuItem.setOnMenuItemClickListener(item -> {
            // The settings are updated in memory before they go to the repository, so the saved
            // record and the shared view model hold the same email list.
            geofenceDefinitionViewModel.currentGeofenceNotificationSettings.setEmailAlerts(
                    emailNotificationViewModel.adapter.getAllOptions()
            );
            emailNotificationViewModel.updateGeofenceNotification(
                    geofenceDefinitionViewModel.currentGeofenceNotificationSettings
            );
            getActivity().getSupportFragmentManager().popBackStack();
            return true;
        });

        recyclerView = fragmentView.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        DividerItemDecoration itemDecorator = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        itemDecorator.setDrawable(getResources().getDrawable(R.drawable.divider,null));
        recyclerView.addItemDecoration(itemDecorator);

        List<String> emailAddresses = geofenceDefinitionViewModel.currentGeofenceNotificationSettings.getEmailAlerts();
        // A new adapter is built from the saved settings each time the view is created. It
        // replaces any adapter left on the view model from an earlier visit.
        emailNotificationViewModel.adapter = new AddAndRemoveStringAdapter(emailAddresses);
        recyclerView.setAdapter(emailNotificationViewModel.adapter);

        EditText newEmailEntryTextView = fragmentView.findViewById(R.id.new_option_edit_text);
        newEmailEntryTextView.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        newEmailEntryTextView.setHint("New email address");
        MaterialButton addButton = fragmentView.findViewById(R.id.add_button);
        addButton.setOnClickListener(view -> {
            String email = newEmailEntryTextView.getText().toString();
            int size = email.length();
            if (size > 0) {
                if (isEmailValid(email)) {
                    // The keyboard is hidden and the field cleared only after a successful add, so
                    // invalid text stays in place for the user to correct.
                    emailNotificationViewModel.adapter.addOption(email);
                    InputMethodManager imm = (InputMethodManager)getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(newEmailEntryTextView.getWindowToken(), 0);
                    newEmailEntryTextView.setText("");
                } else {
                    Toast.makeText(getContext(), "Not a valid email address", Toast.LENGTH_LONG).show();
                }
            } else {
                Toast.makeText(getContext(), "Please enter an email address", Toast.LENGTH_LONG).show();
            }
        });


        return fragmentView;
    }

    public static boolean isEmailValid(String email)
    {
        String EXPRESSION = "^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,}$";
        Pattern pattern;
        Matcher matcher;

        // 2 is the value of Pattern.CASE_INSENSITIVE, which lets [A-Z]{2,} accept a lowercase
        // ending such as com.
        int CASE_INSENSITIVE = 2;
        pattern = Pattern.compile(EXPRESSION, CASE_INSENSITIVE);
        matcher = pattern.matcher(email);
        return matcher.matches();
    }
}
