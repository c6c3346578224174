/*
 * Shows modal message dialogs from a Context that can host one; showErrorAlert only forwards to
 * showAlert, and the not-cancellable variant adds a callback that runs after the dialog closes.
 */
package ixvatro.data.webservice._old_services.util;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/**
 * Simple message dialogs with a single OK button.
 */
public class AlertUtil {

    /**
     * Back and outside taps still close this dialog, since it keeps the builder's default
     * cancelable setting.
     */
    public static void showAlert(Context context, String title, String message) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> dialog.dismiss())
                .show();
    }

    /**
     * Same dialog as showAlert, used for errors.
     */
    public static void showErrorAlert(Context context, String title, String message) {
        showAlert(context, title, message);
    }

    /**
     * The dialog can only be closed with its OK button, which then runs the callback.
     */
    public static void showAlertWithCallBackNotCancellable(Context context, String title, String message, Runnable onOk) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    // Dismissing first means onOk runs with the dialog already gone; onOk must not
                    // be null or pressing OK throws.
                    dialog.dismiss();
                    onOk.run();
                })
                .show();
    }
}
