// Stand-in for FirebaseRemoteConfig of com.google.firebase:firebase-config, which no registry here
// serves. No remote values are fetched: every key answers the in-app default (empty).
package com.google.firebase.remoteconfig;

public final class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private FirebaseRemoteConfig() {
    }

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public String getString(String key) {
        return "";
    }
}
