/*
 * Carries one required argument, a SocialProgramDomain, for a navigation destination, stored under
 * the key "socialProgramDomain" in a map that every method reads. fromBundle rebuilds an instance
 * from a Bundle and throws if the value is missing or null. toBundle writes the value back out.
 * The Builder is the other way to make an instance and also refuses null. equals, hashCode and
 * toString all read the value through the same getter.
 */
package com.evladex.tabletki.catalog_feature.social_programs;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.google.android.gms.common.internal.GeneratedCodeSteps;
import com.evladex.tabletki.core.domain.SocialProgramDomain;

import java.io.Serializable;
import java.util.HashMap;

public class SocialProgramDescriptionFragmentArgs implements NavArgs {
  /**
   * Raw map shared by all members; an instance from the no-argument constructor has no entry until
   * fromBundle fills it.
   */
  public final HashMap arguments = new HashMap();

  public SocialProgramDescriptionFragmentArgs() {
  }

  public SocialProgramDescriptionFragmentArgs(HashMap argumentsMap) {
    // Entries are copied into this instance's own map, so later changes to the passed map are not
    // seen here, though the stored object itself is shared.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static SocialProgramDescriptionFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SocialProgramDescriptionFragmentArgs __result = new SocialProgramDescriptionFragmentArgs();
    // If GeneratedCodeSteps.hasArgument returns false, the argument counts as missing and fromBundle throws, since no
    // default value exists.
    if (GeneratedCodeSteps.hasArgument(SocialProgramDescriptionFragmentArgs.class, bundle, "socialProgramDomain")) {
      SocialProgramDomain socialProgramDomain;
      // The interface check runs on the class, not on the value, so if SocialProgramDomain
      // implements neither interface every call throws, even when the bundle holds an object.
      if (Parcelable.class.isAssignableFrom(SocialProgramDomain.class) || Serializable.class.isAssignableFrom(SocialProgramDomain.class)) {
        // The untyped get is cast, so an object of another type under this key fails with
        // ClassCastException rather than counting as missing.
        socialProgramDomain = (SocialProgramDomain) bundle.get("socialProgramDomain");
      } else {
        throw new UnsupportedOperationException(SocialProgramDomain.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (socialProgramDomain == null) {
        throw new IllegalArgumentException("Argument \"socialProgramDomain\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("socialProgramDomain", socialProgramDomain);
    } else {
      throw new IllegalArgumentException("Required argument \"socialProgramDomain\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public final Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("socialProgramDomain")) {
      SocialProgramDomain socialProgramDomain = (SocialProgramDomain) arguments.get("socialProgramDomain");
      // Parcelable is tried first, and a null value also takes this branch and is written with
      // putParcelable; Serializable is used only when the class is not Parcelable. If the key is
      // absent, the returned Bundle is empty.
      if (Parcelable.class.isAssignableFrom(SocialProgramDomain.class) || socialProgramDomain == null) {
        __result.putParcelable("socialProgramDomain", Parcelable.class.cast(socialProgramDomain));
      } else if (Serializable.class.isAssignableFrom(SocialProgramDomain.class)) {
        __result.putSerializable("socialProgramDomain", Serializable.class.cast(socialProgramDomain));
      } else {
        throw new UnsupportedOperationException(SocialProgramDomain.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public final SocialProgramDomain getSocialProgramDomain() {
    return (SocialProgramDomain) arguments.get("socialProgramDomain");
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    SocialProgramDescriptionFragmentArgs that = (SocialProgramDescriptionFragmentArgs) object;
    // Key presence is compared first, so an instance with the key mapped to null differs from one
    // without the key, although both return null from the getter.
    if (arguments.containsKey("socialProgramDomain") != that.arguments.containsKey("socialProgramDomain")) {
      return false;
    }
    if (getSocialProgramDomain() != null ? !getSocialProgramDomain().equals(that.getSocialProgramDomain()) : that.getSocialProgramDomain() != null) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    // With no value the hash is 31 * 1 + 0 = 31.
    result = 31 * result + (getSocialProgramDomain() != null ? getSocialProgramDomain().hashCode() : 0);
    return result;
  }

  @Override
  public final String toString() {
    return "SocialProgramDescriptionFragmentArgs{"
        + "socialProgramDomain=" + getSocialProgramDomain()
        + "}";
  }

  public static final class Builder {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull SocialProgramDomain socialProgramDomain) {
      // The annotation alone does not stop a null at runtime, so it is checked here and rejected
      // with IllegalArgumentException.
      if (socialProgramDomain == null) {
        throw new IllegalArgumentException("Argument \"socialProgramDomain\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("socialProgramDomain", socialProgramDomain);
    }

    @NonNull
    public SocialProgramDescriptionFragmentArgs build() {
      SocialProgramDescriptionFragmentArgs result = new SocialProgramDescriptionFragmentArgs(arguments);
      return result;
    }
  }
}
