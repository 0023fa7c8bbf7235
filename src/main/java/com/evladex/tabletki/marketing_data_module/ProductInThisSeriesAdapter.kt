/*
 * Feeds a RecyclerView a mixed list in which ItemSkuDomain entries become horizontal product cards
 * and MaybeYouLookingDomain entries become suggestion rows. getItemViewType maps each element's
 * class to 0 or 1, onCreateViewHolder builds the matching holder for that number, and
 * onBindViewHolder casts the element at the same position back to that class. Both lateinit
 * properties, onItemClickListener and displayMetrics, must be assigned before the first row is
 * bound, or reading them throws UninitializedPropertyAccessException.
 */
package com.evladex.tabletki.marketing_data_module

import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ObservableBoolean
import com.evladex.tabletki.base.extensions.pluralForm
import com.evladex.tabletki.base.recycler_view.BaseRecyclerViewAdapter
import com.evladex.tabletki.base.recycler_view.view_holders.BaseViewHolder
import com.evladex.tabletki.core.domain.ItemSkuDomain
import com.evladex.tabletki.core.domain.MaybeYouLookingDomain
import com.evladex.tabletki.marketing_data_module.databinding.ItemCardHorizontalBinding
import com.evladex.tabletki.marketing_data_module.databinding.ItemMaybeYouSearchBinding
import com.evladex.tabletki.marketing_data_module.view_holders.MaybeYouLookingViewHolder
import com.evladex.tabletki.marketing_data_module.view_holders.SkuViewHolderHorizontal

class ProductInThisSeriesAdapter(list: ArrayList<Any?>) :
    BaseRecyclerViewAdapter(list) {

    /**
     * Extends CatalogAdapter's listener with a suggestion callback whose default body is empty, so
     * implementers override it only when suggestion rows need handling.
     */
    interface OnItemClickListener : CatalogAdapter.OnItemClickListener {
        fun onMaybeYouLookingClick(domain: MaybeYouLookingDomain) {}
    }

    lateinit var onItemClickListener: OnItemClickListener
    lateinit var displayMetrics: DisplayMetrics
    /**
     * Backs both getItemViewType and the items override, so replacing it swaps the data that every
     * position lookup reads.
     */
    var itemList: ArrayList<Any?> = list

    /**
     * Type 0 is ItemSkuDomain and 1 is MaybeYouLookingDomain; these must match the cases in
     * onCreateViewHolder, which throws for any other type. Types are read from itemList, which
     * starts as the constructor list.
     */
    override fun getItemViewType(position: Int): Int =
        when (itemList[position]) {
            is ItemSkuDomain -> 0
            is MaybeYouLookingDomain -> 1
            else -> super.getItemViewType(position)
        }

    override val items: ArrayList<Any?> get() = itemList

    override fun onBindViewHolder(holder: BaseViewHolder<*, *>, position: Int) {
        when (holder) {
            is SkuViewHolderHorizontal -> {
                with(holder) {
                    // Recomputed on each bind because holders are recycled: a holder that showed
                    // the start view at position 0 must drop it when reused further down the list.
                    showStartView = position == 0
                    this.displayMetrics = this@ProductInThisSeriesAdapter.displayMetrics
                    bindSku(itemList[position] as ItemSkuDomain, onItemClickListener)
                }
            }
            is MaybeYouLookingViewHolder -> {
                // The listener is read once here and captured by the click lambda, so a listener
                // assigned later reaches this row only after the row is bound again.
                val listener = onItemClickListener
                val domain = itemList[position] as MaybeYouLookingDomain
                // A null quantity is treated as 0 when picking the plural word.
                val quantity = domain.quantity ?: 0
                val binding = holder.binding
                // Plural forms of the quantity word
                val quantityText = pluralForm(
                    binding.root.resources.getString(2132017939),
                    binding.root.resources.getString(2132017940),
                    binding.root.resources.getString(2132017943),
                    quantity
                )
                binding.titleText.text = "${domain.name} - ${domain.quantity} $quantityText"
                // Each price that is null prints nothing on its side of the separator, so a row
                // with only a maximum still shows that maximum.
                val priceMin = domain.priceMin?.toInt()
                val priceMax = domain.priceMax?.toInt()
                binding.priceText.text = "${priceMin ?: ""} - ${priceMax ?: ""}"
                binding.container.setOnClickListener { listener.onMaybeYouLookingClick(domain) }
                // Flushes pending bindings synchronously so a recycled row shows this item's data
                // at once rather than on a later frame.
                binding.executePendingBindings()
            }
            else -> throw IllegalArgumentException("onBindViewHolder: Invalid view type")
        }
    }

    /**
     * Each case must match a number returned by getItemViewType; an unmatched type throws instead
     * of producing a blank row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*, *> {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            0 -> {
                val binding =
                    ItemCardHorizontalBinding.inflate(layoutInflater, parent, false)
                // A new ObservableBoolean is created for each holder, so no two cards share the
                // offline flag.
                SkuViewHolderHorizontal(
                    binding,
                    isOffline = ObservableBoolean(false),
                    isNarrow = true,
                    showTopView = true
                )
            }
            1 -> {
                val binding =
                    ItemMaybeYouSearchBinding.inflate(layoutInflater, parent, false)
                MaybeYouLookingViewHolder(binding)
            }
            else -> throw IllegalArgumentException("onCreateViewHolder: Invalid view type")
        }
    }

    companion object

}
