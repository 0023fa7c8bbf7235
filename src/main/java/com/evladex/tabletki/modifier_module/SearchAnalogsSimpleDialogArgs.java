/*
 * Parses a Bundle into four mandatory typed arguments and stores them in the public arguments map.
 * The first argument that is missing or null throws IllegalArgumentException. Getters cast entries
 * back out of that map, and equals, hashCode and toString are built on those getters, so all of
 * them reflect what fromBundle stored. If the map was not filled, getPriceMin throws
 * NullPointerException when unboxing the absent entry.
 */
package com.evladex.tabletki.modifier_module;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.google.android.gms.common.internal.GeneratedCodeSteps;
import com.evladex.tabletki.core.domain.ModifierDomain;
import com.evladex.tabletki.core.enums.ScreenViewType;

import java.io.Serializable;
import java.util.HashMap;

public class SearchAnalogsSimpleDialogArgs implements NavArgs {
  /**
   * Untyped storage shared by every accessor; each key is an argument name, and each getter's cast
   * relies on the type fromBundle put under that key.
   */
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  @NonNull
  public static SearchAnalogsSimpleDialogArgs fromBundle(@NonNull Bundle bundle) {
    SearchAnalogsSimpleDialogArgs __result = new SearchAnalogsSimpleDialogArgs();
    if (GeneratedCodeSteps.hasArgument(SearchAnalogsSimpleDialogArgs.class, bundle, "modifiers")) {
      ModifierDomain[] modifiers;
      Parcelable[] __array = bundle.getParcelableArray("modifiers");
      if (__array != null) {
        modifiers = new ModifierDomain[__array.length];
        // The elements are copied into a freshly typed ModifierDomain[] because the Parcelable[]
        // from the bundle cannot be cast to it. A non-ModifierDomain element makes arraycopy throw
        // ArrayStoreException.
        System.arraycopy(__array, 0, modifiers, 0, __array.length);
      } else {
        modifiers = null;
      }
      if (modifiers == null) {
        throw new IllegalArgumentException("Argument \"modifiers\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("modifiers", modifiers);
    } else {
      throw new IllegalArgumentException("Required argument \"modifiers\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("screenViewType")) {
      ScreenViewType screenViewType;
      // Depends only on the ScreenViewType class, so the UnsupportedOperationException branch is
      // decided by that type's declared interfaces, whatever the bundle holds.
      if (Parcelable.class.isAssignableFrom(ScreenViewType.class) || Serializable.class.isAssignableFrom(ScreenViewType.class)) {
        screenViewType = (ScreenViewType) bundle.get("screenViewType");
      } else {
        throw new UnsupportedOperationException(ScreenViewType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (screenViewType == null) {
        throw new IllegalArgumentException("Argument \"screenViewType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("screenViewType", screenViewType);
    } else {
      throw new IllegalArgumentException("Required argument \"screenViewType\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("value")) {
      String value;
      value = bundle.getString("value");
      // Bundle.getString returns null both for a null entry and for a value that is not a String,
      // and both are rejected here.
      if (value == null) {
        throw new IllegalArgumentException("Argument \"value\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("value", value);
    } else {
      throw new IllegalArgumentException("Required argument \"value\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("priceMin")) {
      float priceMin;
      // The key was already confirmed by containsKey; the primitive result is boxed as a Float
      // when put into the map.
      priceMin = bundle.getFloat("priceMin");
      __result.arguments.put("priceMin", priceMin);
    } else {
      throw new IllegalArgumentException("Required argument \"priceMin\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public final ModifierDomain[] getModifiers() {
    return (ModifierDomain[]) arguments.get("modifiers");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public final ScreenViewType getScreenViewType() {
    return (ScreenViewType) arguments.get("screenViewType");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public final String getValue() {
    return (String) arguments.get("value");
  }

  @SuppressWarnings("unchecked")
  public final float getPriceMin() {
    return (float) arguments.get("priceMin");
  }

  @SuppressWarnings("unchecked")
  @Override
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    SearchAnalogsSimpleDialogArgs that = (SearchAnalogsSimpleDialogArgs) object;
    if (arguments.containsKey("modifiers") != that.arguments.containsKey("modifiers")) {
      return false;
    }
    // Arrays.equals compares element by element, so two arrays holding equal ModifierDomain values
    // match even when they are different array objects.
    if (!java.util.Arrays.equals(getModifiers(), that.getModifiers())) {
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
    // With Float.compare, priceMin 0.0f and -0.0f count as different and two NaN values count as
    // equal, which matches the bits used by hashCode.
    if (Float.compare(that.getPriceMin(), getPriceMin()) != 0) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Uses the same field order as equals; for example, an empty modifiers array contributes
    // Arrays.hashCode 1, so the running value is 32 after the first step.
    int result = 1;
    result = 31 * result + java.util.Arrays.hashCode(getModifiers());
    result = 31 * result + (getScreenViewType() != null ? getScreenViewType().hashCode() : 0);
    result = 31 * result + (getValue() != null ? getValue().hashCode() : 0);
    result = 31 * result + Float.floatToIntBits(getPriceMin());
    return result;
  }

  @Override
  public final String toString() {
    // The modifiers array prints through Object.toString, so the output shows its type and
    // identity hash, not its elements.
    return "SearchAnalogsSimpleDialogArgs{"
        + "modifiers=" + getModifiers()
        + ", screenViewType=" + getScreenViewType()
        + ", value=" + getValue()
        + ", priceMin=" + getPriceMin()
        + "}";
  }

  public static final class Builder {
  }
}
