/*
 * Carries the advanced group dialog's arguments across navigation in a map keyed by argument name.
 * Callers fill it through Builder and toBundle, as SearchResultFragment does. The dialog reads it
 * back through fromBundle and the getters. items is required and checked when read, while title
 * and headerTitle may be null. equals and hashCode go by all three values, so two args built from
 * equal entries and strings compare equal.
 */
package com.evladex.tabletki.catalog_feature.search_result;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.evladex.tabletki.core.domain.FilterDomain;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Navigation arguments of the advanced group dialog: the group's entries, its title and the header
 * title the screens opened from it keep.
 */
public class AdvancedGroupDialogArgs implements NavArgs {
   public final HashMap arguments = new HashMap();

   @SuppressWarnings("unchecked")
   @NonNull
   public static AdvancedGroupDialogArgs fromBundle(@NonNull Bundle bundle) {
      AdvancedGroupDialogArgs __result = new AdvancedGroupDialogArgs();
      // Set before any read so that the FilterDomain parcelables in the array are unmarshalled
      // with this module's class loader.
      bundle.setClassLoader(AdvancedGroupDialogArgs.class.getClassLoader());
      if (!bundle.containsKey("items")) {
         throw new IllegalArgumentException("Required argument \"items\" is missing and does not have an android:defaultValue");
      }
      Parcelable[] parcelables = bundle.getParcelableArray("items");
      FilterDomain[] items = null;
      if (parcelables != null) {
         items = new FilterDomain[parcelables.length];
         // Copies element by element into a typed array; an element that is not a FilterDomain
         // throws ArrayStoreException.
         System.arraycopy(parcelables, 0, items, 0, parcelables.length);
      }
      if (items == null) {
         throw new IllegalArgumentException("Argument \"items\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("items", items);
      // A missing title or headerTitle becomes null rather than an error.
      __result.arguments.put("title", bundle.containsKey("title") ? bundle.getString("title") : null);
      __result.arguments.put("headerTitle", bundle.containsKey("headerTitle") ? bundle.getString("headerTitle") : null);
      return __result;
   }

   @NonNull
   public final List<FilterDomain> getItems() {
      // Wraps the stored array without copying, so the list has a fixed size and writes go through
      // to the array; it relies on items being non-null, which fromBundle enforces.
      return Arrays.asList((FilterDomain[]) arguments.get("items"));
   }

   public final String getTitle() {
      return (String) arguments.get("title");
   }

   public final String getHeaderTitle() {
      return (String) arguments.get("headerTitle");
   }

   @NonNull
   public final Bundle toBundle() {
      Bundle __result = new Bundle();
      // Stores the same array under the key fromBundle reads, so toBundle followed by fromBundle
      // gives args equal to these.
      __result.putParcelableArray("items", (FilterDomain[]) arguments.get("items"));
      __result.putString("title", getTitle());
      __result.putString("headerTitle", getHeaderTitle());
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
      AdvancedGroupDialogArgs that = (AdvancedGroupDialogArgs) object;
      return getItems().equals(that.getItems())
          && (getTitle() != null ? getTitle().equals(that.getTitle()) : that.getTitle() == null)
          && (getHeaderTitle() != null ? getHeaderTitle().equals(that.getHeaderTitle()) : that.getHeaderTitle() == null);
   }

   @Override
   public final int hashCode() {
      int result = 1;
      // Each step multiplies by 31 before adding the next value: with items hash h and both
      // strings null, the result is 961 * (31 + h).
      result = 31 * result + getItems().hashCode();
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + (getHeaderTitle() != null ? getHeaderTitle().hashCode() : 0);
      return result;
   }

   @Override
   public final String toString() {
      return "AdvancedGroupDialogArgs{"
          + "items=" + getItems()
          + ", title=" + getTitle()
          + ", headerTitle=" + getHeaderTitle()
          + "}";
   }

   public static final class Builder {
      private final HashMap arguments = new HashMap();

      @SuppressWarnings("unchecked")
      public Builder(@NonNull FilterDomain[] items, String title, String headerTitle) {
         this.arguments.put("items", items);
         this.arguments.put("title", title);
         this.arguments.put("headerTitle", headerTitle);
      }

      @SuppressWarnings("unchecked")
      @NonNull
      public AdvancedGroupDialogArgs build() {
         AdvancedGroupDialogArgs result = new AdvancedGroupDialogArgs();
         // Copies the three entries into a fresh map, so each built args object has its own map,
         // though all of them share the same items array.
         result.arguments.putAll(this.arguments);
         return result;
      }
   }
}
