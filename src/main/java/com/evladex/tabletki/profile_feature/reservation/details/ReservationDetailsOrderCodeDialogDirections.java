/*
 * Holds no navigation actions for the order code dialog; the class body is empty.
 */
package com.evladex.tabletki.profile_feature.reservation.details;

public class ReservationDetailsOrderCodeDialogDirections {
}
