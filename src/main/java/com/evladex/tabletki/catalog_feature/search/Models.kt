/*
 * Defines extra rows that the search view model mixes into its result list: a footer text row, an
 * empty-result row, and a shopping-list marker object.
 */
package com.evladex.tabletki.catalog_feature.search

import androidx.annotation.StringRes
import com.evladex.tabletki.catalog_feature.R

sealed class Models {
    data class TextModel(
            @StringRes val textRes: Int = R.string.regional_product_represented_in_catalog,
            val showDivider: Boolean = true
    ) : Models()

    data class EmptyGroupModel(
            val searchByInputDisabled: Boolean,
            val searchText: String
    ) : Models()

    object ShoppingListModel
}
