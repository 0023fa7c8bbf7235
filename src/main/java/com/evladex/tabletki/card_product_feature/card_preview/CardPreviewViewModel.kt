/*
 * Fetches a product card for a preview screen and publishes it to the view as an event built by
 * toSingleEvent, with observable flags for data binding. getCardReview asks ProductCardRepository
 * first. On any non-success result it builds the card from the OfflineRepository entry instead,
 * and if that yields nothing it posts to notFound. isLoading is cleared on each of these paths
 * once a result is handled.
 */
package com.evladex.tabletki.card_product_feature.card_preview

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import com.evladex.tabletki.base.BaseViewModel
import com.evladex.tabletki.base.extensions.toSingleEvent
import com.evladex.tabletki.core.Result
import com.evladex.tabletki.core.domain.CardProductDomain
import com.evladex.tabletki.core.domain.CardProductPreview
import com.evladex.tabletki.core.domain.toCardPreview
import com.evladex.tabletki.core.domain.toCardProductDomain
import com.evladex.tabletki.core.repositories.OfflineRepository
import com.evladex.tabletki.core.repositories.ProductCardRepository
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import timber.log.Timber

class CardPreviewViewModel(
        val productCardRepository: ProductCardRepository,
        val offlineRepository: OfflineRepository
) : BaseViewModel() {

    /**
     * Starts true so the view shows loading from creation until getCardReview finishes handling a
     * result.
     */
    val isLoading = ObservableBoolean(true)
    val isError = ObservableBoolean(false)

    private val cardPreview = MutableLiveData<CardProductPreview>()
    /**
     * Only this view model posts to cardPreview; the view observes the wrapper returned by
     * toSingleEvent.
     */
    val cardPreviewEvent = cardPreview.toSingleEvent()

    private val notFound = MutableLiveData<Boolean>()
    val notFoundEvent = notFound.toSingleEvent()

    /**
     * Loads the product for the preview, off the main thread as the other loads (network and
     * database). Any non-success result falls back to the offline copy looked up by intCode.
     */
    fun getCardReview(name: String, intCode: Int?) = scope.launch {
        // The flow emits a single repository result, so the collectLatest block runs once per
        // getCardReview call.
        flow {
            emit(productCardRepository.getCardProduct(name, intCode))
        }.collectLatest { result ->
            when (result) {
                is Result.Success -> {
                    // postValue can be called from whatever thread the coroutine runs on, unlike
                    // setValue.
                    cardPreview.postValue(result.result.toCardPreview())
                    isLoading.set(false)
                }
                else -> {
                    Timber.tag("api").d("$result")
                    // Fall back to the offline copy of the product when the request fails
                    val cardProduct: CardProductDomain? =
                            offlineRepository.getItemByIntCode(intCode)?.let {
                                // The flag is true only when lists is non-null and non-empty, so
                                // an entry with goods and an empty list gives
                                // toCardProductDomain(false).
                                it.goods?.toCardProductDomain(!it.lists.isNullOrEmpty())
                            }
                    // Null means either no offline entry for intCode or an entry without goods.
                    if (cardProduct == null) {
                        notFound.postValue(true)
                    } else {
                        cardPreview.postValue(cardProduct.toCardPreview())
                    }
                    isLoading.set(false)
                }
            }
        }
    }
}
