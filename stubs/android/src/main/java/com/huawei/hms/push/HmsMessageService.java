// Stand-in for HmsMessageService of com.huawei.hms:push (Huawei Mobile Services), which no registry
// here serves. Only the members the app overrides: the service HMS push messages and new tokens are
// delivered to. Nothing delivers them here; a test can call the callbacks.
package com.huawei.hms.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class HmsMessageService extends Service {
    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
