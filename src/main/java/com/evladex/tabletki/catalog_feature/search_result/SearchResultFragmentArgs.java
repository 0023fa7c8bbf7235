/*
 * Reads the search results screen's arguments from a navigation bundle into a map keyed by
 * argument name. It checks that baseDataBody is present and non-null and lets headerTitle default
 * to null. The getters cast the stored values back to their types. equals and hashCode compare and
 * combine both values, so bundles with equal contents give equal args.
 */
package com.evladex.tabletki.catalog_feature.search_result;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.evladex.tabletki.core.domain.BaseDataBodyDomain;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Navigation arguments of the search results screen, the two that
 * MainGraphDirections.ActionGoToSearchResult puts: the search body and the header title.
 */
public class SearchResultFragmentArgs implements NavArgs {
   public final HashMap arguments = new HashMap();

   @SuppressWarnings("unchecked")
   @NonNull
   public static SearchResultFragmentArgs fromBundle(@NonNull Bundle bundle) {
      SearchResultFragmentArgs __result = new SearchResultFragmentArgs();
      // Set before any read so that a parcelable body is unmarshalled with this module's class
      // loader.
      bundle.setClassLoader(SearchResultFragmentArgs.class.getClassLoader());
      if (!bundle.containsKey("baseDataBody")) {
         throw new IllegalArgumentException("Required argument \"baseDataBody\" is missing and does not have an android:defaultValue");
      }
      BaseDataBodyDomain baseDataBody;
      // Checked at run time: a body type that is neither Parcelable nor Serializable cannot have
      // been put in a bundle, so it is reported with UnsupportedOperationException instead of
      // being read.
      if (Parcelable.class.isAssignableFrom(BaseDataBodyDomain.class) || Serializable.class.isAssignableFrom(BaseDataBodyDomain.class)) {
         baseDataBody = (BaseDataBodyDomain) bundle.get("baseDataBody");
      } else {
         throw new UnsupportedOperationException(BaseDataBodyDomain.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key that is present but holds null is rejected like a missing key, since getBaseDataBody
      // promises a non-null body.
      if (baseDataBody == null) {
         throw new IllegalArgumentException("Argument \"baseDataBody\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("baseDataBody", baseDataBody);
      if (bundle.containsKey("headerTitle")) {
         __result.arguments.put("headerTitle", bundle.getString("headerTitle"));
      } else {
         // An absent headerTitle is stored as null, the same value that a present key holding a
         // null string gives.
         __result.arguments.put("headerTitle", null);
      }
      return __result;
   }

   @SuppressWarnings("unchecked")
   @NonNull
   public final BaseDataBodyDomain getBaseDataBody() {
      return (BaseDataBodyDomain) arguments.get("baseDataBody");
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
      SearchResultFragmentArgs that = (SearchResultFragmentArgs) object;
      if (getBaseDataBody() != null ? !getBaseDataBody().equals(that.getBaseDataBody()) : that.getBaseDataBody() != null) {
         return false;
      }
      return getHeaderTitle() != null ? getHeaderTitle().equals(that.getHeaderTitle()) : that.getHeaderTitle() == null;
   }

   @Override
   public final int hashCode() {
      int result = 1;
      // Starts from 31 * 1; with both values null the result is 31 * 31 = 961.
      result = 31 * result + (getBaseDataBody() != null ? getBaseDataBody().hashCode() : 0);
      result = 31 * result + (getHeaderTitle() != null ? getHeaderTitle().hashCode() : 0);
      return result;
   }

   @Override
   public final String toString() {
      return "SearchResultFragmentArgs{"
          + "baseDataBody=" + getBaseDataBody()
          + ", headerTitle=" + getHeaderTitle()
          + "}";
   }
}
