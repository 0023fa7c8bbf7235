// Stand-in for CapabilityInfo of the wearable data layer (play-services-wearable, not served here).
package com.google.android.gms.wearable;

import java.util.Set;

public interface CapabilityInfo {
    String getName();

    Set<Node> getNodes();
}
