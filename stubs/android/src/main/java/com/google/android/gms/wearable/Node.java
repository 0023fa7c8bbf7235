// Stand-in for Node of the wearable data layer (play-services-wearable, not served here).
package com.google.android.gms.wearable;

public interface Node {
    String getId();
}
