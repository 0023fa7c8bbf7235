// Stand-in for WearableListenerService of com.google.android.gms:play-services-wearable, which no
// registry here serves. Only the member the app overrides: the service the watch's messages are
// delivered to. Nothing delivers them here; a test can call the callback.
package com.google.android.gms.wearable;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class WearableListenerService extends Service {
    public void onMessageReceived(MessageEvent messageEvent) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
