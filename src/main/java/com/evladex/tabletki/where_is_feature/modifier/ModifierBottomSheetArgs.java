/*
 * Reads the two required arguments of a modifier bottom sheet from a Bundle into one HashMap,
 * which the getters, equals, hashCode and toString all read. fromBundle is the only place that
 * fills the map: the Builder is empty and the no-arg constructor leaves the map empty. On such an
 * empty instance every getter returns null.
 */
package com.evladex.tabletki.where_is_feature.modifier;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.google.android.gms.common.internal.GeneratedCodeSteps;
import com.evladex.tabletki.core.domain.ModifierDomain;

import java.util.Arrays;
import java.util.HashMap;

public class ModifierBottomSheetArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  public ModifierBottomSheetArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ModifierBottomSheetArgs fromBundle(@NonNull Bundle bundle) {
    ModifierBottomSheetArgs __result = new ModifierBottomSheetArgs();
    if (GeneratedCodeSteps.hasArgument(ModifierBottomSheetArgs.class, bundle, "modifiers")) {
      ModifierDomain[] modifiers;
      // The Parcelable[] is copied element by element into a ModifierDomain[], because the array
      // itself cannot be cast; an element of another type makes arraycopy throw
      // ArrayStoreException.
      Parcelable[] __array = bundle.getParcelableArray("modifiers");
      if(__array != null) {
        modifiers = new ModifierDomain[__array.length];
        System.arraycopy(__array, 0, modifiers, 0, __array.length);
      } else {
        modifiers = null;
      }
      // An absent key throws as missing, while a present key whose value is null or not a
      // Parcelable[] throws here as non-null. An empty array passes.
      if (modifiers == null) {
        throw new IllegalArgumentException("Argument \"modifiers\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("modifiers", modifiers);
    } else {
      throw new IllegalArgumentException("Required argument \"modifiers\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("tradeNameIntCode")) {
      String tradeNameIntCode;
      // A value that is not a String reads as null from getString and is then rejected by the
      // check below.
      tradeNameIntCode = bundle.getString("tradeNameIntCode");
      if (tradeNameIntCode == null) {
        throw new IllegalArgumentException("Argument \"tradeNameIntCode\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("tradeNameIntCode", tradeNameIntCode);
    } else {
      throw new IllegalArgumentException("Required argument \"tradeNameIntCode\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public final ModifierDomain[] getModifiers() {
    return (ModifierDomain[]) arguments.get("modifiers");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public final String getTradeNameIntCode() {
    return (String) arguments.get("tradeNameIntCode");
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
    ModifierBottomSheetArgs that = (ModifierBottomSheetArgs) object;
    if (arguments.containsKey("modifiers") != that.arguments.containsKey("modifiers")) {
      return false;
    }
    // Compares the arrays element by element, so separately built arrays with equal modifiers
    // match.
    if (!Arrays.equals(getModifiers(), that.getModifiers())) {
      return false;
    }
    if (arguments.containsKey("tradeNameIntCode") != that.arguments.containsKey("tradeNameIntCode")) {
      return false;
    }
    if (getTradeNameIntCode() != null ? !getTradeNameIntCode().equals(that.getTradeNameIntCode()) : that.getTradeNameIntCode() != null) {
      return false;
    }
    return true;
  }

  /**
   * Hashes the same two values that equals compares. For an empty modifiers array and
   * tradeNameIntCode "A", Arrays.hashCode gives 1, so the result is 31*1+1 = 32, then 31*32+65 =
   * 1057.
   */
  @Override
  public final int hashCode() {
    int result = 1;
    result = 31 * result + Arrays.hashCode(getModifiers());
    result = 31 * result + (getTradeNameIntCode() != null ? getTradeNameIntCode().hashCode() : 0);
    return result;
  }

  /**
   * modifiers is printed by its default array toString, which shows type and identity hash, not
   * its elements.
   */
  @Override
  public final String toString() {
    return "ModifierBottomSheetArgs{"
        + "modifiers=" + getModifiers()
        + ", tradeNameIntCode=" + getTradeNameIntCode()
        + "}";
  }

  /**
   * Declares no members, so it cannot build an instance; fromBundle is the only way to a filled
   * one.
   */
  public static final class Builder {
  }
}
