/*
 * Packs the arguments for five navigation actions into objects that satisfy the NavDirections
 * contract, so a NavController can read an action id and a Bundle from each. Every nested class
 * keeps its values in a public raw HashMap that its constructor fills and, for the image request,
 * one chained setter extends. getArguments copies that map into a new Bundle under the same string
 * keys, picking a typed put, putParcelable or putSerializable per value. The typed getters read
 * the same map, and equals, hashCode and toString are built from those getters, with the action id
 * added to the hash and the text.
 */
package com.evladex.tabletki.card_product_feature.card_product;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.evladex.tabletki.core.AnyList;
import com.evladex.tabletki.core.domain.ImageDomain;
import com.evladex.tabletki.core.domain.ModifierDomain;
import com.evladex.tabletki.core.enums.ScreenViewType;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

public class CardProductFragmentDirections {
    /**
     * Request carrying an image array, a selected position and an isProduct flag that reads as
     * false until the setter is called.
     */
    public static class ToImageSliderDialog implements NavDirections {
        /**
         * Raw map from argument key to boxed value; it is the only store for getters, equals,
         * hashCode and getArguments, and being public it can be changed from outside after
         * construction.
         */
        public final HashMap arguments = new HashMap();

        public ToImageSliderDialog(@NonNull ImageDomain[] images, int selectedIndex) {
            // Rejecting null here lets getImages be marked non-null; selectedIndex needs no check
            // because a primitive int cannot be null.
            if (images == null) {
                throw new IllegalArgumentException("Argument \"images\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("images", images);
            // Stored boxed as Integer, which getSelectedIndex and getArguments unbox again.
            this.arguments.put("selectedIndex", selectedIndex);
        }

        @Override
        public final int getActionId() {
            // Fixed action id handed to the navigator; equals does not compare it because the
            // getClass check already requires the same class, but hashCode and toString include
            // it.
            return 2131363210;
        }

        @NonNull
        public final ToImageSliderDialog setIsProduct(boolean isProduct) {
            // Calling this even with false adds the key, which changes equals: a request given
            // setIsProduct(false) is not equal to one that never called it, although both produce
            // the same Bundle and the same hash.
            this.arguments.put("isProduct", isProduct);
            // Returns this so the setter can be chained onto the constructor call.
            return this;
        }

        @NonNull
        @Override
        public final Bundle getArguments() {
            // A new Bundle is built on each call, so keys added to it later do not reach the map.
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("images")) {
                ImageDomain[] images = (ImageDomain[]) this.arguments.get("images");
                // The array cast succeeds only when the array's runtime element type implements
                // Parcelable; otherwise the ClassCastException surfaces here, when the Bundle is
                // built, not in the constructor.
                __result.putParcelableArray("images", (Parcelable[]) images);
            }

            if (this.arguments.containsKey("selectedIndex")) {
                // The constructor stores this key, so the unboxing meets a value unless the public
                // map was altered.
                int selectedIndex = (int) this.arguments.get("selectedIndex");
                __result.putInt("selectedIndex", selectedIndex);
            }

            if (this.arguments.containsKey("isProduct")) {
                boolean isProduct = (boolean) this.arguments.get("isProduct");
                __result.putBoolean("isProduct", isProduct);
            } else {
                // The key is written on both branches, so a receiver reading isProduct gets false
                // when the setter was never called.
                __result.putBoolean("isProduct", false);
            }

            return __result;
        }

        @NonNull
        public final ImageDomain[] getImages() {
            // Non-null because the constructor rejects null; the cast trusts that nothing replaced
            // the entry in the public map.
            return (ImageDomain[]) arguments.get("images");
        }

        public final int getSelectedIndex() {
            // Unboxes the stored Integer; if the key were removed from the public map this would
            // throw NullPointerException.
            return (int) arguments.get("selectedIndex");
        }

        public final boolean isProduct() {
            // The containsKey guard makes an absent key read as false instead of unboxing null.
            return arguments.containsKey("isProduct") && (boolean) arguments.get("isProduct");
        }

        /**
         * Each argument is checked first for presence and then for value, so a missing key and a
         * key holding null are told apart.
         */
        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            ToImageSliderDialog that = (ToImageSliderDialog) object;
            if (arguments.containsKey("images") != that.arguments.containsKey("images")) {
                return false;
            }
            // Arrays are compared with Object.equals, so this passes only when both requests hold
            // the same array instance.
            if (getImages() != null ? !getImages().equals(that.getImages()) : that.getImages() != null) {
                return false;
            }
            if (arguments.containsKey("selectedIndex") != that.arguments.containsKey("selectedIndex")) {
                return false;
            }
            // Both sides unbox without null, since presence was matched just above and the
            // constructor writes the key.
            if (getSelectedIndex() != that.getSelectedIndex()) {
                return false;
            }
            if (arguments.containsKey("isProduct") != that.arguments.containsKey("isProduct")) {
                return false;
            }
            if (isProduct() != that.isProduct()) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Folds with multiplier 31: for an empty images array, selectedIndex 2 and isProduct
            // true, 1 becomes 32, then 994, then 30815, and finally 31 times that plus the action
            // id, wrapping on int overflow.
            int result = 1;
            result = 31 * result + Arrays.hashCode(getImages());
            result = 31 * result + getSelectedIndex();
            result = 31 * result + (isProduct() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public final String toString() {
            // Concatenation prints the array in its default reference form, not its elements.
            return "ToImageSliderDialog(actionId=" + getActionId() + "){"
                    + "images=" + getImages()
                    + ", selectedIndex=" + getSelectedIndex()
                    + ", isProduct=" + isProduct()
                    + "}";
        }
    }

    /**
     * Request carrying an index, a title and a list, none of them null-checked, plus an anchor
     * that is sent as null unless the map holds one.
     */
    public static class ToAboutProductSectionDialogFragment implements NavDirections {
        public final HashMap arguments = new HashMap();

        public ToAboutProductSectionDialogFragment(int index, String title, AnyList anyList) {
            this.arguments.put("index", index);
            this.arguments.put("title", title);
            // The anyList parameter is stored under the key "list", the name that getArguments and
            // getList both use.
            this.arguments.put("list", anyList);
        }

        @Override
        public final int getActionId() {
            return 2131363207;
        }

        @NonNull
        @Override
        public final Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("index")) {
                int index = (int) this.arguments.get("index");
                __result.putInt("index", index);
            }

            if (this.arguments.containsKey("title")) {
                String title = (String) this.arguments.get("title");
                __result.putString("title", title);
            }
            if (this.arguments.containsKey("list")) {
                AnyList anyList = (AnyList) this.arguments.get("list");
                // The Bundle method is chosen from the declared class AnyList, not from the
                // runtime object; a null value takes this branch because casting null to
                // Parcelable succeeds and stores a null entry.
                if (Parcelable.class.isAssignableFrom(AnyList.class) || anyList == null) {
                    __result.putParcelable("list", (Parcelable) Parcelable.class.cast(anyList));
                } else if (Serializable.class.isAssignableFrom(AnyList.class)) {
                    // Reached only for a non-null value when AnyList is not Parcelable but is
                    // Serializable.
                    __result.putSerializable("list", (Serializable) Serializable.class.cast(anyList));
                } else {
                    // Thrown from getArguments, so a list type with neither interface fails only
                    // when the Bundle is built, not when the request is constructed.
                    throw new UnsupportedOperationException(AnyList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            if (this.arguments.containsKey("anchor")) {
                String anchor = (String) this.arguments.get("anchor");
                __result.putString("anchor", anchor);
            } else {
                // The Bundle carries an anchor key on both branches, holding null when the map has
                // no anchor entry.
                __result.putString("anchor", null);
            }
            return __result;
        }

        public final int getIndex() {
            // Unboxes the Integer the constructor wrote; null appears only if the public map was
            // altered.
            return (int) arguments.get("index");
        }

        @Nullable
        public final String getTitle() {
            return (String) arguments.get("title");
        }

        @Nullable
        public final AnyList getList() {
            return (AnyList) arguments.get("list");
        }

        @Nullable
        public final String getAnchor() {
            // Returns null when the map has no anchor key, matching the value getArguments sends.
            return (String) arguments.get("anchor");
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            ToAboutProductSectionDialogFragment that = (ToAboutProductSectionDialogFragment) object;
            // The constructor stores title and list even when null, so two requests built with a
            // null title both have the key and match here.
            if (arguments.containsKey("index") != that.arguments.containsKey("index")) {
                return false;
            }
            if (getIndex() != that.getIndex()) {
                return false;
            }
            if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
                return false;
            }
            if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
                return false;
            }
            if (arguments.containsKey("list") != that.arguments.containsKey("list")) {
                return false;
            }
            if (getList() != null ? !getList().equals(that.getList()) : that.getList() != null) {
                return false;
            }
            if (arguments.containsKey("anchor") != that.arguments.containsKey("anchor")) {
                return false;
            }
            if (getAnchor() != null ? !getAnchor().equals(that.getAnchor()) : that.getAnchor() != null) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // With index 3 and null title, list and anchor: 1 becomes 34, then 1054, then 32674,
            // then 1012894, and finally 31 times that plus the action id.
            int result = 1;
            result = 31 * result + getIndex();
            result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
            result = 31 * result + (getList() != null ? getList().hashCode() : 0);
            result = 31 * result + (getAnchor() != null ? getAnchor().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public final String toString() {
            return "ToAboutProductSectionDialogFragment(actionId=" + getActionId() + "){"
                    + "index=" + getIndex()
                    + ", title=" + getTitle()
                    + ", list=" + getList()
                    + ", anchor=" + getAnchor()
                    + "}";
        }
    }

    /**
     * Request with a nullable title and an int code; it has no optional arguments and no null
     * checks.
     */
    public static class ToGraphDialog implements NavDirections {
        public final HashMap arguments = new HashMap();

        public ToGraphDialog(String title, int intCode) {
            this.arguments.put("title", title);
            this.arguments.put("intCode", intCode);
        }

        @Override
        public final int getActionId() {
            return 2131363208;
        }

        @NonNull
        @Override
        public final Bundle getArguments() {
            Bundle __result = new Bundle();
            // The constructor writes both keys, so the Bundle holds title, possibly null, and
            // intCode for any request it built.
            if (this.arguments.containsKey("title")) {
                String title = (String) this.arguments.get("title");
                __result.putString("title", title);
            }
            if (this.arguments.containsKey("intCode")) {
                int intCode = (int) this.arguments.get("intCode");
                __result.putInt("intCode", intCode);
            }
            return __result;
        }

        @Nullable
        public final String getTitle() {
            return (String) arguments.get("title");
        }

        public final int getIntCode() {
            // Unboxes the Integer written by the constructor.
            return (int) arguments.get("intCode");
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            ToGraphDialog that = (ToGraphDialog) object;
            if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
                return false;
            }
            if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
                return false;
            }
            if (arguments.containsKey("intCode") != that.arguments.containsKey("intCode")) {
                return false;
            }
            // Compared as primitives once presence has been matched.
            if (getIntCode() != that.getIntCode()) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // With a null title and intCode 5: 1 becomes 31, then 966, and finally 31 times 966
            // plus the action id.
            int result = 1;
            result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
            result = 31 * result + getIntCode();
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public final String toString() {
            return "ToGraphDialog(actionId=" + getActionId() + "){"
                    + "title=" + getTitle()
                    + ", intCode=" + getIntCode()
                    + "}";
        }
    }

    /**
     * Request carrying an optional modifier array, a required view type, an optional string value
     * and a float priceMin.
     */
    public static class ToModifierDialog implements NavDirections {
        public final HashMap arguments = new HashMap();

        public ToModifierDialog(ModifierDomain[] modifiers, @NonNull ScreenViewType type, String value, float priceMin) {
            // Modifiers are stored before the type check, but a null type still throws before the
            // constructor returns, so the partly filled instance never escapes.
            this.arguments.put("modifiers", modifiers);
            if (type == null) {
                // The message names screenViewType, the map key, rather than the parameter name
                // type.
                throw new IllegalArgumentException("Argument \"screenViewType\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("screenViewType", type);
            this.arguments.put("value", value);
            // Boxed as Float; getPriceMin and getArguments cast it back with a float unboxing
            // cast.
            this.arguments.put("priceMin", priceMin);
        }

        @Override
        public final int getActionId() {
            return 2131363211;
        }

        @NonNull
        @Override
        public final Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("modifiers")) {
                ModifierDomain[] modifiers = (ModifierDomain[]) this.arguments.get("modifiers");
                // A null modifiers array passes through as a null Parcelable array; a non-null one
                // needs a Parcelable element type for the cast to succeed.
                __result.putParcelableArray("modifiers", (Parcelable[]) modifiers);
            }
            if (this.arguments.containsKey("screenViewType")) {
                ScreenViewType screenViewType = (ScreenViewType) this.arguments.get("screenViewType");
                // As with the list above, the declared class decides the Bundle method, and a null
                // value goes to putParcelable.
                if (Parcelable.class.isAssignableFrom(ScreenViewType.class) || screenViewType == null) {
                    __result.putParcelable("screenViewType", (Parcelable) Parcelable.class.cast(screenViewType));
                } else if (Serializable.class.isAssignableFrom(ScreenViewType.class)) {
                    __result.putSerializable("screenViewType", (Serializable) Serializable.class.cast(screenViewType));
                } else {
                    // Raised only when the Bundle is built, after the request already exists.
                    throw new UnsupportedOperationException(ScreenViewType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            if (this.arguments.containsKey("value")) {
                String value = (String) this.arguments.get("value");
                __result.putString("value", value);
            }
            if (this.arguments.containsKey("priceMin")) {
                float priceMin = (float) this.arguments.get("priceMin");
                __result.putFloat("priceMin", priceMin);
            }
            return __result;
        }

        @Nullable
        public final ModifierDomain[] getModifiers() {
            return (ModifierDomain[]) arguments.get("modifiers");
        }

        @NonNull
        public final ScreenViewType getScreenViewType() {
            // Non-null because the constructor throws on a null type.
            return (ScreenViewType) arguments.get("screenViewType");
        }

        @Nullable
        public final String getValue() {
            return (String) arguments.get("value");
        }

        public final float getPriceMin() {
            return (float) arguments.get("priceMin");
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            ToModifierDialog that = (ToModifierDialog) object;
            if (arguments.containsKey("modifiers") != that.arguments.containsKey("modifiers")) {
                return false;
            }
            // Object.equals on arrays, so only the same array instance matches.
            if (getModifiers() != null ? !getModifiers().equals(that.getModifiers()) : that.getModifiers() != null) {
                return false;
            }
            if (arguments.containsKey("screenViewType") != that.arguments.containsKey("screenViewType")) {
                return false;
            }
            if (getScreenViewType() != null ? !getScreenViewType().equals(that.getScreenViewType()) : that.getScreenViewType() != null) {
                return false;
            }
            if (arguments.containsKey("value") != that.arguments.containsKey("value")) {
                return false;
            }
            if (getValue() != null ? !getValue().equals(that.getValue()) : that.getValue() != null) {
                return false;
            }
            if (arguments.containsKey("priceMin") != that.arguments.containsKey("priceMin")) {
                return false;
            }
            // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which
            // agrees with the floatToIntBits value used in hashCode.
            if (Float.compare(that.getPriceMin(), getPriceMin()) != 0) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            int result = 1;
            result = 31 * result + Arrays.hashCode(getModifiers());
            result = 31 * result + (getScreenViewType() != null ? getScreenViewType().hashCode() : 0);
            result = 31 * result + (getValue() != null ? getValue().hashCode() : 0);
            // floatToIntBits maps every NaN to one bit pattern, so NaN prices hash alike.
            result = 31 * result + Float.floatToIntBits(getPriceMin());
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public final String toString() {
            return "ToModifierDialog(actionId=" + getActionId() + "){"
                    + "modifiers=" + getModifiers()
                    + ", screenViewType=" + getScreenViewType()
                    + ", value=" + getValue()
                    + ", priceMin=" + getPriceMin()
                    + "}";
        }
    }

    /**
     * Request carrying a required view type, a required code string and an optional header title.
     */
    public static class ToAPlusContentDialog implements NavDirections {
        public final HashMap arguments = new HashMap();

        public ToAPlusContentDialog(@NonNull ScreenViewType type, @NonNull String code, @Nullable String headerTitle) {
            // The type check runs before the code check, so when both are null the message names
            // type.
            if (type == null) {
                throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("type", type);
            // A null code throws after type was already stored, but the instance is never returned
            // to the caller.
            if (code == null) {
                throw new IllegalArgumentException("Argument \"code\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("code", code);
            // Stored even when null, so the key exists for any request the constructor builds and
            // the Bundle gets a headerTitle entry.
            this.arguments.put("headerTitle", headerTitle);
        }

        @Override
        public final int getActionId() {
            return 2131363206;
        }

        @NonNull
        @Override
        public final Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("type")) {
                ScreenViewType type = (ScreenViewType) this.arguments.get("type");
                // The declared class ScreenViewType decides between putParcelable and
                // putSerializable; type is non-null here unless the public map was changed, since
                // the constructor rejects null.
                if (Parcelable.class.isAssignableFrom(ScreenViewType.class) || type == null) {
                    __result.putParcelable("type", (Parcelable) Parcelable.class.cast(type));
                } else if (Serializable.class.isAssignableFrom(ScreenViewType.class)) {
                    __result.putSerializable("type", (Serializable) Serializable.class.cast(type));
                } else {
                    // Raised from getArguments, so the failure shows up at navigation time rather
                    // than at construction.
                    throw new UnsupportedOperationException(ScreenViewType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            if (this.arguments.containsKey("code")) {
                String code = (String) this.arguments.get("code");
                __result.putString("code", code);
            }
            if (this.arguments.containsKey("headerTitle")) {
                String headerTitle = (String) this.arguments.get("headerTitle");
                __result.putString("headerTitle", headerTitle);
            }
            return __result;
        }

        @NonNull
        public final ScreenViewType getType() {
            // Non-null per the constructor check; it reads the same entry getArguments sends under
            // "type".
            return (ScreenViewType) arguments.get("type");
        }

        @NonNull
        public final String getCode() {
            return (String) arguments.get("code");
        }

        @Nullable
        public final String getHeaderTitle() {
            return (String) arguments.get("headerTitle");
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            ToAPlusContentDialog that = (ToAPlusContentDialog) object;
            if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
                return false;
            }
            // Type, code and title are compared with equals after presence checks, so two requests
            // with equal values and a null header title match.
            if (getType() != null ? !getType().equals(that.getType()) : that.getType() != null) {
                return false;
            }
            if (arguments.containsKey("code") != that.arguments.containsKey("code")) {
                return false;
            }
            if (getCode() != null ? !getCode().equals(that.getCode()) : that.getCode() != null) {
                return false;
            }
            if (arguments.containsKey("headerTitle") != that.arguments.containsKey("headerTitle")) {
                return false;
            }
            if (getHeaderTitle() != null ? !getHeaderTitle().equals(that.getHeaderTitle()) : that.getHeaderTitle() != null) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Same 31-multiplier fold over type, code and header title, with null contributing 0
            // and the action id added last.
            int result = 1;
            result = 31 * result + (getType() != null ? getType().hashCode() : 0);
            result = 31 * result + (getCode() != null ? getCode().hashCode() : 0);
            result = 31 * result + (getHeaderTitle() != null ? getHeaderTitle().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public final String toString() {
            // Lists the three values after the action id; a null header title prints as null.
            return "ToAPlusContentDialog(actionId=" + getActionId() + "){"
                    + "type=" + getType()
                    + ", code=" + getCode()
                    + ", headerTitle=" + getHeaderTitle()
                    + "}";
        }
    }
}
