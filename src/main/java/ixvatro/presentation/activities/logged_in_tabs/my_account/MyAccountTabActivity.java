/*
 * Runs the signed-in user's account tab, which shows name, email, app version and server
 * environment and lets the user edit name, email, password, industry and fleet size through
 * dialogs. onCreate gets a MyAccountViewModel, registers this activity as its account-info
 * listener, and observes two LiveData streams that copy the stored selection and the option list
 * into public fields of the view model, which the dialog click handlers later read. Saving in a
 * dialog hands the value to the view model, and results come back through updatedAccountInfo or
 * onChangePasswordWebserviceResult. onStart starts an industry data sync, onResume refreshes the
 * version and account text, and onPause closes any open picker dialog.
 */
package ixvatro.presentation.activities.logged_in_tabs.my_account;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.ixvatro.R;

import java.util.Objects;

import ixvatro.data.repositories.UserCredentialRepo;
import ixvatro.data.webservice._old_services.UserService;
import ixvatro.presentation.activities.logged_in_tabs._tab_generic.TabActivity;

public class MyAccountTabActivity extends TabActivity
        implements ChangePasswordWebserviceListener, UpdatedAccountInfoListener {

    /**
     * Set in onCreate and used by every later lifecycle method and click handler, so nothing here
     * may touch it before onCreate has run.
     */
    MyAccountViewModel vm;
    TextView usernameTextView, emailTextView, versionNumberText;
    ConstraintLayout fleetSizeField, industryOptionField, environmentField;
    TextView selectedFleetSizeOptionTextView, selectedIndustryOptionTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // ViewModelProviders returns the same instance for this activity across configuration
        // changes, so the adapters and cached option fields the view model holds survive a
        // rotation.
        vm = ViewModelProviders.of(this).get(MyAccountViewModel.class);
        // Lets the view model's account save task call updatedAccountInfo on this activity once a
        // name or email change succeeds.
        vm.setUpdatedAccountInfoListener(this);

        // region Map the views
        usernameTextView = findViewById(R.id.username_text_view);
        emailTextView = findViewById(R.id.email_text_view);

        fleetSizeField = findViewById(R.id.fleet_size_layout);
        selectedFleetSizeOptionTextView = findViewById(R.id.fleet_size_selected_option_text);
        // Each tap builds a new dialog and RecyclerView but reuses the view model's single
        // FleetSizeAdapter, whose selection updateFleetSizeSelectedOption reads when Ok is tapped.
        fleetSizeField.setOnClickListener(clickedView -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(MyAccountTabActivity.this, R.style.JalsaniaModalTheme));
            // Inflated with a null parent because setView on the dialog supplies the container.
            RecyclerView recyclerView = (RecyclerView) getLayoutInflater().inflate(R.layout.single_choice_recycler_view, null);
            recyclerView.setLayoutManager(new LinearLayoutManager(MyAccountTabActivity.this));
            DividerItemDecoration didDecoration = new DividerItemDecoration(MyAccountTabActivity.this, DividerItemDecoration.VERTICAL);
            // requireNonNull throws a NullPointerException if the divider resource resolves to
            // null, instead of handing null to the decoration.
            didDecoration.setDrawable(Objects.requireNonNull(getResources().getDrawable(R.color.divider, null)));
            recyclerView.addItemDecoration(didDecoration);
            FleetSizeAdapter adapter = vm.getFleetSizeAdapter();
            // Preselects the stored fleet size only when an option has been observed and carries a
            // fleet-size name; otherwise the adapter keeps whatever selection it already holds.
            if (vm.selectedIndustryOption != null
                    && vm.selectedIndustryOption.getFleetSizeOptionName() != null) {
                adapter.setSelectedOption(vm.selectedIndustryOption.getFleetSizeOptionName());
            }
            recyclerView.setAdapter(adapter);
            // Kept in a field, unlike the other dialogs, so onPause can dismiss it.
            fleetSizeAlertDialog = builder
                    .setView(recyclerView)
                    .setTitle("Fleet Size")
                    .setPositiveButton("Ok", (dialogInterface, which) -> vm.updateFleetSizeSelectedOption())
                    .setNegativeButton("Cancel", null)
                    .create();
            fleetSizeAlertDialog.show();
        });

        industryOptionField = findViewById(R.id.industry_options_layout);
        selectedIndustryOptionTextView = findViewById(R.id.industry_selected_option_text);
        industryOptionField.setOnClickListener(clickedView -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(MyAccountTabActivity.this, R.style.JalsaniaModalTheme));
            RecyclerView recyclerView = (RecyclerView) getLayoutInflater().inflate(R.layout.single_choice_recycler_view, null);
            recyclerView.setLayoutManager(new LinearLayoutManager(MyAccountTabActivity.this));
            DividerItemDecoration didDecoration = new DividerItemDecoration(MyAccountTabActivity.this, DividerItemDecoration.VERTICAL);
            didDecoration.setDrawable(Objects.requireNonNull(getResources().getDrawable(R.color.divider, null)));
            recyclerView.addItemDecoration(didDecoration);

            // Until the options observer has delivered a list, the RecyclerView gets no adapter
            // and the dialog opens empty, though Ok still calls updateIndustrySelectedOption.
            if (vm.industryOptions != null) {
                vm.industryAdapter.setIndustryOptions(MyAccountTabActivity.this, vm.industryOptions, vm.selectedIndustryOption);
                recyclerView.setAdapter(vm.industryAdapter);
            }

            industryAlertDialog = builder
                    .setView(recyclerView)
                    .setTitle("Industry")
                    .setPositiveButton("Ok", (dialogInterface, which) -> vm.updateIndustrySelectedOption())
                    .setNegativeButton("Cancel", null)
                    .create();
            industryAlertDialog.show();
        });

        // Copies each stored selection into vm.selectedIndustryOption for the dialogs and builds
        // the industry label: primary "Construction" with secondary "Roads" gives "Construction:
        // Roads", secondary alone gives ": Roads", and neither leaves the old text in place; an
        // empty fleet-size name likewise leaves its text unchanged.
        vm.getSelectedIndustryOption().observe(this, selectedIndustryOption -> {
            vm.selectedIndustryOption = selectedIndustryOption;
            if (selectedIndustryOption != null) {
                String selectedOptionString = "";
                if (selectedIndustryOption.getPrimaryOptionName() != null
                    && !selectedIndustryOption.getPrimaryOptionName().isEmpty()) {
                    selectedOptionString += selectedIndustryOption.getPrimaryOptionName();
                }

                if (selectedIndustryOption.getSecondaryOptionName() != null
                    && !selectedIndustryOption.getSecondaryOptionName().isEmpty()) {
                    selectedOptionString += ": " + selectedIndustryOption.getSecondaryOptionName();
                }

                if (selectedIndustryOption.getFleetSizeOptionName() != null
                    && !selectedIndustryOption.getFleetSizeOptionName().isEmpty()) {
                    selectedFleetSizeOptionTextView.setText(selectedIndustryOption.getFleetSizeOptionName());
                }

                if (!selectedOptionString.isEmpty()) {
                    selectedIndustryOptionTextView.setText(selectedOptionString);
                }
            }
        });
        
        // Both picker rows are hidden while the list is null or empty, so neither dialog can be
        // opened before options exist.
        vm.getIndustryOptions().observe(this, industryOptions -> {
            vm.industryOptions = industryOptions;
            
            if (industryOptions != null && !industryOptions.isEmpty()) {
                industryOptionField.setVisibility(View.VISIBLE);
                fleetSizeField.setVisibility(View.VISIBLE);
            } else {
                industryOptionField.setVisibility(View.GONE);
                fleetSizeField.setVisibility(View.GONE);
            }
        });

        versionNumberText = findViewById(R.id.version_number_text);

        ExtendedFloatingActionButton changePasswordBtn = findViewById(R.id.change_password_btn);
        changePasswordBtn.setOnClickListener(clickedView -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(MyAccountTabActivity.this, R.style.JalsaniaModalTheme));
            builder.setTitle("Change Password");
            View view = MyAccountTabActivity.this.getLayoutInflater().inflate(R.layout.change_password_modal_layout, null);
            builder.setView(view);
            EditText currentPasswordEditText = view.findViewById(R.id.current_password);
            EditText newPassword1EditText = view.findViewById(R.id.new_password_line_1);
            EditText newPassword2EditText = view.findViewById(R.id.new_password_line_2);
            // A null handler here is replaced after show, so tapping Save does not close the
            // dialog by itself and the user can correct a rejected entry.
            builder.setPositiveButton("Save", null);
            builder.setNegativeButton("Cancel", null);
            AlertDialog dialog = builder.create();
            dialog.show();
            // getButton only returns the button once the dialog has been shown, which is why this
            // listener is attached after show.
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(view1 -> {
                // Checks run in order, empty current password first, then mismatched new entries;
                // two empty new passwords compare equal and are passed on to the view model.
                if (currentPasswordEditText.getText().toString().isEmpty()) {
                    Toast.makeText(MyAccountTabActivity.this, "Please enter your current password", Toast.LENGTH_SHORT).show();
                } else if (!newPassword1EditText.getText().toString().equals(newPassword2EditText.getText().toString())) {
                    Toast.makeText(MyAccountTabActivity.this, "New passwords are not the same", Toast.LENGTH_SHORT).show();
                } else {
                    // This activity serves as both context and result listener; the dialog closes
                    // at once, and the outcome arrives later as a toast from
                    // onChangePasswordWebserviceResult.
                    vm.changePassword(MyAccountTabActivity.this, MyAccountTabActivity.this, currentPasswordEditText.getText().toString(), newPassword1EditText.getText().toString(), newPassword2EditText.getText().toString());
                    dialog.dismiss();
                }
            });
        });

        ExtendedFloatingActionButton signoutBtn = findViewById(R.id.signout_btn);
        signoutBtn.setOnClickListener(clickedView -> {
            UserService.logoutPerson(getApplication(), MyAccountTabActivity.this);
        });

        ConstraintLayout usernameLayout = findViewById(R.id.username_layout);
        usernameLayout.setOnClickListener(clickedView -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(MyAccountTabActivity.this, R.style.JalsaniaModalTheme));
            builder.setTitle("Change Username");
            // Reuses a single-field layout, prefilled with the stored first name; Save sends the
            // text as typed, empty or unchanged included.
            View view = MyAccountTabActivity.this.getLayoutInflater().inflate(R.layout.a_new_preset_new_dialog, null);
            builder.setView(view);
            EditText editText = view.findViewById(R.id.editText);
            editText.setText(vm.getFirstName());
            builder.setPositiveButton("Save", (dialogInterface, i) -> {
                String newUsername = editText.getText().toString();
                // The username text view is not touched here; it changes only if the save succeeds
                // and updatedAccountInfo is called.
                vm.updateUsername(MyAccountTabActivity.this, newUsername);
            });
            builder.setNegativeButton("Cancel", null);
            AlertDialog dialog = builder.create();
            dialog.show();
        });
        ConstraintLayout emailLayout = findViewById(R.id.email_layout);
        emailLayout.setOnClickListener(clickedView -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(MyAccountTabActivity.this, R.style.JalsaniaModalTheme));
            builder.setTitle("Change Email");
            View view = MyAccountTabActivity.this.getLayoutInflater().inflate(R.layout.a_new_preset_new_dialog, null);
            builder.setView(view);
            EditText editText = view.findViewById(R.id.editText);
            // Prefilled with the stored email; Save sends the edited text paired with the stored
            // first name.
            editText.setText(vm.getCurrentEmail());
            builder.setPositiveButton("Save", (dialogInterface, i) -> {
                String newEmail = editText.getText().toString();
                vm.updateEmailAddress(MyAccountTabActivity.this, newEmail);
            });
            builder.setNegativeButton("Cancel", null);
            AlertDialog dialog = builder.create();
            dialog.show();
        });

        ConstraintLayout environmentLayout = findViewById(R.id.environment_layout);
        TextView environmentText = findViewById(R.id.environment_text);
        // "demo" is tested first, so a URL containing both words shows "Demo"; a URL with neither
        // word hides the row.
        String url = UserCredentialRepo.getInstance(getApplication()).getServerUrl();
        if (url.contains("demo") || url.contains("staging")) {
            environmentLayout.setVisibility(View.VISIBLE);
            if (url.contains("demo")) {
                environmentText.setText("Demo");
            } else {
                environmentText.setText("Staging");
            }
        } else {
            environmentLayout.setVisibility(View.GONE);
        }
        // endregion
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The version label joins versionName and versionCode, for example "2.1 (45)".
        PackageInfo pInfo = null;
        try {
            pInfo = getPackageManager().getPackageInfo(this.getPackageName(), 0);
            String versionNumberString = pInfo.versionName + " (" + pInfo.versionCode + ")";
            versionNumberText.setText(versionNumberString);
            // Name and email are reread from the credential repo each time the tab resumes, but
            // only when the package lookup above succeeds, since they sit inside the same try.
            usernameTextView.setText(vm.getFirstName());
            emailTextView.setText(vm.getCurrentEmail());
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Set only when a picker opens and cleared in onPause.
     */
    private AlertDialog fleetSizeAlertDialog;
    private AlertDialog industryAlertDialog;

    @Override
    public void onChangePasswordWebserviceResult(Boolean wasSuccessful) {
        if (wasSuccessful) {
            Toast.makeText(MyAccountTabActivity.this, "Password successfully changed", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(MyAccountTabActivity.this, "Unable to change password. Please try again.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void updatedAccountInfo(String email, String userName) {
        // Called by the view model after a successful save; note the email comes first, then the
        // name.
        usernameTextView.setText(userName);
        emailTextView.setText(email);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Only the two picker dialogs are tracked; the password, username and email dialogs are
        // left as they are. Nulling the fields makes later pauses skip them.
        if (industryAlertDialog != null && industryAlertDialog.isShowing()) {
            industryAlertDialog.dismiss();
            industryAlertDialog = null;
        }
        if (fleetSizeAlertDialog != null && fleetSizeAlertDialog.isShowing()) {
            fleetSizeAlertDialog.dismiss();
            fleetSizeAlertDialog = null;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start; the synced data reaches the screen through the LiveData observers
        // registered in onCreate.
        vm.fetchIndustryOptionData();
    }

    @Override
    public int contentViewLayoutResourceId() {
        return R.layout.activity_my_account_tab;
    }

    @Override
    public int navigationMenuItemId() {
        return R.id.tab_my_account;
    }

}
