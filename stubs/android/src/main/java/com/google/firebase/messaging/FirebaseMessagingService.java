// Stand-in for FirebaseMessagingService of com.google.firebase:firebase-messaging, which no registry
// here serves. Only the members the app calls. With no push service, nothing delivers a message or
// a token; a subclass is still a Service the manifest can declare.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class FirebaseMessagingService extends Service {
    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
