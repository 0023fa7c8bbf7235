/*
 * Defines the navigation actions that lead out of the where-is dialog, one NavDirections class per
 * action, each reporting its action id through getActionId. ToModifierDialog is the class with
 * arguments: its constructor checks them and stores them in a map, getArguments copies that map
 * into a Bundle for the navigation call, and equals, hashCode and toString read the same map
 * through its getters. The other nested classes declare no fields.
 */
package com.evladex.tabletki.where_is_feature.where_is.dialog;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.evladex.tabletki.core.domain.ModifierDomain;
import com.evladex.tabletki.core.enums.ScreenViewType;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

public class WhereIsDialogFragmentDirections {
  public static class ActionShowMapWhereIsDialogFragment implements NavDirections {
    /**
     * The identity check and then the null-and-class check decide most comparisons before any
     * field is looked at.
     */
    @Override
    public final boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      throw null;
    }

    @Override
    public final Bundle getArguments() {
      new Bundle();
      throw null;
    }

    @Override
    public final int hashCode() {
      throw null;
    }

    @Override
    public final String toString() {
      throw null;
    }

    /**
     * NavController uses this fixed int as the action id when navigating with this object, so it
     * must match the action's id in the navigation graph.
     */
    @Override
    public final int getActionId() {
      return 2131361930;
    }
  }

  public static class ActionShowSetAddressDialogFragment implements NavDirections {
    @Override
    public final boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      throw null;
    }

    @Override
    public final Bundle getArguments() {
      new Bundle();
      throw null;
    }

    @Override
    public final int hashCode() {
      throw null;
    }

    @Override
    public final String toString() {
      throw null;
    }

    @Override
    public final int getActionId() {
      // The action id here is fixed, like the ids of the sibling classes, and differs from each of
      // them.
      return 2131361931;
    }
  }

  public static class ActionShowAboutShopDialog implements NavDirections {
    @Override
    public final boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      throw null;
    }

    @Override
    public final Bundle getArguments() {
      new Bundle();
      throw null;
    }

    @Override
    public final int hashCode() {
      throw null;
    }

    @Override
    public final String toString() {
      throw null;
    }

    @Override
    public final int getActionId() {
      // Fixed action id, used by NavController to choose the navigation action.
      return 2131361925;
    }
  }

  public static class ActionShowChoseQuantitySkuDialogFragment implements NavDirections {
    @Override
    public final boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      throw null;
    }

    @Override
    public final Bundle getArguments() {
      new Bundle();
      throw null;
    }

    @Override
    public final int hashCode() {
      throw null;
    }

    @Override
    public final String toString() {
      throw null;
    }

    @Override
    public final int getActionId() {
      // Fixed action id returned whenever this direction is used for navigation.
      return 2131361927;
    }
  }

  public static class ActionShowDefaultFiltersDialogFragment implements NavDirections {
    @Override
    public final boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      throw null;
    }

    @Override
    public final Bundle getArguments() {
      new Bundle();
      throw null;
    }

    @Override
    public final int hashCode() {
      throw null;
    }

    @Override
    public final String toString() {
      throw null;
    }

    @Override
    public final int getActionId() {
      // Fixed action id; NavController resolves it against the current destination's actions.
      return 2131361928;
    }
  }

  public static class ActionWhereIsDialogFragmentToAddedToCompareBottomSheet implements NavDirections {
    @Override
    public final boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      throw null;
    }

    @Override
    public final Bundle getArguments() {
      new Bundle();
      throw null;
    }

    @Override
    public final int hashCode() {
      throw null;
    }

    @Override
    public final String toString() {
      throw null;
    }

    @Override
    public final int getActionId() {
      // Fixed action id of the move to the compare bottom sheet.
      return 2131361936;
    }
  }

  public static class ActionWhereIsDialogFragmentToModifierBottomSheet implements NavDirections {
    @Override
    public final boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      throw null;
    }

    @Override
    public final Bundle getArguments() {
      new Bundle();
      throw null;
    }

    @Override
    public final int hashCode() {
      throw null;
    }

    @Override
    public final String toString() {
      throw null;
    }

    @Override
    public final int getActionId() {
      // Fixed action id of the move to the modifier bottom sheet.
      return 2131361938;
    }
  }

  public static class ToModifierDialog implements NavDirections {
    /**
     * Holds the four constructor arguments under their names, with priceMin boxed as Float.
     */
    public final HashMap arguments = new HashMap();

    /**
     * modifiers is null-checked and stored before screenViewType is checked, so a null modifiers
     * throws first. value may be null and priceMin is boxed. Example: new ToModifierDialog(arr,
     * type, null, 0f) stores four entries, with value mapped to null.
     */
    public ToModifierDialog(@NonNull ModifierDomain[] modifiers, @NonNull ScreenViewType screenViewType,
        String value, float priceMin) {
      if (modifiers == null) {
        throw new IllegalArgumentException("Argument \"modifiers\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("modifiers", modifiers);
      if (screenViewType == null) {
        throw new IllegalArgumentException("Argument \"screenViewType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("screenViewType", screenViewType);
      this.arguments.put("value", value);
      this.arguments.put("priceMin", priceMin);
    }

    @Override
    public final int getActionId() {
      // Differs from the action ids of the other classes here, so NavController treats it as a
      // separate action.
      return 2131363211;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public final Bundle getArguments() {
      // Each key is written only if it is in the map; because the constructor stores all four, the
      // Bundle normally gets modifiers as a Parcelable array, screenViewType, value as a string
      // and priceMin as a float.
      Bundle __result = new Bundle();
      if (arguments.containsKey("modifiers")) {
        ModifierDomain[] modifiers = (ModifierDomain[]) arguments.get("modifiers");
        __result.putParcelableArray("modifiers", modifiers);
      }
      if (arguments.containsKey("screenViewType")) {
        ScreenViewType screenViewType = (ScreenViewType) arguments.get("screenViewType");
        // Same branch order as in the argument class: Parcelable types or null go through
        // putParcelable, and Serializable types go through putSerializable.
        if (Parcelable.class.isAssignableFrom(ScreenViewType.class) || screenViewType == null) {
          __result.putParcelable("screenViewType", Parcelable.class.cast(screenViewType));
        } else if (Serializable.class.isAssignableFrom(ScreenViewType.class)) {
          __result.putSerializable("screenViewType", Serializable.class.cast(screenViewType));
        } else {
          throw new UnsupportedOperationException(ScreenViewType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("value")) {
        String value = (String) arguments.get("value");
        __result.putString("value", value);
      }
      if (arguments.containsKey("priceMin")) {
        float priceMin = (float) arguments.get("priceMin");
        __result.putFloat("priceMin", priceMin);
      }
      return __result;
    }

    /**
     * Returns the array passed to the constructor, not a copy; the constructor does not accept
     * null for it.
     */
    @SuppressWarnings("unchecked")
    @Nullable
    public final ModifierDomain[] getModifiers() {
      return (ModifierDomain[]) arguments.get("modifiers");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public final ScreenViewType getScreenViewType() {
      return (ScreenViewType) arguments.get("screenViewType");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public final String getValue() {
      return (String) arguments.get("value");
    }

    /**
     * Unboxes the stored Float; it needs the priceMin entry that the constructor always puts.
     */
    @SuppressWarnings("unchecked")
    public final float getPriceMin() {
      return (float) arguments.get("priceMin");
    }

    /**
     * Compares whether each argument is present and then its value, in constructor order, and
     * finally the action id, returning false at the first difference.
     */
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
      // Float.compare treats NaN as equal to NaN and separates 0.0f from -0.0f, unlike the ==
      // operator.
      if (Float.compare(that.getPriceMin(), getPriceMin()) != 0) {
        return false;
      }
      return getActionId() == that.getActionId();
    }

    /**
     * Folds the four arguments and the action id with a multiplier of 31. priceMin adds its raw
     * IEEE bits, so 1.0f adds 1065353216 (0x3F800000), and a null screenViewType or value adds 0.
     */
    @Override
    public final int hashCode() {
      int result = 1;
      result = 31 * result + Arrays.hashCode(getModifiers());
      result = 31 * result + (getScreenViewType() != null ? getScreenViewType().hashCode() : 0);
      result = 31 * result + (getValue() != null ? getValue().hashCode() : 0);
      result = 31 * result + Float.floatToIntBits(getPriceMin());
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Puts the action id first and then each argument through its getter.
     */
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

  public static class ActionWhereIsDialogFragmentToSkuModifiersDialog implements NavDirections {
    @Override
    public final boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      throw null;
    }

    @Override
    public final Bundle getArguments() {
      new Bundle();
      throw null;
    }

    @Override
    public final int hashCode() {
      throw null;
    }

    @Override
    public final String toString() {
      throw null;
    }

    @Override
    public final int getActionId() {
      // Fixed action id of the move to the SKU modifiers dialog; NavController resolves it at
      // navigation time.
      return 2131361939;
    }
  }
}
