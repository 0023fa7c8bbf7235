// Stand-in for FirebaseMessaging of com.google.firebase:firebase-messaging, which no registry here
// serves. Only the members the app calls. There is no push service here, so no token is ever
// issued: getToken() fails with an IOException, as the real one does when it cannot register.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.io.IOException;

public final class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    private FirebaseMessaging() {
    }

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public Task<String> getToken() {
        return Tasks.forException(new IOException("SERVICE_NOT_AVAILABLE"));
    }
}
