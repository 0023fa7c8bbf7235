/*
 * Carries the two arguments of the favourite pharmacies screen, offline and headerTitle, in a
 * HashMap keyed by their names. fromBundle reads them from a navigation Bundle, the Builder fills
 * the map when navigating the other way, and toBundle writes the map back out. The getters,
 * equals, hashCode and toString all read that same map. Neither argument is required, so any
 * Bundle, even an empty one, yields usable args.
 */
package com.evladex.tabletki.profile_feature.favorite_shops;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Arguments of the favourite pharmacies list: offline (default false) when it is a tab of the
 * offline screen, and an optional header title.
 */
public class FavoriteShopsFragmentArgs implements NavArgs {
    /**
     * This raw map backs every accessor. It is public and mutable, so anything put into it changes
     * what the getters, equals and toBundle see.
     */
    public final HashMap arguments = new HashMap();

    private FavoriteShopsFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private FavoriteShopsFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static FavoriteShopsFragmentArgs fromBundle(@NonNull Bundle bundle) {
        FavoriteShopsFragmentArgs __result = new FavoriteShopsFragmentArgs();
        bundle.setClassLoader(FavoriteShopsFragmentArgs.class.getClassLoader());
        // A missing offline key reads as false. headerTitle is stored even when missing, as null,
        // so getHeaderTitle cannot tell absent from null.
        __result.arguments.put("offline", bundle.containsKey("offline") && bundle.getBoolean("offline"));
        __result.arguments.put("headerTitle", bundle.containsKey("headerTitle") ? bundle.getString("headerTitle") : null);
        return __result;
    }

    public boolean getOffline() {
        // Checks the key first so that args built without setOffline return false, instead of
        // failing when a null is unboxed to boolean.
        return arguments.containsKey("offline") && (boolean) arguments.get("offline");
    }

    public String getHeaderTitle() {
        return (String) arguments.get("headerTitle");
    }

    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // Always writes both keys, so a round trip through fromBundle gives equal args. For
        // example, an empty Builder's args come back as offline false and headerTitle null.
        __result.putBoolean("offline", arguments.containsKey("offline") && (boolean) arguments.get("offline"));
        __result.putString("headerTitle", arguments.containsKey("headerTitle") ? (String) arguments.get("headerTitle") : null);
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        FavoriteShopsFragmentArgs that = (FavoriteShopsFragmentArgs) object;
        return getOffline() == that.getOffline()
                && (getHeaderTitle() != null ? getHeaderTitle().equals(that.getHeaderTitle()) : that.getHeaderTitle() == null);
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Example: offline true with no title gives 31 * (31 * 1 + 1) + 0 = 992.
        result = 31 * result + (getOffline() ? 1 : 0);
        result = 31 * result + (getHeaderTitle() != null ? getHeaderTitle().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "FavoriteShopsFragmentArgs{offline=" + getOffline() + ", headerTitle=" + getHeaderTitle() + "}";
    }

    public static class Builder {
        private final HashMap arguments = new HashMap();

        public Builder() {
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public Builder setOffline(boolean offline) {
            // The Builder starts empty. Any argument it never sets falls back to the getters'
            // defaults: false for offline, null for the title.
            this.arguments.put("offline", offline);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public Builder setHeaderTitle(String headerTitle) {
            this.arguments.put("headerTitle", headerTitle);
            return this;
        }

        @NonNull
        public FavoriteShopsFragmentArgs build() {
            return new FavoriteShopsFragmentArgs(arguments);
        }
    }
}
