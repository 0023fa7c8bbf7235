/*
 * Marker interface for the payment slice, with an empty companion object.
 */
package com.evladex.tabletki.profile_feature.reservation.payment

interface PaymentSlice {
    companion object
}
