// Stand-in for MessageEvent of the wearable data layer (play-services-wearable, not served here):
// a message's path and payload.
package com.google.android.gms.wearable;

public interface MessageEvent {
    String getPath();

    byte[] getData();
}
