/*
 * Holds the one required orderConfirmationDomain argument for the order dialog in a public map
 * that the getter, equals, hashCode and toString all read. The only constructor is the implicit
 * no-argument one, which leaves the map empty, so fromBundle is the way to get a filled instance.
 */
package com.evladex.tabletki.basket_feature.order;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.evladex.tabletki.core.domain.OrderConfirmationDomain;

import java.io.Serializable;
import java.util.HashMap;

public class OrderDialogFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    @NonNull
    public static OrderDialogFragmentArgs fromBundle(@NonNull Bundle bundle) {
        OrderDialogFragmentArgs __result = new OrderDialogFragmentArgs();
        // There are three outcomes: a missing key throws IllegalArgumentException, a type that is
        // neither Parcelable nor Serializable throws UnsupportedOperationException, or the value
        // is read with bundle.get, which returns it whether putParcelable or putSerializable
        // stored it.
        if (com.google.android.gms.common.internal.GeneratedCodeSteps.hasArgument(OrderDialogFragmentArgs.class, bundle, "orderConfirmationDomain")) {
            if (Parcelable.class.isAssignableFrom(OrderConfirmationDomain.class) || Serializable.class.isAssignableFrom(OrderConfirmationDomain.class)) {
                OrderConfirmationDomain orderConfirmationDomain = (OrderConfirmationDomain) bundle.get("orderConfirmationDomain");
                // A key that is present but maps to null is rejected, so every instance fromBundle
                // returns holds a non-null value.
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
        OrderDialogFragmentArgs that = (OrderDialogFragmentArgs) object;
        // Key presence is compared before values, so a map holding the key with a null value
        // differs from a map that lacks the key.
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
        // The hash starts from 1, so a value with hash h gives 31 + h, and a missing or null value
        // gives 31.
        result = 31 * result + (getOrderConfirmationDomain() != null ? getOrderConfirmationDomain().hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "OrderDialogFragmentArgs{" +
                "orderConfirmationDomain=" + getOrderConfirmationDomain() +
                "}";
    }

    public static final class Builder {
    }
}
