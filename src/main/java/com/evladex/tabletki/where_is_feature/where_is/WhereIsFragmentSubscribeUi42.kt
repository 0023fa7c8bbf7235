/*
 * Refreshes one batch card in the shop list in place. It finds the adapter item with the same
 * batch number, swaps that item's card list contents for the new cards, and notifies only that
 * row.
 */
package com.evladex.tabletki.where_is_feature.where_is

import androidx.databinding.ObservableField
import com.evladex.tabletki.core.domain.ShopCardDomain
import com.evladex.tabletki.where_is_feature.where_is.adapter.ShopsAdapter

private class WhereIsFragmentSubscribeUi42(
    private val fragment: WhereIsFragment
) : Function1<ObservableField<*>, Unit> {
    override fun invoke(batchCard: ObservableField<*>) {
        // If the adapter is not a ShopsAdapter or no item matches, nothing changes.
        fragment.binding.run {
            (recyclerView.adapter as? ShopsAdapter)?.also { adapter ->
                val item = adapter.items.firstOrNull { item ->
                    item is ShopCardDomain.BatchCards && item.batchNo == (batchCard.get() as ShopCardDomain.BatchCards?)?.batchNo
                }
                // The cards are replaced only when they are an ArrayList and the new list is
                // non-null. The row is notified in either case.
                item?.let { card ->
                    ((card as ShopCardDomain.BatchCards).cards as? ArrayList)?.apply {
                        (batchCard.get() as ShopCardDomain.BatchCards?)?.cards?.let { newList ->
                            clear()
                            addAll(newList)
                        }
                    }
                    adapter.notifyItemChanged(adapter.items.indexOf(card))
                }
            }
        }
    }
}
