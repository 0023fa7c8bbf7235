/*
 * Turns a Bundle of navigation arguments for the filter dialog into a map keyed by literal strings
 * and exposes the values as typed getters. fromBundle is the entry point: it insists on a non-null
 * search domain, copies the screen view type when present and otherwise stores
 * ScreenViewType.TNCATV, and stores false for either boolean that is absent. The getters, equals,
 * hashCode and toString all read that same map, so they expect the keys fromBundle fills.
 */
package com.evladex.tabletki.product_filter_feature;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.google.android.gms.common.internal.GeneratedCodeSteps;
import com.evladex.tabletki.core.domain.SearchDomain;
import com.evladex.tabletki.core.enums.ScreenViewType;

import java.io.Serializable;
import java.util.HashMap;

/**
 * This class represents the arguments passed to the FilterDialogFragment.
 */
public class FilterDialogFragmentArgs implements NavArgs {

    // Argument values keyed by their bundle keys
    @NonNull
    public final HashMap argumentValues = new HashMap();

    /**
     * Checks run in a fixed order with the search domain first, so a bundle missing that key fails
     * before any other argument is read; values must be put under exactly the literal key strings
     * used here.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public static FilterDialogFragmentArgs fromBundle(@NonNull Bundle bundle) {
        FilterDialogFragmentArgs filterDialogFragmentArgs = new FilterDialogFragmentArgs();
        // The search domain has no default: an absent key throws IllegalArgumentException, and so
        // does a key that is present with a null value.
        if (GeneratedCodeSteps.hasArgument(FilterDialogFragmentArgs.class, bundle, "@string/bundle_key_search_domain")) {
            // This test depends only on the SearchDomain class, not on the bundle, so it gives the
            // same answer on every call.
            if (Parcelable.class.isAssignableFrom(SearchDomain.class) || Serializable.class.isAssignableFrom(SearchDomain.class)) {
                SearchDomain searchDomain = (SearchDomain) bundle.get("@string/bundle_key_search_domain");
                if (searchDomain == null) {
                    throw new IllegalArgumentException("Argument \"@string/bundle_key_search_domain\" is marked as non-null but was passed a null value.");
                }
                filterDialogFragmentArgs.argumentValues.put("@string/bundle_key_search_domain", searchDomain);
            } else {
                throw new UnsupportedOperationException(SearchDomain.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"@string/bundle_key_search_domain\" is missing and does not have an android:defaultValue");
        }
        // An absent flag defaults to false; when the key is present, reading and storing the value
        // is left to putBooleanArgument.
        if (bundle.containsKey("@string/bundle_key_isFromWhereIsFragment")) {
            GeneratedCodeSteps.putBooleanArgument(bundle, "@string/bundle_key_isFromWhereIsFragment", filterDialogFragmentArgs.argumentValues, "@string/bundle_key_isFromWhereIsFragment");
        } else {
            filterDialogFragmentArgs.argumentValues.put("@string/bundle_key_isFromWhereIsFragment", false);
        }
        // Unlike the search domain this key is optional, but when it is present its value must be
        // non-null.
        if (bundle.containsKey("@string/bundle_key_screenViewType")) {
            if (Parcelable.class.isAssignableFrom(ScreenViewType.class) || Serializable.class.isAssignableFrom(ScreenViewType.class)) {
                ScreenViewType screenViewType = (ScreenViewType) bundle.get("@string/bundle_key_screenViewType");
                if (screenViewType == null) {
                    throw new IllegalArgumentException("Argument \"@string/bundle_key_screenViewType\" is marked as non-null but was passed a null value.");
                }
                filterDialogFragmentArgs.argumentValues.put("@string/bundle_key_screenViewType", screenViewType);
            } else {
                throw new UnsupportedOperationException(ScreenViewType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // Fallback used when the caller passed no screen view type.
            filterDialogFragmentArgs.argumentValues.put("@string/bundle_key_screenViewType", ScreenViewType.TNCATV);
        }
        // Follows the same default-to-false rule as isFromWhereIsFragment.
        if (bundle.containsKey("@string/bundle_key_isCatalog")) {
            GeneratedCodeSteps.putBooleanArgument(bundle, "@string/bundle_key_isCatalog", filterDialogFragmentArgs.argumentValues, "@string/bundle_key_isCatalog");
        } else {
            filterDialogFragmentArgs.argumentValues.put("@string/bundle_key_isCatalog", false);
        }
        return filterDialogFragmentArgs;
    }

    /**
     * Returns the search domain for the current filter dialog.
     *
     * @return the search domain
     */
    @SuppressWarnings("unchecked")
    public final @NonNull
    SearchDomain getSearchDomain() {
        return (SearchDomain) argumentValues.get("@string/bundle_key_search_domain");
    }

    /**
     * Returns the value of the 'StringBundleKeyIsFromWhereIsFragment' argument.
     *
     * @return true if the filter dialog is being shown from whereIs fragment, false otherwise.
     */
    @SuppressWarnings("unchecked")
    public final boolean isFromWhereIsFragment() {
        // The key must hold a Boolean, because the cast unboxes it; on an empty map, as from the
        // no-argument constructor, the cast throws NullPointerException.
        return (boolean) argumentValues.get("@string/bundle_key_isFromWhereIsFragment");
    }

    @SuppressWarnings("unchecked")
    public final @NonNull
    ScreenViewType getScreenViewType() {
        // Returns TNCATV when fromBundle found no screen view type key.
        return (ScreenViewType) argumentValues.get("@string/bundle_key_screenViewType");
    }

    @SuppressWarnings("unchecked")
    public final boolean isCatalog() {
        return (boolean) argumentValues.get("@string/bundle_key_isCatalog");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Comparing getClass rather than using instanceof means an instance of a subclass never
        // equals a plain FilterDialogFragmentArgs.
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        FilterDialogFragmentArgs that = (FilterDialogFragmentArgs) object;
        // For each argument, key presence is compared before the value, so an object whose key
        // holds null differs from one that lacks the key, even though both getters would return
        // null.
        if (argumentValues.containsKey("@string/bundle_key_search_domain") != that.argumentValues.containsKey("@string/bundle_key_search_domain")) {
            return false;
        }
        // The null-safe form calls equals on this side's value only when it exists, and two nulls
        // count as equal.
        if (getSearchDomain() != null ? !getSearchDomain().equals(that.getSearchDomain()) : that.getSearchDomain() != null) {
            return false;
        }
        if (argumentValues.containsKey("@string/bundle_key_isFromWhereIsFragment") != that.argumentValues.containsKey("@string/bundle_key_isFromWhereIsFragment")) {
            return false;
        }
        // Both objects must hold the flag at this point, since the getter unboxes it.
        if (isFromWhereIsFragment() != that.isFromWhereIsFragment()) {
            return false;
        }
        if (argumentValues.containsKey("@string/bundle_key_screenViewType") != that.argumentValues.containsKey("@string/bundle_key_screenViewType")) {
            return false;
        }
        if (getScreenViewType() != null ? !getScreenViewType().equals(that.getScreenViewType()) : that.getScreenViewType() != null) {
            return false;
        }
        if (argumentValues.containsKey("@string/bundle_key_isCatalog") != that.argumentValues.containsKey("@string/bundle_key_isCatalog")) {
            return false;
        }
        if (isCatalog() != that.isCatalog()) {
            return false;
        }
        return true;
    }

    /**
     * Returns the hash code value for this FilterDialogFragmentArgs object.
     * The hash code is calculated using the search domain, isFromWhereIsFragment value,
     * screen view type, and isCatalog value.
     *
     * @return the hash code value for this FilterDialogFragmentArgs object
     */
    @Override
    public final int hashCode() {
        // Example: with both flags true and both object arguments hashing to 0, the steps give 31,
        // 962, 29822 and finally 924483; with both flags false the result is 31 to the fourth
        // power, 923521.
        int result = 1;
        result = 31 * result + (getSearchDomain() != null ? getSearchDomain().hashCode() : 0);
        result = 31 * result + (isFromWhereIsFragment() ? 1 : 0);
        result = 31 * result + (getScreenViewType() != null ? getScreenViewType().hashCode() : 0);
        result = 31 * result + (isCatalog() ? 1 : 0);
        return result;
    }

    /**
     * Returns a string representation of the FilterDialogFragmentArgs object.
     * <p>
     * The string representation includes the values of the following arguments:
     * - StringBundleKeySearchDomain
     * - StringBundleKeyIsFromWhereIsFragment
     * - StringBundleKeyScreenViewType
     * - StringBundleKeyIsCatalog
     *
     * @return A string representation of the FilterDialogFragmentArgs object.
     */
    @Override
    public final String toString() {
        // Calls every getter, so, like equals and hashCode, it needs both boolean keys present in
        // the map.
        return "FilterDialogFragmentArgs{"
                + "StringBundleKeySearchDomain=" + getSearchDomain()
                + ", StringBundleKeyIsFromWhereIsFragment=" + isFromWhereIsFragment()
                + ", StringBundleKeyScreenViewType=" + getScreenViewType()
                + ", StringBundleKeyIsCatalog=" + isCatalog()
                + "}";
    }

    public static final class Builder {
    }
}
