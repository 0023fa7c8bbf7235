/*
 * Empty class: no navigation actions are defined for the thanks-for-review dialog.
 */
package com.evladex.tabletki.profile_feature.reservation.review;

public class ThankForReviewDialogDirections {
}
