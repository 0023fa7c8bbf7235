/*
 * Reads the tutorial dialog's navigation arguments out of a Bundle into a map and exposes them
 * through typed getters. Among the members here, only fromBundle fills the map, and it supplies
 * defaults, so an instance built by fromBundle holds both tutorialType and isDevMode. equals,
 * hashCode and toString all read through the same getters, so two instances built from bundles
 * with equal values compare equal and hash alike.
 */
package com.evladex.tabletki.tutorial;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.evladex.tabletki.core.domain.TutorialType;

import java.io.Serializable;
import java.util.HashMap;

public class TutorialDialogArgs implements NavArgs {
  @SuppressWarnings("unchecked")
  public final HashMap arguments = new HashMap();

  public TutorialDialogArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static TutorialDialogArgs fromBundle(@NonNull Bundle bundle) {
    TutorialDialogArgs __result = new TutorialDialogArgs();
    // Set before any read so that values of app types such as TutorialType can be restored from a
    // parceled bundle.
    bundle.setClassLoader(TutorialDialogArgs.class.getClassLoader());
    if (bundle.containsKey("tutorialType")) {
      if (Parcelable.class.isAssignableFrom(TutorialType.class) || Serializable.class.isAssignableFrom(TutorialType.class)) {
        TutorialType tutorialType = (TutorialType) bundle.get("tutorialType");
        // A key that is present but holds null is an error, unlike an absent key, which falls back
        // to appstart below.
        if (tutorialType == null) {
          throw new IllegalArgumentException("Argument \"tutorialType\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("tutorialType", tutorialType);
      } else {
        throw new UnsupportedOperationException(TutorialType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } 
    else {
      __result.arguments.put("tutorialType", TutorialType.appstart);
    }
    if (bundle.containsKey("isDevMode")) {
      __result.arguments.put("isDevMode", bundle.getBoolean("isDevMode"));
    } else {
      // An absent flag reads as false, so both keys are in the map on every path through
      // fromBundle.
      __result.arguments.put("isDevMode", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public final boolean isDevMode() {
    return (boolean)arguments.get("isDevMode");
  }

  @NonNull
  public final TutorialType getTutorialType() {
    return (TutorialType) arguments.get("tutorialType");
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
    TutorialDialogArgs that = (TutorialDialogArgs) object;
    if (arguments.containsKey("tutorialType") != that.arguments.containsKey("tutorialType")) {
      return false;
    }
    if (getTutorialType() != null ? !getTutorialType().equals(that.getTutorialType()) : that.getTutorialType() != null) {
      return false;
    }
    if (arguments.containsKey("isDevMode") != that.arguments.containsKey("isDevMode")) {
      return false;
    }
    if (isDevMode() != that.isDevMode()) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    // Example: with tutorialType hashing to h and isDevMode true, the result is 31 * (31 + h) + 1
    // = 962 + 31h.
    result = 31 * result + (getTutorialType() != null ? getTutorialType().hashCode() : 0);
    result = 31 * result + (isDevMode() ? 1 : 0);
    return result;
  }

  @Override
  public final String toString() {
    return "TutorialDialogArgs{"
        + "tutorialType=" + getTutorialType()
        + ", isDevMode=" + isDevMode()
        + "}";
  }

  public static final class Builder {
  }
}
