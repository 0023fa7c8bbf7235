/*
 * Binds a product card of a series: an optional fixed card height, the data-bound item, a price
 * text whose number is enlarged, and click and long-click actions. The height passed to the
 * constructor also decides whether the currency word follows the price.
 */
package com.evladex.tabletki.card_product_feature.recycler_view_adapters.view_holders

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.base.extensions.toStr
import com.evladex.tabletki.base.recycler_view.view_holders.BaseViewHolder
import com.evladex.tabletki.card_product_feature.R
import com.evladex.tabletki.card_product_feature.databinding.ItemProductInThisSeriesBinding
import com.evladex.tabletki.card_product_feature.recycler_view_adapters.CardAdapter
import com.evladex.tabletki.core.domain.ItemSkuDomain

class ProductInThisSeriesViewHolder(
    val binding: ItemProductInThisSeriesBinding,
    val isBaseData: Boolean?,
    val height: Int?
) : BaseViewHolder<ItemSkuDomain, CardAdapter.OnItemClickListener>(binding) {

    override fun bind(item: ItemSkuDomain, listeners: CardAdapter.OnItemClickListener?) {
        // Применяем заданную высоту карточки
        height?.let {
            // A zero or negative height leaves the layout's own card height untouched.
            if (it > 0) {
                val layoutParams = binding.cardLayout.layoutParams
                layoutParams.height = it
                binding.cardLayout.layoutParams = layoutParams
            }
        }

        binding.data = item

        // Подготавливаем текст цены для форматирования
        val priceValue = item.priceMin.toStr(true)
        val price = "${
            binding.root.resources.getString(R.string.from)} $priceValue ${
            if (height == null || height < 1 || (item.priceMin?.toInt() ?: 0) < 1000) binding.root.resources.getString(R.string.grn) else ""
        }"
        val ssb = SpannableStringBuilder(price)
        val priceSizeSpan = RelativeSizeSpan(1.5f)
        // The span covers the first occurrence of the price text and draws it at 1.5 times the
        // surrounding size.
        ssb.setSpan(
            priceSizeSpan,
            ssb.indexOf(priceValue),
            ssb.indexOf(priceValue) + priceValue.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.tvPrice.text = ssb
        binding.ll.setSafeOnClickListener { listeners?.onSkuClicked(name = item.tradeName, item.id) }
        binding.ll.setOnLongClickListener {
            listeners?.openCardPreviewDialog(item.name.toString(), item.id)
            // Returning true consumes the long press.
            true
        }
        binding.executePendingBindings()
    }
}
