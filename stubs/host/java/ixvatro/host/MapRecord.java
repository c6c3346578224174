/*
 * Answers the Maps SDK's map, fragment, UI-settings, projection and shape delegates through
 * reflection proxies, and keeps every set value in maps so that getters give back what the setters
 * put. Camera changes go through move, which clamps the zoom and posts the app's listeners on the
 * main looper. The phone and the tests read markers, camera and info windows back, and Surface
 * draws the recorded shapes.
 */
package ixvatro.host;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.maps.zzaa;
import com.google.android.gms.internal.maps.zzad;
import com.google.android.gms.internal.maps.zzl;
import com.google.android.gms.internal.maps.zzx;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.internal.IMapFragmentDelegate;
import com.google.android.gms.maps.internal.IMapViewDelegate;
import com.google.android.gms.maps.internal.IProjectionDelegate;
import com.google.android.gms.maps.internal.IUiSettingsDelegate;
import com.google.android.gms.maps.internal.zzbz;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.VisibleRegion;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;

/**
 * Stand-in for one map of the maps module of Google Play services (the host's map renderer, absent here),
 * handed to the Maps SDK by {@link ShadowMapsModule} for each MapView, MapFragment and SupportMapFragment. It
 * answers the SDK's delegates (map view or fragment, IGoogleMapDelegate, UI settings, projection, and one
 * delegate per marker, polyline, polygon and circle), so getMapAsync calls back with a real GoogleMap and the
 * app's map code runs. It records what the app puts on the map and sets (shapes with their properties,
 * camera, map type, traffic, my-location, style, padding, UI settings, listeners) and runs the app's
 * listeners when the phone taps the map. Camera and projection are plain and linear: at zoom z a degree
 * (of latitude as of longitude) is 256 * 2^z / 360 dp on the screen, the camera target at the centre of the
 * padded map. Its view draws the shapes plainly, for the phone's screenshot.
 */
public final class MapRecord {

    /** A camera update (made by ShadowMapsModule for CameraUpdateFactory): the camera after it on a map. */
    public interface Move {
        CameraPosition on(MapRecord map);
    }

    /** The shape delegates' obfuscated methods (marker, polyline, polygon, circle), by the model classes' names. */
    private static final Map<Class<?>, Map<String, String>> NAMES = new HashMap<>();

    static {
        names(zzx.class, "zzd getAlpha zze getRotation zzf getZIndex zzg hashCode zzh getTag zzi getPosition zzj getId"
                + " zzk getSnippet zzl getTitle zzm hideInfoWindow zzn remove zzo setAlpha zzp setAnchor zzq setDraggable"
                + " zzr setFlat zzs setIcon zzt setInfoWindowAnchor zzu setPosition zzv setRotation zzw setSnippet zzx setTag"
                + " zzy setTitle zzz setVisible zzA setZIndex zzB showInfoWindow zzC equals zzD isDraggable zzE isFlat"
                + " zzF isInfoWindowShown zzG isVisible");
        names(zzad.class, "zzd getWidth zze getZIndex zzf getColor zzg getJointType zzh hashCode zzi getTag zzj getEndCap"
                + " zzk getStartCap zzl getId zzm getPattern zzn getPoints zzo remove zzp setClickable zzq setColor zzr setEndCap"
                + " zzs setGeodesic zzt setJointType zzu setPattern zzv setPoints zzw setStartCap zzx setTag zzy setVisible"
                + " zzz setWidth zzA setZIndex zzB equals zzC isClickable zzD isGeodesic zzE isVisible");
        names(zzaa.class, "zzd getStrokeWidth zze getZIndex zzf getFillColor zzg getStrokeColor zzh getStrokeJointType"
                + " zzi hashCode zzj getTag zzk getId zzl getHoles zzm getPoints zzn getStrokePattern zzo remove zzp setClickable"
                + " zzq setFillColor zzr setGeodesic zzs setHoles zzt setPoints zzu setStrokeColor zzv setStrokeJointType"
                + " zzw setStrokePattern zzx setStrokeWidth zzy setTag zzz setVisible zzA setZIndex zzB equals zzC isClickable"
                + " zzD isGeodesic zzE isVisible");
        names(zzl.class, "zzd getRadius zze getStrokeWidth zzf getZIndex zzg getFillColor zzh getStrokeColor zzi hashCode"
                + " zzj getTag zzk getCenter zzl getId zzm getStrokePattern zzn remove zzo setCenter zzp setClickable"
                + " zzq setFillColor zzr setRadius zzs setStrokeColor zzt setStrokePattern zzu setStrokeWidth zzv setTag"
                + " zzw setVisible zzx setZIndex zzy equals zzz isClickable zzA isVisible");
    }

    private static void names(Class<?> kind, String pairs) {
        Map<String, String> names = new HashMap<>();
        String[] words = pairs.split(" ");
        for (int i = 0; i < words.length; i += 2) {
            names.put(words[i], words[i + 1]);
        }
        NAMES.put(kind, names);
    }

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final IGoogleMapDelegate delegate = proxy(IGoogleMapDelegate.class, this::map);
    private final Map<String, Object> properties = Collections.synchronizedMap(new HashMap<>());
    private final Map<String, Object> ui = Collections.synchronizedMap(new HashMap<>());
    private final Map<Class<?>, List<Shape>> shapes = new LinkedHashMap<>();
    private final AtomicInteger ids = new AtomicInteger();
    private volatile CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2, 0, 0);
    private volatile Object shown;
    private volatile View infoWindow;
    private volatile View surface;
    private volatile boolean ready;
    private GoogleMap googleMap;

    MapRecord(Context context, GoogleMapOptions options) {
        this.context = context;
        for (Class<?> kind : NAMES.keySet()) {
            shapes.put(kind, new CopyOnWriteArrayList<>());
        }
        properties.put("MapType", GoogleMap.MAP_TYPE_NORMAL);
        properties.put("BuildingsEnabled", true);
        properties.put("IndoorEnabled", true);
        for (String on : ("Compass IndoorLevelPicker MapToolbar MyLocationButton RotateGestures ScrollGestures"
                + " ScrollGesturesDuringRotateOrZoom TiltGestures ZoomGestures").split(" ")) {
            ui.put(on + "Enabled", true);
        }
        ui.put("ZoomControlsEnabled", false);
        options(options);
    }

    IMapViewDelegate view() {
        return proxy(IMapViewDelegate.class, this::host);
    }

    IMapFragmentDelegate fragment() {
        return proxy(IMapFragmentDelegate.class, this::host);
    }

    // ---- what the phone and the tests read ----

    /** The maps shown in a view tree (each map view's or map fragment's map), in the tree's order. */
    public static List<MapRecord> in(View root) {
        List<MapRecord> maps = new ArrayList<>();
        if (root instanceof Surface && root.isShown()) {
            maps.add(((Surface) root).map);
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                maps.addAll(in(((ViewGroup) root).getChildAt(i)));
            }
        }
        return maps;
    }

    /** A GoogleMap over this map, as the app's is (map type, traffic, my-location, UI settings, projection...). */
    public synchronized GoogleMap googleMap() {
        if (googleMap == null) {
            googleMap = new GoogleMap(delegate);
        }
        return googleMap;
    }

    /** Whether the map has been handed to the app (getMapAsync called back, so onMapReady ran). */
    public boolean isReady() {
        return ready;
    }

    /** The camera now (after the app's last moveCamera/animateCamera). */
    public CameraPosition camera() {
        return camera;
    }

    /** The markers on the map (added and not removed or cleared), in the order added. */
    public List<Marker> markers() {
        return shapes(zzx.class, d -> new Marker((zzx) d));
    }

    /** The polylines on the map, in the order added. */
    public List<Polyline> polylines() {
        return shapes(zzad.class, d -> new Polyline((zzad) d));
    }

    /** The polygons on the map, in the order added. */
    public List<Polygon> polygons() {
        return shapes(zzaa.class, d -> new Polygon((zzaa) d));
    }

    /** The circles on the map, in the order added. */
    public List<Circle> circles() {
        return shapes(zzl.class, d -> new Circle((zzl) d));
    }

    /** What a marker's icon was made from: the Bitmap (fromBitmap) or the factory call, e.g. "fromResource[id]". */
    public Object icon(Marker marker) {
        Object icon = shape(marker.getId()).properties.get("Icon");
        return icon == null ? "defaultMarker[]" : ObjectWrapper.unwrap((IObjectWrapper) icon);
    }

    /** The style the app set (setMapStyle), or null. */
    public MapStyleOptions style() {
        return (MapStyleOptions) properties.get("MapStyle");
    }

    /** The view of the info window shown (from the app's InfoWindowAdapter), or null. */
    public View infoWindow() {
        return infoWindow;
    }

    // ---- what the phone does to the map, as a user ----

    /** A tap on the map at a place: the info window shown closes, then the app's OnMapClickListener. */
    public void click(LatLng at) {
        hideInfoWindow();
        tell(properties.get("OnMapClickListener"), "zzb", at);
    }

    /** A long press on the map at a place: the app's OnMapLongClickListener. */
    public void longClick(LatLng at) {
        tell(properties.get("OnMapLongClickListener"), "zzb", at);
    }

    /**
     * A tap on a marker: the app's OnMarkerClickListener; unless that consumes it (returns true), the map
     * centres on the marker and shows its info window, as on a device.
     */
    public void click(Marker marker) {
        Object tapped = delegate(marker);
        if (!Boolean.TRUE.equals(tell(properties.get("OnMarkerClickListener"), "zzb", tapped))) {
            LatLng at = marker.getPosition();
            move((Move) map -> CameraPosition.builder(map.camera).target(at).build(), null);
            if (marker.getTitle() != null || properties.get("InfoWindowAdapter") != null) {
                showInfoWindow(tapped);
            }
        }
    }

    /** A tap on a marker's info window: the app's OnInfoWindowClickListener. */
    public void clickInfoWindow(Marker marker) {
        tell(properties.get("OnInfoWindowClickListener"), "zzb", delegate(marker));
    }

    /** Drags a (draggable) marker to a place: the app's OnMarkerDragListener hears start, drag and end. */
    public void drag(Marker marker, LatLng to) {
        Object dragged = delegate(marker);
        Object listener = properties.get("OnMarkerDragListener");
        tell(listener, "zzd", dragged);
        marker.setPosition(to);
        tell(listener, "zzb", dragged);
        tell(listener, "zzc", dragged);
    }

    // ---- the screen: plain linear mapping ----

    /** The map's width on the screen, in pixels (the display's before it is laid out). */
    private int width() {
        View view = surface;
        return view != null && view.getWidth() > 0 ? view.getWidth() : context.getResources().getDisplayMetrics().widthPixels;
    }

    private int height() {
        View view = surface;
        return view != null && view.getHeight() > 0 ? view.getHeight() : context.getResources().getDisplayMetrics().heightPixels;
    }

    /** Padding the app set (setPadding): left, top, right, bottom. */
    private int padding(int side) {
        Object padding = properties.get("Padding");
        return padding == null ? 0 : (Integer) ((List<?>) padding).get(side);
    }

    /** Where the camera target is on the screen: the centre of the padded map. */
    Point centre() {
        return new Point((padding(0) + width() - padding(2)) / 2, (padding(1) + height() - padding(3)) / 2);
    }

    /** Pixels a degree at a zoom. */
    private double scale(float zoom) {
        // A degree of latitude gets the same pixels as one of longitude at every latitude, unlike
        // the Maps SDK's Mercator projection, where latitude stretches away from the equator. At
        // zoom 0 and density 1 a degree is 256 / 360 ≈ 0.711 px, and at zoom 10 it is about 728
        // px.
        return 256 * context.getResources().getDisplayMetrics().density * Math.pow(2, zoom) / 360;
    }

    /** The place at a point of the screen, at the camera now. */
    LatLng at(double x, double y) {
        return at(camera, centre(), x, y);
    }

    /**
     * Bearing and tilt play no part in this mapping, unlike the Maps SDK's projection, which turns
     * and tilts the screen with the camera.
     */
    private LatLng at(CameraPosition camera, Point centre, double x, double y) {
        double scale = scale(camera.zoom);
        return new LatLng(camera.target.latitude - (y - centre.y) / scale, camera.target.longitude + (x - centre.x) / scale);
    }

    /** The point of the screen where a place is, at a camera. */
    private Point on(CameraPosition camera, Point centre, LatLng place) {
        double scale = scale(camera.zoom);
        return new Point((int) Math.round(centre.x + (place.longitude - camera.target.longitude) * scale),
                (int) Math.round(centre.y - (place.latitude - camera.target.latitude) * scale));
    }

    /** The camera that shows the bounds in the padded map, with padding pixels around them. */
    CameraPosition fit(LatLngBounds bounds, int padding) {
        return fit(bounds, width() - padding(0) - padding(2), height() - padding(1) - padding(3), padding);
    }

    /**
     * The camera that shows the bounds in a width by height area, with padding pixels around them. Where the
     * padding leaves no room (Robolectric's default screen is 320 by 470 pixels), the zoom is the lowest.
     */
    CameraPosition fit(LatLngBounds bounds, int width, int height, int padding) {
        double longitudes = bounds.northeast.longitude - bounds.southwest.longitude;
        double latitudes = bounds.northeast.latitude - bounds.southwest.latitude;
        double scale = Math.min((width - 2.0 * padding) / (longitudes < 0 ? longitudes + 360 : longitudes),
                (height - 2.0 * padding) / latitudes);
        float zoom = (float) (Math.log(scale / scale(0)) / Math.log(2));
        return CameraPosition.builder(camera).target(bounds.getCenter()).zoom(zoom).build();
    }

    private float zoom(float zoom) {
        Object min = properties.get("MinZoomPreference");
        Object max = properties.get("MaxZoomPreference");
        float lowest = min == null ? 2 : (Float) min;
        float highest = max == null ? 21 : (Float) max;
        return zoom > highest ? highest : zoom >= lowest ? zoom : lowest;
    }

    /** Moves the camera; the app's camera listeners (started, move, then idle) and the callback hear it after. */
    private void move(Move move, Object callback) {
        // The camera takes its new position at once, even for animateCamera, and
        // OnCameraMoveListener hears one call. On a device the camera animates over time and that
        // listener is called repeatedly while it moves.
        CameraPosition next = move.on(this);
        camera = CameraPosition.builder(next).zoom(zoom(next.zoom)).build();
        main.post(() -> {
            tell(properties.get("OnCameraMoveStartedListener"), "zzb", GoogleMap.OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION);
            tell(properties.get("OnCameraMoveListener"), "zzb");
            tell(callback, "zzc");
            tell(properties.get("OnCameraIdleListener"), "zzb");
            tell(properties.get("OnCameraChangeListener"), "zzb", camera);
        });
    }

    // ---- the delegates ----

    /** IMapViewDelegate and IMapFragmentDelegate: the map's view, and the map once it is asked for. */
    private Object host(Object proxy, Method method, Object[] args) {
        switch (method.getName()) {
            case "getView":
                return ObjectWrapper.wrap(surface(context));
            case "onCreateView":
                return ObjectWrapper.wrap(surface(((LayoutInflater) ObjectWrapper.unwrap((IObjectWrapper) args[0])).getContext()));
            case "onInflate":
                options((GoogleMapOptions) args[1]);
                return null;
            case "onCreate":
                if (args[0] != null) {
                    options(zzbz.zza((Bundle) args[0], "MapOptions"));
                }
                return null;
            case "getMap":
                return delegate;
            case "getMapAsync":
                main.post(() -> {
                    ready = true;
                    tell(args[0], "zzb", delegate);
                });
                return null;
            case "isReady":
                return true;
            default:
                return none(method.getReturnType());
        }
    }

    private View surface(Context context) {
        surface = new Surface(context, this);
        return surface;
    }

    /** The options of a map view or fragment (layout attributes or newInstance): camera, map type, zooms, UI settings. */
    private void options(GoogleMapOptions options) {
        if (options == null) {
            return;
        }
        if (options.getMapType() != -1) {
            properties.put("MapType", options.getMapType());
        }
        properties.put("MinZoomPreference", options.getMinZoomPreference());
        properties.put("MaxZoomPreference", options.getMaxZoomPreference());
        if (options.getCamera() != null) {
            camera = CameraPosition.builder(options.getCamera()).zoom(zoom(options.getCamera().zoom)).build();
        }
        for (Method getter : GoogleMapOptions.class.getMethods()) {
            if (getter.getName().matches("get.*Enabled") && getter.getReturnType() == Boolean.class) {
                Object on = call(getter, options);
                if (on != null) {
                    ui.put(getter.getName().substring(3), on);
                }
            }
        }
    }

    /** IGoogleMapDelegate: shapes, camera, the projection, the UI settings; every other setter is kept as set. */
    private Object map(Object proxy, Method method, Object[] args) {
        switch (method.getName()) {
            case "getCameraPosition":
                return camera;
            case "moveCamera":
            case "animateCamera":
                move(ObjectWrapper.unwrap((IObjectWrapper) args[0]), null);
                return null;
            case "animateCameraWithCallback":
            case "animateCameraWithDurationAndCallback":
                move(ObjectWrapper.unwrap((IObjectWrapper) args[0]), args[args.length - 1]);
                return null;
            case "addMarker":
                return add(zzx.class, args[0], "m");
            case "addPolyline":
                return add(zzad.class, args[0], "pl");
            case "addPolygon":
                return add(zzaa.class, args[0], "pg");
            case "addCircle":
                return add(zzl.class, args[0], "ci");
            case "clear":
                shown = null;
                infoWindow = null;
                shapes.values().forEach(List::clear);
                return null;
            case "getMinZoomLevel":
                return zoom(0);
            case "getMaxZoomLevel":
                return zoom(Float.MAX_VALUE);
            case "resetMinMaxZoomPreference":
                properties.remove("MinZoomPreference");
                properties.remove("MaxZoomPreference");
                return null;
            case "getUiSettings":
                return proxy(IUiSettingsDelegate.class, (ui, setting, on) -> {
                    if (setting.getName().equals("setAllGesturesEnabled")) {
                        for (String gesture : "Scroll Zoom Tilt Rotate".split(" ")) {
                            this.ui.put(gesture + "GesturesEnabled", on[0]);
                        }
                        return null;
                    }
                    return property(this.ui, setting, on);
                });
            case "getProjection":
                return projection(camera, centre(), width(), height());
            case "getMapAsync":
                main.post(() -> tell(args[0], "zzb", delegate));
                return null;
            case "setOnMapLoadedCallback":
                // The callback is posted at once, since no tiles load here, where a device waits
                // for the map to finish rendering.
                main.post(() -> tell(args[0], "zzb"));
                return null;
            default:
                return property(properties, method, args);
        }
    }

    /** IProjectionDelegate: a snapshot of the screen mapping at a camera. */
    private IProjectionDelegate projection(CameraPosition camera, Point centre, int width, int height) {
        return proxy(IProjectionDelegate.class, (projection, method, args) -> {
            switch (method.getName()) {
                case "toScreenLocation":
                    return ObjectWrapper.wrap(on(camera, centre, (LatLng) args[0]));
                case "fromScreenLocation":
                    Point point = ObjectWrapper.unwrap((IObjectWrapper) args[0]);
                    return at(camera, centre, point.x, point.y);
                case "getVisibleRegion":
                    LatLng nearLeft = at(camera, centre, 0, height);
                    LatLng farRight = at(camera, centre, width, 0);
                    return new VisibleRegion(nearLeft, at(camera, centre, width, height), at(camera, centre, 0, 0), farRight,
                            new LatLngBounds(nearLeft, farRight));
                default:
                    return none(method.getReturnType());
            }
        });
    }

    private Object add(Class<?> kind, Object options, String prefix) {
        Shape shape = new Shape(kind, options, prefix + ids.getAndIncrement());
        shapes.get(kind).add(shape);
        return shape.delegate;
    }

    /** One marker, polyline, polygon or circle: its options, then what the app sets. */
    private final class Shape implements InvocationHandler {
        private final Class<?> kind;
        private final Map<String, Object> properties = Collections.synchronizedMap(new HashMap<>());
        private final Object delegate;

        Shape(Class<?> kind, Object options, String id) {
            this.kind = kind;
            for (Method getter : options.getClass().getMethods()) {
                if (getter.getDeclaringClass() == options.getClass() && getter.getParameterCount() == 0
                        && getter.getName().matches("(get|is)[A-Z].*")) {
                    Object value = call(getter, options);
                    properties.put(getter.getName().replaceFirst("^(get|is)", ""), value instanceof List ? new ArrayList<>((List<?>) value)
                            : value instanceof BitmapDescriptor ? ((BitmapDescriptor) value).zza() : value);
                }
            }
            properties.put("Id", id);
            properties.put("Tag", ObjectWrapper.wrap(null));
            delegate = proxy(kind, this);
        }

        @Override
        public Object invoke(Object shape, Method method, Object[] args) {
            switch (NAMES.get(kind).getOrDefault(method.getName(), method.getName())) {
                case "hashCode":
                    return System.identityHashCode(shape);
                case "equals":
                    return shape == args[0];
                case "remove":
                    if (shown == shape) {
                        hideInfoWindow();
                    }
                    shapes.get(kind).remove(this);
                    return null;
                case "showInfoWindow":
                    showInfoWindow(shape);
                    return null;
                case "hideInfoWindow":
                    if (shown == shape) {
                        hideInfoWindow();
                    }
                    return null;
                case "isInfoWindowShown":
                    return shown == shape;
                case "toString":
                    return kind.getSimpleName() + properties;
                default:
                    return property(properties, NAMES.get(kind).getOrDefault(method.getName(), method.getName()), args, method.getReturnType());
            }
        }
    }

    private Shape shape(String id) {
        for (List<Shape> kind : shapes.values()) {
            for (Shape shape : kind) {
                if (id.equals(shape.properties.get("Id"))) {
                    return shape;
                }
            }
        }
        throw new IllegalArgumentException("not on the map: " + id);
    }

    private Object delegate(Marker marker) {
        for (Shape shape : shapes.get(zzx.class)) {
            if (new Marker((zzx) shape.delegate).equals(marker)) {
                return shape.delegate;
            }
        }
        throw new IllegalArgumentException("not on the map: " + marker.getId());
    }

    private <T> List<T> shapes(Class<?> kind, Function<Object, T> model) {
        List<T> models = new ArrayList<>();
        for (Shape shape : shapes.get(kind)) {
            models.add(model.apply(shape.delegate));
        }
        return models;
    }

    /** Shows a marker's info window (the app's InfoWindowAdapter makes its view), closing the one shown. */
    private void showInfoWindow(Object marker) {
        if (shown != null && shown != marker) {
            hideInfoWindow();
        }
        shown = marker;
        Object adapter = properties.get("InfoWindowAdapter");
        View window = adapter == null ? null : ObjectWrapper.unwrap((IObjectWrapper) tell(adapter, "zzc", marker));
        infoWindow = window != null || adapter == null ? window : ObjectWrapper.unwrap((IObjectWrapper) tell(adapter, "zzb", marker));
    }

    private void hideInfoWindow() {
        Object closed = shown;
        if (closed != null) {
            shown = null;
            infoWindow = null;
            tell(properties.get("OnInfoWindowCloseListener"), "zzb", closed);
        }
    }

    // ---- plain properties and calls ----

    private static <T> T proxy(Class<T> type, InvocationHandler handler) {
        return type.cast(Proxy.newProxyInstance(MapRecord.class.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            switch (method.getName()) {
                case "equals":
                    return proxy == args[0];
                case "hashCode":
                    return System.identityHashCode(proxy);
                case "asBinder":
                    return null;
                default:
                    return handler.invoke(proxy, method, args);
            }
        }));
    }

    private static Object property(Map<String, Object> properties, Method method, Object[] args) {
        return property(properties, method.getName(), args, method.getReturnType());
    }

    /** A plain property: setX(value) keeps the value (several values as a list), getX() or isX() answers it. */
    private static Object property(Map<String, Object> properties, String name, Object[] args, Class<?> type) {
        if (name.startsWith("set") && args != null) {
            properties.put(name.substring(3), args.length == 1 ? args[0] : Arrays.asList(args));
            return type == boolean.class ? Boolean.TRUE : null;
        }
        Object value = args == null ? properties.get(name.replaceFirst("^(get|is)", "")) : null;
        return value != null ? value : none(type);
    }

    /** Zero, false or null, as the type takes it. */
    private static Object none(Class<?> type) {
        return type.isPrimitive() && type != void.class ? Array.get(Array.newInstance(type, 1), 0) : null;
    }

    private static Object call(Method method, Object target, Object... args) {
        try {
            method.setAccessible(true);
            return method.invoke(target, args);
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            if (e.getCause() instanceof Error) {
                throw (Error) e.getCause();
            }
            throw new IllegalStateException(e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Calls a listener the SDK handed over (its obfuscated method); nothing when the app set none. */
    private static Object tell(Object listener, String method, Object... args) {
        if (listener == null) {
            return null;
        }
        for (Method candidate : listener.getClass().getMethods()) {
            if (candidate.getName().equals(method) && candidate.getParameterCount() == args.length) {
                return call(candidate, listener, args);
            }
        }
        throw new IllegalArgumentException(listener.getClass() + " has no " + method);
    }

    /**
     * The map's view on the screen (in its map view or fragment); the phone finds the maps by it. It draws
     * what is on the map plainly (for the phone's screenshot): polygons, circles, polylines, then markers.
     */
    public static final class Surface extends FrameLayout {
        public final MapRecord map;

        Surface(Context context, MapRecord map) {
            super(context);
            this.map = map;
            setWillNotDraw(false);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // A flat background colour replaces map tiles. Polygon holes, the strokes of polygons
            // and circles, and geodesic lines are not drawn, where the Maps SDK draws all of them.
            canvas.drawColor(0xFFE8E4DC);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            CameraPosition camera = map.camera;
            Point centre = map.centre();
            for (Polygon polygon : map.polygons()) {
                paint.setColor(polygon.isVisible() ? polygon.getFillColor() : Color.TRANSPARENT);
                canvas.drawPath(path(camera, centre, polygon.getPoints()), paint);
            }
            for (Circle circle : map.circles()) {
                Point at = map.on(camera, centre, circle.getCenter());
                paint.setColor(circle.isVisible() ? circle.getFillColor() : Color.TRANSPARENT);
                // The radius is turned into degrees at 111,320 m each, so a circle keeps its pixel
                // size at every latitude. At zoom 10 and density 1, 1000 m gives 1000 / 111320 ×
                // 728.2 ≈ 6.5 px.
                canvas.drawCircle(at.x, at.y, (float) (circle.getRadius() / 111_320 * map.scale(camera.zoom)), paint);
            }
            paint.setStyle(Paint.Style.STROKE);
            for (Polyline polyline : map.polylines()) {
                paint.setColor(polyline.isVisible() ? polyline.getColor() : Color.TRANSPARENT);
                paint.setStrokeWidth(polyline.getWidth());
                canvas.drawPath(path(camera, centre, polyline.getPoints()), paint);
            }
            paint.setStyle(Paint.Style.FILL);
            for (Marker marker : map.markers()) {
                Point at = map.on(camera, centre, marker.getPosition());
                Object icon = map.icon(marker);
                if (marker.isVisible() && icon instanceof Bitmap) {
                    // The bitmap is always placed with its bottom centre on the position. The
                    // marker's own anchor plays no part here, while the Maps SDK places the icon
                    // by that anchor, which defaults to (0.5, 1).
                    canvas.drawBitmap((Bitmap) icon, at.x - ((Bitmap) icon).getWidth() / 2f, at.y - ((Bitmap) icon).getHeight(), null);
                } else if (marker.isVisible()) {
                    paint.setColor(Color.RED);
                    // A default marker is drawn as a red dot of radius 6 px rather than the SDK's
                    // pin.
                    canvas.drawCircle(at.x, at.y, 6, paint);
                }
            }
        }

        private Path path(CameraPosition camera, Point centre, List<LatLng> points) {
            Path path = new Path();
            for (LatLng place : points) {
                Point at = map.on(camera, centre, place);
                if (path.isEmpty()) {
                    path.moveTo(at.x, at.y);
                } else {
                    path.lineTo(at.x, at.y);
                }
            }
            return path;
        }
    }
}
