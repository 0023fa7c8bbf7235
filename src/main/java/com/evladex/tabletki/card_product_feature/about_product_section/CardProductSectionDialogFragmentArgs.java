/*
 * Holds a product-section dialog's arguments in one map keyed by name: an int index, a title
 * string, an AnyList under "list" and an optional anchor string. fromBundle checks the keys in the
 * order index, title, list, anchor. A missing index, title or list throws, while a missing anchor
 * is stored as null. Only list is checked for a null value. The getters, equals, hashCode and
 * toString all read the same map.
 */
package com.evladex.tabletki.card_product_feature.about_product_section;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.google.android.gms.common.internal.GeneratedCodeSteps;
import com.evladex.tabletki.core.AnyList;

import java.io.Serializable;
import java.util.HashMap;

public class CardProductSectionDialogFragmentArgs implements NavArgs {
    /**
     * Keyed by argument name. Entries are boxed, so the primitive getters unbox whatever is stored
     * here.
     */
    public final HashMap arguments = new HashMap();

    public CardProductSectionDialogFragmentArgs() {
    }

    @NonNull
    public static CardProductSectionDialogFragmentArgs fromBundle(@NonNull Bundle bundle) {
        CardProductSectionDialogFragmentArgs cardProductSectionDialogFragmentArgs = new CardProductSectionDialogFragmentArgs();
        // Checks that the bundle holds the required key
        if (GeneratedCodeSteps.hasArgument(CardProductSectionDialogFragmentArgs.class, bundle, "index")) {
            // Bundle.getInt falls back to 0 when the value under "index" is not an int, so a
            // wrongly typed value becomes index 0 instead of throwing.
            cardProductSectionDialogFragmentArgs.arguments.put("index", Integer.valueOf(bundle.getInt("index")));
        } else {
            throw new IllegalArgumentException("Required argument \"index\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("title")) {
            // Unlike list, title has no null check. A key that is present but maps to null yields
            // a null title.
            cardProductSectionDialogFragmentArgs.arguments.put("title", bundle.getString("title"));
        } else {
            throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("list")) {
            if (!Parcelable.class.isAssignableFrom(AnyList.class) && !Serializable.class.isAssignableFrom(AnyList.class)) {
                throw new UnsupportedOperationException(AnyList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // Bundle.get returns an untyped object. The cast throws ClassCastException if anything
            // other than an AnyList was stored.
            AnyList anyList = (AnyList) bundle.get("list");
            if (anyList != null) {
                cardProductSectionDialogFragmentArgs.arguments.put("list", anyList);
            } else {
                throw new IllegalArgumentException("Argument \"list\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"list\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("anchor")) {
            cardProductSectionDialogFragmentArgs.arguments.put("anchor", bundle.getString("anchor"));
        } else {
            // Storing an explicit null keeps the anchor key present. As a result, equals sees
            // anchor as present on every instance fromBundle returns.
            cardProductSectionDialogFragmentArgs.arguments.put("anchor", null);
        }
        return cardProductSectionDialogFragmentArgs;
    }

    public final int getIndex() {
        // Unboxes the stored Integer. On an instance made with the no-argument constructor and
        // never filled, the map has no index, so this throws NullPointerException.
        return ((Integer) this.arguments.get("index")).intValue();
    }

    public final String getTitle() {
        return (String) this.arguments.get("title");
    }

    public final AnyList getList() {
        return (AnyList) this.arguments.get("list");
    }

    public final String getAnchor() {
        return (String) this.arguments.get("anchor");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        CardProductSectionDialogFragmentArgs cardProductSectionDialogFragmentArgs = (CardProductSectionDialogFragmentArgs) obj;
        // Tests index presence, index value and title presence in one short-circuit chain. Because
        // getIndex unboxes, the value comparison requires both maps to hold index.
        if (this.arguments.containsKey("index") != cardProductSectionDialogFragmentArgs.arguments.containsKey("index") || getIndex() != cardProductSectionDialogFragmentArgs.getIndex() || this.arguments.containsKey("title") != cardProductSectionDialogFragmentArgs.arguments.containsKey("title")) {
            return false;
        }
        if (getTitle() == null ? cardProductSectionDialogFragmentArgs.getTitle() != null : !getTitle().equals(cardProductSectionDialogFragmentArgs.getTitle())) {
            return false;
        }
        if (this.arguments.containsKey("list") != cardProductSectionDialogFragmentArgs.arguments.containsKey("list")) {
            return false;
        }
        if (getList() == null ? cardProductSectionDialogFragmentArgs.getList() != null : !getList().equals(cardProductSectionDialogFragmentArgs.getList())) {
            return false;
        }
        if (this.arguments.containsKey("anchor") != cardProductSectionDialogFragmentArgs.arguments.containsKey("anchor")) {
            return false;
        }
        return getAnchor() == null ? cardProductSectionDialogFragmentArgs.getAnchor() == null : getAnchor().equals(cardProductSectionDialogFragmentArgs.getAnchor());
    }

    @Override
    public final int hashCode() {
        // Same 31-based fold with index as the seed. For example, index 2 with title, list and
        // anchor all null gives (((2+31)*31)*31)*31 = 983103.
        return (((((((getIndex() + 31) * 31) + (getTitle() != null ? getTitle().hashCode() : 0)) * 31) + (getList() != null ? getList().hashCode() : 0)) * 31) + (getAnchor() != null ? getAnchor().hashCode() : 0));
    }

    @Override
    public final String toString() {
        return "CardProductSectionDialogFragmentArgs{index=" + getIndex() + ", title=" + getTitle() + ", list=" + getList() + ", anchor=" + getAnchor() + "}";
    }

    public static final class Builder {
    }
}
