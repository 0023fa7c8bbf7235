/*
 * Shows a social program in the look-also list with its title and image, and reports taps to the
 * card adapter's listener as a position click carrying the program's code.
 */
package com.evladex.tabletki.card_product_feature.recycler_view_adapters.view_holders

import com.evladex.tabletki.base.extensions.loadCoilImageWithPlaceholder
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.base.recycler_view.view_holders.BaseViewHolder
import com.evladex.tabletki.card_product_feature.R
import com.evladex.tabletki.card_product_feature.databinding.ItemLookAlsoSocprogramBinding
import com.evladex.tabletki.card_product_feature.recycler_view_adapters.CardAdapter
import com.evladex.tabletki.core.domain.SocialProgramsItem

class LookAlsoSocProgramViewHolder(val binding: ItemLookAlsoSocprogramBinding) :
    BaseViewHolder<SocialProgramsItem, CardAdapter.OnItemClickListener>(binding) {

    fun showProgram(item: SocialProgramsItem, listener: CardAdapter.OnItemClickListener?) {
        with(binding) {
            titleView.text = item.title
            iconView.loadCoilImageWithPlaceholder(item.image, R.drawable.ic_info)
            containerLayout.setSafeOnClickListener {
                // The program code is converted to an Int and passed as the position; a null code
                // or a null listener makes the tap do nothing.
                item.code?.let { listener?.onPositionClick(it.toInt()) }
            }
        }
    }
}
