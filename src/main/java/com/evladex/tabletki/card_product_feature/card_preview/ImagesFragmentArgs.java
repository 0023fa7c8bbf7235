/*
 * Carries one required argument, an array of ImageDomain, between a Bundle, a Builder and typed
 * access. fromBundle and the Builder both reject a missing or null array and store it in the
 * values map. getImages, equals, hashCode, toString and toBundle all read from that map.
 */
package com.evladex.tabletki.card_product_feature.card_preview;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.google.android.gms.common.internal.GeneratedCodeSteps;
import com.evladex.tabletki.core.domain.ImageDomain;

import java.util.Arrays;
import java.util.HashMap;

@SuppressWarnings("unused")
public class ImagesFragmentArgs implements NavArgs {
    public final HashMap values = new HashMap();

    public ImagesFragmentArgs() {
    }


    @NonNull
    public static ImagesFragmentArgs fromBundle(@NonNull Bundle bundle) {
        ImagesFragmentArgs __result = new ImagesFragmentArgs();
        if (GeneratedCodeSteps.hasArgument(ImagesFragmentArgs.class, bundle, "images")) {
            ImageDomain[] images;
            // getParcelableArray returns a Parcelable[], which cannot be cast to ImageDomain[], so
            // the elements are copied into a new typed array. arraycopy throws ArrayStoreException
            // if any element is not an ImageDomain.
            Parcelable[] __array = bundle.getParcelableArray("images");
            if(__array != null) {
                images = new ImageDomain[__array.length];
                System.arraycopy(__array, 0, images, 0, __array.length);
            } else {
                images = null;
            }
            // A key that is present but mapped to null passes the presence test and is rejected
            // here.
            if (images == null) {
                throw new IllegalArgumentException("Argument \"images\" is marked as non-null but was passed a null value.");
            }
            __result.values.put("images", images);
        } else {
            throw new IllegalArgumentException("Required argument \"images\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public final ImageDomain[] getImages() {
        return (ImageDomain[]) values.get("images");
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
        ImagesFragmentArgs that = (ImagesFragmentArgs) object;
        if (values.containsKey("images") != that.values.containsKey("images")) {
            return false;
        }
        // Arrays.equals compares the arrays element by element with equals, so two distinct arrays
        // holding equal images count as equal.
        if (!Arrays.equals(getImages(), that.getImages())) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        // This agrees with Arrays.equals. An empty array hashes to 1, giving 31 * 1 + 1 = 32.
        result = 31 * result + java.util.Arrays.hashCode(getImages());
        return result;
    }

    @Override
    public final String toString() {
        // Concatenating an array prints its type and identity hash, not the images.
        return "ImagesFragmentArgs{"
                + "images=" + getImages()
                + "}";
    }

    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (values.containsKey("images")) {
            __result.putParcelableArray("images", getImages());
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public ImagesFragmentArgs(HashMap map) {
        // putAll copies the map entries, so later puts into the Builder's map don't reach this
        // instance. The array object itself is shared.
        values.putAll(map);
    }

    @SuppressWarnings("unchecked")
    public static final class Builder {
        public final HashMap values = new HashMap();

        public Builder(@NonNull ImageDomain[] images) {
            // Rejecting null here means build yields a non-null images entry, unless the public
            // values map is changed directly.
            if (images == null) {
                throw new IllegalArgumentException("Argument \"images\" is marked as non-null but was passed a null value.");
            }
            values.put("images", images);
        }

        @NonNull
        public ImagesFragmentArgs build() {
            return new ImagesFragmentArgs(values);
        }

    }
}
