/*
 * Builds the data for a price-comparison screen across a set of chosen pharmacies: map markers, a
 * per-product price table and a map area. postFindShops reads the shopping list once, sends it as
 * a find-shops request in compare mode along with the chosen branches, and turns the response into
 * markers and a product table. The product table is keyed first by shopping-list index and then by
 * sku intCode, and every sku is padded so it has an entry for each compared pharmacy.
 * getMapViewArea is a separate request whose successful result goes into an observable field.
 */
package com.evladex.tabletki.where_is_feature.compare_prices

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.evladex.tabletki.base.BaseViewModel
import com.evladex.tabletki.base.extensions.formatPrice
import com.evladex.tabletki.core.Result
import com.evladex.tabletki.core.domain.AdditionalFilterDomain
import com.evladex.tabletki.core.domain.ComparePharmacyDomain
import com.evladex.tabletki.core.domain.ComparePharmacyDomain.Companion.toCardModel
import com.evladex.tabletki.core.domain.FindShopsLocationDomain
import com.evladex.tabletki.core.domain.PostFindShopsListDomain
import com.evladex.tabletki.core.domain.SearchDomain.Companion.toFindShopObjDomain
import com.evladex.tabletki.core.repositories.CardsRepository
import com.evladex.tabletki.core.repositories.ShoppingListRepository
import com.evladex.tabletki.map_feature.map.MarkerModel
import com.evladex.tabletki.where_is_feature.compare_prices.model.ComparePharmacyProduct

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import timber.log.Timber

class ComparePricesViewModel(
    private val cardsRepository: CardsRepository,
    private val shoppingListRepository: ShoppingListRepository
): BaseViewModel() {
    /**
     * Exposed exactly as the repository returns it; it is separate from comparePharmacies below,
     * which is posted only by postFindShops.
     */
    val comparePharmaciesLiveData = cardsRepository.getComparePharmaciesLiveData()
    /**
     * Set only on a successful getMapViewArea result, so a failure keeps the previous area.
     */
    val mapViewArea = ObservableField<FindShopsLocationDomain.MapViewArea?>()
    /**
     * Posted once per successful postFindShops, holding a marker for every returned location plus
     * a blank-price marker for each compared pharmacy the response did not include.
     */
    private val _mutableMarkers = MutableLiveData<List<MarkerModel>?>()
    val markers: LiveData<List<MarkerModel>?> = _mutableMarkers

    /**
     * One row per shopping-list item, in list order, posted only after every row has been padded
     * with placeholders.
     */
    private val _mutableProducts = MutableLiveData<List<ComparePharmacyProduct>?>()
    val products: LiveData<List<ComparePharmacyProduct>?> = _mutableProducts

    /**
     * Receives the same list passed to postFindShops, after its entries' name and address have
     * been overwritten from the response.
     */
    private val _mutableComparePharmacies = MutableLiveData<List<ComparePharmacyDomain>>()
    val comparePharmacies: LiveData<List<ComparePharmacyDomain>> = _mutableComparePharmacies

    /**
     * Launches in the base class's scope rather than viewModelScope, and its result is not
     * observed here.
     */
    fun clearComparePharmacies() {
        scope.launch {
            cardsRepository.clearPharmacyCompareList()
        }
    }

    /**
     * The flow emits exactly one value, so collectLatest has nothing to cancel. The request uses
     * an empty medicine list and a default filter, with the pharmacies converted to card models.
     */
    fun getMapViewArea(pharmacies: List<ComparePharmacyDomain>) {
        viewModelScope.launch {
            flow {
                emit(
                    cardsRepository.getMapViewArea(
                        PostFindShopsListDomain(emptyList(), AdditionalFilterDomain()),
                        pharmacies.map { it.toCardModel() }
                    )
                )
            }
                .collectLatest {
                    // Any non-success result is dropped without logging.
                    if (it is Result.Success) {
                        mapViewArea.set(it.result)
                    }
                }
        }
    }

    /**
     * Call this with the pharmacies to compare. The same list object is mutated and then posted,
     * so callers sharing it will see the new names and addresses.
     */
    fun postFindShops(comparePharmacies: List<ComparePharmacyDomain>) {
        viewModelScope.launch {
            // Read once on IO before the flow starts, so the request and the product rows built
            // later both come from the same snapshot of the list.
            val shoppingList = withContext(Dispatchers.IO) { shoppingListRepository.getShoppingList() }
            flow {
                val listMedicines =
                    shoppingList.map { it.toFindShopObjDomain(forQcv = false) }
                // Compare mode is the only filter set; all others keep their defaults.
                val additionalFilters = AdditionalFilterDomain(
                    comparePriceMode = true
                )
                emit(
                    cardsRepository.postFindShops(
                        PostFindShopsListDomain(
                            listMedicines,
                            additionalFilters,
                            serialNumbers = comparePharmacies.map { it.branchId?.toInt() ?: 0 }
                        )
                    )
                )
            }.collectLatest { result ->
                if (result is Result.Success) {
                    // A null map view or a null locations list gives no location markers, and only
                    // the fallback markers below are added.
                    val mapView = result.result.mapViewDto
                    val markers = arrayListOf<MarkerModel>()
                    mapView?.locations?.forEach { location ->
                        markers.add(
                            MarkerModel(
                                location.id,
                                location.location,
                                location.priceSumMin?.formatPrice(false)?.toString() ?: "",
                                location.searchFilterQuantity,
                                location.hidePrice,
                                false,
                                inBasket = location.inCart,
                                isMobilePharmacy = location.isMobilePharmacy
                            )
                        )
                    }
                    // Example: the response has locations A and B and the compared branches are A
                    // and C, so markers become A, B (priced) and C (blank). branchId and location
                    // must be non-null for any branch that was not returned, otherwise the !!
                    // throws.
                    comparePharmacies.forEach { compare ->
                        if (markers.isNotEmpty() && markers.any { it.id == compare.branchId }) {
                            // already added
                        } else {
                            markers.add(
                                MarkerModel(
                                    compare.branchId!!,
                                    compare.location!!,
                                    "",
                                    null,
                                    false,
                                    false,
                                    inBasket = false,
                                    isMobilePharmacy = false
                                )
                            )
                        }
                    }
                    // Posted before the product table is built, so observers can receive markers
                    // before products.
                    _mutableMarkers.postValue(markers)
                    val products = arrayListOf<ComparePharmacyProduct>()
                    // Each row starts with an empty, mutable sku list that the response walk below
                    // fills in by matching on index.
                    shoppingList.forEach { listItem ->
                        val skus = arrayListOf<ComparePharmacyProduct.ProductSku>()
                        products.add(
                            ComparePharmacyProduct(
                                index = listItem.index,
                                tradeName = listItem.tradeName,
                                products = skus
                            )
                        )
                    }
                    // Walks items, then batch cards, then cards. A card matches a compared
                    // pharmacy when its id equals the pharmacy's branchId.
                    result.result.items?.forEach { item ->
                        item.batchCards.forEach { batch ->
                            batch.cards.forEach { card ->
                                comparePharmacies.firstOrNull { it.branchId == card.id }?.apply {
                                    // These writes change the caller's objects in place; they are
                                    // not copies.
                                    name = card.name
                                    address = card.address
                                }
                                // A filter's index links it to a shopping-list row. If no row has
                                // that index, product is null and neither branch below adds
                                // anything.
                                card.searchFilters?.forEach { filter ->
                                    val product = products.firstOrNull { it.index == filter.index }
                                    filter.skus?.forEach { sku ->
                                        val item = product?.products?.firstOrNull {
                                            it.intCode == (sku.intCode ?: 0)
                                        }
                                        val innerCode = sku.innerCode ?: 0L
                                        if (item !== null) {
                                            // Skips a branch that already has an entry, so
                                            // repeated cards for one branch do not duplicate
                                            // prices.
                                            if (item.pharmacies.none { it.branchId == card.id }) {
                                                var index = 0
                                                try {
                                                    // The position in comparePharmacies becomes the
                                                    // pharmacy's column index. first throws when the
                                                    // card is not a compared branch; that is caught and
                                                    // logged, and the index stays 0.
                                                    index = comparePharmacies.indexOf(
                                                        comparePharmacies.first { it.branchId == card.id }
                                                    )
                                                } catch (e: Exception) {
                                                    Timber.tag("error")
                                                        .e("printStackTrace: " + e.stackTrace)
                                                }
                                                item.pharmacies.add(
                                                    ComparePharmacyProduct.Pharmacy(
                                                        card.id,
                                                        sku.price,
                                                        innerCode,
                                                        sku.orderDescription,
                                                        sku.nextOpenDateTime,
                                                        sku.inBasket,
                                                        index,
                                                        sku.canBeDelivered,
                                                        sku.isMobilePharmacy
                                                    )
                                                )
                                            }
                                        } else if (product?.products != null) {
                                            var index = 0
                                            try {
                                                index = comparePharmacies.indexOf(
                                                    comparePharmacies.first { it.branchId == card.id }
                                                )
                                            } catch (e: Exception) {
                                                Timber.tag("error")
                                                    .e("printStackTrace: " + e.stackTrace)
                                            }
                                            product?.products?.add(
                                                ComparePharmacyProduct.ProductSku(
                                                    sku.name,
                                                    sku.url,
                                                    sku.intCode ?: 0,
                                                    sku.producer,
                                                    arrayListOf(
                                                        ComparePharmacyProduct.Pharmacy(
                                                            card.id,
                                                            sku.price,
                                                            innerCode,
                                                            sku.orderDescription,
                                                            sku.nextOpenDateTime,
                                                            sku.inBasket,
                                                            index,
                                                            sku.canBeDelivered,
                                                            sku.isMobilePharmacy
                                                        )
                                                    )
                                                )
                                            )
                                        }
                                    }

                                }
                            }
                        }
                    }

                    // every sku gets an entry for each compared pharmacy, placeholders where missing
                    comparePharmacies.forEach { compare ->
                        products.forEach { intCode ->
                            if (intCode.products.isEmpty()) {
                                // A row with no matching sku in the response gets one placeholder
                                // sku named after the list item, so it still shows a line for
                                // every pharmacy.
                                intCode.products.add(
                                    ComparePharmacyProduct.ProductSku(
                                        intCode.tradeName,
                                        null, null, null,
                                        arrayListOf()
                                    )
                                )
                            }
                            // Any sku without an entry for this compared branch gets one with a
                            // null price and innerCode 0. Entries from the response are appended
                            // first and placeholders after, so list order is not compare order;
                            // the index field carries the compare position. Example: with two
                            // compared pharmacies and a sku found only at the second, the first is
                            // appended last with index 0.
                            intCode.products.forEach { product ->
                                if (product.pharmacies.any {
                                        it.branchId == compare.branchId
                                    }
                                ) {
                                } else {
                                    product.pharmacies.add(
                                        ComparePharmacyProduct.Pharmacy(
                                            compare.branchId, null, 0L, null, null,
                                            ObservableBoolean(),
                                            comparePharmacies.indexOf(compare),
                                            false, false
                                        )
                                    )
                                }
                            }
                        }
                    }
                    // Both values are posted only on success, after the padding pass, so every sku
                    // has one entry per compared branch.
                    _mutableComparePharmacies.postValue(comparePharmacies)
                    _mutableProducts.postValue(products)
                } else {
                    // On failure only a log line is written. markers, products and
                    // comparePharmacies keep their previous values.
                    Timber.tag("api").d(result.toString())
                }
            }
        }
    }

}
