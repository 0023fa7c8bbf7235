/*
 * Loads a product card from the network, or from the local offline store when offline or when the
 * request fails, and posts it with its converted marketing blocks through live data on a shared
 * state object. The loaded card also yields a search-style summary, which is used to add or remove
 * the product in the shopping list. After that change, the new membership is passed to an optional
 * shared view model. Language changes and UTM events are passed to repositories. Each public
 * action launches its own coroutine on scope, so calls return at once and may finish in any order.
 */
package com.evladex.tabletki.card_product_feature.card_product

import androidx.databinding.ObservableBoolean
import com.evladex.tabletki.base.ActivityJob
import com.evladex.tabletki.base.BaseViewModel
import com.evladex.tabletki.base.analytics.ScreenView
import com.evladex.tabletki.base.extensions.ObservableString
import com.evladex.tabletki.base.extensions.postIfNotNull
import com.evladex.tabletki.base.viewModel.BaseSharedViewModel
import com.evladex.tabletki.core.Result
import com.evladex.tabletki.core.domain.SearchDomain
import com.evladex.tabletki.core.domain.UpdateSkuModel
import com.evladex.tabletki.core.domain.UpdateSkuTag
import com.evladex.tabletki.core.domain.UtmDataItem
import com.evladex.tabletki.core.domain.toCardProductDomain
import com.evladex.tabletki.core.enums.ScreenViewType
import com.evladex.tabletki.core.repositories.AppSettingsRepository
import com.evladex.tabletki.core.repositories.EventRepository
import com.evladex.tabletki.core.repositories.LocationRepository
import com.evladex.tabletki.core.repositories.OfflineRepository
import com.evladex.tabletki.core.repositories.ProductCardRepository
import com.evladex.tabletki.core.repositories.ShoppingListRepository
import com.evladex.tabletki.marketing_data_module.models.BaseConverter
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import timber.log.Timber

class CardProductViewModel(
	val productCardRepository: ProductCardRepository,
	val locationRepository: LocationRepository,
	val offlineRepository: OfflineRepository,
	val appSettingsRepository: AppSettingsRepository,
	val shoppingListRepository: ShoppingListRepository,
	val eventRepository: EventRepository
) : BaseViewModel() {

	/**
	 * Set from outside; while null, shopping-list changes are still saved but not passed on to
	 * other screens.
	 */
	var sharedViewModel: BaseSharedViewModel? = null

	/**
	 * The language is read once at construction and falls back to "uk" when the observable holds
	 * no value.
	 */
	val state = CardProductState(
		appSettingsRepository.languageObservable.get() ?: "uk",
		ObservableBoolean(),
		ObservableBoolean(true),
		ObservableBoolean(false),
		ObservableBoolean(false),
		ObservableString()
	)

	/**
	 * Reads whatever card is in state right now; with none loaded, code becomes the string "null",
	 * skuCount is 1 and analogsCount is 0.
	 */
	fun getSearchDomain(): SearchDomain {
		val cardProduct = state.cardProduct

		return SearchDomain(
			code = cardProduct?.goodsIntCode.toString(),
			name = cardProduct?.tradeNameLink,
			skuCount = if (cardProduct?.isTradeName == true) cardProduct.anotherSku?.size ?: 0 else 1,
			tradeNameIntCode = cardProduct?.tradeNameIntCode,
			analogsCount = cardProduct?.hintData?.analogsDataInfo?.count ?: 0,
			showTradeNameFilter = cardProduct?.showTradeNameFilter == true,
			screenViewType = ScreenViewType.PCV,
			description = cardProduct?.aboutProduction?.producersName,
			tradeName = cardProduct?.tradeNameLink,
			imageUrl = try {
				// Indexing an empty image list throws, and the catch turns that into a null image
				// URL.
				cardProduct?.images?.get(0)?.url
			} catch (e: Exception){
				null
			},
			canBeDelivered = cardProduct?.canBeDelivered == true
		)
	}

	fun changeLanguage(language: String){
		scope.launch {
			appSettingsRepository.changeLanguage(language)
		}
	}

	/**
	 * The offline flag picks the source up front, and any non-success API result falls back to the
	 * stored copy for the same intCode.
	 */
	fun getCardProduct(tradeName: String?, intCode: Int?) {
		scope.launch {
			if (state.isOffline.get()){
				getCardProductFromDB(intCode)
			} else {
				flow {
					emit(productCardRepository.getCardProduct(tradeName, intCode, state.isDevMode, true))
				}.collect {
					when(it){
						is Result.Success -> {
							state.cardProductLiveData.postIfNotNull(it.result)

							val marketingDataList = mutableListOf<Any>()

							// One block can expand into several items; the list is posted even
							// when it stays empty.
							it.result.marketingData?.blocks?.forEach {
								marketingDataList.addAll(BaseConverter.convertBlock(it))
							}

							it.result.analyticsCategories?.let { categories ->
								ActivityJob.sendFacebookAnalyticsCategoryView(categories)
							}

							// A screen view is sent only for a non-empty analytics URL, with an
							// empty screen name when goodsName is null.
							it.result.analyticsUrl?.takeIf { it.isNotEmpty() }?.let{ url ->
								ActivityJob.sendScreenView(
									ScreenView.AnalyticUrl(
										url = url,
										screenName = it.result.goodsName ?: ""
									)
								)
							}

							state.marketingDataLiveData.postValue(marketingDataList)
						}
						else -> {
							getCardProductFromDB(intCode)
							Timber.tag("api").d(it.toString())
						}
					}
				}
			}
		}
	}

	private fun getCardProductFromDB(intCode: Int?) {
		scope.launch {
			val cardProduct = offlineRepository.getItemByIntCode(intCode)?.let {
				// The flag passed is true when the stored item belongs to at least one list.
				it.goods?.toCardProductDomain(!it.lists.isNullOrEmpty())
			}
			// When no stored card exists nothing is posted, so the loading flag is cleared here
			// instead.
			if (cardProduct == null) ActivityJob.shouldShowLoading.set(false)
			state.cardProductLiveData.postIfNotNull(cardProduct)
		}
	}

	fun saveObjectToYourList() {
		scope.launch {
			try {
				val searchDomain = getSearchDomain()
				// Holds the new membership: false after a delete, which first looks up the stored
				// id by code and filters; true only when saving "sku;<code>" returns true,
				// otherwise the coroutine ends without any update.
				val isInShoppingList =
					if (state.isAddedToShoppingList.get()) {
						searchDomain.id = shoppingListRepository.checkIfObjInShoppingList(
							searchDomain.code.toString(),
							searchDomain.filtersList
						)
						shoppingListRepository.deleteObjectFromShoppingList(searchDomain)
						false
					} else {
						// Nothing to update when the item could not be saved
						shoppingListRepository.saveObjectToShoppingList("sku;${searchDomain.code}").takeIf { it }
							?: return@launch
					}
				// The change is passed on only when state has a goodsIntCode.
				state.goodsIntCode?.let {
					val shoppingListUpdate = UpdateSkuModel(
						intCode = it.toInt(),
						tag = UpdateSkuTag.SHOPPING_LIST,
						value = isInShoppingList
					)
					sharedViewModel?.updateSku(shoppingListUpdate, true)
				}
			} catch (e: Exception){
				// Any failure in the lookup, delete, save or update is logged and swallowed.
				Timber.tag("error").e(e, "printStackTrace")
			}
		}
	}

	fun setEvent(utmDataItem: UtmDataItem) {
		// Sent without waiting for or checking a result.
		scope.launch {
			eventRepository.sentEvent(utmDataItem)
		}
	}

}
