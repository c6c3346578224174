/*
 * Sends the user to the login screen in a fresh task.
 */
package ixvatro.data.webservice._old_services.util;

import android.content.Context;
import android.content.Intent;

import ixvatro.presentation.activities.login.LoginActivity;

public class Utils {

    public static void logoutUser(Context mContext) {
        Intent intent = new Intent(mContext, LoginActivity.class);
        // NEW_TASK lets a non-activity context start the activity. With CLEAR_TASK, every activity
        // already in that task is finished, so Back can't return to them.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        mContext.startActivity(intent);
    }
}
