// Stand-in for CapabilityClient of the wearable data layer (play-services-wearable, not served here):
// no node advertises any capability.
package com.google.android.gms.wearable;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.Set;

public class CapabilityClient {
    public static final int FILTER_ALL = 0;
    public static final int FILTER_REACHABLE = 1;

    public Task<CapabilityInfo> getCapability(final String name, int nodeFilter) {
        return Tasks.<CapabilityInfo>forResult(new CapabilityInfo() {
            @Override
            public String getName() {
                return name;
            }

            @Override
            public Set<Node> getNodes() {
                return Collections.emptySet();
            }
        });
    }
}
