/*
 * Carries two required boolean navigation arguments, "authorized" and "offline", between a Bundle
 * and typed getters. fromBundle reads both keys and throws if either is absent, while the Builder
 * sets them directly; toBundle writes back only the keys that are present in the map. The outer
 * class and its Builder each keep their values in a raw HashMap keyed by argument name, and build
 * copies the builder's map into a new instance. equals, hashCode and toString read through the
 * unboxing getters, and every way of building an instance here stores both keys.
 */
package com.evladex.tabletki.offline.favorite_products;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class FavoriteProductsFragmentArgs implements NavArgs {
    /**
     * Keyed by argument name, with boxed Boolean values; because the map is raw, every read casts
     * and unboxes.
     */
    private final HashMap arguments = new HashMap();

    private FavoriteProductsFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private FavoriteProductsFragmentArgs(HashMap argumentsMap) {
        // Copies instead of sharing the builder's map, so later setter calls on the builder do not
        // change an instance that is already built.
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static FavoriteProductsFragmentArgs fromBundle(@NonNull Bundle bundle) {
        FavoriteProductsFragmentArgs __result = new FavoriteProductsFragmentArgs();
        // Sets the class loader before any read, so the Bundle unparcels its contents with this
        // class's loader.
        bundle.setClassLoader(FavoriteProductsFragmentArgs.class.getClassLoader());
        // Checks presence first because getBoolean returns false for a missing key, which would
        // hide an absent required argument.
        if (bundle.containsKey("authorized")) {
            boolean authorized = bundle.getBoolean("authorized");
            __result.arguments.put("authorized", authorized);
        } else {
            throw new IllegalArgumentException("Required argument \"authorized\" is missing and does not have an android:defaultValue");
        }
        // Checked after "authorized", so a Bundle missing both keys reports only "authorized" in
        // its exception.
        if (bundle.containsKey("offline")) {
            boolean offline = bundle.getBoolean("offline");
            __result.arguments.put("offline", offline);
        } else {
            throw new IllegalArgumentException("Required argument \"offline\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public boolean getAuthorized() {
        // Unboxes the stored Boolean; a missing key would throw NullPointerException, but
        // fromBundle and both Builder constructors always store it.
        return (boolean) arguments.get("authorized");
    }

    @SuppressWarnings("unchecked")
    public boolean getOffline() {
        return (boolean) arguments.get("offline");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // Guarded by containsKey like fromBundle, so fromBundle(toBundle()) yields an equal
        // instance.
        if (arguments.containsKey("authorized")) {
            boolean authorized = (boolean) arguments.get("authorized");
            __result.putBoolean("authorized", authorized);
        }
        if (arguments.containsKey("offline")) {
            boolean offline = (boolean) arguments.get("offline");
            __result.putBoolean("offline", offline);
        }
        return __result;
    }

    @Override
    public boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        FavoriteProductsFragmentArgs that = (FavoriteProductsFragmentArgs) object;
        // Compares key presence before values, then compares the unboxed booleans.
        if (arguments.containsKey("authorized") != that.arguments.containsKey("authorized")) {
            return false;
        }
        if (getAuthorized() != that.getAuthorized()) {
            return false;
        }
        if (arguments.containsKey("offline") != that.arguments.containsKey("offline")) {
            return false;
        }
        if (getOffline() != that.getOffline()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Each flag adds 1 or 0 in a 31-based fold; for example, authorized true and offline false
        // gives 31*1+1 = 32, then 31*32+0 = 992.
        result = 31 * result + (getAuthorized() ? 1 : 0);
        result = 31 * result + (getOffline() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "FavoriteProductsFragmentArgs{"
                + "authorized=" + getAuthorized()
                + ", offline=" + getOffline()
                + "}";
    }

    @SuppressWarnings("unchecked")
    public static class Builder {
        private final HashMap arguments = new HashMap();

        public Builder(FavoriteProductsFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        @SuppressWarnings("unchecked")
        public Builder(boolean authorized, boolean offline) {
            this.arguments.put("authorized", authorized);
            this.arguments.put("offline", offline);
        }

        @NonNull
        public FavoriteProductsFragmentArgs build() {
            // The private constructor copies this map, so the builder can still be changed and
            // reused after build.
            FavoriteProductsFragmentArgs result = new FavoriteProductsFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setAuthorized(boolean authorized) {
            // Overwrites the current value and returns this so setter calls can be chained.
            this.arguments.put("authorized", authorized);
            return this;
        }

        @NonNull
        public Builder setOffline(boolean offline) {
            this.arguments.put("offline", offline);
            return this;
        }

        @SuppressWarnings("unchecked")
        public boolean getAuthorized() {
            return (boolean) arguments.get("authorized");
        }

        @SuppressWarnings("unchecked")
        public boolean getOffline() {
            return (boolean) arguments.get("offline");
        }
    }
}
