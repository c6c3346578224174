package ixvatro.host;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.IBinder;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.maps.zzi;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.StreetViewPanoramaOptions;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IMapFragmentDelegate;
import com.google.android.gms.maps.internal.IMapViewDelegate;
import com.google.android.gms.maps.internal.IStreetViewPanoramaFragmentDelegate;
import com.google.android.gms.maps.internal.IStreetViewPanoramaViewDelegate;
import com.google.android.gms.maps.internal.zzf;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.Arrays;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Robolectric shadow standing in for the maps module of Google Play services, the device app the Maps SDK
 * loads (its internal loader, obfuscated {@code com.google.android.gms.maps.internal.zzca}, called by
 * MapsInitializer, MapView, MapFragment and SupportMapFragment): under Robolectric there is no such app, so
 * the loader hands the SDK this module. It makes camera updates (each a {@link MapRecord.Move} that the map
 * applies to its camera), marker icons (what each was made from) and, for each map view or map fragment, a
 * {@link MapRecord}: the map that records what the app puts on it. Applied to every Robolectric run through
 * src/test/resources/robolectric.properties (shadows=).
 */
@Implements(className = "com.google.android.gms.maps.internal.zzca", isInAndroidSdk = false)
public class ShadowMapsModule {

    private static final Module MODULE = new Module();

    @Implementation
    protected static zzf zza(Context context, MapsInitializer.Renderer renderer) {
        return MODULE;
    }

    /** The module's creator (ICreator; obfuscated names in the order of its interface). */
    private static final class Module implements zzf {
        public int zzd() { return 1; } // the legacy renderer
        public ICameraUpdateFactoryDelegate zze() { return new CameraUpdates(); }
        public IMapFragmentDelegate zzf(IObjectWrapper activity) { return new MapRecord(ObjectWrapper.unwrap(activity), null).fragment(); }
        public IMapViewDelegate zzg(IObjectWrapper context, GoogleMapOptions options) { return new MapRecord(ObjectWrapper.unwrap(context), options).view(); }
        /**
         * Street view panoramas get no delegate here (null), where the Play services module
         * creates one, so a panorama view or fragment cannot be shown.
         */
        public IStreetViewPanoramaFragmentDelegate zzh(IObjectWrapper activity) { return null; }
        public IStreetViewPanoramaViewDelegate zzi(IObjectWrapper context, StreetViewPanoramaOptions options) { return null; }
        public zzi zzj() { return new Icons(); }
        public void zzk(IObjectWrapper resources, int version) { }
        public void zzl(IObjectWrapper context, int renderer) { }
        public IBinder asBinder() { return null; }
    }

    private static IObjectWrapper move(MapRecord.Move move) {
        return ObjectWrapper.wrap(move);
    }

    private static CameraPosition to(CameraPosition from, LatLng target, float zoom) {
        return CameraPosition.builder(from).target(target).zoom(zoom).build();
    }

    /** Camera updates: each computes the camera after it from the map it is applied to. */
    private static final class CameraUpdates implements ICameraUpdateFactoryDelegate {
        public IObjectWrapper newCameraPosition(CameraPosition position) { return move(map -> position); }
        public IObjectWrapper newLatLng(LatLng latLng) { return move(map -> to(map.camera(), latLng, map.camera().zoom)); }
        public IObjectWrapper newLatLngBounds(LatLngBounds bounds, int padding) { return move(map -> map.fit(bounds, padding)); }
        public IObjectWrapper newLatLngBoundsWithSize(LatLngBounds bounds, int width, int height, int padding) { return move(map -> map.fit(bounds, width, height, padding)); }
        public IObjectWrapper newLatLngZoom(LatLng latLng, float zoom) { return move(map -> to(map.camera(), latLng, zoom)); }
        public IObjectWrapper scrollBy(float x, float y) {
            return move(map -> {
                Point centre = map.centre();
                return to(map.camera(), map.at(centre.x + x, centre.y + y), map.camera().zoom);
            });
        }
        public IObjectWrapper zoomBy(float amount) { return move(map -> to(map.camera(), map.camera().target, map.camera().zoom + amount)); }
        public IObjectWrapper zoomByWithFocus(float amount, int x, int y) {
            return move(map -> {
                // the focus keeps its place on the screen: the target moves towards it by the scale change
                LatLng focus = map.at(x, y);
                LatLng target = map.camera().target;
                // This interpolates latitude and longitude linearly, where the real map keeps the
                // focus fixed in its projected (Mercator) pixels; for example, an amount of 1
                // gives keep = 0.5, so the new target lies halfway between the old target and the
                // focus, close to the real result over a small area.
                double keep = Math.pow(2, -amount);
                return to(map.camera(), new LatLng(focus.latitude + (target.latitude - focus.latitude) * keep,
                        focus.longitude + (target.longitude - focus.longitude) * keep), map.camera().zoom + amount);
            });
        }
        public IObjectWrapper zoomIn() { return zoomBy(1); }
        public IObjectWrapper zoomOut() { return zoomBy(-1); }
        public IObjectWrapper zoomTo(float zoom) { return move(map -> to(map.camera(), map.camera().target, zoom)); }
        public IBinder asBinder() { return null; }
    }

    /** What an icon was made from: the factory method and its arguments (a bitmap icon is the bitmap). */
    private static IObjectWrapper made(String how, Object... from) {
        return ObjectWrapper.wrap(how + Arrays.deepToString(from));
    }

    /** The SDK's marker-icon factory (obfuscated names, in the order of BitmapDescriptorFactory's methods). */
    private static final class Icons implements zzi {
        /**
         * Icons here are strings naming the factory call and its arguments, never loaded images as
         * the maps module makes.
         */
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
