/*
 * Shows HowToEconomyItem rows in a RecyclerView, picking one layout per item subtype. It passes
 * the click handler to bindings as the adapter payload. Diffing relies on each item's own equals.
 */
package com.evladex.tabletki.home_feature.tutorial.adapter

import androidx.recyclerview.widget.DiffUtil
import com.evladex.tabletki.base.recycler_view.BaseAdapter
import com.evladex.tabletki.home_feature.R

class HowToEconomyAdapter(
    val handler: HowToEconomyHandler
): BaseAdapter<HowToEconomyItem>(HowToEconomyItemDiffCallback()) {

    override fun getPayload(): Any? = handler

    /**
     * The layout id doubles as the view type, so each subtype needs its own layout. Because
     * HowToEconomyItem is sealed, the when must cover every subtype, and adding a new one forces a
     * new branch here.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is HowToEconomyItem.Instruction -> R.layout.item_how_to_economy_instruction
            is HowToEconomyItem.Title -> R.layout.item_how_to_economy_title
            is HowToEconomyItem.Video -> R.layout.item_how_to_economy_video
        }
    }

    companion object

    /**
     * DiffUtil calls areContentsTheSame only after areItemsTheSame returns true, so with equals in
     * both checks it always returns true. An item with changed fields is treated as removed and
     * re-inserted, not updated in place.
     */
    class HowToEconomyItemDiffCallback: DiffUtil.ItemCallback<HowToEconomyItem>() {
        override fun areItemsTheSame(oldItem: HowToEconomyItem, newItem: HowToEconomyItem): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: HowToEconomyItem, newItem: HowToEconomyItem): Boolean {
            return oldItem == newItem
        }
    }
}
