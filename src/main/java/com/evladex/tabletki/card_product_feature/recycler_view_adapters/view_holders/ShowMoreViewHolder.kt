/*
 * Holds the show-all item binding for the product card list, typed to TextModel and CardAdapter's
 * click listener, and adds no binding logic of its own.
 */
package com.evladex.tabletki.card_product_feature.recycler_view_adapters.view_holders

import com.evladex.tabletki.base.recycler_view.view_holders.BaseViewHolder
import com.evladex.tabletki.card_product_feature.databinding.ItemShowAllBinding
import com.evladex.tabletki.card_product_feature.models.TextModel
import com.evladex.tabletki.card_product_feature.recycler_view_adapters.CardAdapter

class ShowMoreViewHolder(val binding: ItemShowAllBinding) :
    BaseViewHolder<TextModel, CardAdapter.OnItemClickListener>(binding) {

}
