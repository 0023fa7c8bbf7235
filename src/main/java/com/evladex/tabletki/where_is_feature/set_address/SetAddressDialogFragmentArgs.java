/*
 * Holds four named navigation arguments in one HashMap: "city", "lastLocation", "selectedList" and
 * "postFindShopsListDomain". fromBundle reads them from an incoming Bundle. Builder fills the map
 * from constructor parameters, and toBundle writes the map back into a new Bundle. Both entry
 * paths need all four keys and reject a null city or selectedList, while lastLocation and
 * postFindShopsListDomain may hold null. The getters, equals, hashCode and toString all read the
 * shared map, so the same string keys must be used in every method.
 */
package com.evladex.tabletki.where_is_feature.set_address;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.google.android.gms.common.internal.GeneratedCodeSteps;
import com.evladex.tabletki.core.AnyList;
import com.evladex.tabletki.core.domain.CityDomain;
import com.evladex.tabletki.core.domain.MyLocationDomain;
import com.evladex.tabletki.core.domain.PostFindShopsListDomain;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Implementing NavArgs lets the Navigation library's args lookup build this type from a
 * destination's Bundle through fromBundle.
 */
public class SetAddressDialogFragmentArgs implements NavArgs {
    /**
     * Checks the keys in a fixed order: city, lastLocation, selectedList, postFindShopsListDomain.
     * The first failure throws, so later keys are never examined. A fully valid Bundle yields a
     * new instance holding all four entries.
     */
    @NonNull
    @SuppressWarnings("unchecked") public static SetAddressDialogFragmentArgs fromBundle(@NonNull Bundle bundle) {
        SetAddressDialogFragmentArgs __result = new SetAddressDialogFragmentArgs();
        // Only city's presence goes through GeneratedCodeSteps.hasArgument, while the other three
        // keys use containsKey. Any absent key ends in IllegalArgumentException.
        if (GeneratedCodeSteps.hasArgument(SetAddressDialogFragmentArgs.class, bundle, "city")) {
            // This tests the declared class, not the value, so it gives the same answer on every
            // call. The UnsupportedOperationException branch is reached only if CityDomain
            // implements neither interface.
            if (Parcelable.class.isAssignableFrom(CityDomain.class) || Serializable.class.isAssignableFrom(CityDomain.class)) {
                // bundle.get returns whatever object sits under the key, so a value of another
                // type fails here with ClassCastException.
                CityDomain city = (CityDomain) bundle.get("city");
                // A key mapped to null still counts as present, so the null value must be rejected
                // separately.
                if (city == null) {
                    throw new IllegalArgumentException("Argument \"city\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("city", city);
            } else {
                throw new UnsupportedOperationException(CityDomain.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"city\" is missing and does not have an android:defaultValue");
        }
        // Only the key's presence is required: a Bundle with "lastLocation" mapped to null passes
        // and stores null.
        if (bundle.containsKey("lastLocation")) {
            if (Parcelable.class.isAssignableFrom(MyLocationDomain.class) || Serializable.class.isAssignableFrom(MyLocationDomain.class)) {
                MyLocationDomain lastLocation = (MyLocationDomain) bundle.get("lastLocation");
                // There is no null check, so getLastLocation may later return null.
                __result.arguments.put("lastLocation", lastLocation);
            } else {
                throw new UnsupportedOperationException(MyLocationDomain.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"lastLocation\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("selectedList")) {
            if (Parcelable.class.isAssignableFrom(AnyList.class) || Serializable.class.isAssignableFrom(AnyList.class)) {
                AnyList selectedList = (AnyList) bundle.get("selectedList");
                // Same non-null rule as city: the key alone is not enough.
                if (selectedList == null) {
                    throw new IllegalArgumentException("Argument \"selectedList\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("selectedList", selectedList);
            } else {
                throw new UnsupportedOperationException(AnyList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"selectedList\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("postFindShopsListDomain")) {
            if (Parcelable.class.isAssignableFrom(PostFindShopsListDomain.class) || Serializable.class.isAssignableFrom(PostFindShopsListDomain.class)) {
                PostFindShopsListDomain postFindShopsListDomain = (PostFindShopsListDomain) bundle.get("postFindShopsListDomain");
                // Nullable like lastLocation, so null is stored as is.
                __result.arguments.put("postFindShopsListDomain", postFindShopsListDomain);
            } else {
                throw new UnsupportedOperationException(PostFindShopsListDomain.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"postFindShopsListDomain\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    /**
     * Raw map keyed by argument name. The reference is final, but the contents can still be
     * changed by any caller, and every getter casts on read.
     */
    public final HashMap arguments;

    /**
     * Starts empty. fromBundle fills it, and until then every getter returns null.
     */
    public SetAddressDialogFragmentArgs() {
        this.arguments = new HashMap();
    }

    /**
     * Copies the entries, so later puts on a Builder's map do not reach this instance; the value
     * objects themselves are shared, not copied.
     */
    public SetAddressDialogFragmentArgs(HashMap __argumentsMap) {
        this.arguments = new HashMap(__argumentsMap);
    }

    /**
     * The result is non-null only when the map was filled by fromBundle or Builder, since both
     * reject a null city.
     */
    @SuppressWarnings("unchecked") public final @NonNull CityDomain getCity() {
        return (CityDomain) arguments.get("city");
    }

    /**
     * May return null, because both entry paths accept a null lastLocation.
     */
    @SuppressWarnings("unchecked") public final MyLocationDomain getLastLocation() {
        return (MyLocationDomain) arguments.get("lastLocation");
    }

    @SuppressWarnings("unchecked") public final @NonNull AnyList getSelectedList() {
        return (AnyList) arguments.get("selectedList");
    }

    @SuppressWarnings("unchecked") public final PostFindShopsListDomain getPostFindShopsListDomain() {
        return (PostFindShopsListDomain) arguments.get("postFindShopsListDomain");
    }

    /**
     * Writes only keys present in the map, so an instance made with the no-argument constructor
     * gives an empty Bundle.
     */
    @SuppressWarnings("unchecked") public final Bundle toBundle() {
        Bundle __outBundle = new Bundle();
        if (arguments.containsKey("city")) {
            CityDomain city = (CityDomain) arguments.get("city");
            // A null value takes the Parcelable branch, because Class.cast(null) returns null;
            // putParcelable then stores the key with a null value, keeping it present.
            if (Parcelable.class.isAssignableFrom(CityDomain.class) || city == null) {
                __outBundle.putParcelable("city", (Parcelable) Parcelable.class.cast(city));
            } else if (Serializable.class.isAssignableFrom(CityDomain.class)) {
                __outBundle.putSerializable("city", (Serializable) Serializable.class.cast(city));
            } else {
                throw new UnsupportedOperationException(CityDomain.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("lastLocation")) {
            MyLocationDomain lastLocation = (MyLocationDomain) arguments.get("lastLocation");
            if (Parcelable.class.isAssignableFrom(MyLocationDomain.class) || lastLocation == null) {
                __outBundle.putParcelable("lastLocation", (Parcelable) Parcelable.class.cast(lastLocation));
            } else if (Serializable.class.isAssignableFrom(MyLocationDomain.class)) {
                __outBundle.putSerializable("lastLocation", (Serializable) Serializable.class.cast(lastLocation));
            } else {
                throw new UnsupportedOperationException(MyLocationDomain.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("selectedList")) {
            AnyList selectedList = (AnyList) arguments.get("selectedList");
            if (Parcelable.class.isAssignableFrom(AnyList.class) || selectedList == null) {
                __outBundle.putParcelable("selectedList", (Parcelable) Parcelable.class.cast(selectedList));
            } else if (Serializable.class.isAssignableFrom(AnyList.class)) {
                __outBundle.putSerializable("selectedList", (Serializable) Serializable.class.cast(selectedList));
            } else {
                throw new UnsupportedOperationException(AnyList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("postFindShopsListDomain")) {
            PostFindShopsListDomain postFindShopsListDomain = (PostFindShopsListDomain) arguments.get("postFindShopsListDomain");
            if (Parcelable.class.isAssignableFrom(PostFindShopsListDomain.class) || postFindShopsListDomain == null) {
                __outBundle.putParcelable("postFindShopsListDomain", (Parcelable) Parcelable.class.cast(postFindShopsListDomain));
            } else if (Serializable.class.isAssignableFrom(PostFindShopsListDomain.class)) {
                __outBundle.putSerializable("postFindShopsListDomain", (Serializable) Serializable.class.cast(postFindShopsListDomain));
            } else {
                throw new UnsupportedOperationException(PostFindShopsListDomain.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __outBundle;
    }

    /**
     * For each argument, key presence is compared before value. Example: one instance lacking
     * "lastLocation" and another mapping it to null both return null from getLastLocation, yet
     * they are unequal.
     */
    @Override
    @SuppressWarnings("unchecked")
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        SetAddressDialogFragmentArgs that = (SetAddressDialogFragmentArgs) object;
        if (arguments.containsKey("city") != that.arguments.containsKey("city")) {
            return false;
        }
        // Null-safe comparison: two nulls match, and otherwise CityDomain.equals decides.
        if (getCity() != null ? !getCity().equals(that.getCity()) : that.getCity() != null) {
            return false;
        }
        if (arguments.containsKey("lastLocation") != that.arguments.containsKey("lastLocation")) {
            return false;
        }
        if (getLastLocation() != null ? !getLastLocation().equals(that.getLastLocation()) : that.getLastLocation() != null) {
            return false;
        }
        if (arguments.containsKey("selectedList") != that.arguments.containsKey("selectedList")) {
            return false;
        }
        if (getSelectedList() != null ? !getSelectedList().equals(that.getSelectedList()) : that.getSelectedList() != null) {
            return false;
        }
        if (arguments.containsKey("postFindShopsListDomain") != that.arguments.containsKey("postFindShopsListDomain")) {
            return false;
        }
        if (getPostFindShopsListDomain() != null ? !getPostFindShopsListDomain().equals(that.getPostFindShopsListDomain()) : that.getPostFindShopsListDomain() != null) {
            return false;
        }
        return true;
    }

    /**
     * Key presence is ignored, so a missing entry and a null entry both add 0. With all four
     * hashes 0, the result is 31⁴ = 923521.
     */
    @Override
    public final int hashCode() {
        int result = 1;
        result = 31 * result + (getCity() != null ? getCity().hashCode() : 0);
        result = 31 * result + (getLastLocation() != null ? getLastLocation().hashCode() : 0);
        result = 31 * result + (getSelectedList() != null ? getSelectedList().hashCode() : 0);
        result = 31 * result + (getPostFindShopsListDomain() != null ? getPostFindShopsListDomain().hashCode() : 0);
        return result;
    }

    /**
     * Each value is rendered through its own toString, and absent or null entries print as "null".
     */
    @Override
    public final String toString() {
        return "SetAddressDialogFragmentArgs{"
            + "city=" + getCity()
            + ", lastLocation=" + getLastLocation()
            + ", selectedList=" + getSelectedList()
            + ", postFindShopsListDomain=" + getPostFindShopsListDomain()
        + "}";
    }

    /**
     * Fills a map with all four arguments in one constructor call. Each build() copies that map,
     * so one Builder can produce several independent instances.
     */
    public static final class Builder {
        public final HashMap arguments = new HashMap();

        /**
         * city is checked before anything is stored, and selectedList after city and lastLocation.
         * Any failure throws from the constructor, so no partly filled Builder is returned.
         */
        public Builder(CityDomain city, MyLocationDomain lastLocation, AnyList selectedList, PostFindShopsListDomain postFindShopsListDomain) {
            if (city == null) {
                throw new IllegalArgumentException("Argument \"city\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("city", city);
            this.arguments.put("lastLocation", lastLocation);
            if (selectedList == null) {
                throw new IllegalArgumentException("Argument \"selectedList\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("selectedList", selectedList);
            this.arguments.put("postFindShopsListDomain", postFindShopsListDomain);
        }

        @NonNull
        public SetAddressDialogFragmentArgs build() {
            // The copy in the map constructor keeps this instance separate from the builder's
            // later changes.
            return new SetAddressDialogFragmentArgs(arguments);
        }
    }
}
