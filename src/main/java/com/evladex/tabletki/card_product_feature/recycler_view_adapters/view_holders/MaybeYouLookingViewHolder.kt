/*
 * Binds a suggestion row: the title joins the name, a count and a word form chosen from three
 * string resources by that count, and the row shows a price range and passes the name to the
 * listener on tap.
 */
package com.evladex.tabletki.card_product_feature.recycler_view_adapters.view_holders

import com.evladex.tabletki.base.extensions.pluralForm
import com.evladex.tabletki.base.recycler_view.view_holders.BaseViewHolder
import com.evladex.tabletki.card_product_feature.R
import com.evladex.tabletki.card_product_feature.recycler_view_adapters.CardAdapter
import com.evladex.tabletki.core.domain.MaybeYouLookingDomain
import com.evladex.tabletki.marketing_data_module.databinding.ItemMaybeYouSearchBinding

class MaybeYouLookingViewHolder(
    val binding: ItemMaybeYouSearchBinding
) : BaseViewHolder<MaybeYouLookingDomain, CardAdapter.OnItemClickListener?>(binding) {

    override fun bind(item: MaybeYouLookingDomain, listeners: CardAdapter.OnItemClickListener?) {
        // count chooses which of the three word forms follows. The title shows the same
        // count.
        val count = item.quantity ?: 0
        val endName = pluralForm(
            binding.root.resources.getString(R.string.medicament),
            binding.root.resources.getString(R.string.medication),
            binding.root.resources.getString(R.string.medications), count
        )

        binding.titleText.setText("${item.name} - $count $endName")
        // toInt truncates, so prices of 12.9 and 45.5 show as "12 - 45".
        binding.priceText.setText("${item.priceMin?.toInt()} - ${item.priceMax?.toInt()}")

        // With no listener the tap does nothing; otherwise only the name is passed, and both other
        // arguments are null.
        binding.container.setOnClickListener { listeners?.onSkuPositionClick(item.name, null, null) }

        binding.executePendingBindings()
    }
}
