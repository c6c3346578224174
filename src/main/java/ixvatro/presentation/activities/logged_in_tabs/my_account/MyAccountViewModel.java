/*
 * Holds the account tab's state and performs its account changes. It wraps two repositories:
 * IxvatroRepo for industry options, the stored selection and fleet size, and UserCredentialRepo
 * for the stored first name and email. The picker adapters live here, so the dialogs the activity
 * opens share one selection that the update methods read back when Ok is tapped. Name, email and
 * password changes run on AsyncTasks whose onPostExecute reports on the main thread, and a
 * successful name or email save writes the values to the credential repo before notifying the
 * listener.
 */
package ixvatro.presentation.activities.logged_in_tabs.my_account;

import android.app.Application;
import android.content.Context;
import android.os.AsyncTask;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import java.util.List;

import ixvatro.data.database.entities.industry.options.PrimaryIndustry;
import ixvatro.data.database.entities.industry.options.SecondaryIndustry;
import ixvatro.data.database.entities.industry.selected_industry_option.SelectedIndustryOption;
import ixvatro.data.repositories.IxvatroRepo;
import ixvatro.data.repositories.UserCredentialRepo;
import ixvatro.data.webservice._old_services.UserService;
import ixvatro.data.webservice._old_services.util.UserMessageException;

public class MyAccountViewModel extends AndroidViewModel {

    private UserCredentialRepo userRepo;
    private IxvatroRepo repo;
    /**
     * Called after every successful name or email save, so it must be set, as the activity does in
     * onCreate, before such a save finishes.
     */
    private UpdatedAccountInfoListener updatedAccountInfoListener;
    private FleetSizeAdapter fleetSizeAdapter = new FleetSizeAdapter();
    public IndustryOptionExpandableAdapter industryAdapter;
    /**
     * Written by the activity's LiveData observers and read by its dialog handlers; null until the
     * first delivery.
     */
    public List<PrimaryIndustry> industryOptions;
    public SelectedIndustryOption selectedIndustryOption;

    public void setUpdatedAccountInfoListener(UpdatedAccountInfoListener listener) { updatedAccountInfoListener = listener; }

    public FleetSizeAdapter getFleetSizeAdapter() { return fleetSizeAdapter; }

    public MyAccountViewModel(Application application) {
        super(application);
        repo = IxvatroRepo.getInstance(application);
        userRepo = UserCredentialRepo.getInstance(application);
        // Built with the application context, so it is not tied to any one activity instance.
        industryAdapter = new IndustryOptionExpandableAdapter(application.getApplicationContext());
    }

    public void fetchIndustryOptionData() {
        repo.syncIndustrySelectionData();
    }

    public void updateFleetSizeSelectedOption() {
        // Null when no fleet size has been picked, in which case nothing is written.
        String selectedOptionName = fleetSizeAdapter.getSelectedOption();
        if (selectedOptionName != null) {
            repo.updateFleetSizeOption(selectedOptionName);
        }
    }

    public void updateIndustrySelectedOption() {
        if (industryAdapter != null) {
            // The current primary and secondary picks are sent to the repo together in one update.
            PrimaryIndustry selectedPrimaryIndustry = industryAdapter.getSelectedPrimaryIndustry();
            SecondaryIndustry selectedSecondaryIndustry = industryAdapter.getSelectedSecondaryIndustry();
            repo.updateSelectedIndustryOption(selectedPrimaryIndustry, selectedSecondaryIndustry);
        }
    }

    public String getCurrentEmail() { return userRepo.getEmail(); }
    public String getFirstName() { return userRepo.getFirstName(); }
    public LiveData<SelectedIndustryOption> getSelectedIndustryOption() { return repo.getSelectedIndustryOption(); }
    public LiveData<List<PrimaryIndustry>> getIndustryOptions() { return repo.getIndustryOptions(); }

    public void updateEmailAddress(Context context, String email) {
        // The service saves name and email in one call, so the new email is paired with the stored
        // first name; updateUsername does the reverse.
        SaveAccountInfoAsyncTask task = new SaveAccountInfoAsyncTask(context, userRepo.getFirstName(), email);
        task.execute();
    }

    public void updateUsername(Context context, String username) {
        SaveAccountInfoAsyncTask task = new SaveAccountInfoAsyncTask(context, username, userRepo.getEmail());
        task.execute();
    }

    public void changePassword(Context context, ChangePasswordWebserviceListener listener, String oldPassword, String newPassword1, String newPassword2) {
        ChangePasswordAsyncTask task = new ChangePasswordAsyncTask(context, listener, oldPassword, newPassword1, newPassword2);
        task.execute();
    }

    private class ChangePasswordAsyncTask extends AsyncTask<Void, Void, Boolean> {

        Context context;
        ChangePasswordWebserviceListener listener;
        String oldPassword, newPassword1, newPassword2;

        ChangePasswordAsyncTask(Context context, ChangePasswordWebserviceListener listener, String oldPassword, String newPassword1, String newPassword2) {
            this.context = context;
            this.listener = listener;
            this.oldPassword = oldPassword;
            this.newPassword1 = newPassword1;
            this.newPassword2 = newPassword2;
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            try {
                // Both new password entries are forwarded as typed, alongside the current
                // password.
                return UserService.changePassword(context, oldPassword, newPassword1, newPassword2).isSuccess();
            } catch (UserMessageException e) {
                e.printStackTrace();
                return false;
            }
        }

        @Override
        protected void onPostExecute(Boolean wasChanged) {
            listener.onChangePasswordWebserviceResult(wasChanged);
        }
    }

    private class SaveAccountInfoAsyncTask extends AsyncTask<Void, Void, Boolean> {

        Context context;
        String username, email;

        SaveAccountInfoAsyncTask(Context context, String username, String email) {
            this.context = context;
            this.username = username;
            this.email = email;
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            try {
                return UserService.saveAccountInfo(context, email, username).isSuccess();
            } catch (UserMessageException e) {
                e.printStackTrace();
                return false;
            }
        }

        @Override
        protected void onPostExecute(Boolean wasUpdated) {
            // On failure nothing is stored and the listener is not called, so the screen keeps the
            // old values without a message.
            if (wasUpdated) {
                // The repo is written before notifying the listener, so a later onResume shows the
                // same values as the callback.
                userRepo.setEmail(email);
                userRepo.setFirstName(username);
                updatedAccountInfoListener.updatedAccountInfo(email, username);
            }
        }
    }

}
