/*
 * Wraps a deferred call as a Callable. The int a, fixed at construction, picks which static helper
 * call runs, and b and c are cast to that helper's two argument types only when call executes.
 * Index 1 goes to UserMetadata, index 2 to FirebaseRemoteConfig, and any other index except 0 goes
 * to ConfigCacheClient.
 */
package com.google.common.cache;

import com.google.firebase.crashlytics.internal.metadata.UserMetadata;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

import java.util.List;
import java.util.concurrent.Callable;

public final class a_2 implements Callable {
    public final Object b;
    public final Object c;
    public final int a;

    public a_2(int i, Object obj, Object obj2) {
        this.a = i;
        this.b = obj;
        this.c = obj2;
    }

    // Dispatches to the static helper selected by the kind index.
    public final Object call() {
        switch (this.a) {
            case 1:
                return UserMetadata.a((UserMetadata) this.b, (List) this.c);
            case 2:
                return FirebaseRemoteConfig.a((FirebaseRemoteConfig) this.b, (FirebaseRemoteConfigSettings) this.c);
            // Any index other than 0, 1 or 2 lands here, including negative ones, so an unexpected
            // index runs this branch and fails with a ClassCastException only if b or c has the
            // wrong type.
            default:
                return ConfigCacheClient.b((ConfigCacheClient) this.b, (ConfigContainer) this.c);
            case 0:
                throw null;
        }
    }
}
