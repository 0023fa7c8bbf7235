/*
 * Holds the characteristics item binding and passes it to the base class; the two optional flags,
 * showTitle and showDivider, are only stored here.
 */
package com.evladex.tabletki.card_product_feature.recycler_view_adapters.view_holders

import com.evladex.tabletki.base.recycler_view.view_holders.BaseViewHolder
import com.evladex.tabletki.card_product_feature.databinding.ItemCharacteristicsBinding
import com.evladex.tabletki.card_product_feature.recycler_view_adapters.CardAdapter
import com.evladex.tabletki.core.domain.CharacteristicDomain

class CharacteristicViewHolder(
    val binding: ItemCharacteristicsBinding,
    val showTitle: Boolean?,
    val showDivider: Boolean?
) : BaseViewHolder<CharacteristicDomain, CardAdapter.OnItemClickListener>(binding)
{

}
