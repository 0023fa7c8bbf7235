/*
 * Empty class: the repeat-reservation dialog defines no navigation actions here.
 */
package com.evladex.tabletki.profile_feature.reservation.repeat;

public class RepeatReservationDialogDirections {
}
