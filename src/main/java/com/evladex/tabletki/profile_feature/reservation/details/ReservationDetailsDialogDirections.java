/*
 * Static factories build two of the reservation details dialog's navigation actions, one toward an
 * order review dialog and one toward a repeat order dialog. Each action class stores its
 * parameters in a HashMap under their argument names. A navigation caller reads getActionId for
 * the R.id action constant and getArguments for a Bundle built from that map. In those two classes
 * equals, hashCode and toString read through the typed getters, and hashCode also hands the action
 * id to GeneratedCodeSteps.hashStep. A third action class has no factory here.
 */
package com.evladex.tabletki.profile_feature.reservation.details;

import androidx.annotation.NonNull;
import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.evladex.tabletki.core.domain.ReserveItemDomain;
import com.evladex.tabletki.profile_feature.R;

import java.util.Arrays;
import java.util.HashMap;

public class ReservationDetailsDialogDirections {
    @NonNull
    public static ActionReservationDetailsDialogToOrderReviewDialog actionReservationDetailsDialogToOrderReviewDialog(
            String codeForUser, int orderCode, String phoneNumber) {
        return new ActionReservationDetailsDialogToOrderReviewDialog(codeForUser, orderCode, phoneNumber);
    }

    @NonNull
    public static ActionReservationDetailsDialogToRepeatOrderDialog actionReservationDetailsDialogToRepeatOrderDialog(
            @NonNull ReserveItemDomain[] reserveLines, String branchId, boolean withDelivery, String storeName,
            String storeAddress) {
        return new ActionReservationDetailsDialogToRepeatOrderDialog(reserveLines, branchId, withDelivery, storeName,
                storeAddress);
    }
    public static class ActionReservationDetailsDialogToOrderReviewDialog implements NavDirections {
        /**
         * The constructor puts all three keys, so an instance holds them unless something changes
         * this public map.
         */
        public final HashMap arguments = new HashMap();

        public ActionReservationDetailsDialogToOrderReviewDialog(String str, int i, String str2) {
            this.arguments.put("codeForUser", str);
            this.arguments.put("orderCode", Integer.valueOf(i));
            this.arguments.put("phoneNumber", str2);
        }

        @Override
        public final int getActionId() {
            return R.id.action_reservationDetailsDialog_to_orderReviewDialog;
        }

        @Override
        public final Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("codeForUser")) {
                bundle.putString("codeForUser", (String) this.arguments.get("codeForUser"));
            }
            if (this.arguments.containsKey("orderCode")) {
                bundle.putInt("orderCode", ((Integer) this.arguments.get("orderCode")).intValue());
            }
            if (this.arguments.containsKey("phoneNumber")) {
                bundle.putString("phoneNumber", (String) this.arguments.get("phoneNumber"));
            }
            return bundle;
        }

        public final String getCodeForUser() {
            return (String) this.arguments.get("codeForUser");
        }

        /**
         * Unboxes the stored Integer, so this throws NullPointerException if the orderCode key has
         * been removed from the public map.
         */
        public final int getOrderCode() {
            return ((Integer) this.arguments.get("orderCode")).intValue();
        }

        public final String getPhoneNumber() {
            return (String) this.arguments.get("phoneNumber");
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ActionReservationDetailsDialogToOrderReviewDialog actionReservationDetailsDialogToOrderReviewDialog = (ActionReservationDetailsDialogToOrderReviewDialog) obj;
            if (this.arguments.containsKey("codeForUser") != actionReservationDetailsDialogToOrderReviewDialog.arguments.containsKey("codeForUser")) {
                return false;
            }
            if (getCodeForUser() != null) {
                if (!getCodeForUser().equals(actionReservationDetailsDialogToOrderReviewDialog.getCodeForUser())) {
                    return false;
                }
            } else if (actionReservationDetailsDialogToOrderReviewDialog.getCodeForUser() != null) {
                return false;
            }
            if (this.arguments.containsKey("orderCode") != actionReservationDetailsDialogToOrderReviewDialog.arguments.containsKey("orderCode") || getOrderCode() != actionReservationDetailsDialogToOrderReviewDialog.getOrderCode() || this.arguments.containsKey("phoneNumber") != actionReservationDetailsDialogToOrderReviewDialog.arguments.containsKey("phoneNumber")) {
                return false;
            }
            if (getPhoneNumber() != null) {
                if (!getPhoneNumber().equals(actionReservationDetailsDialogToOrderReviewDialog.getPhoneNumber())) {
                    return false;
                }
            } else if (actionReservationDetailsDialogToOrderReviewDialog.getPhoneNumber() != null) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            int hashCode = getCodeForUser() != null ? getCodeForUser().hashCode() : 0;
            int orderCode = getOrderCode();
            int hashCode2 = getPhoneNumber() != null ? getPhoneNumber().hashCode() : 0;
            return com.google.android.gms.common.internal.GeneratedCodeSteps.hashStep((((hashCode + 31) * 31) + orderCode) * 31, hashCode2, 31, R.id.action_reservationDetailsDialog_to_orderReviewDialog);
        }

        @Override
        public final String toString() {
            return "ActionReservationDetailsDialogToOrderReviewDialog(actionId=" + R.id.action_reservationDetailsDialog_to_orderReviewDialog + "){codeForUser=" + getCodeForUser() + ", orderCode=" + getOrderCode() + ", phoneNumber=" + getPhoneNumber() + "}";
        }
    }

    public static class ActionReservationDetailsDialogToRepeatOrderDialog implements NavDirections {
        /**
         * The constructor puts all five keys. reserveLines is stored as the caller's own array
         * reference, so later changes to that array show through getReserveLines and getArguments.
         */
        public final HashMap arguments = new HashMap();

        public ActionReservationDetailsDialogToRepeatOrderDialog(ReserveItemDomain[] reserveItemDomainArr, String str, boolean z, String str2, String str3) {
            // Only reserveLines is null-checked; a null branchId, storeName or storeAddress is
            // stored as is.
            if (reserveItemDomainArr == null) {
                throw new IllegalArgumentException("Argument \"reserveLines\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("reserveLines", reserveItemDomainArr);
            this.arguments.put("branchId", str);
            this.arguments.put("withDelivery", Boolean.valueOf(z));
            this.arguments.put("storeName", str2);
            this.arguments.put("storeAddress", str3);
        }

        @Override
        public final int getActionId() {
            return R.id.action_reservationDetailsDialog_to_repeatOrderDialog;
        }

        @Override
        public final Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("reserveLines")) {
                bundle.putParcelableArray("reserveLines", (ReserveItemDomain[]) this.arguments.get("reserveLines"));
            }
            if (this.arguments.containsKey("branchId")) {
                bundle.putString("branchId", (String) this.arguments.get("branchId"));
            }
            if (this.arguments.containsKey("withDelivery")) {
                bundle.putBoolean("withDelivery", ((Boolean) this.arguments.get("withDelivery")).booleanValue());
            }
            if (this.arguments.containsKey("storeName")) {
                bundle.putString("storeName", (String) this.arguments.get("storeName"));
            }
            if (this.arguments.containsKey("storeAddress")) {
                bundle.putString("storeAddress", (String) this.arguments.get("storeAddress"));
            }
            return bundle;
        }

        public final String getBranchId() {
            return (String) this.arguments.get("branchId");
        }

        public final ReserveItemDomain[] getReserveLines() {
            return (ReserveItemDomain[]) this.arguments.get("reserveLines");
        }

        public final String getStoreAddress() {
            return (String) this.arguments.get("storeAddress");
        }

        public final String getStoreName() {
            return (String) this.arguments.get("storeName");
        }

        public final boolean getWithDelivery() {
            return ((Boolean) this.arguments.get("withDelivery")).booleanValue();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ActionReservationDetailsDialogToRepeatOrderDialog actionReservationDetailsDialogToRepeatOrderDialog = (ActionReservationDetailsDialogToRepeatOrderDialog) obj;
            if (this.arguments.containsKey("reserveLines") != actionReservationDetailsDialogToRepeatOrderDialog.arguments.containsKey("reserveLines")) {
                return false;
            }
            if (getReserveLines() != null) {
                if (!getReserveLines().equals(actionReservationDetailsDialogToRepeatOrderDialog.getReserveLines())) {
                    return false;
                }
            } else if (actionReservationDetailsDialogToRepeatOrderDialog.getReserveLines() != null) {
                return false;
            }
            if (this.arguments.containsKey("branchId") != actionReservationDetailsDialogToRepeatOrderDialog.arguments.containsKey("branchId")) {
                return false;
            }
            if (getBranchId() != null) {
                if (!getBranchId().equals(actionReservationDetailsDialogToRepeatOrderDialog.getBranchId())) {
                    return false;
                }
            } else if (actionReservationDetailsDialogToRepeatOrderDialog.getBranchId() != null) {
                return false;
            }
            if (this.arguments.containsKey("withDelivery") != actionReservationDetailsDialogToRepeatOrderDialog.arguments.containsKey("withDelivery") || getWithDelivery() != actionReservationDetailsDialogToRepeatOrderDialog.getWithDelivery() || this.arguments.containsKey("storeName") != actionReservationDetailsDialogToRepeatOrderDialog.arguments.containsKey("storeName")) {
                return false;
            }
            if (getStoreName() != null) {
                if (!getStoreName().equals(actionReservationDetailsDialogToRepeatOrderDialog.getStoreName())) {
                    return false;
                }
            } else if (actionReservationDetailsDialogToRepeatOrderDialog.getStoreName() != null) {
                return false;
            }
            if (this.arguments.containsKey("storeAddress") != actionReservationDetailsDialogToRepeatOrderDialog.arguments.containsKey("storeAddress")) {
                return false;
            }
            if (getStoreAddress() != null) {
                if (!getStoreAddress().equals(actionReservationDetailsDialogToRepeatOrderDialog.getStoreAddress())) {
                    return false;
                }
            } else if (actionReservationDetailsDialogToRepeatOrderDialog.getStoreAddress() != null) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            int hashCode = Arrays.hashCode(getReserveLines());
            int hashCode2 = getBranchId() != null ? getBranchId().hashCode() : 0;
            int hashCode3 = getWithDelivery() ? 1 : 0;
            int hashCode4 = getStoreName() != null ? getStoreName().hashCode() : 0;
            return com.google.android.gms.common.internal.GeneratedCodeSteps.hashStep((((((((hashCode + 31) * 31) + hashCode2) * 31) + hashCode3) * 31) + hashCode4) * 31, getStoreAddress() != null ? getStoreAddress().hashCode() : 0, 31, R.id.action_reservationDetailsDialog_to_repeatOrderDialog);
        }

        @Override
        public final String toString() {
            return "ActionReservationDetailsDialogToRepeatOrderDialog(actionId=" + R.id.action_reservationDetailsDialog_to_repeatOrderDialog + "){reserveLines=" + getReserveLines() + ", branchId=" + getBranchId() + ", withDelivery=" + getWithDelivery() + ", storeName=" + getStoreName() + ", storeAddress=" + getStoreAddress() + "}";
        }
    }

    // Holds no arguments; every member except getActionId throws.
    public static class ActionReservationDetailsDialogToReservationDetailsOrderCodeDialog implements NavDirections {
        @Override
        public final int getActionId() {
            return R.id.action_reservationDetailsDialog_to_reservationDetailsOrderCodeDialog;
        }

        @Override
        public final Bundle getArguments() {
            new Bundle();
            throw null;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ActionReservationDetailsDialogToReservationDetailsOrderCodeDialog actionReservationDetailsDialogToReservationDetailsOrderCodeDialog = (ActionReservationDetailsDialogToReservationDetailsOrderCodeDialog) obj;
            throw null;
        }

        @Override
        public final int hashCode() {
            throw null;
        }

        @Override
        public final String toString() {
            throw null;
        }
    }
}
