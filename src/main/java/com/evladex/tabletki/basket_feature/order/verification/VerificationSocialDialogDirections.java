/*
 * Describes the move from the social verification dialog to the result dialog as a NavDirections
 * object. Unlike the email dialog's action, its constructor takes no argument and always stores
 * isError as true. Every Bundle it produces therefore carries isError = true, and equals and
 * hashCode only ever see that value.
 */
package com.evladex.tabletki.basket_feature.order.verification;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.evladex.tabletki.basket_feature.R;

import java.util.HashMap;

public class VerificationSocialDialogDirections {

  public static class ActionVerificationSocialDialogToVerificationResultDialog implements NavDirections {
    public final HashMap values = new HashMap();

    public ActionVerificationSocialDialogToVerificationResultDialog() {
      // The fixed true is the only value this action can hand to the result dialog, since no
      // setter exists.
      this.values.put("isError", true);
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public final Bundle getArguments() {
      Bundle __result = new Bundle();
      if (values.containsKey("isError")) {
        boolean isError = (Boolean) values.get("isError");
        // Unboxed from the raw map and written as a primitive boolean, which the result dialog's
        // fromBundle reads with getBoolean.
        __result.putBoolean("isError", isError);
      }
      return __result;
    }

    @Override
    @IdRes
    public final int getActionId() {
      return R.id.action_verificationSocialDialog_to_verificationResultDialog;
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
      ActionVerificationSocialDialogToVerificationResultDialog that = (ActionVerificationSocialDialogToVerificationResultDialog) object;
      if (values.containsKey("isError") != that.values.containsKey("isError")) {
        return false;
      }
      // Both sides hold true when made through the constructor, so in that case equality depends
      // on the class check and key presence.
      if (getIsError() != that.getIsError()) {
        return false;
      }
      return true;
    }

    @Override
    public final int hashCode() {
      int result = 1;
      result = 31 * result + (getIsError() ? 1 : 0);
      // With isError always true, the result is 31*(31*1+1)+actionId = 992+actionId.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public final String toString() {
      return "ActionVerificationSocialDialogToVerificationResultDialog(actionId=" + getActionId() + "){"
          + "isError=" + getIsError()
          + "}";
    }
  }
}
