/*
 * Builds the navigation actions that leave the delivery dialog: one toward social verification,
 * one toward email verification and one toward a thanks dialog. Each static factory returns an
 * action object that checks its required arguments and keeps them in a HashMap keyed by argument
 * name. getArguments turns that map into a Bundle, and getActionId names the navigation action to
 * run. The navigation component reads both, so the keys written here must match the ones the
 * destination reads. equals compares the stored arguments, and hashCode also folds in the action
 * id.
 */
package com.evladex.tabletki.basket_feature.delivery;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.evladex.tabletki.basket_feature.R;
import com.evladex.tabletki.core.domain.OrderConfirmationDomain;
import com.evladex.tabletki.core.domain.ReserveDomain;

import java.io.Serializable;
import java.util.HashMap;

public class DialogDeliveryDirections {
  private DialogDeliveryDirections() {
  }

  @NonNull
  public static ActionDialogDeliveryToVerificationSocialDialog actionDialogDeliveryToVerificationSocialDialog(
      @NonNull ReserveDomain.VerificationDomain verificationDomain) {
    // The constructor rejects null with IllegalArgumentException, so a missing value fails here
    // rather than at the destination.
    return new ActionDialogDeliveryToVerificationSocialDialog(verificationDomain);
  }

  @NonNull
  public static ActionDialogDeliveryToVerificationEmailDialog actionDialogDeliveryToVerificationEmailDialog(
      @NonNull String cartId, @NonNull ReserveDomain.VerificationDomain.CheckType checkType,
      @Nullable String description) {
    // Only description may be null. The constructor checks cartId first, then checkType.
    return new ActionDialogDeliveryToVerificationEmailDialog(cartId, checkType, description);
  }

  @NonNull
  public static ActionDialogDeliveryToThanksDialog actionDialogDeliveryToThanksDialog(
      @NonNull OrderConfirmationDomain orderConfirmationDomain) {
    return new ActionDialogDeliveryToThanksDialog(orderConfirmationDomain);
  }


  /**
   * Carries a single verificationDomain to the social verification dialog; the constructor checks
   * it for null before storing it.
   */
  public static class ActionDialogDeliveryToVerificationSocialDialog implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ActionDialogDeliveryToVerificationSocialDialog(
        @NonNull ReserveDomain.VerificationDomain verificationDomain) {
      if (verificationDomain == null) {
        throw new IllegalArgumentException("Argument \"verificationDomain\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("verificationDomain", verificationDomain);
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public final Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("verificationDomain")) {
        ReserveDomain.VerificationDomain verificationDomain = (ReserveDomain.VerificationDomain) arguments.get("verificationDomain");
        // The branch is chosen by the declared class. A null value also takes this branch because
        // casting null to Parcelable succeeds, so the key is still written, with a null value.
        if (Parcelable.class.isAssignableFrom(ReserveDomain.VerificationDomain.class) || verificationDomain == null) {
          __outBundle.putParcelable("verificationDomain", (Parcelable) Parcelable.class.cast(verificationDomain));
        } else if (Serializable.class.isAssignableFrom(ReserveDomain.VerificationDomain.class)) {
          __outBundle.putSerializable("verificationDomain", (Serializable) Serializable.class.cast(verificationDomain));
        } else {
          // Reached only when the class is neither Parcelable nor Serializable; because the test
          // uses the class, the outcome is the same on every call.
          throw new UnsupportedOperationException(ReserveDomain.VerificationDomain.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @Override
    public final int getActionId() {
      return R.id.action_dialogDelivery_to_verificationSocialDialog;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public final ReserveDomain.VerificationDomain getVerificationDomain() {
      // The constructor stores a non-null value, so this returns null only if the entry was
      // removed from the public map.
      return (ReserveDomain.VerificationDomain) arguments.get("verificationDomain");
    }

    @SuppressWarnings("unchecked")
    @Override
    public final boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionDialogDeliveryToVerificationSocialDialog that = (ActionDialogDeliveryToVerificationSocialDialog) object;
      // Two actions are equal when they hold the same keys with equal values. The action id needs
      // no comparison, because the getClass check already guarantees the same action class.
      if (arguments.containsKey("verificationDomain") != that.arguments.containsKey("verificationDomain")) {
        return false;
      }
      if (getVerificationDomain() != null ? !getVerificationDomain().equals(that.getVerificationDomain()) : that.getVerificationDomain() != null) {
        return false;
      }
      return true;
    }

    @Override
    public final int hashCode() {
      int result = 1;
      // Example: a domain with hash h gives 31 * (31 + h) + actionId, which is 961 + 31h +
      // actionId.
      result = 31 * result + (getVerificationDomain() != null ? getVerificationDomain().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public final String toString() {
      return "ActionDialogDeliveryToVerificationSocialDialog(actionId=" + getActionId() + "){"
          + "verificationDomain=" + getVerificationDomain()
          + "}";
    }
  }

  /**
   * Carries cartId, checkType and an optional description to the email verification dialog.
   */
  public static class ActionDialogDeliveryToVerificationEmailDialog implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ActionDialogDeliveryToVerificationEmailDialog(@NonNull String cartId,
        @NonNull ReserveDomain.VerificationDomain.CheckType checkType, @Nullable String description) {
      if (cartId == null) {
        throw new IllegalArgumentException("Argument \"cartId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("cartId", cartId);
      // cartId is already stored when checkType is checked, but if checkType is null the
      // constructor throws and the half-filled object is never returned.
      if (checkType == null) {
        throw new IllegalArgumentException("Argument \"checkType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("checkType", checkType);
      // description is put even when null, so its key is always present and getArguments writes
      // it.
      this.arguments.put("description", description);
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public final Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // The constructor always puts this key, so the check matters only if the public map has been
      // changed.
      if (arguments.containsKey("cartId")) {
        String cartId = (String) arguments.get("cartId");
        // Strings go straight into the bundle with putString, which needs no Parcelable or
        // Serializable check.
        __outBundle.putString("cartId", cartId);
      }
      if (arguments.containsKey("checkType")) {
        ReserveDomain.VerificationDomain.CheckType checkType = (ReserveDomain.VerificationDomain.CheckType) arguments.get("checkType");
        // checkType uses the same class-based choice as the other actions; the constructor lets no
        // null checkType reach this point.
        if (Parcelable.class.isAssignableFrom(ReserveDomain.VerificationDomain.CheckType.class) || checkType == null) {
          __outBundle.putParcelable("checkType", (Parcelable) Parcelable.class.cast(checkType));
        } else if (Serializable.class.isAssignableFrom(ReserveDomain.VerificationDomain.CheckType.class)) {
          __outBundle.putSerializable("checkType", (Serializable) Serializable.class.cast(checkType));
        } else {
          throw new UnsupportedOperationException(ReserveDomain.VerificationDomain.CheckType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("description")) {
        String description = (String) arguments.get("description");
        // A null description is written under its key as a null string rather than left out.
        __outBundle.putString("description", description);
      }
      return __outBundle;
    }

    @Override
    public final int getActionId() {
      return R.id.action_dialogDelivery_to_verificationEmailDialog;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public final String getCartId() {
      return (String) arguments.get("cartId");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public final ReserveDomain.VerificationDomain.CheckType getCheckType() {
      return (ReserveDomain.VerificationDomain.CheckType) arguments.get("checkType");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public final String getDescription() {
      return (String) arguments.get("description");
    }

    @SuppressWarnings("unchecked")
    @Override
    public final boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionDialogDeliveryToVerificationEmailDialog that = (ActionDialogDeliveryToVerificationEmailDialog) object;
      // The arguments are compared one by one, first by key presence and then by value, and the
      // first difference returns false.
      if (arguments.containsKey("cartId") != that.arguments.containsKey("cartId")) {
        return false;
      }
      if (getCartId() != null ? !getCartId().equals(that.getCartId()) : that.getCartId() != null) {
        return false;
      }
      if (arguments.containsKey("checkType") != that.arguments.containsKey("checkType")) {
        return false;
      }
      if (getCheckType() != null ? !getCheckType().equals(that.getCheckType()) : that.getCheckType() != null) {
        return false;
      }
      if (arguments.containsKey("description") != that.arguments.containsKey("description")) {
        return false;
      }
      if (getDescription() != null ? !getDescription().equals(that.getDescription()) : that.getDescription() != null) {
        return false;
      }
      return true;
    }

    @Override
    public final int hashCode() {
      int result = 1;
      // The hash is built from cartId, checkType and description in that order, then the action
      // id, and a null value counts as 0. Example: hashes a, b and c with id i give 31 * (31 * (31
      // * (31 + a) + b) + c) + i.
      result = 31 * result + (getCartId() != null ? getCartId().hashCode() : 0);
      result = 31 * result + (getCheckType() != null ? getCheckType().hashCode() : 0);
      result = 31 * result + (getDescription() != null ? getDescription().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public final String toString() {
      return "ActionDialogDeliveryToVerificationEmailDialog(actionId=" + getActionId() + "){"
          + "cartId=" + getCartId()
          + ", checkType=" + getCheckType()
          + ", description=" + getDescription()
          + "}";
    }
  }

  /**
   * Carries a single orderConfirmationDomain to the thanks dialog, with the same validation,
   * bundling and equality rules as the social verification action.
   */
  public static class ActionDialogDeliveryToThanksDialog implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ActionDialogDeliveryToThanksDialog(
        @NonNull OrderConfirmationDomain orderConfirmationDomain) {
      if (orderConfirmationDomain == null) {
        throw new IllegalArgumentException("Argument \"orderConfirmationDomain\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orderConfirmationDomain", orderConfirmationDomain);
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public final Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("orderConfirmationDomain")) {
        OrderConfirmationDomain orderConfirmationDomain = (OrderConfirmationDomain) arguments.get("orderConfirmationDomain");
        // As in the other actions, the branch depends on the declared class, and a null value
        // would take the Parcelable branch.
        if (Parcelable.class.isAssignableFrom(OrderConfirmationDomain.class) || orderConfirmationDomain == null) {
          __outBundle.putParcelable("orderConfirmationDomain", (Parcelable) Parcelable.class.cast(orderConfirmationDomain));
        } else if (Serializable.class.isAssignableFrom(OrderConfirmationDomain.class)) {
          __outBundle.putSerializable("orderConfirmationDomain", (Serializable) Serializable.class.cast(orderConfirmationDomain));
        } else {
          throw new UnsupportedOperationException(OrderConfirmationDomain.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @Override
    public final int getActionId() {
      return R.id.action_dialogDelivery_to_thanksDialog;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public final OrderConfirmationDomain getOrderConfirmationDomain() {
      return (OrderConfirmationDomain) arguments.get("orderConfirmationDomain");
    }

    @SuppressWarnings("unchecked")
    @Override
    public final boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionDialogDeliveryToThanksDialog that = (ActionDialogDeliveryToThanksDialog) object;
      if (arguments.containsKey("orderConfirmationDomain") != that.arguments.containsKey("orderConfirmationDomain")) {
        return false;
      }
      if (getOrderConfirmationDomain() != null ? !getOrderConfirmationDomain().equals(that.getOrderConfirmationDomain()) : that.getOrderConfirmationDomain() != null) {
        return false;
      }
      return true;
    }

    @Override
    public final int hashCode() {
      int result = 1;
      // Example: a domain with hash h gives 961 + 31h plus the thanks action id.
      result = 31 * result + (getOrderConfirmationDomain() != null ? getOrderConfirmationDomain().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public final String toString() {
      return "ActionDialogDeliveryToThanksDialog(actionId=" + getActionId() + "){"
          + "orderConfirmationDomain=" + getOrderConfirmationDomain()
          + "}";
    }
  }
}
