package ixvatro.host;

import android.app.Activity;
import android.content.Context;
import android.location.LocationManager;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Tasks;

import java.lang.reflect.Proxy;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Robolectric shadow standing in for the fused location provider of Google Play services (the device app that
 * LocationServices.getFusedLocationProviderClient reaches; play-services-location 21 makes the client an
 * interface): under Robolectric there is no such app, so the client answers getLastLocation and
 * getCurrentLocation from the device's own location (the LocationManager's last GPS fix, which the phone,
 * stubs/host/java/stubs/host/Phone.java, sets), and fails with a SecurityException when the app lacks the location
 * permission, as the real one does. Other calls are not stood in for. Applied to every Robolectric run through
 * src/test/resources/robolectric.properties (shadows=).
 */
@Implements(LocationServices.class)
public class ShadowLocationServices {

    @Implementation
    protected static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
        return getFusedLocationProviderClient((Context) activity);
    }

    @Implementation
    protected static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        LocationManager device = context.getApplicationContext().getSystemService(LocationManager.class);
        return (FusedLocationProviderClient) Proxy.newProxyInstance(FusedLocationProviderClient.class.getClassLoader(),
                new Class<?>[] {FusedLocationProviderClient.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getLastLocation":
                        case "getCurrentLocation":
                            try {
                                // getCurrentLocation answers with the last known GPS location, or
                                // null if there is none, and asks for no new one as the fused
                                // provider would.
                                return Tasks.forResult(device.getLastKnownLocation(LocationManager.GPS_PROVIDER));
                            } catch (SecurityException e) {
                                return Tasks.forException(e);
                            }
                        case "hashCode": return System.identityHashCode(proxy);
                        case "equals": return proxy == args[0];
                        case "toString": return "FusedLocationProviderClient (device location)";
                        // Anything else, such as requestLocationUpdates, throws here, where the
                        // real client serves it.
                        default: throw new UnsupportedOperationException(method.getName() + " is not stood in for");
                    }
                });
    }
}
