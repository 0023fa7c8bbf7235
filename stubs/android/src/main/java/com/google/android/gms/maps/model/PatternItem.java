// Stand-in for PatternItem of the Google Maps SDK (play-services-maps, not served here).
package com.google.android.gms.maps.model;

public class PatternItem {}
