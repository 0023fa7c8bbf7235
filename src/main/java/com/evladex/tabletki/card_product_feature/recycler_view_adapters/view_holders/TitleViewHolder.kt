/*
 * Holds the title item binding for the product card list, typed to plain String items and
 * CardAdapter's click listener.
 */
package com.evladex.tabletki.card_product_feature.recycler_view_adapters.view_holders

import com.evladex.tabletki.base.recycler_view.view_holders.BaseViewHolder
import com.evladex.tabletki.card_product_feature.databinding.ItemTitleBinding
import com.evladex.tabletki.card_product_feature.recycler_view_adapters.CardAdapter

class TitleViewHolder(val binding: ItemTitleBinding) :
    BaseViewHolder<String, CardAdapter.OnItemClickListener>(binding)
