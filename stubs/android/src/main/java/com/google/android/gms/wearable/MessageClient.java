// Stand-in for MessageClient of the wearable data layer (play-services-wearable, not served here):
// with no node connected a message goes nowhere.
package com.google.android.gms.wearable;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class MessageClient {
    public Task<Integer> sendMessage(String nodeId, String path, byte[] data) {
        return Tasks.forException(new IllegalStateException("no node " + nodeId));
    }
}
