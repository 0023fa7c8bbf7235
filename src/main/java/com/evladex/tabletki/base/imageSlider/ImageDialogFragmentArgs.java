/*
 * Reads and holds the navigation arguments of an image dialog. fromBundle checks images,
 * selectedIndex and isProduct and copies them from a Bundle into the arguments map, and the typed
 * getters, equals, hashCode and toString all read that map. images and selectedIndex are required
 * and raise IllegalArgumentException when absent, while isProduct falls back to false.
 */
package com.evladex.tabletki.base.imageSlider;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.google.android.gms.common.internal.GeneratedCodeSteps;
import com.evladex.tabletki.core.domain.ImageDomain;

import java.util.HashMap;

public class ImageDialogFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();
    @NonNull
    public static ImageDialogFragmentArgs fromBundle(@NonNull Bundle bundle) {
        ImageDialogFragmentArgs __result = new ImageDialogFragmentArgs();
        if (GeneratedCodeSteps.hasArgument(ImageDialogFragmentArgs.class, bundle, "images")) {
            ImageDomain[] images;
            // getParcelableArray is declared to return Parcelable[], which cannot be cast to
            // ImageDomain[] unless that is its runtime type, so the elements are copied into a new
            // typed array; System.arraycopy throws ArrayStoreException if one is not an
            // ImageDomain.
            Parcelable[] __array = bundle.getParcelableArray("images");
            if (__array != null) {
                images = new ImageDomain[__array.length];
                System.arraycopy(__array, 0, images, 0, __array.length);
            } else {
                images = null;
            }
            // A key present with a null array is rejected just like a missing key; an empty array
            // is accepted.
            if (images == null) {
                throw new IllegalArgumentException("Argument \"images\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("images", images);
        } else {
            throw new IllegalArgumentException("Required argument \"images\" is missing and does not have an android:defaultValue");
        }
        // Unlike images, the presence of this key is tested with bundle.containsKey directly.
        if (bundle.containsKey("selectedIndex")) {
            __result.arguments.put("selectedIndex", bundle.getInt("selectedIndex"));
        } else {
            throw new IllegalArgumentException("Required argument \"selectedIndex\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("isProduct")) {
            GeneratedCodeSteps.putBooleanArgument(bundle, "isProduct", __result.arguments, "isProduct");
        } else {
            __result.arguments.put("isProduct", false);
        }
        return __result;
    }
    @NonNull
    public final ImageDomain[] getImages() {
        return (ImageDomain[]) arguments.get("images");
    }
    @SuppressWarnings("unchecked")
    public final int getSelectedIndex() {
        return (int) arguments.get("selectedIndex");
    }
    @SuppressWarnings("unchecked")
    public final boolean getIsProduct() {
        return (boolean) arguments.get("isProduct");
    }
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ImageDialogFragmentArgs that = (ImageDialogFragmentArgs) object;
        // Each argument is compared by presence first and then by value; images uses
        // Arrays.equals, so two arrays whose elements are equal in the same order match.
        if (arguments.containsKey("images") != that.arguments.containsKey("images")) {
            return false;
        }
        if (!java.util.Arrays.equals(getImages(), that.getImages())) {
            return false;
        }
        if (arguments.containsKey("selectedIndex") != that.arguments.containsKey("selectedIndex")) {
            return false;
        }
        if (getSelectedIndex() != that.getSelectedIndex()) {
            return false;
        }
        if (arguments.containsKey("isProduct") != that.arguments.containsKey("isProduct")) {
            return false;
        }
        if (getIsProduct() != that.getIsProduct()) {
            return false;
        }
        return true;
    }
    @Override
    public final int hashCode() {
        int result = 1;
        // Example: an empty images array hashes to 1, so with selectedIndex 2 and isProduct true
        // the result is 31*1+1 = 32, then 31*32+2 = 994, then 31*994+1 = 30815.
        result = 31 * result + java.util.Arrays.hashCode(getImages());
        result = 31 * result + getSelectedIndex();
        result = 31 * result + (getIsProduct() ? 1 : 0);
        return result;
    }
    @Override
    public final String toString() {
        // images is printed through the array's default toString, which shows its type and
        // identity hash rather than its elements.
        return "ImageDialogFragmentArgs{"
            + "images=" + getImages()
            + ", selectedIndex=" + getSelectedIndex()
            + ", isProduct=" + getIsProduct()
            + "}";
    }
    public static final class Builder {
    }
}
