/*
 * Carries the two arguments the quantity dialog receives, a ChoseQuantityModel and an isFromCard
 * flag, in a map keyed by argument name. fromBundle reads them from a Bundle and checks them,
 * rejecting a missing or null model and a missing flag. toBundle writes back whichever keys the
 * map holds. Builder fills a map that the copying constructor takes over, and the getters, equals,
 * hashCode and toString all read through the map, so they expect both keys to be present.
 */
package com.evladex.tabletki.where_is_feature.chose_quantity_sku;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.google.android.gms.common.internal.GeneratedCodeSteps;

import java.io.Serializable;
import java.util.HashMap;

public class ChoseQuantitySkuDialogFragmentArgs implements NavArgs {

    /**
     * The boolean is stored boxed, which is why the getters and toBundle cast each value on the
     * way out.
     */
    public final HashMap arguments = new HashMap();

    public ChoseQuantitySkuDialogFragmentArgs() {
    }

    /**
     * Copies the entries into this instance's own map, so later puts on the source map, such as a
     * reused Builder's, do not show up here.
     */
    public ChoseQuantitySkuDialogFragmentArgs(@NonNull HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    public static ChoseQuantitySkuDialogFragmentArgs fromBundle(@NonNull Bundle bundle) {
        ChoseQuantitySkuDialogFragmentArgs __result = new ChoseQuantitySkuDialogFragmentArgs();
        // This argument has no default, so if it is absent the method fails with the
        // IllegalArgumentException below.
        if (GeneratedCodeSteps.hasArgument(ChoseQuantitySkuDialogFragmentArgs.class, bundle, "choseQuantityModel")) {
            if (Parcelable.class.isAssignableFrom(ChoseQuantityModel.class) || Serializable.class.isAssignableFrom(ChoseQuantityModel.class)) {
                ChoseQuantityModel choseQuantityModel = (ChoseQuantityModel) bundle.get("choseQuantityModel");
                // A key that is present but holds null is rejected just like a missing key, so
                // args read from a Bundle always hold a non-null model.
                if (choseQuantityModel == null) {
                    throw new IllegalArgumentException("Argument \"choseQuantityModel\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("choseQuantityModel", choseQuantityModel);
            } else {
                throw new UnsupportedOperationException(ChoseQuantityModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"choseQuantityModel\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("isFromCard")) {
            GeneratedCodeSteps.putBooleanArgument(bundle, "isFromCard", __result.arguments, "isFromCard");
        } else {
            throw new IllegalArgumentException("Required argument \"isFromCard\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    public final ChoseQuantityModel getChoseQuantityModel() {
        return (ChoseQuantityModel) arguments.get("choseQuantityModel");
    }

    /**
     * Unboxes the stored Boolean, so a map without isFromCard, as after the no-argument
     * constructor, throws NullPointerException here and in equals, hashCode and toString, which
     * call this.
     */
    @SuppressWarnings("unchecked")
    public final boolean getIsFromCard() {
        return (boolean) arguments.get("isFromCard");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public final Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("choseQuantityModel")) {
            ChoseQuantityModel choseQuantityModel = (ChoseQuantityModel) arguments.get("choseQuantityModel");
            // A null model takes the Parcelable branch and is stored as a null Parcelable; a model
            // type that is only Serializable goes to putSerializable instead.
            if (Parcelable.class.isAssignableFrom(ChoseQuantityModel.class) || choseQuantityModel == null) {
                __result.putParcelable("choseQuantityModel", (Parcelable) Parcelable.class.cast(choseQuantityModel));
            } else if (Serializable.class.isAssignableFrom(ChoseQuantityModel.class)) {
                __result.putSerializable("choseQuantityModel", (Serializable) Serializable.class.cast(choseQuantityModel));
            } else {
                throw new UnsupportedOperationException(ChoseQuantityModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("isFromCard")) {
            boolean isFromCard;
            isFromCard = (boolean) arguments.get("isFromCard");
            __result.putBoolean("isFromCard", isFromCard);
        }
        return __result;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ChoseQuantitySkuDialogFragmentArgs that = (ChoseQuantitySkuDialogFragmentArgs) object;
        // Two args are equal only when the same keys are present on both sides and their values
        // match; a null model equals only another null model.
        if (arguments.containsKey("choseQuantityModel") != that.arguments.containsKey("choseQuantityModel")) {
            return false;
        }
        if (getChoseQuantityModel() != null ? !getChoseQuantityModel().equals(that.getChoseQuantityModel()) : that.getChoseQuantityModel() != null) {
            return false;
        }
        if (arguments.containsKey("isFromCard") != that.arguments.containsKey("isFromCard")) {
            return false;
        }
        if (getIsFromCard() != that.getIsFromCard()) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        // With model hash h and isFromCard true, the result goes from 1 to 31 + h, then to 31 *
        // (31 + h) + 1 = 962 + 31h; a null model counts as 0, which gives 962.
        result = 31 * result + (getChoseQuantityModel() != null ? getChoseQuantityModel().hashCode() : 0);
        result = 31 * result + (getIsFromCard() ? 1 : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "ChoseQuantitySkuDialogFragmentArgs{"
                + "choseQuantityModel=" + getChoseQuantityModel()
                + ", isFromCard=" + getIsFromCard()
                + "}";
    }

    public static final class Builder {

        public final HashMap arguments = new HashMap();

        public Builder(@Nullable ChoseQuantityModel choseQuantityModel, boolean isFromCard) {
            arguments.put("choseQuantityModel", choseQuantityModel);
            arguments.put("isFromCard", isFromCard);
        }

        @NonNull
        public ChoseQuantitySkuDialogFragmentArgs build() {
            return new ChoseQuantitySkuDialogFragmentArgs(arguments);
        }
    }
}
