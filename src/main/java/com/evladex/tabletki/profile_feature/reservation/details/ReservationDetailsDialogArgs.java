/*
 * Carries the reservation details dialog's navigation arguments in one string-keyed HashMap:
 * basketDomain, orderCode, sharedKey and headerTitle. Values come in through Builder, which
 * records basketDomain and a null orderCode, or through fromBundle, which checks a Bundle first.
 * The typed getters cast entries out of the map, and toBundle writes them back to a Bundle.
 * equals, hashCode and toString read the same map through those getters, so the map is the only
 * state every path shares.
 */
package com.evladex.tabletki.profile_feature.reservation.details;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.evladex.tabletki.core.domain.BasketDomain;

import java.io.Serializable;
import java.util.HashMap;

public class ReservationDetailsDialogArgs implements NavArgs {
    /**
     * A key can be present with a null value, and equals treats that differently from an absent
     * key.
     */
    public final HashMap arguments = new HashMap();

    public static final class Builder {
        public final HashMap arguments;

        /**
         * Only basketDomain and orderCode are put, with orderCode as an explicit null. The built
         * args therefore hold no sharedKey or headerTitle key, and those getters return null
         * because HashMap.get yields null for a missing key.
         */
        public Builder(BasketDomain basketDomain) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            hashMap.put("basketDomain", basketDomain);
            this.arguments.put("orderCode", null);
        }

        @NonNull
        public ReservationDetailsDialogArgs build() {
            return new ReservationDetailsDialogArgs(arguments);
        }
    }

    public ReservationDetailsDialogArgs() {
    }

    /**
     * putAll copies the entries into this instance's own map; the value objects themselves are
     * shared, not copied.
     */
    public ReservationDetailsDialogArgs(HashMap hashMap) {
        this.arguments.putAll(hashMap);
    }

    @NonNull
    public static ReservationDetailsDialogArgs fromBundle(@NonNull Bundle bundle) {
        ReservationDetailsDialogArgs reservationDetailsDialogArgs = new ReservationDetailsDialogArgs();
        if (!com.google.android.gms.common.internal.GeneratedCodeSteps.hasArgument(ReservationDetailsDialogArgs.class, bundle, "basketDomain")) {
            throw new IllegalArgumentException("Required argument \"basketDomain\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(BasketDomain.class) || Serializable.class.isAssignableFrom(BasketDomain.class)) {
            // The value is read with Bundle.get and cast, so a basketDomain key holding null gives
            // a null getBasketDomain and no error.
            reservationDetailsDialogArgs.arguments.put("basketDomain", (BasketDomain) bundle.get("basketDomain"));
            if (bundle.containsKey("orderCode")) {
                reservationDetailsDialogArgs.arguments.put("orderCode", bundle.getString("orderCode"));
                if (bundle.containsKey("sharedKey")) {
                    reservationDetailsDialogArgs.arguments.put("sharedKey", bundle.getString("sharedKey"));
                } else {
                    reservationDetailsDialogArgs.arguments.put("sharedKey", null);
                }
                if (bundle.containsKey("headerTitle")) {
                    reservationDetailsDialogArgs.arguments.put("headerTitle", bundle.getString("headerTitle"));
                } else {
                    reservationDetailsDialogArgs.arguments.put("headerTitle", null);
                }
                return reservationDetailsDialogArgs;
            }
            throw new IllegalArgumentException("Required argument \"orderCode\" is missing and does not have an android:defaultValue");
        } else {
            throw new UnsupportedOperationException(BasketDomain.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
    }

    public final BasketDomain getBasketDomain() {
        return (BasketDomain) this.arguments.get("basketDomain");
    }

    public final String getHeaderTitle() {
        return (String) this.arguments.get("headerTitle");
    }

    public final String getOrderCode() {
        return (String) this.arguments.get("orderCode");
    }

    public final String getSharedKey() {
        return (String) this.arguments.get("sharedKey");
    }

    /**
     * basketDomain and orderCode are written only if the map holds them, but sharedKey and
     * headerTitle are always written, as null when absent. A Builder-made instance therefore
     * yields a bundle that carries every key fromBundle looks for.
     */
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("basketDomain")) {
            BasketDomain basketDomain = (BasketDomain) this.arguments.get("basketDomain");
            // A null value takes this branch even when BasketDomain is only Serializable;
            // Parcelable.class.cast(null) returns null, so the key is stored holding null.
            if (Parcelable.class.isAssignableFrom(BasketDomain.class) || basketDomain == null) {
                bundle.putParcelable("basketDomain", (Parcelable) Parcelable.class.cast(basketDomain));
            } else if (Serializable.class.isAssignableFrom(BasketDomain.class)) {
                bundle.putSerializable("basketDomain", (Serializable) Serializable.class.cast(basketDomain));
            } else {
                throw new UnsupportedOperationException(BasketDomain.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (this.arguments.containsKey("orderCode")) {
            bundle.putString("orderCode", (String) this.arguments.get("orderCode"));
        }
        if (this.arguments.containsKey("sharedKey")) {
            bundle.putString("sharedKey", (String) this.arguments.get("sharedKey"));
        } else {
            bundle.putString("sharedKey", null);
        }
        if (this.arguments.containsKey("headerTitle")) {
            bundle.putString("headerTitle", (String) this.arguments.get("headerTitle"));
        } else {
            bundle.putString("headerTitle", null);
        }
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ReservationDetailsDialogArgs reservationDetailsDialogArgs = (ReservationDetailsDialogArgs) obj;
        if (this.arguments.containsKey("basketDomain") != reservationDetailsDialogArgs.arguments.containsKey("basketDomain")) {
            return false;
        }
        if (getBasketDomain() != null) {
            if (!getBasketDomain().equals(reservationDetailsDialogArgs.getBasketDomain())) {
                return false;
            }
        } else if (reservationDetailsDialogArgs.getBasketDomain() != null) {
            return false;
        }
        if (this.arguments.containsKey("orderCode") != reservationDetailsDialogArgs.arguments.containsKey("orderCode")) {
            return false;
        }
        if (getOrderCode() != null) {
            if (!getOrderCode().equals(reservationDetailsDialogArgs.getOrderCode())) {
                return false;
            }
        } else if (reservationDetailsDialogArgs.getOrderCode() != null) {
            return false;
        }
        if (this.arguments.containsKey("sharedKey") != reservationDetailsDialogArgs.arguments.containsKey("sharedKey")) {
            return false;
        }
        if (getSharedKey() != null) {
            if (!getSharedKey().equals(reservationDetailsDialogArgs.getSharedKey())) {
                return false;
            }
        } else if (reservationDetailsDialogArgs.getSharedKey() != null) {
            return false;
        }
        if (this.arguments.containsKey("headerTitle") != reservationDetailsDialogArgs.arguments.containsKey("headerTitle")) {
            return false;
        }
        if (getHeaderTitle() != null) {
            if (!getHeaderTitle().equals(reservationDetailsDialogArgs.getHeaderTitle())) {
                return false;
            }
        } else if (reservationDetailsDialogArgs.getHeaderTitle() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = getBasketDomain() != null ? getBasketDomain().hashCode() : 0;
        int hashCode2 = getOrderCode() != null ? getOrderCode().hashCode() : 0;
        int i = getSharedKey() != null ? getSharedKey().hashCode() : 0;
        return (((((hashCode + 31) * 31) + hashCode2) * 31) + i) * 31 + (getHeaderTitle() != null ? getHeaderTitle().hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ReservationDetailsDialogArgs{basketDomain=" + getBasketDomain() + ", orderCode=" + getOrderCode() + ", sharedKey=" + getSharedKey() + ", headerTitle=" + getHeaderTitle() + "}";
    }
}
