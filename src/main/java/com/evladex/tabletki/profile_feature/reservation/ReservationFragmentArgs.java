/*
 * Converts a Bundle into a map with two string arguments, headerTitle and orderCode, and gives the
 * result value semantics. fromBundle always stores both keys, using null when a key is absent, so
 * any instance it builds compares and hashes on both. The map constructor instead copies only the
 * entries it is given. The Builder takes orderCode at construction and records it in its own map.
 */
package com.evladex.tabletki.profile_feature.reservation;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.google.android.gms.common.internal.GeneratedCodeSteps;

import java.util.HashMap;

public class ReservationFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    /**
     * Leaves the map empty. The getters then return null, and equals treats the instance as
     * different from a fromBundle result, whose map has both keys.
     */
    public ReservationFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static ReservationFragmentArgs fromBundle(@NonNull Bundle bundle) {
        ReservationFragmentArgs __result = new ReservationFragmentArgs();
        // checks whether the bundle carries the argument
        if (GeneratedCodeSteps.hasArgument(ReservationFragmentArgs.class, bundle, "headerTitle")) {
            String headerTitle;
            headerTitle = bundle.getString("headerTitle");
            __result.arguments.put("headerTitle", headerTitle);
        } else {
            __result.arguments.put("headerTitle", null);
        }
        // Uses the plain Bundle check, unlike headerTitle above. A present key holding a null
        // string is stored as null.
        if (bundle.containsKey("orderCode")) {
            String orderCode;
            orderCode = bundle.getString("orderCode");
            __result.arguments.put("orderCode", orderCode);
        } else {
            // Absent when the list is opened without an order to show (the profile menu, home, several
            // changed reserves): null, as the fragment expects.
            __result.arguments.put("orderCode", null);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public final String getHeaderTitle() {
        return (String) arguments.get("headerTitle");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public final String getOrderCode() {
        return (String) arguments.get("orderCode");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ReservationFragmentArgs that = (ReservationFragmentArgs) object;
        if (arguments.containsKey("headerTitle") != that.arguments.containsKey("headerTitle")) {
            return false;
        }
        if (getHeaderTitle() != null ? !getHeaderTitle().equals(that.getHeaderTitle()) : that.getHeaderTitle() != null) {
            return false;
        }
        // Each argument is checked in two steps: key presence must match first, then the values
        // are compared with two nulls counting as equal.
        if (arguments.containsKey("orderCode") != that.arguments.containsKey("orderCode")) {
            return false;
        }
        if (getOrderCode() != null ? !getOrderCode().equals(that.getOrderCode()) : that.getOrderCode() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        result = 31 * result + (getHeaderTitle() != null ? getHeaderTitle().hashCode() : 0);
        // Example: with both values null, the hash is (31 * 1 + 0) * 31 + 0 = 961.
        result = 31 * result + (getOrderCode() != null ? getOrderCode().hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "ReservationFragmentArgs{"
                + "headerTitle=" + getHeaderTitle()
                + ", orderCode=" + getOrderCode()
                + "}";
    }

    public static final class Builder {
        public final HashMap arguments = new HashMap();

        /**
         * Stores orderCode under the same key that fromBundle reads. A null value is stored as
         * well, since nothing here checks it.
         */
        public Builder(String orderCode) {
            this.arguments.put("orderCode", orderCode);
        }
    }

    /**
     * Copies entries into the instance's own map. Keys not in argumentsMap stay absent rather than
     * null.
     */
    public ReservationFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }
}
