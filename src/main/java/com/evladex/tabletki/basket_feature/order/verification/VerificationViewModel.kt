package com.evladex.tabletki.basket_feature.order.verification

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evladex.tabletki.base.BaseViewModel
import com.evladex.tabletki.core.Result
import com.evladex.tabletki.core.domain.VerificationBodyDomain
import com.evladex.tabletki.core.repositories.AuthorizationRepository
import com.evladex.tabletki.core.repositories.orders.VerificationRepository
import kotlinx.coroutines.launch

/**
 * View model of the antispam verification dialogs shown before an order (e-mail, social login,
 * result). Both ways end in an unblock request for the blocked cart; its outcome is posted to
 * unblockResult (true when the server accepted it).
 */
class VerificationViewModel(
    private val verificationRepository: VerificationRepository,
    private val authorizationRepository: AuthorizationRepository
) : BaseViewModel() {

    val isAuthorized = authorizationRepository.authorizationObservableField()

    private val unblockLiveData = MutableLiveData<Boolean>()
    val unblockResult: LiveData<Boolean>
        get() = unblockLiveData

    fun unblockRequest(userName: String, email: String, phone: String, cartId: String) {
        scope.launch {
            val result = verificationRepository.unblockRequest(
                VerificationBodyDomain(userName = userName, email = email, phone = phone, cartId = cartId)
            )
            unblockLiveData.postValue(result is Result.Success)
        }
    }

    /**
     * After a social sign-in the signed-in user's own data goes with the request.
     */
    fun unblockRequestAsUser(cartId: String) {
        scope.launch {
            val user = authorizationRepository.getUser()
            unblockRequest(
                userName = user?.fullName.orEmpty(),
                email = user?.email.orEmpty(),
                phone = user?.phone.orEmpty(),
                cartId = cartId
            )
        }
    }
}
