// Stand-in for FirebaseMessagingService of com.google.firebase:firebase-messaging, which no registry
// here serves. Only the members the app overrides and calls: the service the push messages and new
// tokens are delivered to. Nothing delivers them here; a test can call the callbacks.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
