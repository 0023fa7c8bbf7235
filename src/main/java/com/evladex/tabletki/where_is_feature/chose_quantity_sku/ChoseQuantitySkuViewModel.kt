/*
 * Sends a basket body to the repository on the IO dispatcher and handles the result on the main
 * dispatcher. On success it picks the returned basket for the same pharmacy that holds a line with
 * the body's innerCode, keeps it in selectedBasket and publishes that line through
 * reserveItemLive; failures are only logged. loading is raised before the request and lowered
 * after the result, whatever its outcome.
 */
package com.evladex.tabletki.where_is_feature.chose_quantity_sku

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evladex.tabletki.base.BaseViewModel
import com.evladex.tabletki.core.Result
import com.evladex.tabletki.core.domain.BasketBodyDomain
import com.evladex.tabletki.core.domain.BasketDomain
import com.evladex.tabletki.core.domain.ReserveItemDomain
import com.evladex.tabletki.core.repositories.BasketRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import timber.log.Timber

class ChoseQuantitySkuViewModel(
    private val basketRepository: BasketRepository
) : BaseViewModel() {
    val loading = ObservableBoolean()
    val reserveItemLive = MutableLiveData<ReserveItemDomain>()
    /**
     * Read-only view of reserveItemLive for observers.
     */
    val reserveItemResult: LiveData<ReserveItemDomain> = reserveItemLive
    /**
     * Read by DialogButtonClickListener for pharmacySearchId; stays at its previous value if no
     * basket matches.
     */
    var selectedBasket: BasketDomain? = null

    fun postCart(basketBodyDomain: BasketBodyDomain?) {
        loading.set(true)
        scope.launch(Dispatchers.Main) {
            flow {
                emit(basketRepository.postCart(basketBodyDomain))
            }.flowOn(Dispatchers.IO).collectLatest {
                when (it) {
                    is Result.Success -> {
                        // A basket matches only if both the pharmacy id and one of its reserve
                        // lines' innerCode equal the body's values.
                        val basket = it.result.find { basket ->
                            basket.pharmacyId == basketBodyDomain?.pharmacyID &&
                                    basket.reserveLines.any { reserve -> reserve.innerCode == basketBodyDomain?.innerCode }
                        }

                        basket?.let {
                            selectedBasket = basket
                            val reserveItem =
                                basket.reserveLines.find { it.innerCode == basketBodyDomain?.innerCode }
                            // Nothing is posted when the basket has no line with that innerCode.
                            reserveItem?.let { reserveItemLive.postValue(it) }
                        }
                    }
                    else -> {
                        Timber.tag("api").e(it.toString())
                    }
                }
                // Runs for both success and failure.
                loading.set(false)
            }
        }
    }

}
