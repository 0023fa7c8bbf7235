/*
 * Describes the one navigation action from the notify-when-appears dialog to its approval dialog.
 * The action object stores sku, cityName and showWhereIsBtn in a map when it is constructed and
 * turns them into a Bundle on demand. getArguments writes the same keys that the approval dialog's
 * fromBundle reads, choosing putParcelable or putSerializable for sku according to the product
 * class's interfaces. getActionId supplies a fixed action resource id, which hashCode and toString
 * also include.
 */
package com.evladex.tabletki.dialogs.notify_when_appears;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.evladex.tabletki.core.domain.SimpleCardProductDomain;

import java.io.Serializable;
import java.util.HashMap;

public class NotifyWhenAppearsDialogDirections {
  public NotifyWhenAppearsDialogDirections() {
  }

  public static class ActionNotifyWhenAppearsDialogToNotifyWhenAppearsApproveDialog implements NavDirections {
    public final HashMap argumentValues = new HashMap();

    public ActionNotifyWhenAppearsDialogToNotifyWhenAppearsApproveDialog(
        SimpleCardProductDomain sku, @NonNull String cityName, boolean showWhereIsBtn) {
      // sku is stored without a null check. A null travels through getArguments as a null
      // Parcelable entry, which the approval dialog's fromBundle then refuses with
      // IllegalArgumentException.
      this.argumentValues.put("sku", sku);
      if (cityName == null) {
        throw new IllegalArgumentException("Argument \"cityName\" is marked as non-null but was passed a null value.");
      }
      this.argumentValues.put("cityName", cityName);
      this.argumentValues.put("showWhereIsBtn", showWhereIsBtn);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public final Bundle getArguments() {
      Bundle __result = new Bundle();
      if (argumentValues.containsKey("sku")) {
        SimpleCardProductDomain sku = (SimpleCardProductDomain) argumentValues.get("sku");
        // The class test gives the same result on every call, so the branch depends only on
        // SimpleCardProductDomain's interfaces. The exception is a null sku, which always goes to
        // putParcelable because casting null succeeds for any type.
        if (Parcelable.class.isAssignableFrom(SimpleCardProductDomain.class) || sku == null) {
          __result.putParcelable("sku", (Parcelable) Parcelable.class.cast(sku));
        } else if (Serializable.class.isAssignableFrom(SimpleCardProductDomain.class)) {
          __result.putSerializable("sku", (Serializable) Serializable.class.cast(sku));
        } else {
          // Reached only when the class implements neither interface and sku is non-null.
          throw new UnsupportedOperationException(SimpleCardProductDomain.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (argumentValues.containsKey("cityName")) {
        String cityName = (String) argumentValues.get("cityName");
        __result.putString("cityName", cityName);
      }
      // The constructor puts all three keys, so each containsKey test here is true and the Bundle
      // always gets three entries.
      if (argumentValues.containsKey("showWhereIsBtn")) {
        boolean showWhereIsBtn = (boolean) argumentValues.get("showWhereIsBtn");
        __result.putBoolean("showWhereIsBtn", showWhereIsBtn);
      }
      return __result;
    }

    @Override
    @IdRes
    public final int getActionId() {
      // @IdRes marks this as a resource id. NavController.navigate uses it to find the action in
      // the navigation graph.
      return 2131361899;
    }

    @SuppressWarnings("unchecked")
    public final SimpleCardProductDomain getSku() {
      return (SimpleCardProductDomain) argumentValues.get("sku");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public final String getCityName() {
      return (String) argumentValues.get("cityName");
    }

    @SuppressWarnings("unchecked")
    public final boolean getShowWhereIsBtn() {
      return (boolean) argumentValues.get("showWhereIsBtn");
    }

    @Override
    public final boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      // equals does not compare getActionId; after the exact-class check, both sides return the
      // same constant anyway.
      ActionNotifyWhenAppearsDialogToNotifyWhenAppearsApproveDialog that = (ActionNotifyWhenAppearsDialogToNotifyWhenAppearsApproveDialog) object;
      if (argumentValues.containsKey("sku") != that.argumentValues.containsKey("sku")) {
        return false;
      }
      if (getSku() != null ? !getSku().equals(that.getSku()) : that.getSku() != null) {
        return false;
      }
      if (argumentValues.containsKey("cityName") != that.argumentValues.containsKey("cityName")) {
        return false;
      }
      if (getCityName() != null ? !getCityName().equals(that.getCityName()) : that.getCityName() != null) {
        return false;
      }
      if (argumentValues.containsKey("showWhereIsBtn") != that.argumentValues.containsKey("showWhereIsBtn")) {
        return false;
      }
      if (getShowWhereIsBtn() != that.getShowWhereIsBtn()) {
        return false;
      }
      return true;
    }

    @Override
    public final int hashCode() {
      int __result = 1;
      __result = 31 * __result + (getSku() != null ? getSku().hashCode() : 0);
      __result = 31 * __result + (getCityName() != null ? getCityName().hashCode() : 0);
      __result = 31 * __result + (getShowWhereIsBtn() ? 1 : 0);
      // The action id is mixed in last, so the result is the three-field hash times 31 plus that
      // id.
      __result = 31 * __result + getActionId();
      return __result;
    }

    @Override
    public final String toString() {
      return "ActionNotifyWhenAppearsDialogToNotifyWhenAppearsApproveDialog(actionId=" + getActionId() + "){"
          + "sku=" + getSku()
          + ", cityName=" + getCityName()
          + ", showWhereIsBtn=" + getShowWhereIsBtn()
          + "}";
    }
  }
}
