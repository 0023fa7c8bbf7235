// Stand-in for MapView of the Google Maps SDK (play-services-maps, not served here): a plain
// FrameLayout that hands its one GoogleMap to getMapAsync callbacks on the main thread. The lifecycle
// calls the app forwards have nothing to do.
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private final GoogleMap map = new GoogleMap(this);

    public MapView(Context context) { super(context); }

    public MapView(Context context, AttributeSet attrs) { super(context, attrs); }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }

    public void getMapAsync(OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
    }

    public void onCreate(Bundle savedInstanceState) {}
    public void onStart() {}
    public void onResume() {}
    public void onPause() {}
    public void onStop() {}
    public void onDestroy() {}
    public void onLowMemory() {}
    public void onSaveInstanceState(Bundle outState) {}
}
