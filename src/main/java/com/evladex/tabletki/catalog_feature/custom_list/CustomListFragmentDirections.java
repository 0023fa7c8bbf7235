/*
 * Describes the move from the custom list screen to a product's item menu dialog as a
 * NavDirections object. The factory method at the bottom builds an action that holds the product,
 * an offline flag, a list id and a header title in a map keyed by argument name. getArguments
 * copies that map into a Bundle under the same keys, which CustomListItemMenuDialogArgs.fromBundle
 * reads on the receiving side. The keys written here must match the keys read there, or that
 * fromBundle throws for a missing argument. getActionId supplies a fixed action id.
 */
package com.evladex.tabletki.catalog_feature.custom_list;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.google.android.gms.common.internal.GeneratedCodeSteps;
import com.evladex.tabletki.core.domain.ItemSkuDomain;

import java.io.Serializable;
import java.util.HashMap;

public class CustomListFragmentDirections {
   @SuppressWarnings("unchecked")
   public static class ActionCustomListFragmentToCustomListItemMenuDialog implements NavDirections {
      /**
       * The constructor puts all four keys, so every containsKey check in getArguments and equals
       * is true for any instance.
       */
      public final HashMap arguments = new HashMap();

      @SuppressWarnings("unchecked")
      public ActionCustomListFragmentToCustomListItemMenuDialog(@NonNull ItemSkuDomain skuDomain,
          boolean isOffline, @NonNull String listId, @NonNull String headerTitle) {
         // Only skuDomain is null-checked here; the other values are stored exactly as passed.
         if (skuDomain == null) {
            throw new IllegalArgumentException("Argument \"skuDomain\" is marked as non-null but was passed a null value.");
         }
         this.arguments.put("skuDomain", skuDomain);
         // Autoboxed to Boolean; getIsOffline unboxes it again.
         this.arguments.put("isOffline", isOffline);
         this.arguments.put("listId", listId);
         this.arguments.put("headerTitle", headerTitle);
      }

      @Override
      @SuppressWarnings("unchecked")
      @NonNull
      public final Bundle getArguments() {
         Bundle __outBundle = new Bundle();
         if (arguments.containsKey("skuDomain")) {
            ItemSkuDomain skuDomain = (ItemSkuDomain) arguments.get("skuDomain");
            // A null skuDomain also takes this branch, because Class.cast passes null through. A
            // non-null value goes in as a Parcelable when ItemSkuDomain implements that interface,
            // and otherwise as a Serializable.
            if (Parcelable.class.isAssignableFrom(ItemSkuDomain.class) || skuDomain == null) {
               __outBundle.putParcelable("skuDomain", (Parcelable) Parcelable.class.cast(skuDomain));
            } else if (Serializable.class.isAssignableFrom(ItemSkuDomain.class)) {
               __outBundle.putSerializable("skuDomain", (Serializable) Serializable.class.cast(skuDomain));
            } else {
               // Reached only if ItemSkuDomain implements neither interface.
               throw new UnsupportedOperationException(ItemSkuDomain.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
         }
         if (arguments.containsKey("isOffline")) {
            boolean isOffline = (boolean) arguments.get("isOffline");
            __outBundle.putBoolean("isOffline", isOffline);
         }
         if (arguments.containsKey("listId")) {
            String listId = (String) arguments.get("listId");
            __outBundle.putString("listId", listId);
         }
         if (arguments.containsKey("headerTitle")) {
            String headerTitle = (String) arguments.get("headerTitle");
            __outBundle.putString("headerTitle", headerTitle);
         }
         return __outBundle;
      }

      @Override
      public final int getActionId() {
         // Fixed id for this action; the same value also feeds the last step of hashCode.
         return 2131361864;
      }

      @SuppressWarnings("unchecked")
      @NonNull
      public final ItemSkuDomain getSkuDomain() {
         return (ItemSkuDomain) arguments.get("skuDomain");
      }

      @SuppressWarnings("unchecked")
      public final boolean getIsOffline() {
         return (boolean) arguments.get("isOffline");
      }

      @SuppressWarnings("unchecked")
      @NonNull
      public final String getListId() {
         return (String) arguments.get("listId");
      }

      @SuppressWarnings("unchecked")
      @NonNull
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
         ActionCustomListFragmentToCustomListItemMenuDialog that = (ActionCustomListFragmentToCustomListItemMenuDialog) object;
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
         // true adds 1 and false adds 0 before the next multiplication.
         result = 31 * result + (getIsOffline() ? 1 : 0);
         result = 31 * result + (getListId() != null ? getListId().hashCode() : 0);
         // The running result times 31, the title's hash (0 when null), 31 and the action id are
         // handed to GeneratedCodeSteps.hashStep, which gives the final value.
         return GeneratedCodeSteps.hashStep(31 * result, getHeaderTitle() != null ? getHeaderTitle().hashCode() : 0, 31, getActionId());
      }

      @Override
      public final String toString() {
         // The action id goes in front of the arguments in the printed form.
         return "ActionCustomListFragmentToCustomListItemMenuDialog(actionId=" + getActionId() + "){"
             + "skuDomain=" + getSkuDomain()
             + ", isOffline=" + getIsOffline()
             + ", listId=" + getListId()
             + ", headerTitle=" + getHeaderTitle()
             + "}";
      }
   }

   /** The item menu of a product of the list. */
   @NonNull
   public static ActionCustomListFragmentToCustomListItemMenuDialog actionCustomListFragmentToCustomListItemMenuDialog(
       @NonNull ItemSkuDomain skuDomain, boolean isOffline, @NonNull String listId,
       @NonNull String headerTitle) {
      // Thin factory over the constructor, so a null skuDomain throws IllegalArgumentException
      // here as well.
      return new ActionCustomListFragmentToCustomListItemMenuDialog(skuDomain, isOffline, listId, headerTitle);
   }
}
