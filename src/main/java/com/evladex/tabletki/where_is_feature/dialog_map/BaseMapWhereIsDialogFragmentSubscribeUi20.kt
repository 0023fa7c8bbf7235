/*
 * Applies an updated batch of shop cards to the shops list. The first list item whose id appears
 * in the batch is replaced by a copy of the matching card, and that row is redrawn.
 */
package com.evladex.tabletki.where_is_feature.dialog_map

import androidx.databinding.ObservableField
import com.evladex.tabletki.core.domain.Card
import com.evladex.tabletki.core.domain.ShopCardDomain
import com.evladex.tabletki.where_is_feature.where_is.adapter.ShopsAdapter
import kotlin.jvm.internal.Lambda

internal class BaseMapWhereIsDialogFragmentSubscribeUi20(
    private val fragment: MapWhereIsDialogFragment
) : Lambda<Unit>(1), Function1<ObservableField<*>, Unit> {
    override fun invoke(batchCard: ObservableField<*>) {
        (fragment.binding.shopsRecyclerView.adapter as ShopsAdapter).apply {
            // First shop card in the list that is also contained in the updated batch
            val found = items.find { item ->
                item is Card && (batchCard.get() as ShopCardDomain.BatchCards?)?.cards?.find { it.id == item.id } != null
            }
            // With no matching item nothing is redrawn. If the second lookup finds no card, the
            // old item stays but its row is still redrawn.
            if (found != null) {
                val index = items.indexOf(found)
                val newCard =
                    (batchCard.get() as ShopCardDomain.BatchCards?)?.cards?.find { it.id == (found as Card).id }?.copy()
                if (newCard != null) {
                    items[index] = newCard
                }
                this@apply.notifyItemChanged(index)
            }
        }
    }

}
