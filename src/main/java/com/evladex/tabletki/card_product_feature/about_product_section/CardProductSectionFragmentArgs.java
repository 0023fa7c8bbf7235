/*
 * Holds a product-section screen's arguments in a map keyed by name: an int index, booleans
 * isOffline and isPreview, and an optional OfflineFavoriteDataDomain. It converts them both from
 * and to a Bundle. fromBundle requires index, isOffline and isPreview, and stores null for a
 * missing offlineFavoriteDataDomain; toBundle writes back the keys the map holds. Builder seeds
 * index with isOffline false and isPreview true. build copies the builder's map into a new
 * instance, so later puts on the builder's map do not reach instances already built.
 */
package com.evladex.tabletki.card_product_feature.about_product_section;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.google.android.gms.common.internal.GeneratedCodeSteps;
import com.evladex.tabletki.core.domain.OfflineFavoriteDataDomain;

import java.io.Serializable;
import java.util.HashMap;

public class CardProductSectionFragmentArgs implements NavArgs {
    /**
     * Set once in a constructor and then filled either by fromBundle or by the copying
     * constructor.
     */
    public final HashMap arguments;

    public CardProductSectionFragmentArgs() {
        this.arguments = new HashMap();
    }

    /**
     * Copies the given map's entries into a fresh HashMap instead of keeping the caller's map. A
     * null argument makes putAll throw NullPointerException.
     */
    public CardProductSectionFragmentArgs(HashMap hashMap) {
        HashMap hashMap2 = new HashMap();
        this.arguments = hashMap2;
        hashMap2.putAll(hashMap);
    }

    @NonNull
    public static CardProductSectionFragmentArgs fromBundle(@NonNull Bundle bundle) {
        CardProductSectionFragmentArgs cardProductSectionFragmentArgs = new CardProductSectionFragmentArgs();
        // Checks that the bundle holds the required key
        if (GeneratedCodeSteps.hasArgument(CardProductSectionFragmentArgs.class, bundle, "index")) {
            // Bundle.getInt returns 0 when the value under "index" is not an int.
            cardProductSectionFragmentArgs.arguments.put("index", Integer.valueOf(bundle.getInt("index")));
        } else {
            throw new IllegalArgumentException("Required argument \"index\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("isOffline")) {
            // Bundle.getBoolean returns false when the value is not a boolean, and the same holds
            // for isPreview below.
            cardProductSectionFragmentArgs.arguments.put("isOffline", Boolean.valueOf(bundle.getBoolean("isOffline")));
        } else {
            throw new IllegalArgumentException("Required argument \"isOffline\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("isPreview")) {
            cardProductSectionFragmentArgs.arguments.put("isPreview", Boolean.valueOf(bundle.getBoolean("isPreview")));
        } else {
            throw new IllegalArgumentException("Required argument \"isPreview\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("offlineFavoriteDataDomain")) {
            if (!Parcelable.class.isAssignableFrom(OfflineFavoriteDataDomain.class) && !Serializable.class.isAssignableFrom(OfflineFavoriteDataDomain.class)) {
                throw new UnsupportedOperationException(OfflineFavoriteDataDomain.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // Unlike the three required keys, a null value here is stored as it is. The cast
            // throws ClassCastException if the value is of another type.
            cardProductSectionFragmentArgs.arguments.put("offlineFavoriteDataDomain", (OfflineFavoriteDataDomain) bundle.get("offlineFavoriteDataDomain"));
        } else {
            // Putting null keeps the key present, so equals and toBundle treat this argument as
            // supplied-but-null.
            cardProductSectionFragmentArgs.arguments.put("offlineFavoriteDataDomain", null);
        }
        return cardProductSectionFragmentArgs;
    }

    public final int getIndex() {
        return ((Integer) this.arguments.get("index")).intValue();
    }

    public final boolean getIsOffline() {
        // Unboxing throws NullPointerException when the map lacks isOffline, as it does after the
        // no-argument constructor. The same applies to getIndex and getIsPreview.
        return ((Boolean) this.arguments.get("isOffline")).booleanValue();
    }

    public final boolean getIsPreview() {
        return ((Boolean) this.arguments.get("isPreview")).booleanValue();
    }

    public final OfflineFavoriteDataDomain getOfflineFavoriteDataDomain() {
        return (OfflineFavoriteDataDomain) this.arguments.get("offlineFavoriteDataDomain");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        CardProductSectionFragmentArgs cardProductSectionFragmentArgs = (CardProductSectionFragmentArgs) obj;
        // A single short-circuit chain compares presence and value for index, isOffline and
        // isPreview, then only the presence of offlineFavoriteDataDomain. The domain value itself
        // is compared null-safely in the return below.
        if (this.arguments.containsKey("index") != cardProductSectionFragmentArgs.arguments.containsKey("index") || getIndex() != cardProductSectionFragmentArgs.getIndex() || this.arguments.containsKey("isOffline") != cardProductSectionFragmentArgs.arguments.containsKey("isOffline") || getIsOffline() != cardProductSectionFragmentArgs.getIsOffline() || this.arguments.containsKey("isPreview") != cardProductSectionFragmentArgs.arguments.containsKey("isPreview") || getIsPreview() != cardProductSectionFragmentArgs.getIsPreview() || this.arguments.containsKey("offlineFavoriteDataDomain") != cardProductSectionFragmentArgs.arguments.containsKey("offlineFavoriteDataDomain")) {
            return false;
        }
        return getOfflineFavoriteDataDomain() == null ? cardProductSectionFragmentArgs.getOfflineFavoriteDataDomain() == null : getOfflineFavoriteDataDomain().equals(cardProductSectionFragmentArgs.getOfflineFavoriteDataDomain());
    }

    @Override
    public final int hashCode() {
        // Booleans contribute 1 or 0. For example, index 1, isOffline false, isPreview true and a
        // null domain give ((((1+31)*31+0)*31+1)*31)+0 = 953343.
        return (((((((getIndex() + 31) * 31) + (getIsOffline() ? 1 : 0)) * 31) + (getIsPreview() ? 1 : 0)) * 31) + (getOfflineFavoriteDataDomain() != null ? getOfflineFavoriteDataDomain().hashCode() : 0));
    }

    @Override
    public final String toString() {
        return "CardProductSectionFragmentArgs{index=" + getIndex() + ", isOffline=" + getIsOffline() + ", isPreview=" + getIsPreview() + ", offlineFavoriteDataDomain=" + getOfflineFavoriteDataDomain() + "}";
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("index")) {
            // Each key is written only when the map holds it, so the unboxing here never meets an
            // absent entry. A map missing a key leaves that key out of the Bundle.
            bundle.putInt("index", ((Integer) this.arguments.get("index")).intValue());
        }
        if (this.arguments.containsKey("isOffline")) {
            bundle.putBoolean("isOffline", ((Boolean) this.arguments.get("isOffline")).booleanValue());
        }
        if (this.arguments.containsKey("isPreview")) {
            bundle.putBoolean("isPreview", ((Boolean) this.arguments.get("isPreview")).booleanValue());
        }
        if (this.arguments.containsKey("offlineFavoriteDataDomain")) {
            OfflineFavoriteDataDomain offlineFavoriteDataDomain = (OfflineFavoriteDataDomain) this.arguments.get("offlineFavoriteDataDomain");
            // A null value always takes the putParcelable branch, because
            // Parcelable.class.cast(null) returns null. A non-null value goes to putParcelable if
            // the class is Parcelable, else to putSerializable if it is Serializable, else the
            // code throws.
            if (Parcelable.class.isAssignableFrom(OfflineFavoriteDataDomain.class) || offlineFavoriteDataDomain == null) {
                bundle.putParcelable("offlineFavoriteDataDomain", Parcelable.class.cast(offlineFavoriteDataDomain));
            } else if (Serializable.class.isAssignableFrom(OfflineFavoriteDataDomain.class)) {
                bundle.putSerializable("offlineFavoriteDataDomain", Serializable.class.cast(offlineFavoriteDataDomain));
            } else {
                throw new UnsupportedOperationException(OfflineFavoriteDataDomain.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // When the map lacks the key, the name is still put with a null value. The resulting
            // Bundle therefore always contains offlineFavoriteDataDomain.
            bundle.putSerializable("offlineFavoriteDataDomain", null);
        }
        return bundle;
    }

    public static final class Builder {
        public final HashMap arguments;

        /**
         * index is the only required input. isOffline and isPreview get defaults, and
         * offlineFavoriteDataDomain is left out of the map.
         */
        public Builder(int index) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            hashMap.put("index", Integer.valueOf(index));
            this.arguments.put("isOffline", Boolean.FALSE);
            this.arguments.put("isPreview", Boolean.TRUE);
        }

        @NonNull
        public CardProductSectionFragmentArgs build() {
            // Hands the map to the copying constructor, so each built instance owns a separate
            // map.
            return new CardProductSectionFragmentArgs(arguments);
        }
    }
}
