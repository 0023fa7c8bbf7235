/*
 * Payment slice class: a ViewModelSlice that also implements PaymentSlice.
 */
package com.evladex.tabletki.profile_feature.reservation.payment

import com.evladex.tabletki.base.viewModel.ViewModelSlice

class PaymentSliceImpl : ViewModelSlice(),
    PaymentSlice
