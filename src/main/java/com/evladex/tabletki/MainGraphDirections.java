/*
 * Defines navigation directions, each pairing a fixed action id from R.id with a map of named
 * arguments that getArguments copies into a Bundle for the navigation library. When a key is
 * absent from the map, getArguments either writes a default such as false, 0 or "key_default", or
 * leaves the key out of the Bundle, depending on the key. equals and hashCode check whether each
 * key is present as well as its value, so two directions showing the same values can still differ.
 * The static methods at the end build four of the direction types, and optional arguments are set
 * on the returned object before it is used.
 */
package com.evladex.tabletki;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.google.android.gms.common.internal.GeneratedCodeSteps;
import com.evladex.tabletki.core.domain.BaseDataBodyDomain;

import java.io.Serializable;
import java.util.HashMap;

public class MainGraphDirections {

    /**
     * Carries a body, an optional dialog flag and a header title for the actionGoToBaseData
     * action.
     */
    public static class ActionGoToBaseData implements NavDirections {

        /**
         * Keys are argument names. Whether a key is present is tracked apart from its value,
         * because getArguments and equals both test containsKey. The constructor puts baseDataBody
         * and headerTitle even when they are null, and no method of this class puts isDialog.
         */
        public final HashMap arguments;

        public final Bundle getArguments() {
            HashMap hashMap = this.arguments;
            Bundle bundle = new Bundle();
            if (hashMap.containsKey("baseDataBody")) {
                BaseDataBodyDomain baseDataBodyDomain = (BaseDataBodyDomain) hashMap.get("baseDataBody");
                // Because of the null test, a null body always goes through putParcelable,
                // whatever BaseDataBodyDomain implements. Parcelable is tried before Serializable,
                // so a class that implements both is stored as a Parcelable.
                if (Parcelable.class.isAssignableFrom(BaseDataBodyDomain.class) || baseDataBodyDomain == null) {
                    bundle.putParcelable("baseDataBody", (Parcelable) Parcelable.class.cast(baseDataBodyDomain));
                } else if (Serializable.class.isAssignableFrom(BaseDataBodyDomain.class)) {
                    bundle.putSerializable("baseDataBody", (Serializable) Serializable.class.cast(baseDataBodyDomain));
                } else {
                    // Reached only for a non-null body whose class implements neither interface,
                    // so the failure shows up when navigating, not when the direction is built.
                    throw new UnsupportedOperationException(BaseDataBodyDomain.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            // isDialog is always written, so the receiving screen finds a value. Since the
            // constructor never sets it, a direction built here passes false unless the public map
            // is changed.
            if (hashMap.containsKey("isDialog")) {
                bundle.putBoolean("isDialog", ((Boolean) hashMap.get("isDialog")).booleanValue());
            } else {
                bundle.putBoolean("isDialog", false);
            }
            // headerTitle reaches the Bundle whenever the key exists. The constructor always puts
            // it, so a null title is still written as a null string.
            if (hashMap.containsKey("headerTitle")) {
                bundle.putString("headerTitle", (String) hashMap.get("headerTitle"));
            }
            return bundle;
        }

        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionGoToBaseData actionGoToBaseData = (ActionGoToBaseData) object;
            HashMap hashMap = this.arguments;
            // Presence is checked before values, so a map holding baseDataBody as null is not
            // equal to one without the key, although both getters return null.
            if (hashMap.containsKey("baseDataBody") != actionGoToBaseData.arguments.containsKey("baseDataBody")) {
                return false;
            }
            if (getBaseDataBody() != null ? !getBaseDataBody().equals(actionGoToBaseData.getBaseDataBody()) : actionGoToBaseData.getBaseDataBody() != null) {
                return false;
            }
            // isDialog() reads a missing flag as false, so here only the containsKey test tells an
            // unset flag from one set to false.
            if (hashMap.containsKey("isDialog") != actionGoToBaseData.arguments.containsKey("isDialog") || isDialog() != actionGoToBaseData.isDialog() || hashMap.containsKey("headerTitle") != actionGoToBaseData.arguments.containsKey("headerTitle")) {
                return false;
            }
            // The result now rests on the header titles alone, compared with null treated as equal
            // to null.
            if (getHeaderTitle() != null) {
                if (getHeaderTitle().equals(actionGoToBaseData.getHeaderTitle())) {
                    return true;
                }
            } else if (actionGoToBaseData.getHeaderTitle() == null) {
                return true;
            }
            return false;
        }

        public final BaseDataBodyDomain getBaseDataBody() {
            return (BaseDataBodyDomain) this.arguments.get("baseDataBody");
        }

        public final String getHeaderTitle() {
            return (String) this.arguments.get("headerTitle");
        }

        public final int hashCode() {
            // The body hash is folded in first. For example, a null body and a false dialog flag
            // give (0 + 31) * 31 = 961, and 961 * 31 is then passed on. Int overflow wraps
            // silently, which is harmless for a hash.
            int i = ((getBaseDataBody() != null ? getBaseDataBody().hashCode() : 0) + 31) * 31;
            // The title hash and the action id go to GeneratedCodeSteps.hashStep together with the
            // multiplier 31, so the action id also feeds into the result.
            return GeneratedCodeSteps.hashStep(((isDialog() ? 1 : 0) + i) * 31, getHeaderTitle() != null ? getHeaderTitle().hashCode() : 0, 31, R.id.actionGoToBaseData);
        }

        public final boolean isDialog() {
            // Boolean.TRUE.equals makes both a missing key and a null value read as false, instead
            // of throwing the NullPointerException that unboxing a null would throw.
            return Boolean.TRUE.equals(this.arguments.get("isDialog"));
        }

        /**
         * Both arguments are stored as given. Nothing here checks the body for null, so a null
         * body reaches the Bundle as a null Parcelable.
         */
        public ActionGoToBaseData(BaseDataBodyDomain baseDataBodyDomain, String headerTitle) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            hashMap.put("baseDataBody", baseDataBodyDomain);
            hashMap.put("headerTitle", headerTitle);
        }

        public final int getActionId() {
            return R.id.actionGoToBaseData;
        }

        public final String toString() {
            return "ActionGoToBaseData(actionId=" + R.id.actionGoToBaseData + "){baseDataBody=" + getBaseDataBody() + ", isDialog=" + isDialog() + ", headerTitle=" + getHeaderTitle() + "}";
        }
    }

    public static class ActionGoToCardProduct implements NavDirections {
        public final Bundle getArguments() {
            new Bundle();
            throw null;
        }

        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ((ActionGoToCardProduct) object).getClass();
            throw null;
        }

        public final int hashCode() {
            throw null;
        }

        public final int getActionId() {
            return R.id.actionGoToCardProduct;
        }

        public final String toString() {
            throw null;
        }
    }

    /**
     * Carries a header title given at construction and an intCode that can be set later and
     * defaults to 0.
     */
    public static class ActionGoToCategory implements NavDirections {
        public final HashMap arguments;

        public final Bundle getArguments() {
            HashMap hashMap = this.arguments;
            Bundle bundle = new Bundle();
            if (hashMap.containsKey("intCode")) {
                // Only setIntCode stores intCode, and it always stores a boxed Integer, so
                // unboxing here has a non-null value as long as the map is changed only through
                // this class.
                bundle.putInt("intCode", ((Integer) hashMap.get("intCode")).intValue());
            } else {
                // An unset intCode is written as 0, so the receiver cannot tell it from an
                // explicit setIntCode(0).
                bundle.putInt("intCode", 0);
            }
            if (hashMap.containsKey("headerTitle")) {
                bundle.putString("headerTitle", (String) hashMap.get("headerTitle"));
            }
            return bundle;
        }

        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionGoToCategory actionGoToCategory = (ActionGoToCategory) object;
            HashMap hashMap = this.arguments;
            // Unlike the Bundle, equals does tell them apart: a direction with intCode never set
            // is not equal to one set to 0, because the containsKey results differ even though
            // getIntCode returns 0 for both.
            if (hashMap.containsKey("intCode") != actionGoToCategory.arguments.containsKey("intCode") || getIntCode() != actionGoToCategory.getIntCode() || hashMap.containsKey("headerTitle") != actionGoToCategory.arguments.containsKey("headerTitle")) {
                return false;
            }
            if (getHeaderTitle() != null) {
                if (getHeaderTitle().equals(actionGoToCategory.getHeaderTitle())) {
                    return true;
                }
            } else if (actionGoToCategory.getHeaderTitle() == null) {
                return true;
            }
            return false;
        }

        /**
         * An unset intCode reads as 0, the value getArguments writes for it. equals, hashCode and
         * toString all read through here.
         */
        public final int getIntCode() {
            return this.arguments.containsKey("intCode") ? ((Integer) this.arguments.get("intCode")).intValue() : 0;
        }

        public final String getHeaderTitle() {
            return (String) this.arguments.get("headerTitle");
        }

        public final int hashCode() {
            // For example, intCode 5 gives (5 + 31) * 31 = 1116 as the first value passed on. The
            // title hash and the action id follow, as in the other directions.
            return GeneratedCodeSteps.hashStep((getIntCode() + 31) * 31, getHeaderTitle() != null ? getHeaderTitle().hashCode() : 0, 31, R.id.actionGoToCategory);
        }

        public ActionGoToCategory(String headerTitle) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            hashMap.put("headerTitle", headerTitle);
        }

        /**
         * Returns nothing, so calls cannot be chained. It must run before getArguments, because
         * the Bundle is built from the map at the time of that call.
         */
        public final void setIntCode(int intCode) {
            this.arguments.put("intCode", Integer.valueOf(intCode));
        }

        public final int getActionId() {
            return R.id.actionGoToCategory;
        }

        public final String toString() {
            return "ActionGoToCategory(actionId=" + R.id.actionGoToCategory + "){intCode=" + getIntCode() + ", headerTitle=" + getHeaderTitle() + "}";
        }
    }

    /**
     * Takes no constructor arguments. Both profileKey and value are optional, and only profileKey
     * has a setter.
     */
    public static class ActionGoToProfileMainFragment implements NavDirections {
        public final HashMap arguments;

        public final Bundle getArguments() {
            HashMap hashMap = this.arguments;
            Bundle bundle = new Bundle();
            // A profileKey that was never set becomes "key_default" in the Bundle.
            // setProfileKey(null) puts the key with a null value, so null is passed on instead of
            // the default.
            if (hashMap.containsKey("profileKey")) {
                bundle.putString("profileKey", (String) hashMap.get("profileKey"));
            } else {
                // getProfileKey, equals, hashCode and toString read the raw map, so they report
                // null for an unset key while the Bundle carries "key_default".
                bundle.putString("profileKey", "key_default");
            }
            if (hashMap.containsKey("value")) {
                bundle.putString("value", (String) hashMap.get("value"));
            } else {
                // value is written even when it is absent, as null. Nothing in this class puts it,
                // so it stays null unless the public map is changed directly.
                bundle.putString("value", null);
            }
            return bundle;
        }

        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionGoToProfileMainFragment actionGoToProfileMainFragment = (ActionGoToProfileMainFragment) object;
            HashMap hashMap = this.arguments;
            // As in the other directions, a key set to null and a missing key compare as different
            // here, even though both make getProfileKey return null.
            if (hashMap.containsKey("profileKey") != actionGoToProfileMainFragment.arguments.containsKey("profileKey")) {
                return false;
            }
            if (getProfileKey() != null ? !getProfileKey().equals(actionGoToProfileMainFragment.getProfileKey()) : actionGoToProfileMainFragment.getProfileKey() != null) {
                return false;
            }
            if (hashMap.containsKey("value") != actionGoToProfileMainFragment.arguments.containsKey("value")) {
                return false;
            }
            if (getValue() != null) {
                if (getValue().equals(actionGoToProfileMainFragment.getValue())) {
                    return true;
                }
            } else if (actionGoToProfileMainFragment.getValue() == null) {
                return true;
            }
            return false;
        }

        public final String getProfileKey() {
            return (String) this.arguments.get("profileKey");
        }

        public final String getValue() {
            return (String) this.arguments.get("value");
        }

        public final int hashCode() {
            // For example, with neither key set both hashes are 0, so (0 + 31) * 31 = 961 is
            // passed on with 0 for value and the action id.
            return GeneratedCodeSteps.hashStep(((getProfileKey() != null ? getProfileKey().hashCode() : 0) + 31) * 31, getValue() != null ? getValue().hashCode() : 0, 31, R.id.actionGoToProfileMainFragment);
        }

        public ActionGoToProfileMainFragment() {
            this.arguments = new HashMap();
        }

        public final int getActionId() {
            return R.id.actionGoToProfileMainFragment;
        }

        public final void setProfileKey(String profileKey) {
            this.arguments.put("profileKey", profileKey);
        }

        public final String toString() {
            return "ActionGoToProfileMainFragment(actionId=" + R.id.actionGoToProfileMainFragment + "){profileKey=" + getProfileKey() + ", value=" + getValue() + "}";
        }
    }

    /**
     * Serializes its body and title the same way as ActionGoToBaseData, but has no dialog flag.
     */
    public static class ActionGoToSearchResult implements NavDirections {
        public final HashMap arguments;

        public final Bundle getArguments() {
            HashMap hashMap = this.arguments;
            Bundle bundle = new Bundle();
            if (hashMap.containsKey("baseDataBody")) {
                BaseDataBodyDomain baseDataBodyDomain = (BaseDataBodyDomain) hashMap.get("baseDataBody");
                // A null body again takes the putParcelable path, so only a non-null body of a
                // class that is neither Parcelable nor Serializable reaches the exception.
                if (Parcelable.class.isAssignableFrom(BaseDataBodyDomain.class) || baseDataBodyDomain == null) {
                    bundle.putParcelable("baseDataBody", (Parcelable) Parcelable.class.cast(baseDataBodyDomain));
                } else if (Serializable.class.isAssignableFrom(BaseDataBodyDomain.class)) {
                    bundle.putSerializable("baseDataBody", (Serializable) Serializable.class.cast(baseDataBodyDomain));
                } else {
                    throw new UnsupportedOperationException(BaseDataBodyDomain.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            if (hashMap.containsKey("headerTitle")) {
                bundle.putString("headerTitle", (String) hashMap.get("headerTitle"));
            }
            return bundle;
        }

        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionGoToSearchResult actionGoToSearchResult = (ActionGoToSearchResult) object;
            HashMap hashMap = this.arguments;
            // Both arguments are always put by the constructor, so these presence checks matter
            // only when the public map has been changed.
            if (hashMap.containsKey("baseDataBody") != actionGoToSearchResult.arguments.containsKey("baseDataBody")) {
                return false;
            }
            if (getBaseDataBody() != null ? !getBaseDataBody().equals(actionGoToSearchResult.getBaseDataBody()) : actionGoToSearchResult.getBaseDataBody() != null) {
                return false;
            }
            if (hashMap.containsKey("headerTitle") != actionGoToSearchResult.arguments.containsKey("headerTitle")) {
                return false;
            }
            if (getHeaderTitle() != null) {
                if (getHeaderTitle().equals(actionGoToSearchResult.getHeaderTitle())) {
                    return true;
                }
            } else if (actionGoToSearchResult.getHeaderTitle() == null) {
                return true;
            }
            return false;
        }

        public final BaseDataBodyDomain getBaseDataBody() {
            return (BaseDataBodyDomain) this.arguments.get("baseDataBody");
        }

        public final String getHeaderTitle() {
            return (String) this.arguments.get("headerTitle");
        }

        public final int hashCode() {
            return GeneratedCodeSteps.hashStep(((getBaseDataBody() != null ? getBaseDataBody().hashCode() : 0) + 31) * 31, getHeaderTitle() != null ? getHeaderTitle().hashCode() : 0, 31, R.id.actionGoToSearchResult);
        }

        public ActionGoToSearchResult(BaseDataBodyDomain baseDataBodyDomain, String headerTitle) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            hashMap.put("baseDataBody", baseDataBodyDomain);
            hashMap.put("headerTitle", headerTitle);
        }

        public final int getActionId() {
            return R.id.actionGoToSearchResult;
        }

        public final String toString() {
            return "ActionGoToSearchResult(actionId=" + R.id.actionGoToSearchResult + "){baseDataBody=" + getBaseDataBody() + ", headerTitle=" + getHeaderTitle() + "}";
        }
    }

    /**
     * Carries one required int key for the appreciate-app dialog action.
     */
    public static class ActionShowAppreciateAppDialog implements NavDirections {
        public final HashMap arguments;

        public final Bundle getArguments() {
            HashMap hashMap = this.arguments;
            Bundle bundle = new Bundle();
            // The constructor always stores key, so this branch always runs in normal use, and no
            // default value is needed.
            if (hashMap.containsKey("key")) {
                bundle.putInt("key", ((Integer) hashMap.get("key")).intValue());
            }
            return bundle;
        }

        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionShowAppreciateAppDialog actionShowAppreciateAppDialog = (ActionShowAppreciateAppDialog) object;
            // The containsKey test is evaluated first, but getKey then unboxes with no check, so a
            // key removed from the public map makes this throw a NullPointerException instead of
            // returning false.
            if (this.arguments.containsKey("key") != actionShowAppreciateAppDialog.arguments.containsKey("key") || getKey() != actionShowAppreciateAppDialog.getKey()) {
                return false;
            }
            return true;
        }

        public final int getKey() {
            // Relies on the constructor having put a boxed Integer. Unlike getIntCode in
            // ActionGoToCategory, it has no fallback for a missing key.
            return ((Integer) this.arguments.get("key")).intValue();
        }

        public final int hashCode() {
            // The hash is computed inline: key 2 gives (2 + 31) * 31 = 1023, and the action id is
            // then added. Large keys overflow and wrap, which is harmless for a hash.
            return (getKey() + 31) * 31 + R.id.actionShowAppreciateAppDialog;
        }

        public ActionShowAppreciateAppDialog(int key) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            hashMap.put("key", Integer.valueOf(key));
        }

        public final int getActionId() {
            return R.id.actionShowAppreciateAppDialog;
        }

        public final String toString() {
            return "ActionShowAppreciateAppDialog(actionId=" + R.id.actionShowAppreciateAppDialog + "){key=" + getKey() + "}";
        }
    }

    public static class ActionShowFilterDialogFragment implements NavDirections {
        public final Bundle getArguments() {
            new Bundle();
            throw null;
        }

        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ((ActionShowFilterDialogFragment) object).getClass();
            throw null;
        }

        public final int hashCode() {
            throw null;
        }

        public final int getActionId() {
            return R.id.actionShowFilterDialogFragment;
        }

        public final String toString() {
            throw null;
        }
    }

    /**
     * Each factory only calls the matching constructor. Optional values such as profileKey or
     * intCode are set on the returned object afterwards.
     */
    public static ActionGoToProfileMainFragment actionGoToProfileMainFragment() {
        return new ActionGoToProfileMainFragment();
    }

    public static ActionGoToCategory actionGoToCategory(String headerTitle) {
        return new ActionGoToCategory(headerTitle);
    }

    public static ActionGoToSearchResult actionGoToSearchResult(BaseDataBodyDomain baseDataBodyDomain, String headerTitle) {
        return new ActionGoToSearchResult(baseDataBodyDomain, headerTitle);
    }

    public static ActionShowAppreciateAppDialog actionShowAppreciateAppDialog(int key) {
        return new ActionShowAppreciateAppDialog(key);
    }
}
