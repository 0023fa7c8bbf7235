/*
 * Holds the orderConfirmationDomain that the thanks dialog receives, rebuilt from the Bundle
 * written by ActionOrderDialogFragmentToThanksDialog.getArguments under the same key. fromBundle
 * fills the public map, and the getter, equals, hashCode and toString only read it. The implicit
 * constructor leaves the map empty.
 */
package com.evladex.tabletki.basket_feature.order;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.evladex.tabletki.core.domain.OrderConfirmationDomain;

import java.io.Serializable;
import java.util.HashMap;

public class ThanksDialogArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    @NonNull
    public static ThanksDialogArgs fromBundle(@NonNull Bundle bundle) {
        ThanksDialogArgs __result = new ThanksDialogArgs();
        // A missing key throws IllegalArgumentException, and a type that is neither Parcelable nor
        // Serializable throws UnsupportedOperationException. Otherwise bundle.get returns the
        // value whichever put method stored it.
        if (com.google.android.gms.common.internal.GeneratedCodeSteps.hasArgument(ThanksDialogArgs.class, bundle, "orderConfirmationDomain")) {
            if (Parcelable.class.isAssignableFrom(OrderConfirmationDomain.class) || Serializable.class.isAssignableFrom(OrderConfirmationDomain.class)) {
                OrderConfirmationDomain orderConfirmationDomain = (OrderConfirmationDomain) bundle.get("orderConfirmationDomain");
                // A present key mapped to null is rejected, so a successful fromBundle always
                // yields a non-null getter result.
                if (orderConfirmationDomain == null) {
                    throw new IllegalArgumentException("Argument \"orderConfirmationDomain\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("orderConfirmationDomain", orderConfirmationDomain);
            } else {
                throw new UnsupportedOperationException(OrderConfirmationDomain.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"orderConfirmationDomain\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    public final OrderConfirmationDomain getOrderConfirmationDomain() {
        return (OrderConfirmationDomain) arguments.get("orderConfirmationDomain");
    }

    @SuppressWarnings("unchecked")
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ThanksDialogArgs that = (ThanksDialogArgs) object;
        // Comparing key presence first keeps a map that holds the key with null distinct from an
        // empty map.
        if (arguments.containsKey("orderConfirmationDomain") != that.arguments.containsKey("orderConfirmationDomain")) {
            return false;
        }
        if (getOrderConfirmationDomain() != null ? !getOrderConfirmationDomain().equals(that.getOrderConfirmationDomain()) : that.getOrderConfirmationDomain() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        // A value with hash h gives 31 + h, and a null or missing value gives 31; the action id is
        // not part of this hash.
        result = 31 * result + (getOrderConfirmationDomain() != null ? getOrderConfirmationDomain().hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        // A null value, which is possible only on an instance not built by fromBundle, prints as
        // orderConfirmationDomain=null.
        return "ThanksDialogArgs{" +
                "orderConfirmationDomain=" + getOrderConfirmationDomain() +
                "}";
    }

    public static final class Builder {
    }
}
