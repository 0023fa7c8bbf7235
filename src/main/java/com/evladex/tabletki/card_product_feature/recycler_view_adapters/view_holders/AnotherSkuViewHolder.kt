/*
 * Wraps the another-SKU item binding for the product card list, typed to AnotherSkuDomain and
 * CardAdapter's click listener, and adds no binding logic of its own.
 */
package com.evladex.tabletki.card_product_feature.recycler_view_adapters.view_holders

import com.evladex.tabletki.base.recycler_view.view_holders.BaseViewHolder
import com.evladex.tabletki.card_product_feature.databinding.ItemAnotherSkusBinding
import com.evladex.tabletki.card_product_feature.recycler_view_adapters.CardAdapter
import com.evladex.tabletki.core.domain.AnotherSkuDomain

class AnotherSkuViewHolder(val binding: ItemAnotherSkusBinding) :
    BaseViewHolder<AnotherSkuDomain, CardAdapter.OnItemClickListener>(binding) {



}
