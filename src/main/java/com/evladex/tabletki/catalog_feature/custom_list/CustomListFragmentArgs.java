/*
 * Builds the custom list screen's arguments from a Bundle and throws IllegalArgumentException when
 * headerTitle or baseDataBody is absent. Neither argument has a default. Values go into a map
 * keyed by argument name and are read back by casting getters. equals, hashCode and toString
 * compare and print through those getters. baseDataBody must be non-null, but headerTitle is
 * stored even when the Bundle holds null under its key.
 */
package com.evladex.tabletki.catalog_feature.custom_list;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.google.android.gms.common.internal.GeneratedCodeSteps;
import com.evladex.tabletki.core.domain.BaseDataBodyDomain;

import java.io.Serializable;
import java.util.HashMap;

public class CustomListFragmentArgs implements NavArgs {
   public final HashMap arguments = new HashMap();

   @SuppressWarnings("unchecked")
   @NonNull
   public static CustomListFragmentArgs fromBundle(@NonNull Bundle bundle) {
      CustomListFragmentArgs __result = new CustomListFragmentArgs();
      // headerTitle has no default, so a Bundle without it fails here before baseDataBody is
      // looked at.
      if (GeneratedCodeSteps.hasArgument(CustomListFragmentArgs.class, bundle, "headerTitle")) {
         String headerTitle = bundle.getString("headerTitle");
         __result.arguments.put("headerTitle", headerTitle);
      } else {
         throw new IllegalArgumentException("Required argument \"headerTitle\" is missing and does not have an android:defaultValue");
      }

      if (bundle.containsKey("baseDataBody")) {
         BaseDataBodyDomain baseDataBody;
         // The test depends only on the class, so it gives the same answer on every call. It
         // decides whether the untyped Bundle.get result may be cast, and the exception path runs
         // only if BaseDataBodyDomain implements neither interface.
         if (Parcelable.class.isAssignableFrom(BaseDataBodyDomain.class) || Serializable.class.isAssignableFrom(BaseDataBodyDomain.class)) {
            baseDataBody = (BaseDataBodyDomain) bundle.get("baseDataBody");
         } else {
            throw new UnsupportedOperationException(BaseDataBodyDomain.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
         }
         // A key that is present but holds null is rejected apart from a missing key, so both
         // cases throw, each with its own message.
         if (baseDataBody == null) {
            throw new IllegalArgumentException("Argument \"baseDataBody\" is marked as non-null but was passed a null value.");
         }
         __result.arguments.put("baseDataBody", baseDataBody);
      } else {
         throw new IllegalArgumentException("Required argument \"baseDataBody\" is missing and does not have an android:defaultValue");
      }

      return __result;
   }

   @SuppressWarnings("unchecked")
   public final String getHeaderTitle() {
      // May return null, since fromBundle accepts a null title as long as the key exists.
      return (String) arguments.get("headerTitle");
   }

   @SuppressWarnings("unchecked")
   public final BaseDataBodyDomain getBaseDataBody() {
      return (BaseDataBodyDomain) arguments.get("baseDataBody");
   }

   @Override
   public final boolean equals(Object object) {
      if (this == object) {
         return true;
      }
      if (object == null || getClass() != object.getClass()) {
         return false;
      }
      CustomListFragmentArgs that = (CustomListFragmentArgs) object;
      if (arguments.containsKey("headerTitle") != that.arguments.containsKey("headerTitle")) {
         return false;
      }
      if (getHeaderTitle() != null ? !getHeaderTitle().equals(that.getHeaderTitle()) : that.getHeaderTitle() != null) {
         return false;
      }
      if (arguments.containsKey("baseDataBody") != that.arguments.containsKey("baseDataBody")) {
         return false;
      }
      if (getBaseDataBody() != null ? !getBaseDataBody().equals(that.getBaseDataBody()) : that.getBaseDataBody() != null) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      int result = 1;
      // Title hash first, then body hash, each 0 when null; e.g. both null give 31*(31*1+0)+0 =
      // 961.
      result = 31 * result + (getHeaderTitle() != null ? getHeaderTitle().hashCode() : 0);
      result = 31 * result + (getBaseDataBody() != null ? getBaseDataBody().hashCode() : 0);
      return result;
   }

   @Override
   public final String toString() {
      return "CustomListFragmentArgs{"
          + "headerTitle=" + getHeaderTitle()
          + ", baseDataBody=" + getBaseDataBody()
          + "}";
   }

   public static final class Builder {
   }
}
