/*
 * Holds the product card screen's state: observable flags and a title for data binding, LiveData
 * for the loaded product and marketing data, and accessors derived from the current product.
 */
package com.evladex.tabletki.card_product_feature.card_product

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import com.evladex.tabletki.base.extensions.ObservableString
import com.evladex.tabletki.core.domain.CardProductDomain

data class CardProductState(
    val language: String,

    var isOffline: ObservableBoolean,
    val shouldShowLoading: ObservableBoolean,

    val isAddedToShoppingList: ObservableBoolean,
    val isAddedToFavoriteItems: ObservableBoolean,

    val titleText: ObservableString,

    val cardProductLiveData: MutableLiveData<CardProductDomain> = MutableLiveData(),
    val marketingDataLiveData: MutableLiveData<Any?> = MutableLiveData(),

    var openWhereIs: Boolean = true,
    var isDevMode: Boolean = false
) {
    /**
     * Reads the LiveData's current value, so this and the goods accessors below are null until a
     * product has been set.
     */
    val cardProduct get() = cardProductLiveData.value

    val goodsName get() = cardProduct?.goodsName
    val goodsIntCode get() = cardProduct?.goodsIntCode

    /**
     * Whether the product is in the basket (CartCountListener keeps it from the basket's count).
     */
    val isInBasket = ObservableBoolean()
}
