/*
 * Holds the state of the where-is screen that opens shops for a product or a basket. Constructor
 * values record what the screen was opened with: the search, the where-is key, the listing key, a
 * link model and a social program. The Observable fields are data-binding state for filter chips,
 * counts and the selected sort, which the layout and the code that owns this model read and write.
 * The plain vars hold flags that are not bound. ViewCommand carries one-off commands to the view.
 */
package com.evladex.tabletki.where_is_feature.where_is

import androidx.annotation.StringRes
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.evladex.tabletki.base.extensions.ObservableString
import com.evladex.tabletki.core.domain.AdditionalFilterDomain
import com.evladex.tabletki.core.domain.BasketListingKey
import com.evladex.tabletki.core.domain.FindShopsLocationDomain
import com.evladex.tabletki.core.domain.HintDomain
import com.evladex.tabletki.core.domain.ModifierDomain
import com.evladex.tabletki.core.domain.PostFindShopsListDomain
import com.evladex.tabletki.core.domain.SearchDomain
import com.evladex.tabletki.core.domain.SocialProgramsItem
import com.evladex.tabletki.core.domain.SkuByModifierDomain
import com.evladex.tabletki.core.enums.WhereIsKey
import com.evladex.tabletki.core.enums.isDelivery
import com.evladex.tabletki.where_is_feature.R

/**
 * As a data class, only constructor properties take part in equals, hashCode and copy. The copy
 * call passes the same Observable instances, so a copy and its source share bound state. The
 * properties declared in the body are created again for each instance.
 */
data class WhereIsStateModel(
    val showPhotoSku: Boolean,
    var searchDomain: SearchDomain?,
    var whereIsKey: WhereIsKey,
    val listingKey: BasketListingKey,
    val fromLinkModel: PostFindShopsListDomain?,
    val promotionCode: ObservableInt,
    val socialProgramItem: SocialProgramsItem?,
    var isFromDialog: Boolean = false,

    val showTradeNameFilter: ObservableBoolean = ObservableBoolean(false),
    val isMinPriceEnabled: ObservableBoolean = ObservableBoolean(true),
    var isOffline: ObservableBoolean = ObservableBoolean(),
    val radiusSelected: ObservableBoolean = ObservableBoolean(false),
    val hasMoreFilters: ObservableBoolean = ObservableBoolean(false),
    val radiusSelectedText: ObservableString = ObservableString(),
    val fractionalOnlySelected: ObservableBoolean = ObservableBoolean(false),
    val fractionalFilterEnabled: ObservableBoolean = ObservableBoolean(false),
    val quantitySelected: ObservableBoolean = ObservableBoolean(false),
    val quantitySelectedText: ObservableString = ObservableString(),
    val sortSelected: ObservableInt = ObservableInt(0),
    val addressesCount: ObservableInt = ObservableInt(0),
    val filterByProductCount: ObservableInt = ObservableInt(0),
    val skuModifiersQty: ObservableInt = ObservableInt(0),
    val onlyWholeListSelected: ObservableBoolean = ObservableBoolean(),
    val allInStockSelected: ObservableBoolean = ObservableBoolean(),
    val searchQuantity: ObservableInt = ObservableInt(),
    val shouldShowQuantityFilter: ObservableBoolean = ObservableBoolean(),

    var popUpText: String = "",
    var permissionChanged: Boolean,
    var isVisibleToUser: Boolean = false,
    var isAllShops: Boolean = false,
    var haveFavoriteShops: Boolean = false,
    var radiusGroupIsEmpty: Boolean = true,
    var shouldShowShowMoreBtn: Boolean = false,
    var shouldShowSuggestions: Boolean = true,
    var hintData: HintDomain? = null,
    var requestCount: Int = 0,
    var additionalFilterDomain: AdditionalFilterDomain? = null,
    val socialProgramsList: ArrayList<SocialProgramsItem> = arrayListOf(),
    var mapViewArea: FindShopsLocationDomain.MapViewArea? = null,
    val branchIdsList: ArrayList<String> = arrayListOf(),
    val modifiers: List<ModifierDomain?>,
    val skuByModifier: ObservableField<SkuByModifierDomain> = ObservableField()
) {

    // Reads whereIsKey on every call, so it follows any later reassignment of the var.
    fun isCardProduct() = whereIsKey == WhereIsKey.CARD_PRODUCT

    // Taken once from whereIsKey when the model is built. Reassigning whereIsKey afterwards leaves
    // this value as it was unless it is set explicitly.
    val isDelivery = ObservableBoolean(whereIsKey.isDelivery)
    // Starts false, since ObservableBoolean() defaults to false.
    val isLoading = ObservableBoolean()

    // Whether any filter chip is selected, and whether the last answer offers delivery.
    val hasSelectedFilters = ObservableBoolean()
    val canBeDelivered = ObservableBoolean()

    // Opened for a searched product (from search or a product card).
    fun isFromSearch() = searchDomain != null

    // Being sealed, a when over ViewCommand is exhaustive without an else branch.
    sealed class ViewCommand {
        /**
         * Callers may pass any string resource; without one, the dialog_what_is_updated_text
         * string is shown.
         */
        data class ShowPopUp(@StringRes val strResId: Int = R.string.dialog_what_is_updated_text) : ViewCommand()
    }

}
