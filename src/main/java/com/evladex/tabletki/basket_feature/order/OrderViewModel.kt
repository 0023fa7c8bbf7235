/*
 * Backs an order screen: it exposes observable fields for data binding, sends a reservation
 * confirmation through the orders repository and publishes the outcome, and loads the signed-in
 * user along with up to two suggested phone numbers. Both methods launch in the inherited scope
 * and write only to observable fields. Loading is flagged globally through ActivityJob and locally
 * through isLoading before the request and cleared once its result is handled.
 */
package com.evladex.tabletki.basket_feature.order

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.evladex.tabletki.base.ActivityJob
import com.evladex.tabletki.base.BaseViewModel
import com.evladex.tabletki.base.extensions.ObservableString
import com.evladex.tabletki.core.Result
import com.evladex.tabletki.core.domain.ReserveDomain
import com.evladex.tabletki.core.domain.UserDomain
import com.evladex.tabletki.core.repositories.AuthorizationRepository
import com.evladex.tabletki.core.repositories.orders.OrdersRepository
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import timber.log.Timber

class OrderViewModel(
    private val authorizationRepository: AuthorizationRepository,
    internal val ordersRepository: OrdersRepository,
) : BaseViewModel() {

    val isAuthorized = authorizationRepository.authorizationObservableField()
    val user = ObservableField<UserDomain>()
    val reserveResult = ObservableField<ReserveDomain>()
    val isFormEnabled = ObservableBoolean(true)
    val isReserveFailed = ObservableBoolean(false)
    val isEmptyState = ObservableBoolean(false)
    /**
     * Has no initial value, so it reads false until something sets it.
     */
    val isFormVisible = ObservableBoolean()
    val isLoading = ObservableBoolean(false)
    val isAgreementRequired = ObservableBoolean(true)

    val firstHistoryPhone = ObservableString()
    val secondHistoryPhone = ObservableString()

    fun confirmReserve(responseBody: ReserveDomain.Body) {
        ActivityJob.shouldShowLoading.set(true)
        isLoading.set(true)
        scope.launch {
            flow {
                emit (ordersRepository.confirmReserve(responseBody))
            }.collect {
                when(it) {
                    is Result.Success -> {
                        // The phone is taken from the request body and put into the result, so the
                        // screen shows the number that was submitted.
                        reserveResult.set(it.result.copy(phone = responseBody.phone))

                        // A number goes into history only on a success whose code is 200; a
                        // missing phone saves nothing.
                        if (it.result.code == 200) {
                            responseBody.phone?.let { phone ->
                                ordersRepository.saveNumberToHistory(phone)
                            }
                        }
                    }
                    is Result.Error -> {
                        // An error becomes a ReserveDomain that carries only its code, so
                        // observers can tell a failure from a success.
                        reserveResult.set(ReserveDomain(it.code, null, null, null, null))

                        Timber.tag("api").d(it.toString())
                    }
                    // A null result leaves reserveResult as it was, but the loading flags below
                    // are still cleared.
                    null -> Unit
                }

                ActivityJob.job
                ActivityJob.shouldShowLoading.set(false)
                isLoading.set(false)
            }
        }
    }

    fun getUser() {
        scope.launch{
            val _user = authorizationRepository.getUser()
            // A null user leaves isAgreementRequired at its previous value, which starts as true.
            _user?.let { isAgreementRequired.set(!it.userAgreement) }
            user.set(_user)

            // Suggest up to two phone numbers from history, skipping the user's own
            val numbers = ordersRepository.getHistoryNumbers()
            for(item in numbers){
                // For example, history [A, own, A, B, C] fills the first slot with A, skips the
                // user's own number and the repeated A, fills the second slot with B, then stops.
                if (item == user.get()?.phone || item == firstHistoryPhone.get()) continue

                if(firstHistoryPhone.get().isNullOrEmpty()) {
                    firstHistoryPhone.set(item)
                    continue
                }

                if(secondHistoryPhone.get().isNullOrEmpty()){
                    secondHistoryPhone.set(item)
                    break
                }
            }
        }
    }
}
