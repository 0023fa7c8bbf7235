// Stand-in for Gap of the Google Maps SDK (play-services-maps, not served here). The SDK's takes a
// length; the app calls it without one.
package com.google.android.gms.maps.model;

public final class Gap extends PatternItem {}
