/*
 * Loads one product card, from the network or from an offline store, and publishes it through
 * cardProductLiveData. It also toggles the card in the user's list, adds it to favorites and
 * builds the "look also" entries for the screen. getCardProduct fills the LiveData, but the other
 * methods read cardProductDomain, resources and baseSharedViewModel, which callers must set
 * themselves. While those fields are null the actions do nothing and the list is empty.
 * Shopping-list changes reach the shared view model as UpdateSkuModel values.
 */
package com.evladex.tabletki.card_product_feature.about_product

import android.content.res.Resources
import android.util.Log
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evladex.tabletki.base.ActivityJob
import com.evladex.tabletki.base.BaseViewModel
import com.evladex.tabletki.base.extensions.toLiveData
import com.evladex.tabletki.base.viewModel.BaseSharedViewModel
import com.evladex.tabletki.card_product_feature.R
import com.evladex.tabletki.card_product_feature.models.LookAlsoModel
import com.evladex.tabletki.core.Result
import com.evladex.tabletki.core.domain.CardProductDomain
import com.evladex.tabletki.core.domain.GetFilterItemDomain
import com.evladex.tabletki.core.domain.SearchDomain
import com.evladex.tabletki.core.domain.UpdateSkuModel
import com.evladex.tabletki.core.domain.UpdateSkuTag
import com.evladex.tabletki.core.domain.toCardProductDomain
import com.evladex.tabletki.core.enums.ScreenViewType
import com.evladex.tabletki.core.repositories.LocationRepository
import com.evladex.tabletki.core.repositories.OfflineRepository
import com.evladex.tabletki.core.repositories.SearchRepository
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class AboutProductViewModel(
    private val searchRepository: SearchRepository,
    val locationRepository: LocationRepository,
    private val offlineRepository: OfflineRepository
) :
    BaseViewModel() {

    /**
     * Read once at the start of getCardProduct: when true, the network is never called and only
     * the offline store is used.
     */
    var isOffline = ObservableBoolean()
    var baseSharedViewModel: BaseSharedViewModel? = null
    var resources: Resources? = null

    val shouldShowLoading = ObservableField(true)

    val isAddedToShoppingList = ObservableBoolean(false)
    val isAddedToFavoriteItems = ObservableField(false)
    val titleText = ObservableField("")

    private val cardProductMutableLiveData = MutableLiveData<CardProductDomain?>()

    /**
     * tradeName is used only for the network request; the offline lookup and fallback go by
     * intCode alone.
     */
    fun getCardProduct(tradeName: String, intCode: Int?) {
        backScope.launch {
           if (isOffline.get()){
               getCardProductFromDB(intCode)
           } else {
               // The flow wraps a single repository call, so collectLatest receives exactly one
               // Result.
               flow { emit(searchRepository.getCardProduct(tradeName, intCode)) }.collectLatest {
                   when (it) {
                       is Result.Success -> cardProductMutableLiveData.postValue(it.result)
                       else -> {
                           // Every non-success result falls back to the stored copy, which may in
                           // turn send the user to the offline screen.
                           getCardProductFromDB(intCode)
                           Log.d("api", it.toString())

                       }
                   }
               }
           }
        }
    }


    /**
     * A card exists only when the stored item has goods. Otherwise the offline screen is opened
     * and null is still posted, so observers must handle a null card.
     */
    private fun getCardProductFromDB(intCode: Int?){
        backScope.launch {
            val itemModel =
                offlineRepository.getItemByIntCode(intCode)
            val pcv =
                if (itemModel != null && itemModel.goods != null) {
                    // The flag passed on is whether the stored item belongs to any list.
                    itemModel.goods!!.toCardProductDomain(!itemModel.lists.isNullOrEmpty())
                } else null
            if (pcv==null){
                ActivityJob.goToOfflineScreen()
            }
            cardProductMutableLiveData.postValue(pcv)
        }
    }

    /**
     * Not filled from cardProductLiveData here; callers copy the observed card into it before
     * using the actions below.
     */
    var cardProductDomain: CardProductDomain? = null

    val cardProductLiveData = cardProductMutableLiveData.toLiveData()

    val searchDomainObservable = ObservableField<SearchDomain>()

    /**
     * Toggles by the current isAddedToShoppingList value: true removes the card, false adds it.
     * The flag itself is not changed here; only the shared update reports the new state.
     */
    fun saveObjectToYourList() {
        if (cardProductDomain != null) {
            backScope.launch {
                try {
                    val searchDomain = createCardProductObj()
                    if (isAddedToShoppingList.get()) {
                        // createCardProductObj leaves id null, so the stored id is looked up first
                        // for the delete to find its row.
                        searchDomain.id = searchRepository.checkIfObjInYourList(
                            searchDomain.code.toString(),
                            searchDomain.filtersList
                        )

                        searchRepository.deleteObjectFromYourList(
                            searchDomain
                        )

                        // With no goodsIntCode the coroutine returns after the delete, and no
                        // shared update is sent.
                        updateItem(
                            UpdateSkuModel(
                                cardProductDomain?.goodsIntCode ?: return@launch,
                                UpdateSkuTag.SHOPPING_LIST, false
                            )
                        )
                    } else {
                       // The list key is "sku;" plus the goods code, e.g. code 123 gives
                       // "sku;123". The shared update is sent only when the repository reports
                       // success.
                       val result = searchRepository.saveObjectToYourList("sku;${searchDomain.code}")
                        if(result) {
                            cardProductDomain?.goodsIntCode?.let {
                                UpdateSkuModel(
                                    it,
                                    UpdateSkuTag.SHOPPING_LIST, true
                                )
                            }?.let { updateItem(it) }
                        }
                    }
                } catch (e: Exception) {
                    // Failures are only printed, so the flags and shared state stay as they were.
                    e.printStackTrace()
                }
            }
        }
    }

    fun saveObjectToFavoriteItems() {
        if (cardProductDomain != null) {
            backScope.launch {
                try {
                    // Only adds; there is no removal branch, and neither isAddedToFavoriteItems
                    // nor the shared view model is updated.
                    searchRepository.saveObjectToFavoriteItems(
                        cardProductDomain?.goodsIntCode ?: return@launch
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    private fun updateItem(updateSkuModel: UpdateSkuModel) {
        baseSharedViewModel?.updateSkuItem(updateSkuModel)
    }

    /**
     * Entries keep a fixed order: defective series, description or instruction, analogs or
     * similar, price history, FAQ, then social programs. resources serves only as a guard: without
     * it the list is empty.
     */
    fun generateLookAlsoList(): List<Any> {
        if (resources == null) return listOf()

        val list = mutableListOf<Any>()

        if (!cardProductDomain?.defectiveSeries.isNullOrEmpty()) list.add(
            LookAlsoModel(
                R.string.defective_series,
                "defectives",
                cardProductDomain?.defectiveSeriesCount
            )
        )

        val instructionUrl = cardProductDomain?.instructionByParts
        val descriptionUrl = cardProductDomain?.descriptionByParts

        // At most one entry is added, and description wins: instruction "x" with an empty
        // description gives the instruction entry.
        if (!instructionUrl.isNullOrEmpty() || !descriptionUrl.isNullOrEmpty()) {
            val use = descriptionUrl.takeIf { !it.isNullOrEmpty() }
            list.add(
                LookAlsoModel(
                    if (use != null) R.string.description else R.string.instruction,
                    if (use != null) "description" else "instruction",
                )
            )
        }

        // Analogs and similar products exclude each other; e.g. analogsCount 0 and similarCount 3
        // yields only the similar entry.
        if ((cardProductDomain?.analogsCount ?: 0) > 0) {
            list.add(
                LookAlsoModel(
                    R.string.analogs,
                    "analogs"
                )
            )
        } else if ((cardProductDomain?.similarCount ?: 0) > 0) {
            list.add(
                LookAlsoModel(
                    R.string.similar_products,
                    "similar_products"
                )
            )
        }

        if (!cardProductDomain?.priceHistory.isNullOrEmpty()) {
            list.add(
                LookAlsoModel(
                    R.string.price_statistics,
                    "price_history"
                )
            )
        }

        if (!cardProductDomain?.faqs.isNullOrEmpty()) list.add(
            LookAlsoModel(
                R.string.faq,
                "faq"
            )
        )

        // Social program items are appended as they are, which is why the list holds Any.
        cardProductDomain?.socialProgramsInfo?.items?.let { list.addAll(it) }

        return list
    }

    /**
     * Keyed by goodsIntCode with default filters. The same object backs add, delete and the
     * membership check, so all three use the same key. count is the number of other SKUs for a
     * trade name, else 1. runCatching makes an empty image list give a null imageUrl.
     */
    private fun createCardProductObj(): SearchDomain {
        return SearchDomain(
            id = null,
            code = cardProductDomain?.goodsIntCode.toString(),
            link = cardProductDomain?.tradeNameLink,
            count = if (cardProductDomain?.isTradeName == true) cardProductDomain?.anotherSku?.size else 1,
            filterIntCode = cardProductDomain?.tradeNameIntCode,
            analogsCount = cardProductDomain?.analogsCount,
            showTradeNameFilter = cardProductDomain?.showTradeNameFilter,
            screenViewType = ScreenViewType.PCV,
            producer = cardProductDomain?.aboutProduction?.producersName,
            tradeName = cardProductDomain?.tradeNameLink,
            imageUrl = runCatching { cardProductDomain?.images?.get(0)?.url }.getOrNull()
        )
    }

    /**
     * Unlike createCardProductObj, this is keyed by tradeNameIntCode. For a single good it adds an
     * "sku" filter, so the lookup is narrowed to this goods code.
     */
    fun createSearchDomainForWhereIs(): SearchDomain {
        return SearchDomain(
            id = null,
            code = cardProductDomain?.tradeNameIntCode.toString(),
            link = cardProductDomain?.tradeNameLink,
            count = if (cardProductDomain?.isTradeName == true) cardProductDomain?.anotherSku?.size else 1,
            filterIntCode = cardProductDomain?.tradeNameIntCode,
            filtersList = if (cardProductDomain?.isTradeName == true) {
                arrayListOf()
            }
            else  {
                arrayListOf(
                    GetFilterItemDomain(
                        filterType = "sku",
                        intCode = cardProductDomain?.goodsIntCode.toString(),
                        name = cardProductDomain?.goodsName
                    )
                )
            },
            analogsCount = cardProductDomain?.analogsCount,
            showTradeNameFilter = cardProductDomain?.showTradeNameFilter,
            screenViewType = ScreenViewType.TNCATV,
            producer = cardProductDomain?.aboutProduction?.producersName,
            tradeName = cardProductDomain?.tradeNameLink,
            imageUrl = runCatching { cardProductDomain?.images?.get(0)?.url }.getOrNull()
        )
    }

    /**
     * Uses the same code and filters as saveObjectToYourList, so the observed id matches what add
     * and delete act on.
     */
    fun checkIfObjInYourListLiveData(): LiveData<Int?> {
        val obj = createCardProductObj()
        return searchRepository.checkIfObjInYourListLiveData(obj.code.toString(), obj.filtersList)
    }
}
