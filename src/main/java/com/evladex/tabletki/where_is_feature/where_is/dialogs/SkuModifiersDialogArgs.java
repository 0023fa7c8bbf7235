/*
 * Holds two required navigation arguments, a SkuByModifierDomain and a disableButton flag, in a
 * string-keyed map. fromBundle reads and validates them from a Bundle, and the getters cast the
 * stored entries back out. toBundle writes the entries that are present back into a fresh Bundle.
 * equals, hashCode and toString all go through the getters, so they reflect the same map.
 */
package com.evladex.tabletki.where_is_feature.where_is.dialogs;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.google.android.gms.common.internal.GeneratedCodeSteps;
import com.evladex.tabletki.core.domain.SkuByModifierDomain;

import java.io.Serializable;
import java.util.HashMap;

@SuppressWarnings("unused")
public class SkuModifiersDialogArgs implements NavArgs {
  /**
   * Keyed by the navigation argument names; values are a SkuByModifierDomain and a boxed Boolean.
   */
  public final HashMap arguments = new HashMap();

  public SkuModifiersDialogArgs() {
  }

  @SuppressWarnings("unchecked")
  public SkuModifiersDialogArgs(HashMap argumentsMap) {
    // Copies the entries into this instance's own map, so later puts on the passed map do not
    // reach it.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static SkuModifiersDialogArgs fromBundle(@NonNull Bundle bundle) {
    SkuModifiersDialogArgs __result = new SkuModifiersDialogArgs();
    if (GeneratedCodeSteps.hasArgument(SkuModifiersDialogArgs.class, bundle, "skuByModifier")) {
      // The check is on the class, not the value, so every call in a given build takes the same
      // branch.
      if (Parcelable.class.isAssignableFrom(SkuByModifierDomain.class) || Serializable.class.isAssignableFrom(SkuByModifierDomain.class)) {
        SkuByModifierDomain skuByModifier = (SkuByModifierDomain) bundle.get("skuByModifier");
        if (skuByModifier == null) {
          throw new IllegalArgumentException("Argument \"skuByModifier\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("skuByModifier", skuByModifier);
      } else {
        throw new UnsupportedOperationException(SkuByModifierDomain.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"skuByModifier\" is missing and does not have an android:defaultValue");
    }
    // disableButton is just as required as skuByModifier, but its presence is tested with
    // containsKey directly.
    if (bundle.containsKey("disableButton")) {
      GeneratedCodeSteps.putBooleanArgument(bundle, "disableButton", __result.arguments, "disableButton");
    } else {
      throw new IllegalArgumentException("Required argument \"disableButton\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public final SkuByModifierDomain getSkuByModifier() {
    return (SkuByModifierDomain) arguments.get("skuByModifier");
  }

  @SuppressWarnings("unchecked")
  public final boolean getDisableButton() {
    // Unboxes the stored Boolean, so the key has to be present when this is called.
    return (boolean) arguments.get("disableButton");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public final Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("skuByModifier")) {
      SkuByModifierDomain skuByModifier = (SkuByModifierDomain) arguments.get("skuByModifier");
      // A null skuByModifier takes this branch even for a Serializable-only class, because
      // Class.cast accepts null and putParcelable then stores null.
      if (Parcelable.class.isAssignableFrom(SkuByModifierDomain.class) || skuByModifier == null) {
        __result.putParcelable("skuByModifier", (Parcelable) Parcelable.class.cast(skuByModifier));
      } else if (Serializable.class.isAssignableFrom(SkuByModifierDomain.class)) {
        __result.putSerializable("skuByModifier", (Serializable) Serializable.class.cast(skuByModifier));
      } else {
        throw new UnsupportedOperationException(SkuByModifierDomain.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    // Keys missing from the map are left out rather than written as defaults, so fromBundle on the
    // result would throw for them.
    if (arguments.containsKey("disableButton")) {
      boolean disableButton = (boolean) arguments.get("disableButton");
      __result.putBoolean("disableButton", disableButton);
    }
    return __result;
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    SkuModifiersDialogArgs that = (SkuModifiersDialogArgs) object;
    // Key presence must match on both sides before the values are compared, so a map holding a
    // null value differs from one without the key.
    if (arguments.containsKey("skuByModifier") != that.arguments.containsKey("skuByModifier")) {
      return false;
    }
    if (getSkuByModifier() != null ? !getSkuByModifier().equals(that.getSkuByModifier()) : that.getSkuByModifier() != null) {
      return false;
    }
    if (arguments.containsKey("disableButton") != that.arguments.containsKey("disableButton")) {
      return false;
    }
    if (getDisableButton() != that.getDisableButton()) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    // Example: with a null skuByModifier and disableButton true, result becomes 31*1+0 = 31, then
    // 31*31+1 = 962.
    result = 31 * result + (getSkuByModifier() != null ? getSkuByModifier().hashCode() : 0);
    result = 31 * result + (getDisableButton() ? 1 : 0);
    return result;
  }

  @Override
  public final String toString() {
    return "SkuModifiersDialogArgs{"
        + "skuByModifier=" + getSkuByModifier()
        + ", disableButton=" + getDisableButton()
        + "}";
  }

  /**
   * Stores both arguments exactly as given, including a null skuByModifier, in its own map.
   */
  @SuppressWarnings("WeakerAccess")
  public static final class Builder {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(SkuByModifierDomain skuByModifier, boolean disableButton) {
      this.arguments.put("skuByModifier", skuByModifier);
      this.arguments.put("disableButton", disableButton);
    }
  }
}
