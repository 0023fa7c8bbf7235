// Stand-in for GoogleMap of the Google Maps SDK (play-services-maps, not served here). No tiles are
// drawn: the map keeps its markers and lines in lists, moves its camera as told (Web Mercator, 256 dp
// tiles, on the size of its view) and tells the camera-idle listener after each move.
package com.google.android.gms.maps;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.VisibleRegion;
import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {

    public interface OnCameraIdleListener { void onCameraIdle(); }
    public interface OnMarkerClickListener { boolean onMarkerClick(Marker marker); }
    public interface OnInfoWindowClickListener { void onInfoWindowClick(Marker marker); }
    public interface OnInfoWindowCloseListener { void onInfoWindowClose(Marker marker); }
    public interface OnMapClickListener { void onMapClick(LatLng latLng); }

    private static final int DEFAULT_WIDTH = 1080, DEFAULT_HEIGHT = 1920;

    private final View view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), 2f);
    private OnCameraIdleListener cameraIdleListener;
    private OnMarkerClickListener markerClickListener;
    private OnMapClickListener mapClickListener;
    private boolean myLocationEnabled;
    private MapStyleOptions mapStyle;

    public GoogleMap(View view) { this.view = view; }

    /** The markers on the map, newest last. */
    public List<Marker> getMarkers() { return markers; }

    public List<Polyline> getPolylines() { return polylines; }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(markers, options);
        markers.add(marker);
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(polylines, options);
        polylines.add(polyline);
        return polyline;
    }

    public void clear() {
        markers.clear();
        polylines.clear();
    }

    public UiSettings getUiSettings() { return uiSettings; }

    public void resetMinMaxZoomPreference() {}

    public boolean isMyLocationEnabled() { return myLocationEnabled; }

    /**
     * No location permission is checked here. The SDK's setMyLocationEnabled(true) throws a
     * SecurityException when the app holds neither location permission.
     */
    public void setMyLocationEnabled(boolean enabled) { myLocationEnabled = enabled; }

    public boolean setMapStyle(MapStyleOptions style) {
        mapStyle = style;
        // Always true here, and the style is stored but never read. The SDK returns false when the
        // style cannot be parsed.
        return true;
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) { cameraIdleListener = listener; }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) { markerClickListener = listener; }

    /**
     * The listener is dropped here, so no info-window click reaches the app. The SDK calls it when
     * an info window is tapped.
     */
    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {}

    public void setOnMapClickListener(OnMapClickListener listener) { mapClickListener = listener; }

    public CameraPosition getCameraPosition() { return cameraPosition; }

    public void moveCamera(CameraUpdate update) {
        cameraPosition = apply(update);
        handler.post(() -> { if (cameraIdleListener != null) cameraIdleListener.onCameraIdle(); });
    }

    /**
     * The camera jumps at once, as with moveCamera. The SDK moves it over time and reports idle
     * after the animation ends.
     */
    public void animateCamera(CameraUpdate update) { moveCamera(update); }

    public Projection getProjection() {
        double scale = scale(cameraPosition.zoom);
        double x = Math.toRadians(cameraPosition.target.longitude);
        double y = mercatorY(cameraPosition.target.latitude);
        double halfW = width() / 2.0 / scale, halfH = height() / 2.0 / scale;
        LatLng farLeft = new LatLng(latitude(y + halfH), Math.toDegrees(x - halfW));
        LatLng farRight = new LatLng(latitude(y + halfH), Math.toDegrees(x + halfW));
        LatLng nearLeft = new LatLng(latitude(y - halfH), Math.toDegrees(x - halfW));
        LatLng nearRight = new LatLng(latitude(y - halfH), Math.toDegrees(x + halfW));
        return new Projection(new VisibleRegion(nearLeft, nearRight, farLeft, farRight,
                new LatLngBounds(nearLeft, farRight)));
    }

    private CameraPosition apply(CameraUpdate update) {
        if (update.bounds == null) {
            return new CameraPosition(update.target, Float.isNaN(update.zoom) ? cameraPosition.zoom : update.zoom);
        }
        LatLngBounds bounds = update.bounds;
        double dx = Math.toRadians(bounds.northeast.longitude - bounds.southwest.longitude);
        double dy = mercatorY(bounds.northeast.latitude) - mercatorY(bounds.southwest.latitude);
        double w = Math.max(1, width() - 2.0 * update.padding), h = Math.max(1, height() - 2.0 * update.padding);
        double fit = Math.min(dx > 0 ? w / dx : Double.MAX_VALUE, dy > 0 ? h / dy : Double.MAX_VALUE);
        float zoom = fit == Double.MAX_VALUE ? 21f
                : (float) Math.max(2, Math.min(21, Math.log(fit * 2 * Math.PI / (256 * density())) / Math.log(2)));
        double centerY = (mercatorY(bounds.northeast.latitude) + mercatorY(bounds.southwest.latitude)) / 2;
        return new CameraPosition(new LatLng(latitude(centerY), bounds.getCenter().longitude), zoom);
    }

    // pixels per radian of longitude at the zoom
    private double scale(float zoom) { return 256 * density() * Math.pow(2, zoom) / (2 * Math.PI); }

    private float density() { return view.getResources().getDisplayMetrics().density; }

    /**
     * Before layout a 1080 by 1920 view is assumed, so bounds updates work at once. The SDK throws
     * when a bounds update is applied to a map that is not yet laid out.
     */
    private int width() { return view.getWidth() > 0 ? view.getWidth() : DEFAULT_WIDTH; }

    private int height() { return view.getHeight() > 0 ? view.getHeight() : DEFAULT_HEIGHT; }

    private static double mercatorY(double latitude) {
        return Math.log(Math.tan(Math.PI / 4 + Math.toRadians(latitude) / 2));
    }

    private static double latitude(double mercatorY) { return Math.toDegrees(Math.atan(Math.sinh(mercatorY))); }
}
