/*
 * Holds the basket screen's state. It posts basket changes through BasketRepository, throttles
 * them with a request counter and a delay rule loaded from AppSettingsRepository, and publishes
 * results through LiveData. After a non-empty cart is shown, later results only update the changed
 * item or report a missing order code, unless skipDiffCheck forces a full republish. A cart with
 * exactly one entry can trigger a request for "also buy" groups. postCarts sends several bodies
 * and then reloads with a null body, and setEvent forwards tracking data.
 */
package com.evladex.tabletki.basket_feature.basket

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.evladex.tabletki.base.ActivityJob
import com.evladex.tabletki.base.BaseViewModel
import com.evladex.tabletki.basket_feature.base.recycler_view.AlsoBuyItem
import com.evladex.tabletki.core.doOnSuccess
import com.evladex.tabletki.core.domain.BasketBodyDomain
import com.evladex.tabletki.core.domain.BasketDomain
import com.evladex.tabletki.core.domain.MethodRuleDomain
import com.evladex.tabletki.core.domain.UtmDataItem
import com.evladex.tabletki.core.repositories.AppSettingsRepository
import com.evladex.tabletki.core.repositories.BasketRepository
import com.evladex.tabletki.core.repositories.EventRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BasketViewModel(
    private val basketRepository: BasketRepository,
    private val appSettingsRepository: AppSettingsRepository,
    private val eventRepository: EventRepository
) : BaseViewModel() {

    /**
     * When true, the next successful postCart republishes the whole cart instead of comparing it,
     * and then resets this flag to false.
     */
    var skipDiffCheck = false
    /**
     * Sent as true with the first published cart, then false for every later one.
     */
    private var isFirstLoad = true
    /**
     * Stays null until the init coroutine finishes, so early postCart calls see a limit and a
     * delay of 0.
     */
    private var methodRule: MethodRuleDomain? = null


    init {
        scope.launch {
            val methods = coroutineScope {
                withContext(Dispatchers.IO) {
                    appSettingsRepository.getMethodRule(MethodRuleDomain.MethodEnum.BaseData)
                }
            }

            methodRule = methods
        }
    }


    /**
     * Reset when postCart is called, but incremented only inside the coroutine after the delay.
     * Calls with a null body never count.
     */
    private var requestCount = 0
    /**
     * The second value tells observers whether this is the first cart shown.
     */
    private val cartLiveData = MutableLiveData<Pair<List<BasketDomain>, Boolean>>()
    val cartDataView: LiveData<Pair<List<BasketDomain>, Boolean>>
        get() = cartLiveData


    val showAlsoBuy = ObservableBoolean()
    private val alsoBuyItems = MutableLiveData<List<AlsoBuyItem>>()
    val alsoBuyItemsView: LiveData<List<AlsoBuyItem>>
        get() = alsoBuyItems

    val orderItem = MutableLiveData<BasketDomain>()
    val orderItemView: LiveData<BasketDomain>
        get() = orderItem

    val orderCodeLiveData = MutableLiveData<Int>()
    val orderCodeView: LiveData<Int>
        get() = orderCodeLiveData


    fun postCart(basketBodyDomain: BasketBodyDomain?, requestAlsoBuy: Boolean) {
        // Once the request count reaches the rule's limit, the counter restarts and the next request waits for the rule's delay
        val captchaDelay: Int
        // Until the rule has loaded, the limit is 0, so every counted call resets the counter and
        // waits 0 ms. With count 3 the first three counted calls run at once, and the fourth resets the
        // counter and waits.
        if (basketBodyDomain != null && requestCount >= (methodRule?.count ?: 0)) {
            requestCount = 0
            captchaDelay = methodRule?.delay ?: 0
        } else {
            captchaDelay = 0
        }

        scope.launch {

            // Cleared in invokeOnCompletion, which also runs when the coroutine fails or is
            // cancelled.
            ActivityJob.shouldShowLoading.set(true)

            if (basketBodyDomain != null) {
                // A null body is a plain reload and is neither delayed nor counted.
                delay(captchaDelay.toLong())
                requestCount++
            }

            basketRepository.postCart(basketBodyDomain).doOnSuccess { cart ->

                if (cartLiveData.value?.first.isNullOrEmpty().not() && cart.isNotEmpty() && !skipDiffCheck) {
                    // Once a non-empty cart is already shown, only the entry matching the body's
                    // orderCode is posted. For example, if the body has orderCode 5 and the new
                    // cart lacks it, orderCodeLiveData receives 5. With a null body or null
                    // orderCode, nothing is posted.
                    val orderCodeExists = cart.find {
                        basketBodyDomain?.orderCode != null && it.orderCode == basketBodyDomain.orderCode
                    }
                    if (orderCodeExists == null) {
                        basketBodyDomain?.orderCode?.let {
                            orderCodeLiveData.postValue(it)
                        }
                    } else {
                        orderItem.postValue(orderCodeExists)
                    }
                } else {
                    // Used for the first load, an empty current or new cart, or a forced refresh.
                    cartLiveData.postValue(cart to isFirstLoad)
                    isFirstLoad = false
                    skipDiffCheck = false
                }

                // Also-buy data applies only to a cart with one entry. Any other size hides and
                // clears it.
                if (cart.size == 1) {
                    if (requestAlsoBuy) {
                        runCatching {
                            cart[0].orderID?.let { reserveId ->
                                viewModelScope.launch {
                                    // Launched in viewModelScope, separate from the loading
                                    // coroutine, so the loading flag can clear before this
                                    // finishes.
                                    basketRepository.getAlsoBuy(reserveId).doOnSuccess { data ->
                                        showAlsoBuy.set(data.groups.isNotEmpty())
                                        alsoBuyItems.postValue(
                                            data.groups.mapNotNull {
                                                val index = data.groups.indexOf(it)
                                                // Hides the bottom line of the last two items for an
                                                // even group count and of the last item for an odd
                                                // one. With 4 groups, indices 2 and 3 hide it; with
                                                // 3 groups, only index 2 does.
                                                val hideBottomLine = if (data.groups.size % 2 == 0)
                                                    index == data.groups.lastIndex || index == data.groups.lastIndex - 1
                                                else
                                                    index == data.groups.lastIndex
                                                AlsoBuyItem(
                                                    name = it.name,
                                                    // A group without products has no card.
                                                    sku = it.sku.firstOrNull() ?: return@mapNotNull null,
                                                    items = it.sku.map { sku ->
                                                        AlsoBuyItem(
                                                            name = null,
                                                            sku = sku,
                                                            items = emptyList<Any>(),
                                                            isBottomViewGone = false
                                                        )
                                                    },
                                                    isBottomViewGone = hideBottomLine
                                                )
                                            }
                                        )
                                    }
                                }
                            }
                        }
                    } else {
                        // With no new request, visibility follows the items already held.
                        showAlsoBuy.set(alsoBuyItemsView.value.isNullOrEmpty().not())
                    }
                } else {
                    showAlsoBuy.set(false)
                    alsoBuyItems.postValue(emptyList())
                }
            }
        }.invokeOnCompletion {
            ActivityJob.shouldShowLoading.set(false)
        }
    }

    fun postCarts(list: List<BasketBodyDomain>) {
        // Posts each body in order in one coroutine, ignoring results, with no throttling or
        // loading flag.
        scope.launch {
            list.forEach {
                basketRepository.postCart(it)
            }
        }.invokeOnCompletion {
            // Runs even if the loop failed or was cancelled, and reloads the cart with also-buy
            // data.
            postCart(null, true)
        }
    }

    fun setEvent(utmDataItem: UtmDataItem) {
        scope.launch {
            // Sent without waiting, and the result is not used.
            eventRepository.sentEvent(utmDataItem)
        }
    }

}
