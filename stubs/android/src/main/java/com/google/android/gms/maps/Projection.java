// Stand-in for Projection of the Google Maps SDK (play-services-maps, not served here): the region the
// camera shows on the map view.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.VisibleRegion;

public final class Projection {
    private final VisibleRegion visibleRegion;

    Projection(VisibleRegion visibleRegion) { this.visibleRegion = visibleRegion; }

    public VisibleRegion getVisibleRegion() { return visibleRegion; }
}
