/*
 * Both calls only copy their arguments into static fields under the class lock and write to the
 * log, so no event or session ever reaches Pendo's service.
 */
package sdk.pendo.io;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Pendo analytics SDK (sdk.pendo.io.Pendo), which is not served. It takes the calls the
 * app makes (setup once in IxvatroApp, startSession after login), keeps the key and the current session,
 * and sends nothing anywhere.
 */
public final class Pendo {
    private static final String TAG = "Pendo";

    private static Context context;
    private static String appKey;
    private static String visitorId;
    private static String accountId;
    private static final Map<String, Object> visitorData = new HashMap<>();
    private static final Map<String, Object> accountData = new HashMap<>();

    private Pendo() {
    }

    /**
     * Sets the SDK up with the app key. The options and the phases callback of the real SDK are not used.
     */
    public static synchronized void setup(Context context, String appKey, Object options, Object callback) {
        Pendo.context = context;
        Pendo.appKey = appKey;
        Log.d(TAG, "setup");
    }

    /**
     * Starts a session for a visitor of an account; the previous session, if any, ends.
     */
    public static synchronized void startSession(String visitorId, String accountId,
                                                 Map<String, Object> visitorData, Map<String, Object> accountData) {
        if (appKey == null) {
            Log.w(TAG, "startSession before setup");
        }
        Pendo.visitorId = visitorId;
        Pendo.accountId = accountId;
        Pendo.visitorData.clear();
        if (visitorData != null) Pendo.visitorData.putAll(visitorData);
        Pendo.accountData.clear();
        if (accountData != null) Pendo.accountData.putAll(accountData);
        Log.d(TAG, "session started for visitor " + visitorId + " of account " + accountId);
    }
}
