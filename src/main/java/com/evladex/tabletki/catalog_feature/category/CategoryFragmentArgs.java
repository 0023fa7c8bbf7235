/*
 * Reads the category screen's arguments out of a Bundle into a map keyed by argument name, then
 * serves them through getters that cast the stored values back. fromBundle fills the map with both
 * keys on every call. It puts 0 for a missing intCode and null for a missing headerTitle, so
 * neither key is ever absent afterwards. equals, hashCode and toString all read through the same
 * getters, so two instances match when their code and title match.
 */
package com.evladex.tabletki.catalog_feature.category;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.google.android.gms.common.internal.GeneratedCodeSteps;

import java.util.HashMap;

public class CategoryFragmentArgs implements NavArgs {
   /**
    * Keys are argument names; the getters cast values back, so each key must hold the type its
    * getter expects.
    */
   public final HashMap arguments = new HashMap();

   @SuppressWarnings("unchecked")
   @NonNull
   public static CategoryFragmentArgs fromBundle(@NonNull Bundle bundle) {
      CategoryFragmentArgs __result = new CategoryFragmentArgs();
      if (GeneratedCodeSteps.hasArgument(CategoryFragmentArgs.class, bundle, "intCode")) {
         int intCode = bundle.getInt("intCode");
         __result.arguments.put("intCode", intCode);
      } else {
         // Default when the key is absent, e.g. an empty Bundle yields intCode 0 and headerTitle
         // null.
         __result.arguments.put("intCode", 0);
      }

      if (bundle.containsKey("headerTitle")) {
         String headerTitle = bundle.getString("headerTitle");
         __result.arguments.put("headerTitle", headerTitle);
      } else {
         __result.arguments.put("headerTitle", null);
      }

      return __result;
   }

   public final int getIntCode() {
      // After fromBundle this key always holds an Integer, so the unboxing never meets null.
      return (int) arguments.get("intCode");
   }

   @SuppressWarnings("unchecked")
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
      CategoryFragmentArgs that = (CategoryFragmentArgs) object;
      if (arguments.containsKey("intCode") != that.arguments.containsKey("intCode")) {
         return false;
      }
      if (getIntCode() != that.getIntCode()) {
         return false;
      }
      if (arguments.containsKey("headerTitle") != that.arguments.containsKey("headerTitle")) {
         return false;
      }
      // Null-aware comparison: two null titles count as equal, null against non-null does not.
      if (getHeaderTitle() != null ? !getHeaderTitle().equals(that.getHeaderTitle()) : that.getHeaderTitle() != null) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      int result = 1;
      // Fields fold in order with factor 31; e.g. intCode 5 and a null title give (31*1+5)*31+0 =
      // 1116.
      result = 31 * result + getIntCode();
      result = 31 * result + (getHeaderTitle() != null ? getHeaderTitle().hashCode() : 0);
      return result;
   }

   @Override
   public final String toString() {
      return "CategoryFragmentArgs{"
          + "intCode=" + getIntCode()
          + ", headerTitle=" + getHeaderTitle()
          + "}";
   }

   public static final class Builder {
   }
}
