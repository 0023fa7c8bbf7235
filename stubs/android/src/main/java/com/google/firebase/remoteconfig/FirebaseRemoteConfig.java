// Stand-in for FirebaseRemoteConfig of com.google.firebase:firebase-config, which no registry here
// serves. No remote values are fetched: every key answers the in-app default (empty).
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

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

    /** Nothing is kept, so there is nothing to clear. */
    public Task<Void> reset() {
        return Tasks.forResult(null);
    }

    /** Nothing is fetched; the task answers that no new values were activated. */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(false);
    }
}
