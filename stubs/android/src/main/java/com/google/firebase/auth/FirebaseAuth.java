// Stand-in for FirebaseAuth of com.google.firebase:firebase-auth, which no registry here serves.
// Sign-in services are not rebuilt: the app only takes the instance.
package com.google.firebase.auth;

public final class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }
}
