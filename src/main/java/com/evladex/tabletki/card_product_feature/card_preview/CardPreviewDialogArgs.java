/*
 * Holds the five values a card preview dialog is opened with, kept in one untyped map keyed by
 * argument name. fromBundle fills that map from a Bundle: it throws IllegalArgumentException when
 * any of name, producer, intCode or headerTitle is absent, and puts true for canGoCard when that
 * key is missing. The typed getters, equals, hashCode and toString all read back from the same
 * map, so they expect it to be filled first.
 */
package com.evladex.tabletki.card_product_feature.card_preview;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.google.android.gms.common.internal.GeneratedCodeSteps;

import java.util.HashMap;

@SuppressWarnings("unused")
public class CardPreviewDialogArgs implements NavArgs {
    /**
     * Maps each argument name to its boxed value. The getters cast from it, so a missing String
     * key reads as null, while a missing int or boolean key makes the unboxing throw
     * NullPointerException.
     */
    public final HashMap values = new HashMap();

    public CardPreviewDialogArgs() {
    }


    @NonNull
    public static CardPreviewDialogArgs fromBundle(@NonNull Bundle bundle) {
        CardPreviewDialogArgs __result = new CardPreviewDialogArgs();
        // Presence of name is tested through GeneratedCodeSteps.hasArgument, while the later keys
        // use Bundle.containsKey. A present name may still be null, because the result of
        // getString is stored without a check.
        if (GeneratedCodeSteps.hasArgument(CardPreviewDialogArgs.class, bundle, "name")) {
            String name;
            name = bundle.getString("name");
            __result.values.put("name", name);
        } else {
            throw new IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("producer")) {
            String producer;
            producer = bundle.getString("producer");
            __result.values.put("producer", producer);
        } else {
            throw new IllegalArgumentException("Required argument \"producer\" is missing and does not have an android:defaultValue");
        }
        // Bundle.getInt returns 0 rather than failing when the key holds a value of another type.
        if (bundle.containsKey("intCode")) {
            int intCode;
            intCode = bundle.getInt("intCode");
            __result.values.put("intCode", intCode);
        } else {
            throw new IllegalArgumentException("Required argument \"intCode\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("headerTitle")) {
            String headerTitle;
            headerTitle = bundle.getString("headerTitle");
            __result.values.put("headerTitle", headerTitle);
        } else {
            throw new IllegalArgumentException("Required argument \"headerTitle\" is missing and does not have an android:defaultValue");
        }
        // canGoCard is the one optional argument here; when the key is absent, getCanGoCard
        // returns true.
        if (bundle.containsKey("canGoCard")) {
            GeneratedCodeSteps.putBooleanArgument(bundle, "canGoCard", __result.values, "canGoCard");
        } else {
            __result.values.put("canGoCard", true);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public final String getName() {
        return (String) values.get("name");
    }

    @SuppressWarnings("unchecked")
    public final String getProducer() {
        return (String) values.get("producer");
    }

    @SuppressWarnings("unchecked")
    public final int getIntCode() {
        return (int) values.get("intCode");
    }

    @SuppressWarnings("unchecked")
    public final String getHeaderTitle() {
        return (String) values.get("headerTitle");
    }

    @SuppressWarnings("unchecked")
    public final boolean getCanGoCard() {
        return (boolean) values.get("canGoCard");
    }

    @Override
    @SuppressWarnings("unchecked")
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        CardPreviewDialogArgs that = (CardPreviewDialogArgs) object;
        // The key-presence test comes first, so an absent key never equals a key mapped to null.
        // The value test after it matches null only with null.
        if (values.containsKey("name") != that.values.containsKey("name")) {
            return false;
        }
        if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null) {
            return false;
        }
        if (values.containsKey("producer") != that.values.containsKey("producer")) {
            return false;
        }
        if (getProducer() != null ? !getProducer().equals(that.getProducer()) : that.getProducer() != null) {
            return false;
        }
        if (values.containsKey("intCode") != that.values.containsKey("intCode")) {
            return false;
        }
        if (getIntCode() != that.getIntCode()) {
            return false;
        }
        if (values.containsKey("headerTitle") != that.values.containsKey("headerTitle")) {
            return false;
        }
        if (getHeaderTitle() != null ? !getHeaderTitle().equals(that.getHeaderTitle()) : that.getHeaderTitle() != null) {
            return false;
        }
        if (values.containsKey("canGoCard") != that.values.containsKey("canGoCard")) {
            return false;
        }
        if (getCanGoCard() != that.getCanGoCard()) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // With all three strings null, intCode 0 and canGoCard true, result goes 1, 31, 961,
        // 29791, 923521, then 31 * 923521 + 1 = 28629152.
        int result = 1;
        result = 31 * result + (getName() != null ? getName().hashCode() : 0);
        result = 31 * result + (getProducer() != null ? getProducer().hashCode() : 0);
        result = 31 * result + getIntCode();
        result = 31 * result + (getHeaderTitle() != null ? getHeaderTitle().hashCode() : 0);
        result = 31 * result + (getCanGoCard() ? 1 : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "CardPreviewDialogArgs{"
                + "name=" + getName()
                + ", producer=" + getProducer()
                + ", intCode=" + getIntCode()
                + ", headerTitle=" + getHeaderTitle()
                + ", canGoCard=" + getCanGoCard()
                + "}";
    }

    public static final class Builder {
    }
}
