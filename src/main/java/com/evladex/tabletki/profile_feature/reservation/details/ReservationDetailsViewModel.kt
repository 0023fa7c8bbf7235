/*
 * Drives the reservation details screen by loading one order into the shared
 * ReservationDetailsState, cancelling, hiding or linking it, and recording review readiness. Each
 * action runs as a coroutine on the base scope. getOrderByCode is the single loading path, and a
 * confirmed cancellation and pull-to-refresh both reuse it. Connection checks and share links
 * reach the screen through LiveData, while order data goes through the state's observable fields.
 */
package com.evladex.tabletki.profile_feature.reservation.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evladex.tabletki.base.BaseViewModel
import com.evladex.tabletki.base.extensions.postIfNotNull
import com.evladex.tabletki.core.doOnError
import com.evladex.tabletki.core.doOnSuccess
import com.evladex.tabletki.core.domain.ShareDomain
import com.evladex.tabletki.core.repositories.OfflineRepository
import com.evladex.tabletki.core.repositories.orders.OrderReviewRepository
import com.evladex.tabletki.core.repositories.orders.OrdersRepository
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

class ReservationDetailsViewModel(
    private val ordersRepository: OrdersRepository,
    private val orderReviewRepository: OrderReviewRepository,
    private val offlineRepository: OfflineRepository,
) : BaseViewModel() {

    val state = ReservationDetailsState()
    private val connectionStatus = MutableLiveData<Boolean>()
    val connectionStatusData: LiveData<Boolean> = connectionStatus
    private val shareLink = MutableLiveData<ShareDomain>()
    val shareLinkData: LiveData<ShareDomain> = shareLink

    fun getOrderByCode(
        orderCode: Int,
        sharedKey: String? = null,
        delayInMs: Long = 0L
    ) = scope.launch {

        // Callers can postpone the load with this delay, and the default of 0 proceeds at once.
        delay(delayInMs)

        // While offline the order is taken from the local database only
        if (state.isOffline.get())
            ordersRepository.getOrderByCodeFromDB(orderCode)
                .apply { state.basketDomainObservable.set(this) }
        else {
            // If the network call returns null, neither branch runs and the shown order stays as
            // it was. On error, the database copy is shown instead and the error is logged.
            ordersRepository.getOrderByCode(orderCode, sharedKey)?.doOnSuccess {
                state.isOffline.set(false)
                state.basketDomainObservable.set(it)
            }?.doOnError { error ->
                ordersRepository.getOrderByCodeFromDB(orderCode)
                    .apply { state.basketDomainObservable.set(this) }.also {
                        Timber.tag("api").e(error.toString())
                    }
            }
        }
    }

    fun readyForComment(
        orderCode: Int,
        readyForComment: Int,
        boughtOk: Int,
    ) = scope.launch {
        // Fire-and-forget, so the repository result is not read here.
        orderReviewRepository.readyForComment(orderCode, readyForComment, boughtOk)
    }

    fun cancelReserve(
        code: Int?,
        reason: String?,
    ) = scope.launch {
        // Only a successful reply is acted on, and a failed cancellation changes nothing in the
        // state.
        ordersRepository.canceledOrder(code, reason).doOnSuccess {
            // A null cancel flag counts as not confirmed. If the reply and the argument both lack
            // a code, the reload asks for order 0.
            if (it.cancel == true) {
                // A confirmed cancellation reloads the order by the code in the reply (or the one
                // asked for). Otherwise the reply itself is published through canceledObservable.
                getOrderByCode(it.orderCode ?: code ?: 0)
            } else
                state.canceledObservable.set(it)
        }
    }

    /** Pull-to-refresh: the shown order again from the server. */
    fun fetchOrderUpdates() {
        // This does nothing until an order has been loaded into state. The refresh passes no
        // shared key.
        state.basketDomain?.let { getOrderByCode(it.orderCode) }
    }

    fun checkConnectionToServer() = scope.launch {
        // postValue makes this safe to call off the main thread, and observers receive the value
        // later.
        connectionStatus.postValue(offlineRepository.checkConnectionToServer())
    }

    fun deleteFromHistory(
        code: Int?,
    ) = scope.launch {
        // The result is ignored, so the shown order is not reloaded after hiding.
        ordersRepository.hiddenOrder(code)
    }

    fun getLinkForOrder(
        code: Int,
        handleError: () -> Unit,
    ) = scope.launch {
        ordersRepository.getLinkForOrder(code)?.doOnSuccess {
            shareLink.postIfNotNull(it)
        }?.doOnError {
            // The caller's handler runs before the error is logged.
            handleError.invoke()
            Timber.tag("api").e(it.toString())

        }
    }

}
