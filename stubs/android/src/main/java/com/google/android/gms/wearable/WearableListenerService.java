// Stand-in for WearableListenerService of the wearable data layer (play-services-wearable, not
// served here): with no watch connected no message arrives; a subclass is still a Service.
package com.google.android.gms.wearable;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class WearableListenerService extends Service {
    public void onMessageReceived(MessageEvent messageEvent) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
