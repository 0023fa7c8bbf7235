/*
 * Carries the order code dialog's five arguments, isOpenNow, statusTitle, orderCode, iconResId and
 * barcode, in a string-keyed HashMap. Builder and fromBundle fill the map after checking that
 * statusTitle and orderCode are not null. The typed getters unbox or cast entries out of the map,
 * and toBundle writes the present entries back under the same keys. equals, hashCode and toString
 * work only from this map and its getters, so the map is the whole state.
 */
package com.evladex.tabletki.profile_feature.reservation.details;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ReservationDetailsOrderCodeDialogArgs implements NavArgs {
    /**
     * An instance from the no-argument constructor starts empty, and getIsOpenNow and getIconResId
     * then throw NullPointerException when unboxing the missing value.
     */
    public final HashMap arguments = new HashMap();

    public static final class Builder {
        public final HashMap arguments;

        /**
         * isOpenNow is stored first, then statusTitle and orderCode are checked in that order, so
         * with both null the statusTitle error is thrown. barcode may be null. The NonNull
         * annotations do not stop a null at run time, which is why the explicit checks are needed.
         */
        public Builder(@NonNull String str, @NonNull String str2, int i, String str3, boolean z) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            hashMap.put("isOpenNow", Boolean.valueOf(z));
            if (str != null) {
                this.arguments.put("statusTitle", str);
                if (str2 != null) {
                    this.arguments.put("orderCode", str2);
                    this.arguments.put("iconResId", Integer.valueOf(i));
                    this.arguments.put("barcode", str3);
                    return;
                }
                throw new IllegalArgumentException("Argument \"orderCode\" is marked as non-null but was passed a null value.");
            }
            throw new IllegalArgumentException("Argument \"statusTitle\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public ReservationDetailsOrderCodeDialogArgs build() {
            ReservationDetailsOrderCodeDialogArgs args = new ReservationDetailsOrderCodeDialogArgs();
            args.arguments.putAll(arguments);
            return args;
        }
    }

    public ReservationDetailsOrderCodeDialogArgs() {
    }

    public ReservationDetailsOrderCodeDialogArgs(HashMap hashMap) {
        this.arguments.putAll(hashMap);
    }

    @NonNull
    public static ReservationDetailsOrderCodeDialogArgs fromBundle(@NonNull Bundle bundle) {
        ReservationDetailsOrderCodeDialogArgs reservationDetailsOrderCodeDialogArgs = new ReservationDetailsOrderCodeDialogArgs();
        if (com.google.android.gms.common.internal.GeneratedCodeSteps.hasArgument(ReservationDetailsOrderCodeDialogArgs.class, bundle, "isOpenNow")) {
            reservationDetailsOrderCodeDialogArgs.arguments.put("isOpenNow", Boolean.valueOf(bundle.getBoolean("isOpenNow")));
            if (bundle.containsKey("statusTitle")) {
                String string = bundle.getString("statusTitle");
                if (string != null) {
                    reservationDetailsOrderCodeDialogArgs.arguments.put("statusTitle", string);
                    if (bundle.containsKey("orderCode")) {
                        String string2 = bundle.getString("orderCode");
                        if (string2 != null) {
                            reservationDetailsOrderCodeDialogArgs.arguments.put("orderCode", string2);
                            if (bundle.containsKey("iconResId")) {
                                // getInt would return 0 for a missing key, so the containsKey
                                // check above it is what makes iconResId required.
                                reservationDetailsOrderCodeDialogArgs.arguments.put("iconResId", Integer.valueOf(bundle.getInt("iconResId")));
                                if (bundle.containsKey("barcode")) {
                                    reservationDetailsOrderCodeDialogArgs.arguments.put("barcode", bundle.getString("barcode"));
                                    return reservationDetailsOrderCodeDialogArgs;
                                }
                                throw new IllegalArgumentException("Required argument \"barcode\" is missing and does not have an android:defaultValue");
                            }
                            throw new IllegalArgumentException("Required argument \"iconResId\" is missing and does not have an android:defaultValue");
                        }
                        throw new IllegalArgumentException("Argument \"orderCode\" is marked as non-null but was passed a null value.");
                    }
                    throw new IllegalArgumentException("Required argument \"orderCode\" is missing and does not have an android:defaultValue");
                }
                throw new IllegalArgumentException("Argument \"statusTitle\" is marked as non-null but was passed a null value.");
            }
            throw new IllegalArgumentException("Required argument \"statusTitle\" is missing and does not have an android:defaultValue");
        }
        throw new IllegalArgumentException("Required argument \"isOpenNow\" is missing and does not have an android:defaultValue");
    }

    public final String getBarcode() {
        return (String) this.arguments.get("barcode");
    }

    public final int getIconResId() {
        return ((Integer) this.arguments.get("iconResId")).intValue();
    }

    public final boolean getIsOpenNow() {
        return ((Boolean) this.arguments.get("isOpenNow")).booleanValue();
    }

    public final String getOrderCode() {
        return (String) this.arguments.get("orderCode");
    }

    public final String getStatusTitle() {
        return (String) this.arguments.get("statusTitle");
    }

    /**
     * Writes only the keys the map holds; for an instance from Builder or fromBundle that is all
     * five, so the bundle passes fromBundle's containsKey checks again.
     */
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("isOpenNow")) {
            bundle.putBoolean("isOpenNow", ((Boolean) this.arguments.get("isOpenNow")).booleanValue());
        }
        if (this.arguments.containsKey("statusTitle")) {
            bundle.putString("statusTitle", (String) this.arguments.get("statusTitle"));
        }
        if (this.arguments.containsKey("orderCode")) {
            bundle.putString("orderCode", (String) this.arguments.get("orderCode"));
        }
        if (this.arguments.containsKey("iconResId")) {
            bundle.putInt("iconResId", ((Integer) this.arguments.get("iconResId")).intValue());
        }
        if (this.arguments.containsKey("barcode")) {
            bundle.putString("barcode", (String) this.arguments.get("barcode"));
        }
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ReservationDetailsOrderCodeDialogArgs reservationDetailsOrderCodeDialogArgs = (ReservationDetailsOrderCodeDialogArgs) obj;
        if (this.arguments.containsKey("isOpenNow") != reservationDetailsOrderCodeDialogArgs.arguments.containsKey("isOpenNow") || getIsOpenNow() != reservationDetailsOrderCodeDialogArgs.getIsOpenNow() || this.arguments.containsKey("statusTitle") != reservationDetailsOrderCodeDialogArgs.arguments.containsKey("statusTitle")) {
            return false;
        }
        if (getStatusTitle() != null) {
            if (!getStatusTitle().equals(reservationDetailsOrderCodeDialogArgs.getStatusTitle())) {
                return false;
            }
        } else if (reservationDetailsOrderCodeDialogArgs.getStatusTitle() != null) {
            return false;
        }
        if (this.arguments.containsKey("orderCode") != reservationDetailsOrderCodeDialogArgs.arguments.containsKey("orderCode")) {
            return false;
        }
        if (getOrderCode() != null) {
            if (!getOrderCode().equals(reservationDetailsOrderCodeDialogArgs.getOrderCode())) {
                return false;
            }
        } else if (reservationDetailsOrderCodeDialogArgs.getOrderCode() != null) {
            return false;
        }
        if (this.arguments.containsKey("iconResId") != reservationDetailsOrderCodeDialogArgs.arguments.containsKey("iconResId") || getIconResId() != reservationDetailsOrderCodeDialogArgs.getIconResId() || this.arguments.containsKey("barcode") != reservationDetailsOrderCodeDialogArgs.arguments.containsKey("barcode")) {
            return false;
        }
        if (getBarcode() != null) {
            if (!getBarcode().equals(reservationDetailsOrderCodeDialogArgs.getBarcode())) {
                return false;
            }
        } else if (reservationDetailsOrderCodeDialogArgs.getBarcode() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int isOpenNow = getIsOpenNow() ? 1 : 0;
        int hashCode = getStatusTitle() != null ? getStatusTitle().hashCode() : 0;
        int hashCode2 = getOrderCode() != null ? getOrderCode().hashCode() : 0;
        int iconResId = getIconResId();
        return ((((((((isOpenNow + 31) * 31) + hashCode) * 31) + hashCode2) * 31) + iconResId) * 31) + (getBarcode() != null ? getBarcode().hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ReservationDetailsOrderCodeDialogArgs{isOpenNow=" + getIsOpenNow() + ", statusTitle=" + getStatusTitle() + ", orderCode=" + getOrderCode() + ", iconResId=" + getIconResId() + ", barcode=" + getBarcode() + "}";
    }
}
