/*
 * Describes one navigation action that carries an order code and three further arguments, and
 * packs them into a Bundle through NavDirections. The static factory creates the action. Its
 * constructor sets basketDomain to null and stores the given orderCode. getArguments writes each
 * argument into a fresh Bundle, supplying null for those the map lacks. getActionId, equals,
 * hashCode and toString share the same fixed action id and the same map.
 */
package com.evladex.tabletki.profile_feature.reservation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.google.android.gms.common.internal.GeneratedCodeSteps;
import com.evladex.tabletki.core.domain.BasketDomain;

import java.io.Serializable;
import java.util.HashMap;

public class ReservationFragmentDirections {

    /**
     * orderCode is passed through unchecked, so a null reaches the action as is.
     */
    @NonNull
    public static ActionReservationFragmentToReservationDetailsDialog actionReservationFragmentToReservationDetailsDialog(
            @Nullable String orderCode) {
        return new ActionReservationFragmentToReservationDetailsDialog(orderCode);
    }

    public static class ActionReservationFragmentToReservationDetailsDialog implements NavDirections {
        /**
         * Holds the arguments by name. Within this class only the constructor writes here, so
         * sharedKey and headerTitle stay absent unless a caller adds them.
         */
        public final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public ActionReservationFragmentToReservationDetailsDialog(String orderCode) {
            // basketDomain is put explicitly as null, so its key is present and getArguments
            // always writes it.
            this.arguments.put("basketDomain", null);
            this.arguments.put("orderCode", orderCode);
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public final Bundle getArguments() {
            Bundle __result = new Bundle();
            // orderCode is written only when its key exists. The constructor always puts it, even
            // as null.
            if (arguments.containsKey("orderCode")) {
                String orderCode = (String) arguments.get("orderCode");
                __result.putString("orderCode", orderCode);
            }
            if (arguments.containsKey("basketDomain")) {
                BasketDomain basketDomain = (BasketDomain) arguments.get("basketDomain");
                // A null value takes this branch whatever BasketDomain implements.
                // Parcelable.class.cast(null) returns null, so the bundle gets a null parcelable
                // entry, which is the case for the null the constructor stores.
                if (Parcelable.class.isAssignableFrom(BasketDomain.class) || basketDomain == null) {
                    __result.putParcelable("basketDomain", (Parcelable) Parcelable.class.cast(basketDomain));
                } else if (Serializable.class.isAssignableFrom(BasketDomain.class)) {
                    // Reached only for a non-null value whose type is not Parcelable. A type that
                    // is neither Parcelable nor Serializable throws below.
                    __result.putSerializable("basketDomain", (Serializable) Serializable.class.cast(basketDomain));
                } else {
                    throw new UnsupportedOperationException(BasketDomain.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            if (arguments.containsKey("sharedKey")) {
                String sharedKey = (String) arguments.get("sharedKey");
                __result.putString("sharedKey", sharedKey);
            } else {
                // With the constructor's map this branch runs and writes an explicit null for
                // sharedKey; headerTitle below does the same.
                __result.putString("sharedKey", null);
            }
            if (arguments.containsKey("headerTitle")) {
                String headerTitle = (String) arguments.get("headerTitle");
                __result.putString("headerTitle", headerTitle);
            } else {
                __result.putString("headerTitle", null);
            }
            return __result;
        }

        @Override
        public final int getActionId() {
            // The same constant appears in toString and in hashCode, so all three must change
            // together.
            return 2131361920;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public final String getOrderCode() {
            return (String) arguments.get("orderCode");
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public final BasketDomain getBasketDomain() {
            return (BasketDomain) arguments.get("basketDomain");
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public final String getSharedKey() {
            return (String) arguments.get("sharedKey");
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public final String getHeaderTitle() {
            return (String) arguments.get("headerTitle");
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionReservationFragmentToReservationDetailsDialog that = (ActionReservationFragmentToReservationDetailsDialog) object;
            // Compares basketDomain first, then orderCode, sharedKey and headerTitle. Each needs
            // matching key presence and values that are equal or both null.
            if (arguments.containsKey("basketDomain") != that.arguments.containsKey("basketDomain")) {
                return false;
            }
            if (getBasketDomain() != null ? !getBasketDomain().equals(that.getBasketDomain()) : that.getBasketDomain() != null) {
                return false;
            }
            if (arguments.containsKey("orderCode") != that.arguments.containsKey("orderCode")) {
                return false;
            }
            if (getOrderCode() != null ? !getOrderCode().equals(that.getOrderCode()) : that.getOrderCode() != null) {
                return false;
            }
            if (arguments.containsKey("sharedKey") != that.arguments.containsKey("sharedKey")) {
                return false;
            }
            if (getSharedKey() != null ? !getSharedKey().equals(that.getSharedKey()) : that.getSharedKey() != null) {
                return false;
            }
            if (arguments.containsKey("headerTitle") != that.arguments.containsKey("headerTitle")) {
                return false;
            }
            if (getHeaderTitle() != null ? !getHeaderTitle().equals(that.getHeaderTitle()) : that.getHeaderTitle() != null) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            int result = 1;
            // Uses the same 31-based fold as elsewhere, with a null argument contributing 0. For a
            // fresh action with a null orderCode, the first three steps give ((31 * 1 + 0) * 31 +
            // 0) * 31 + 0 = 29791.
            result = 31 * result + (getBasketDomain() != null ? getBasketDomain().hashCode() : 0);
            result = 31 * result + (getOrderCode() != null ? getOrderCode().hashCode() : 0);
            result = 31 * result + (getSharedKey() != null ? getSharedKey().hashCode() : 0);
            // folds in the header title hash and the action id
            return GeneratedCodeSteps.hashStep(31 * result, getHeaderTitle() != null ? getHeaderTitle().hashCode() : 0, 31, 2131361920);
        }

        @Override
        public final String toString() {
            // The action id is written into the text and matches getActionId.
            return "ActionReservationFragmentToReservationDetailsDialog(actionId=2131361920){"
                    + "basketDomain=" + getBasketDomain()
                    + ", orderCode=" + getOrderCode()
                    + ", sharedKey=" + getSharedKey()
                    + ", headerTitle=" + getHeaderTitle()
                    + "}";
        }
    }
}
