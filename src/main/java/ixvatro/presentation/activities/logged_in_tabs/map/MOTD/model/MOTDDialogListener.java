package ixvatro.presentation.activities.logged_in_tabs.map.MOTD.model;

// Implemented in MOTDViewModel, passed to MOTDDialogFragment
public interface MOTDDialogListener {

    void onMOTDTargetUrlClicked();

    void onMOTDDismissed();
}
