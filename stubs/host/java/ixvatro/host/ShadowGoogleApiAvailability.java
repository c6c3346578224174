package ixvatro.host;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Robolectric shadow standing in for Google Play services, the device app that GoogleApiAvailability asks
 * about: under Robolectric there is no such app, so this reports it present and up to date. Applied to
 * every Robolectric run through src/test/resources/robolectric.properties (shadows=).
 */
@Implements(GoogleApiAvailability.class)
public class ShadowGoogleApiAvailability {

    @Implementation
    protected int isGooglePlayServicesAvailable(Context context) {
        return ConnectionResult.SUCCESS;
    }

    @Implementation
    protected int isGooglePlayServicesAvailable(Context context, int minApkVersion) {
        // minApkVersion is ignored, where the real check also fails when the installed Play
        // services are older than it.
        return ConnectionResult.SUCCESS;
    }
}
