/*
 * Creates the navigation actions that leave the reservation details dialog, each as a
 * NavDirections object pairing a resource action id with an argument Bundle. Two actions keep
 * their own arguments in a private map: the constructor and setters check and store values, and
 * getArguments turns the map into a Bundle with one typed put per key. The other three factory
 * methods return actions from ProfileGraphDirections unchanged, so their ids and arguments come
 * from that class. The nested action objects are mutable, since each setter changes the map in
 * place and returns the same object.
 */
package com.evladex.tabletki.profile_feature.reservation;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.evladex.tabletki.core.domain.ReserveItemDomain;
import com.evladex.tabletki.profile_feature.ProfileGraphDirections;
import com.evladex.tabletki.profile_feature.R;

import java.util.Arrays;
import java.util.HashMap;

public class ReservationDetailsDialogDirections {
  private ReservationDetailsDialogDirections() {
  }

  /**
   * Wraps the private constructor, so a null reserveLines or branchId fails here with
   * IllegalArgumentException.
   */
  @NonNull
  public static ActionReservationDetailsDialogToRepeatOrderDialog actionReservationDetailsDialogToRepeatOrderDialog(
      @NonNull ReserveItemDomain[] reserveLines, @NonNull String branchId, boolean withDelivery) {
    return new ActionReservationDetailsDialogToRepeatOrderDialog(reserveLines, branchId, withDelivery);
  }

  @NonNull
  public static ActionReservationDetailsDialogToOrderReviewDialog actionReservationDetailsDialogToOrderReviewDialog(
      @NonNull String codeForUser, int orderCode, @NonNull String phoneNumber) {
    return new ActionReservationDetailsDialogToOrderReviewDialog(codeForUser, orderCode, phoneNumber);
  }

  @NonNull
  public static ProfileGraphDirections.ActionPopToProfileMain actionPopToProfileMain() {
    // Passes straight through to ProfileGraphDirections, so this action's id and arguments are
    // defined there.
    return ProfileGraphDirections.actionPopToProfileMain();
  }

  @NonNull
  public static ProfileGraphDirections.ActionGoToAuthorizationMain actionGoToAuthorizationMain() {
    return ProfileGraphDirections.actionGoToAuthorizationMain();
  }

  @NonNull
  public static ProfileGraphDirections.ActionGoToProfileMainFragment actionGoToProfileMainFragment(
      ) {
    return ProfileGraphDirections.actionGoToProfileMainFragment();
  }

  /**
   * After construction all three keys are always present, since the constructor puts each one and
   * no method removes them.
   */
  public static class ActionReservationDetailsDialogToRepeatOrderDialog implements NavDirections {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionReservationDetailsDialogToRepeatOrderDialog(
        @NonNull ReserveItemDomain[] reserveLines, @NonNull String branchId,
        boolean withDelivery) {
      // The NonNull annotation is not enforced at runtime, so this check is what rejects null, by
      // throwing IllegalArgumentException before any object is returned.
      if (reserveLines == null) {
        throw new IllegalArgumentException("Argument \"reserveLines\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("reserveLines", reserveLines);
      if (branchId == null) {
        throw new IllegalArgumentException("Argument \"branchId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("branchId", branchId);
      // withDelivery is autoboxed into a Boolean in the map and unboxed again by getWithDelivery
      // and getArguments.
      this.arguments.put("withDelivery", withDelivery);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionReservationDetailsDialogToRepeatOrderDialog setReserveLines(
        @NonNull ReserveItemDomain[] reserveLines) {
      // Same check as the constructor, so a setter cannot put null into a required key; when it
      // throws, the previous value stays.
      if (reserveLines == null) {
        throw new IllegalArgumentException("Argument \"reserveLines\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("reserveLines", reserveLines);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionReservationDetailsDialogToRepeatOrderDialog setBranchId(
        @NonNull String branchId) {
      if (branchId == null) {
        throw new IllegalArgumentException("Argument \"branchId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("branchId", branchId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionReservationDetailsDialogToRepeatOrderDialog setWithDelivery(boolean withDelivery) {
      this.arguments.put("withDelivery", withDelivery);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("reserveLines")) {
        ReserveItemDomain[] reserveLines = (ReserveItemDomain[]) arguments.get("reserveLines");
        // putParcelableArray accepts this array only because ReserveItemDomain is a Parcelable
        // type.
        __result.putParcelableArray("reserveLines", reserveLines);
      }
      if (arguments.containsKey("branchId")) {
        String branchId = (String) arguments.get("branchId");
        __result.putString("branchId", branchId);
      }
      if (arguments.containsKey("withDelivery")) {
        // The cast from Object to boolean unboxes the stored Boolean; because the constructor
        // always stores it, this containsKey guard is always true for these objects.
        boolean withDelivery = (boolean) arguments.get("withDelivery");
        __result.putBoolean("withDelivery", withDelivery);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Resource id naming this action; it is also mixed into equals and hashCode.
      return R.id.action_reservationDetailsDialog_to_repeatOrderDialog;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ReserveItemDomain[] getReserveLines() {
      return (ReserveItemDomain[]) arguments.get("reserveLines");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getBranchId() {
      return (String) arguments.get("branchId");
    }

    @SuppressWarnings("unchecked")
    public boolean getWithDelivery() {
      return (boolean) arguments.get("withDelivery");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionReservationDetailsDialogToRepeatOrderDialog that = (ActionReservationDetailsDialogToRepeatOrderDialog) object;
      if (arguments.containsKey("reserveLines") != that.arguments.containsKey("reserveLines")) {
        return false;
      }
      if (getReserveLines() != null ? !getReserveLines().equals(that.getReserveLines()) : that.getReserveLines() != null) {
        return false;
      }
      if (arguments.containsKey("branchId") != that.arguments.containsKey("branchId")) {
        return false;
      }
      if (getBranchId() != null ? !getBranchId().equals(that.getBranchId()) : that.getBranchId() != null) {
        return false;
      }
      if (arguments.containsKey("withDelivery") != that.arguments.containsKey("withDelivery")) {
        return false;
      }
      if (getWithDelivery() != that.getWithDelivery()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Arrays.hashCode combines the element hashes in order and gives 0 for a null array.
      result = 31 * result + java.util.Arrays.hashCode(getReserveLines());
      result = 31 * result + (getBranchId() != null ? getBranchId().hashCode() : 0);
      // true adds 1 and false adds 0 before the action id is mixed in.
      result = 31 * result + (getWithDelivery() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionReservationDetailsDialogToRepeatOrderDialog(actionId=" + getActionId() + "){"
          + "reserveLines=" + getReserveLines()
          + ", branchId=" + getBranchId()
          + ", withDelivery=" + getWithDelivery()
          + "}";
    }
  }

  /**
   * As with the repeat-order action, the constructor leaves all three keys set: codeForUser, an
   * int orderCode and phoneNumber.
   */
  public static class ActionReservationDetailsDialogToOrderReviewDialog implements NavDirections {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionReservationDetailsDialogToOrderReviewDialog(@NonNull String codeForUser,
        int orderCode, @NonNull String phoneNumber) {
      // codeForUser is checked and stored before phoneNumber, so a call with both null reports
      // codeForUser.
      if (codeForUser == null) {
        throw new IllegalArgumentException("Argument \"codeForUser\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("codeForUser", codeForUser);
      // Here orderCode is an int, autoboxed to Integer in the map, while
      // ReservationDetailsDialogArgs carries orderCode as a String.
      this.arguments.put("orderCode", orderCode);
      if (phoneNumber == null) {
        throw new IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("phoneNumber", phoneNumber);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionReservationDetailsDialogToOrderReviewDialog setCodeForUser(
        @NonNull String codeForUser) {
      if (codeForUser == null) {
        throw new IllegalArgumentException("Argument \"codeForUser\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("codeForUser", codeForUser);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionReservationDetailsDialogToOrderReviewDialog setOrderCode(int orderCode) {
      this.arguments.put("orderCode", orderCode);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionReservationDetailsDialogToOrderReviewDialog setPhoneNumber(
        @NonNull String phoneNumber) {
      if (phoneNumber == null) {
        throw new IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("phoneNumber", phoneNumber);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("codeForUser")) {
        String codeForUser = (String) arguments.get("codeForUser");
        __result.putString("codeForUser", codeForUser);
      }
      if (arguments.containsKey("orderCode")) {
        // Unboxing cannot meet null, because both the constructor and setOrderCode take a
        // primitive int.
        int orderCode = (int) arguments.get("orderCode");
        __result.putInt("orderCode", orderCode);
      }
      if (arguments.containsKey("phoneNumber")) {
        String phoneNumber = (String) arguments.get("phoneNumber");
        __result.putString("phoneNumber", phoneNumber);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_reservationDetailsDialog_to_orderReviewDialog;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCodeForUser() {
      return (String) arguments.get("codeForUser");
    }

    @SuppressWarnings("unchecked")
    public int getOrderCode() {
      return (int) arguments.get("orderCode");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPhoneNumber() {
      return (String) arguments.get("phoneNumber");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionReservationDetailsDialogToOrderReviewDialog that = (ActionReservationDetailsDialogToOrderReviewDialog) object;
      if (arguments.containsKey("codeForUser") != that.arguments.containsKey("codeForUser")) {
        return false;
      }
      if (getCodeForUser() != null ? !getCodeForUser().equals(that.getCodeForUser()) : that.getCodeForUser() != null) {
        return false;
      }
      if (arguments.containsKey("orderCode") != that.arguments.containsKey("orderCode")) {
        return false;
      }
      // Compared as primitives, so no null handling is needed.
      if (getOrderCode() != that.getOrderCode()) {
        return false;
      }
      if (arguments.containsKey("phoneNumber") != that.arguments.containsKey("phoneNumber")) {
        return false;
      }
      if (getPhoneNumber() != null ? !getPhoneNumber().equals(that.getPhoneNumber()) : that.getPhoneNumber() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getCodeForUser() != null ? getCodeForUser().hashCode() : 0);
      // The int is added directly: with codeForUser hash h1, orderCode 7, phoneNumber hash h2 and
      // action id a, the result is (((31 + h1) * 31 + 7) * 31 + h2) * 31 + a, with int overflow
      // wrapping.
      result = 31 * result + getOrderCode();
      result = 31 * result + (getPhoneNumber() != null ? getPhoneNumber().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionReservationDetailsDialogToOrderReviewDialog(actionId=" + getActionId() + "){"
          + "codeForUser=" + getCodeForUser()
          + ", orderCode=" + getOrderCode()
          + ", phoneNumber=" + getPhoneNumber()
          + "}";
    }
  }
}
