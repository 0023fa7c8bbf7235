/*
 * Describes the move from the email verification dialog to the result dialog as a NavDirections
 * object. getActionId names the navigation action, and getArguments packs the caller's isError
 * into a Bundle for the destination. The constructor is where isError is stored, and the getter,
 * equals, hashCode and toString read it back from the same map.
 */
package com.evladex.tabletki.basket_feature.order.verification;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.evladex.tabletki.basket_feature.R;

import java.util.HashMap;

public class VerificationEmailDialogDirections {

  public static class ActionVerificationEmailDialogToVerificationResultDialog implements NavDirections {
    public final HashMap values = new HashMap();

    public ActionVerificationEmailDialogToVerificationResultDialog(boolean isError) {
      // The boolean is autoboxed into the raw map and unboxed again by getArguments and
      // getIsError.
      this.values.put("isError", isError);
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public final Bundle getArguments() {
      Bundle __result = new Bundle();
      // Instances made through the constructor always have this key. The check only decides
      // whether the Bundle gets an isError entry at all.
      if (values.containsKey("isError")) {
        boolean isError = (Boolean) values.get("isError");
        __result.putBoolean("isError", isError);
      }
      return __result;
    }

    @Override
    @IdRes
    public final int getActionId() {
      return R.id.action_verificationEmailDialog_to_verificationResultDialog;
    }

    @SuppressWarnings("unchecked")
    public final boolean getIsError() {
      return (Boolean) values.get("isError");
    }

    @Override
    public final boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionVerificationEmailDialogToVerificationResultDialog that = (ActionVerificationEmailDialogToVerificationResultDialog) object;
      if (values.containsKey("isError") != that.values.containsKey("isError")) {
        return false;
      }
      // The comparison works on unboxed booleans, after the presence check above.
      if (getIsError() != that.getIsError()) {
        return false;
      }
      return true;
    }

    @Override
    public final int hashCode() {
      int result = 1;
      result = 31 * result + (getIsError() ? 1 : 0);
      // The action id is folded in here as well as isError. With isError true the result is
      // 31*(31*1+1)+actionId = 992+actionId, and with false it is 961+actionId.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public final String toString() {
      return "ActionVerificationEmailDialogToVerificationResultDialog(actionId=" + getActionId() + "){"
          + "isError=" + getIsError()
          + "}";
    }
  }
}
