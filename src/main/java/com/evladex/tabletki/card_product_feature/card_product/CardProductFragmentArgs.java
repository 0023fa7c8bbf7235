/*
 * Holds the arguments for opening a product card: two required strings and six optional values,
 * each with a default. fromBundle reads them from a Bundle. It rejects a missing headerTitle or
 * tradeName, a null tradeName and a null additionalScreenViewType, and fills in defaults for the
 * rest. The Builder starts from the two required strings and adds optional values through setters,
 * then hands its map to the HashMap constructor. toBundle and toSavedStateHandle turn the map back
 * into platform containers, and the getters, equals and hashCode read from the same map.
 */
package com.evladex.tabletki.card_product_feature.card_product;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.google.android.gms.common.internal.GeneratedCodeSteps;
import com.evladex.tabletki.core.domain.SocialProgramsItem;
import com.evladex.tabletki.core.enums.AdditionalScreenViewType;

import java.io.Serializable;
import java.util.HashMap;

@SuppressWarnings("unused")
public class CardProductFragmentArgs implements NavArgs {
    /**
     * Maps each argument name to its boxed value. After fromBundle, each of the eight keys is
     * present. After the Builder, only headerTitle, tradeName and the keys whose setters ran are
     * present.
     */
    public final HashMap values = new HashMap();

    public CardProductFragmentArgs() {
    }


    @NonNull
    public static CardProductFragmentArgs fromBundle(@NonNull Bundle bundle) {
        CardProductFragmentArgs __result = new CardProductFragmentArgs();
        // headerTitle must be present but may be null. tradeName, below, is also checked for null.
        if (GeneratedCodeSteps.hasArgument(CardProductFragmentArgs.class, bundle, "headerTitle")) {
            String headerTitle;
            headerTitle = bundle.getString("headerTitle");
            __result.values.put("headerTitle", headerTitle);
        } else {
            throw new IllegalArgumentException("Required argument \"headerTitle\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("tradeName")) {
            String tradeName;
            tradeName = bundle.getString("tradeName");
            if (tradeName == null) {
                throw new IllegalArgumentException("Argument \"tradeName\" is marked as non-null but was passed a null value.");
            }
            __result.values.put("tradeName", tradeName);
        } else {
            throw new IllegalArgumentException("Required argument \"tradeName\" is missing and does not have an android:defaultValue");
        }
        // The three int arguments default to 0, 100 and 0 when absent. toBundle repeats these same
        // defaults, so a change to one must be made in both methods.
        if (bundle.containsKey("intCode")) {
            int intCode;
            intCode = bundle.getInt("intCode");
            __result.values.put("intCode", intCode);
        } else {
            __result.values.put("intCode", 0);
        }
        if (bundle.containsKey("openWhereIs")) {
            int openWhereIs;
            openWhereIs = bundle.getInt("openWhereIs");
            __result.values.put("openWhereIs", openWhereIs);
        } else {
            __result.values.put("openWhereIs", 100);
        }
        if (bundle.containsKey("promotionCode")) {
            int promotionCode;
            promotionCode = bundle.getInt("promotionCode");
            __result.values.put("promotionCode", promotionCode);
        } else {
            __result.values.put("promotionCode", 0);
        }
        if (bundle.containsKey("socialProgramItem")) {
            SocialProgramsItem socialProgramItem;
            // The test is on the declared class, not on the value, so it gives the same outcome on
            // every call. The value is fetched with untyped get and cast, which throws
            // ClassCastException if the key holds another type. socialProgramItem may be null, and
            // an absent key also yields null.
            if (Parcelable.class.isAssignableFrom(SocialProgramsItem.class) || Serializable.class.isAssignableFrom(SocialProgramsItem.class)) {
                socialProgramItem = (SocialProgramsItem) bundle.get("socialProgramItem");
            } else {
                throw new UnsupportedOperationException(SocialProgramsItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            __result.values.put("socialProgramItem", socialProgramItem);
        } else {
            __result.values.put("socialProgramItem", null);
        }
        // isDevMode defaults to false when absent.
        if (bundle.containsKey("isDevMode")) {
            GeneratedCodeSteps.putBooleanArgument(bundle, "isDevMode", __result.values, "isDevMode");
        } else {
            __result.values.put("isDevMode", false);
        }
        if (bundle.containsKey("additionalScreenViewType")) {
            AdditionalScreenViewType additionalScreenViewType;
            if (Parcelable.class.isAssignableFrom(AdditionalScreenViewType.class) || Serializable.class.isAssignableFrom(AdditionalScreenViewType.class)) {
                additionalScreenViewType = (AdditionalScreenViewType) bundle.get("additionalScreenViewType");
            } else {
                throw new UnsupportedOperationException(AdditionalScreenViewType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // A key that is present but holds null is rejected. An absent key gets UNSPECIFIED
            // instead.
            if (additionalScreenViewType == null) {
                throw new IllegalArgumentException("Argument \"additionalScreenViewType\" is marked as non-null but was passed a null value.");
            }
            __result.values.put("additionalScreenViewType", additionalScreenViewType);
        } else {
            __result.values.put("additionalScreenViewType", AdditionalScreenViewType.UNSPECIFIED);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public final String getHeaderTitle() {
        return (String) values.get("headerTitle");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public final String getTradeName() {
        return (String) values.get("tradeName");
    }

    @SuppressWarnings("unchecked")
    public final int getIntCode() {
        // Needs the intCode entry: fromBundle always puts one, but the Builder does so only after
        // setIntCode. A missing entry makes the unboxing throw NullPointerException.
        return (int) values.get("intCode");
    }

    @SuppressWarnings("unchecked")
    public final int getOpenWhereIs() {
        return (int) values.get("openWhereIs");
    }

    @SuppressWarnings("unchecked")
    public final int getPromotionCode() {
        return (int) values.get("promotionCode");
    }

    @SuppressWarnings("unchecked")
    public final SocialProgramsItem getSocialProgramItem() {
        return (SocialProgramsItem) values.get("socialProgramItem");
    }

    @SuppressWarnings("unchecked")
    public final boolean getIsDevMode() {
        return (boolean) values.get("isDevMode");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public final AdditionalScreenViewType getAdditionalScreenViewType() {
        return (AdditionalScreenViewType) values.get("additionalScreenViewType");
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
        CardProductFragmentArgs that = (CardProductFragmentArgs) object;
        // Each argument is compared in two steps. Key presence comes first, so an absent key never
        // equals a key mapped to null. Then the value is compared: ints and booleans with !=,
        // objects with equals, where null matches only null.
        if (values.containsKey("headerTitle") != that.values.containsKey("headerTitle")) {
            return false;
        }
        if (getHeaderTitle() != null ? !getHeaderTitle().equals(that.getHeaderTitle()) : that.getHeaderTitle() != null) {
            return false;
        }
        if (values.containsKey("tradeName") != that.values.containsKey("tradeName")) {
            return false;
        }
        if (getTradeName() != null ? !getTradeName().equals(that.getTradeName()) : that.getTradeName() != null) {
            return false;
        }
        if (values.containsKey("intCode") != that.values.containsKey("intCode")) {
            return false;
        }
        if (getIntCode() != that.getIntCode()) {
            return false;
        }
        if (values.containsKey("openWhereIs") != that.values.containsKey("openWhereIs")) {
            return false;
        }
        if (getOpenWhereIs() != that.getOpenWhereIs()) {
            return false;
        }
        if (values.containsKey("promotionCode") != that.values.containsKey("promotionCode")) {
            return false;
        }
        if (getPromotionCode() != that.getPromotionCode()) {
            return false;
        }
        if (values.containsKey("socialProgramItem") != that.values.containsKey("socialProgramItem")) {
            return false;
        }
        if (getSocialProgramItem() != null ? !getSocialProgramItem().equals(that.getSocialProgramItem()) : that.getSocialProgramItem() != null) {
            return false;
        }
        if (values.containsKey("isDevMode") != that.values.containsKey("isDevMode")) {
            return false;
        }
        if (getIsDevMode() != that.getIsDevMode()) {
            return false;
        }
        if (values.containsKey("additionalScreenViewType") != that.values.containsKey("additionalScreenViewType")) {
            return false;
        }
        if (getAdditionalScreenViewType() != null ? !getAdditionalScreenViewType().equals(that.getAdditionalScreenViewType()) : that.getAdditionalScreenViewType() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        result = 31 * result + (getHeaderTitle() != null ? getHeaderTitle().hashCode() : 0);
        result = 31 * result + (getTradeName() != null ? getTradeName().hashCode() : 0);
        result = 31 * result + getIntCode();
        result = 31 * result + getOpenWhereIs();
        result = 31 * result + getPromotionCode();
        result = 31 * result + (getSocialProgramItem() != null ? getSocialProgramItem().hashCode() : 0);
        result = 31 * result + (getIsDevMode() ? 1 : 0);
        result = 31 * result + (getAdditionalScreenViewType() != null ? getAdditionalScreenViewType().hashCode() : 0);
        return result;
    }

    @SuppressWarnings("unchecked")
    public final Bundle toBundle() {
        // The result carries all six optional keys even when the map lacks them, written with the
        // defaults fromBundle would apply. headerTitle and tradeName are written only when their
        // keys are present.
        Bundle __result = new Bundle();
        if (values.containsKey("headerTitle")) {
            String headerTitle = (String) values.get("headerTitle");
            __result.putString("headerTitle", headerTitle);
        }
        if (values.containsKey("tradeName")) {
            String tradeName = (String) values.get("tradeName");
            __result.putString("tradeName", tradeName);
        }
        if (values.containsKey("intCode")) {
            int intCode = (int) values.get("intCode");
            __result.putInt("intCode", intCode);
        } else {
            __result.putInt("intCode", 0);
        }
        if (values.containsKey("openWhereIs")) {
            int openWhereIs = (int) values.get("openWhereIs");
            __result.putInt("openWhereIs", openWhereIs);
        } else {
            __result.putInt("openWhereIs", 100);
        }
        if (values.containsKey("promotionCode")) {
            int promotionCode = (int) values.get("promotionCode");
            __result.putInt("promotionCode", promotionCode);
        } else {
            __result.putInt("promotionCode", 0);
        }
        if (values.containsKey("socialProgramItem")) {
            SocialProgramsItem socialProgramItem = (SocialProgramsItem) values.get("socialProgramItem");
            // A null value takes the putParcelable branch even when the class is only
            // Serializable, storing null under the key. fromBundle then sees the key and reads
            // null back.
            if (Parcelable.class.isAssignableFrom(SocialProgramsItem.class) || socialProgramItem == null) {
                __result.putParcelable("socialProgramItem", (Parcelable) Parcelable.class.cast(socialProgramItem));
            } else if (Serializable.class.isAssignableFrom(SocialProgramsItem.class)) {
                __result.putSerializable("socialProgramItem", (Serializable) Serializable.class.cast(socialProgramItem));
            } else {
                throw new UnsupportedOperationException(SocialProgramsItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // An absent entry is written as an explicit null. The key then exists in the bundle
            // and fromBundle reads null, the same as its own default.
            __result.putSerializable("socialProgramItem", null);
        }
        if (values.containsKey("isDevMode")) {
            boolean isDevMode = (boolean) values.get("isDevMode");
            __result.putBoolean("isDevMode", isDevMode);
        } else {
            __result.putBoolean("isDevMode", false);
        }
        if (values.containsKey("additionalScreenViewType")) {
            AdditionalScreenViewType additionalScreenViewType = (AdditionalScreenViewType) values.get("additionalScreenViewType");
            // As with socialProgramItem, the branch depends on the declared class. A null written
            // here would make fromBundle throw, because it rejects null for this argument.
            if (Parcelable.class.isAssignableFrom(AdditionalScreenViewType.class) || additionalScreenViewType == null) {
                __result.putParcelable("additionalScreenViewType", (Parcelable) Parcelable.class.cast(additionalScreenViewType));
            } else if (Serializable.class.isAssignableFrom(AdditionalScreenViewType.class)) {
                __result.putSerializable("additionalScreenViewType", (Serializable) Serializable.class.cast(additionalScreenViewType));
            } else {
                throw new UnsupportedOperationException(AdditionalScreenViewType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // Passing UNSPECIFIED to putSerializable compiles only because the type is
            // Serializable, so the class test in fromBundle passes for it. UNSPECIFIED matches the
            // default fromBundle applies.
            __result.putSerializable("additionalScreenViewType", AdditionalScreenViewType.UNSPECIFIED);
        }
        return __result;
    }

    @Override
    public final String toString() {
        return "CardProductFragmentArgs{"
                + "headerTitle=" + getHeaderTitle()
                + ", tradeName=" + getTradeName()
                + ", intCode=" + getIntCode()
                + ", openWhereIs=" + getOpenWhereIs()
                + ", promotionCode=" + getPromotionCode()
                + ", socialProgramItem=" + getSocialProgramItem()
                + ", isDevMode=" + getIsDevMode()
                + ", additionalScreenViewType=" + getAdditionalScreenViewType()
                + "}";
    }

    @SuppressWarnings("unchecked")
    public CardProductFragmentArgs(HashMap map) {
        // Copies the entries, so setter calls made on the Builder after build don't change this
        // instance. The stored objects themselves are shared.
        values.putAll(map);
    }

    @SuppressWarnings("unchecked")
    /**
     * The arguments as a SavedStateHandle (what a view model built from them reads).
     */
    @NonNull
    public androidx.lifecycle.SavedStateHandle toSavedStateHandle() {
        // Only keys present in the map are copied, without the defaults toBundle adds. An optional
        // argument never set on a Builder is therefore absent from the handle.
        androidx.lifecycle.SavedStateHandle __result = new androidx.lifecycle.SavedStateHandle();
        for (Object key : values.keySet()) {
            __result.set((String) key, values.get(key));
        }
        return __result;
    }

    public static final class Builder {
        public final HashMap values = new HashMap();

        /**
         * Both strings are stored without a null check. Optional values stay out of the map until
         * their setter runs.
         */
        public Builder(String headerTitle, String tradeName) {
            values.put("headerTitle", headerTitle);
            values.put("tradeName", tradeName);
        }

        @NonNull
        public final CardProductFragmentArgs build() {
            return new CardProductFragmentArgs(values);
        }

        /**
         * Rejects null, matching the rule fromBundle applies to this argument. The other setters
         * store any value given, including a null socialProgramItem.
         */
        public final void setAdditionalScreenViewType(@NonNull AdditionalScreenViewType additionalScreenViewType) {
            if (additionalScreenViewType == null) {
                throw new IllegalArgumentException("Argument \"additionalScreenViewType\" is marked as non-null but was passed a null value.");
            }
            values.put("additionalScreenViewType", additionalScreenViewType);
        }

        public final void setIntCode(int intCode) {
            values.put("intCode", intCode);
        }

        public final void setIsDevMode(boolean isDevMode) {
            values.put("isDevMode", isDevMode);
        }

        public final void setOpenWhereIs(int openWhereIs) {
            values.put("openWhereIs", openWhereIs);
        }

        public final void setPromotionCode(int promotionCode) {
            values.put("promotionCode", promotionCode);
        }

        public final void setSocialProgramItem(SocialProgramsItem socialProgramItem) {
            values.put("socialProgramItem", socialProgramItem);
        }
    }
}
