package ixvatro.presentation.activities.logged_in_tabs.map.MOTD;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.ixvatro.R;

import ixvatro.domain.google_analytics.JalsaniaGAEventLogger;
import ixvatro.presentation.activities.logged_in_tabs.map.MOTD.model.MOTD;
import ixvatro.presentation.activities.logged_in_tabs.map.MOTD.model.MOTDDialogListener;

public class MOTDDialogFragment extends DialogFragment {
    public MOTDDialogFragment() {
    }

    MOTD model;
    MOTDDialogListener listener;

    public MOTDDialogFragment(MOTD model, MOTDDialogListener listener) {
        this.model=model;
        this.listener=listener;
    }

    /**
     * Set when the positive button runs its listener call, so onDismiss does not report a second
     * outcome for the same message.
     */
    boolean wasTargetURLSelected=false;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Use the Builder class for convenient dialog construction
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(),R.style.AlertDialogTheme);
        LayoutInflater inflater = requireActivity().getLayoutInflater();
        // Inflate and set the layout for the dialog
        // Pass null as the parent view because its going in the dialog layout
        View MOTDBodyLayout= inflater.inflate(R.layout.motd_body_layout, null);

        TextView tvBody = MOTDBodyLayout.findViewById(R.id.motd_body_text_view);
        // A null body leaves whatever text the layout already has.
        if(model.data.body!=null) tvBody.setText(model.data.body);

        // Set the action buttons
        String buttonLabel="Go";
        // Falls back to "Go" when the button text is null or empty.
        if(model.data.buttonText!=null){
            if(!(model.data.buttonText.isEmpty())) buttonLabel=model.data.buttonText;
        }

        String titleText="New Message";
        if(model.data.title!=null){
            if(!(model.data.title.isEmpty())) titleText=model.data.title;
        }

        builder.setView(MOTDBodyLayout)
                // Add action buttons
                .setPositiveButton( buttonLabel, (dialog, id) -> {
                    // A failure to open the URL is only logged; the listener is still told the
                    // target was clicked.
                    if(model.data.targetUrl!=null){
                        try {
                            Intent linkToOpenWithExternalBrowserIntent = new Intent(Intent.ACTION_VIEW,
                                    Uri.parse(model.data.targetUrl));
                            startActivity(linkToOpenWithExternalBrowserIntent);
                        }
                        catch(Exception e){
                            Log.e("MOTD", "Error loading target url "+model.data.targetUrl);
                        }
                    }
                    MOTDDialogListener theContainersListener = listener;
                    // Runs before wasTargetURLSelected is set, so the flag is true only once the
                    // listener has returned.
                    theContainersListener.onMOTDTargetUrlClicked();
                    wasTargetURLSelected=true;
                })
                .setNegativeButton("Dismiss", (dialog, id) -> {
                    // User cancelled the dialog
                    // will wait for onDismiss
                })
                .setTitle(titleText)
        ;
        // Create the AlertDialog object and return it
        JalsaniaGAEventLogger eventLogger =new JalsaniaGAEventLogger(this.getActivity().getApplication());
        // Logged every time the dialog is built, including when it is rebuilt after a
        // configuration change.
        eventLogger.logMOTDDisplayed();
        return builder.create();
    }

    // Not called if the fragment is destroyed without being dismissed
    @Override
    public void onDismiss(final DialogInterface dialog) {
        super.onDismiss(dialog);

        //If they clicked the button that took them to the targetURL, the listener has already been called
        if(!wasTargetURLSelected) listener.onMOTDDismissed();
    }
}
