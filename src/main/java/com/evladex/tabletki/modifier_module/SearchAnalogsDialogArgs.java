/*
 * Reads four required navigation arguments (modifiers, screenViewType, value and priceMin) from a
 * Bundle into the arguments map. Any argument that is absent or null is rejected with an
 * exception. The getters, equals, hashCode and toString all read back from that one map, so
 * fromBundle must fill it first. On an instance it did not fill, getPriceMin throws
 * NullPointerException when unboxing the missing entry.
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

public class SearchAnalogsDialogArgs implements NavArgs {
  /**
   * Raw map keyed by argument name, holding a ModifierDomain array, a ScreenViewType, a String and
   * a boxed Float.
   */
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  @NonNull
  public static SearchAnalogsDialogArgs fromBundle(@NonNull Bundle bundle) {
    SearchAnalogsDialogArgs __result = new SearchAnalogsDialogArgs();
    // Arguments are checked in order and the first failure throws, so a bundle lacking both
    // screenViewType and value reports only screenViewType.
    if (GeneratedCodeSteps.hasArgument(SearchAnalogsDialogArgs.class, bundle, "modifiers")) {
      ModifierDomain[] modifiers;
      Parcelable[] __array = bundle.getParcelableArray("modifiers");
      if (__array != null) {
        modifiers = new ModifierDomain[__array.length];
        // getParcelableArray returns a Parcelable[], so the elements are copied into a new
        // ModifierDomain[] that getModifiers can cast. An element of another type makes arraycopy
        // throw ArrayStoreException.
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
      // The test looks at ScreenViewType's declared interfaces, not at the stored value; a stored
      // value of another type fails at the cast with ClassCastException.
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
      if (value == null) {
        throw new IllegalArgumentException("Argument \"value\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("value", value);
    } else {
      throw new IllegalArgumentException("Required argument \"value\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("priceMin")) {
      float priceMin;
      // A primitive float cannot be null, so this argument needs no null check; it is autoboxed
      // into the map.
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
    SearchAnalogsDialogArgs that = (SearchAnalogsDialogArgs) object;
    // For each key, presence is compared before value. Arrays.equals compares the modifiers
    // element by element rather than by array identity.
    if (arguments.containsKey("modifiers") != that.arguments.containsKey("modifiers")) {
      return false;
    }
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
    // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which keeps
    // equals consistent with floatToIntBits in hashCode.
    if (Float.compare(that.getPriceMin(), getPriceMin()) != 0) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Folds the fields with the multiplier 31 in the same order as equals. An empty modifiers
    // array has Arrays.hashCode 1, giving 31 * 1 + 1 = 32 before screenViewType is added.
    int result = 1;
    result = 31 * result + java.util.Arrays.hashCode(getModifiers());
    result = 31 * result + (getScreenViewType() != null ? getScreenViewType().hashCode() : 0);
    result = 31 * result + (getValue() != null ? getValue().hashCode() : 0);
    result = 31 * result + Float.floatToIntBits(getPriceMin());
    return result;
  }

  @Override
  public final String toString() {
    // Concatenating the array uses its default toString, which shows a type and identity hash
    // rather than the modifiers themselves.
    return "SearchAnalogsDialogArgs{"
        + "modifiers=" + getModifiers()
        + ", screenViewType=" + getScreenViewType()
        + ", value=" + getValue()
        + ", priceMin=" + getPriceMin()
        + "}";
  }

  public static final class Builder {
  }
}
