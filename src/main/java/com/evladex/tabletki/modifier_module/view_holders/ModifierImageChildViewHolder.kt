/*
 * Binds an image-style modifier option. Color-type items fill the image view with a color parsed
 * from their value, and other items hand the value to the image loader. Taps go to the adapter's
 * listener, and the selected and in-stock flags land on the outer container.
 */
package com.evladex.tabletki.modifier_module.view_holders

import android.graphics.Color
import com.evladex.tabletki.base.extensions.loadCoilImageWithPlaceholder
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.base.recycler_view.view_holders.BaseChildViewHolder
import com.evladex.tabletki.core.domain.ModifierDomain
import com.evladex.tabletki.modifier_module.ModifierExpAdapter
import com.evladex.tabletki.modifier_module.databinding.ItemChildModifierImageBinding

class ModifierImageChildViewHolder(
    val binding: ItemChildModifierImageBinding,
    val clickListener: ModifierExpAdapter.OnItemClickListener
) : BaseChildViewHolder<ModifierDomain.ModifierItem>(binding.root) {

    fun bindItem(item: ModifierDomain.ModifierItem) {
        binding.llImage.apply {
            setSafeOnClickListener {
                clickListener.onModifierItemClick(item)
            }
            binding.ivFilterImage.apply {
                if (item.type == ModifierDomain.ModifierType.color) {
                    // The value is stored without the leading hash, so "FF0000" becomes "#FF0000"
                    // here. A value that fails to parse falls back to a fixed color instead of
                    // throwing during bind.
                    val color = try {
                        Color.parseColor("#${item.value}")
                    } catch (ex: Exception) {
                        Color.parseColor("#0B9C25")
                    }
                    setBackgroundColor(color)
                } else {
                    loadCoilImageWithPlaceholder(item.value)
                }
            }
            // The inner apply block has closed, so these flags set the container's states, not the
            // image view's.
            isSelected = item.selected
            isActivated = item.inStock
        }
    }

}
