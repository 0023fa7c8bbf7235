/*
 * Unpacks the item menu dialog's four arguments from a Bundle, the counterpart of the Bundle
 * written by the custom list action. fromBundle checks skuDomain, isOffline, listId and
 * headerTitle in that order. It throws IllegalArgumentException at the first one that is missing,
 * since none has a default. skuDomain and listId must also be non-null, while headerTitle may be
 * stored as null. The getters cast map values back, and equals, hashCode and toString go through
 * them.
 */
package com.evladex.tabletki.catalog_feature.custom_list;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.google.android.gms.common.internal.GeneratedCodeSteps;
import com.evladex.tabletki.core.domain.ItemSkuDomain;

import java.io.Serializable;
import java.util.HashMap;

public class CustomListItemMenuDialogArgs implements NavArgs {
   public final HashMap arguments = new HashMap();

   @SuppressWarnings("unchecked")
   @NonNull
   public static CustomListItemMenuDialogArgs fromBundle(@NonNull Bundle bundle) {
      CustomListItemMenuDialogArgs __result = new CustomListItemMenuDialogArgs();
      if (GeneratedCodeSteps.hasArgument(CustomListItemMenuDialogArgs.class, bundle, "skuDomain")) {
         ItemSkuDomain skuDomain;
         // The test depends only on the class, so it gives the same answer on every call. It
         // decides whether the untyped Bundle.get result may be cast to ItemSkuDomain.
         if (Parcelable.class.isAssignableFrom(ItemSkuDomain.class) || Serializable.class.isAssignableFrom(ItemSkuDomain.class)) {
            skuDomain = (ItemSkuDomain) bundle.get("skuDomain");
         } else {
            throw new UnsupportedOperationException(ItemSkuDomain.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
         }
         // A key that holds null fails here with its own message, separate from the missing-key
         // error below.
         if (skuDomain == null) {
            throw new IllegalArgumentException("Argument \"skuDomain\" is marked as non-null but was passed a null value.");
         }
         __result.arguments.put("skuDomain", skuDomain);
      } else {
         throw new IllegalArgumentException("Required argument \"skuDomain\" is missing and does not have an android:defaultValue");
      }

      if (bundle.containsKey("isOffline")) {
         // Read only after containsKey, so the false that getBoolean returns for an absent key is
         // never used.
         boolean isOffline = bundle.getBoolean("isOffline");
         __result.arguments.put("isOffline", isOffline);
      } else {
         throw new IllegalArgumentException("Required argument \"isOffline\" is missing and does not have an android:defaultValue");
      }

      if (bundle.containsKey("listId")) {
         String listId;
         listId = bundle.getString("listId");
         // listId must be non-null; e.g. a Bundle mapping listId to null throws even though the
         // key exists.
         if (listId == null) {
            throw new IllegalArgumentException("Argument \"listId\" is marked as non-null but was passed a null value.");
         }
         __result.arguments.put("listId", listId);
      } else {
         throw new IllegalArgumentException("Required argument \"listId\" is missing and does not have an android:defaultValue");
      }

      if (bundle.containsKey("headerTitle")) {
         // No null check, so getHeaderTitle can return null when the key maps to no value.
         String headerTitle = bundle.getString("headerTitle");
         __result.arguments.put("headerTitle", headerTitle);
      } else {
         throw new IllegalArgumentException("Required argument \"headerTitle\" is missing and does not have an android:defaultValue");
      }

      return __result;
   }

   @SuppressWarnings("unchecked")
   public final ItemSkuDomain getSkuDomain() {
      return (ItemSkuDomain) arguments.get("skuDomain");
   }

   @SuppressWarnings("unchecked")
   public final boolean getIsOffline() {
      // After fromBundle this key always holds a Boolean, so the unboxing never meets null.
      return (boolean) arguments.get("isOffline");
   }

   @SuppressWarnings("unchecked")
   public final String getListId() {
      return (String) arguments.get("listId");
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
      CustomListItemMenuDialogArgs that = (CustomListItemMenuDialogArgs) object;
      if (arguments.containsKey("skuDomain") != that.arguments.containsKey("skuDomain")) {
         return false;
      }
      // Null-aware comparisons: two nulls are equal, null against a value is not.
      if (getSkuDomain() != null ? !getSkuDomain().equals(that.getSkuDomain()) : that.getSkuDomain() != null) {
         return false;
      }
      if (arguments.containsKey("isOffline") != that.arguments.containsKey("isOffline")) {
         return false;
      }
      if (getIsOffline() != that.getIsOffline()) {
         return false;
      }
      if (arguments.containsKey("listId") != that.arguments.containsKey("listId")) {
         return false;
      }
      if (getListId() != null ? !getListId().equals(that.getListId()) : that.getListId() != null) {
         return false;
      }
      if (arguments.containsKey("headerTitle") != that.arguments.containsKey("headerTitle")) {
         return false;
      }
      if (getHeaderTitle() != null ? !getHeaderTitle().equals(that.getHeaderTitle()) : that.getHeaderTitle() != null) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      int result = 1;
      result = 31 * result + (getSkuDomain() != null ? getSkuDomain().hashCode() : 0);
      result = 31 * result + (getIsOffline() ? 1 : 0);
      result = 31 * result + (getListId() != null ? getListId().hashCode() : 0);
      // Four fields fold in order with factor 31, each null counting as 0; e.g. all references
      // null and isOffline true give 31, then 962, then 29822, then 924482.
      result = 31 * result + (getHeaderTitle() != null ? getHeaderTitle().hashCode() : 0);
      return result;
   }

   @Override
   public final String toString() {
      return "CustomListItemMenuDialogArgs{"
          + "skuDomain=" + getSkuDomain()
          + ", isOffline=" + getIsOffline()
          + ", listId=" + getListId()
          + ", headerTitle=" + getHeaderTitle()
          + "}";
   }

   public static final class Builder {
   }
}
