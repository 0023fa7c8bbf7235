// Stand-in for NodeClient of the wearable data layer (play-services-wearable, not served here):
// no node is ever connected.
package com.google.android.gms.wearable;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.List;

public class NodeClient {
    public Task<List<Node>> getConnectedNodes() {
        return Tasks.forResult(Collections.<Node>emptyList());
    }
}
