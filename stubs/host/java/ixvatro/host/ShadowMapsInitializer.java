package ixvatro.host;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.IBinder;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.maps.zzi;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapsSdkInitializedCallback;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.Arrays;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Robolectric shadow standing in for the maps module of Google Play services, the device app the Maps
 * SDK loads when it initializes (MapsInitializer, called by SupportMapFragment/MapView): under Robolectric
 * there is no such app, so this hands the SDK plain factories for camera updates and marker icons, each
 * update or icon holding what it was made from. Maps themselves still can't be drawn here. Applied to every
 * Robolectric run through src/test/resources/robolectric.properties (shadows=).
 */
@Implements(MapsInitializer.class)
public class ShadowMapsInitializer {

    private static boolean initialized;

    @Implementation
    protected static synchronized int initialize(Context context) {
        return initialize(context, null, null);
    }

    @Implementation
    protected static synchronized int initialize(Context context, MapsInitializer.Renderer renderer,
                                                 OnMapsSdkInitializedCallback callback) {
        if (!initialized) {
            CameraUpdateFactory.zza(new CameraUpdates());
            BitmapDescriptorFactory.zza(new Icons());
            initialized = true;
        }
        return ConnectionResult.SUCCESS;
    }

    /** What a camera update or an icon was made from: the factory method and its arguments. */
    private static IObjectWrapper made(String how, Object... from) {
        return ObjectWrapper.wrap(how + Arrays.deepToString(from));
    }

    private static final class CameraUpdates implements ICameraUpdateFactoryDelegate {
        public IObjectWrapper newCameraPosition(CameraPosition position) { return made("newCameraPosition", position); }
        public IObjectWrapper newLatLng(LatLng latLng) { return made("newLatLng", latLng); }
        public IObjectWrapper newLatLngBounds(LatLngBounds bounds, int padding) { return made("newLatLngBounds", bounds, padding); }
        public IObjectWrapper newLatLngBoundsWithSize(LatLngBounds bounds, int width, int height, int padding) { return made("newLatLngBounds", bounds, width, height, padding); }
        public IObjectWrapper newLatLngZoom(LatLng latLng, float zoom) { return made("newLatLngZoom", latLng, zoom); }
        public IObjectWrapper scrollBy(float x, float y) { return made("scrollBy", x, y); }
        public IObjectWrapper zoomBy(float amount) { return made("zoomBy", amount); }
        public IObjectWrapper zoomByWithFocus(float amount, int x, int y) { return made("zoomBy", amount, x, y); }
        public IObjectWrapper zoomIn() { return made("zoomIn"); }
        public IObjectWrapper zoomOut() { return made("zoomOut"); }
        public IObjectWrapper zoomTo(float zoom) { return made("zoomTo", zoom); }
        public IBinder asBinder() { return null; }
    }

    /** The SDK's marker-icon factory (obfuscated names, in the order of BitmapDescriptorFactory's methods). */
    private static final class Icons implements zzi {
        public IObjectWrapper zzd() { return made("defaultMarker"); }
        public IObjectWrapper zze(float hue) { return made("defaultMarker", hue); }
        public IObjectWrapper zzf(String asset) { return made("fromAsset", asset); }
        public IObjectWrapper zzg(Bitmap bitmap) { return ObjectWrapper.wrap(bitmap); }
        public IObjectWrapper zzh(String file) { return made("fromFile", file); }
        public IObjectWrapper zzi(String path) { return made("fromPath", path); }
        public IObjectWrapper zzj(int resource) { return made("fromResource", resource); }
        public IBinder asBinder() { return null; }
    }
}
