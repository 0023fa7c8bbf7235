// Stand-in for MessageEvent of com.google.android.gms:play-services-wearable, which no registry here
// serves. Only the members the app calls: the path and the payload of a message from the watch.
package com.google.android.gms.wearable;

public interface MessageEvent {
    String getPath();

    byte[] getData();
}
