package com.evladex.tabletki.basket_feature.order.verification

import com.evladex.tabletki.base.BaseViewModel
import com.evladex.tabletki.core.repositories.AuthorizationRepository
import com.evladex.tabletki.core.repositories.orders.VerificationRepository

/**
 * View model of the antispam verification dialogs shown before an order (e-mail, social login,
 * result); the dialogs themselves are not in the code, so it holds only what its definition gives.
 */
class VerificationViewModel(
    private val verificationRepository: VerificationRepository,
    private val authorizationRepository: AuthorizationRepository
) : BaseViewModel()
