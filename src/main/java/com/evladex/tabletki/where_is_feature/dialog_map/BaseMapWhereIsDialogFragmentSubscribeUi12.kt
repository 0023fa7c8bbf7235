/*
 * Receives a Boolean and writes it to the favourite flag of the branch on the first shop card in
 * the shops list, then redraws the whole list.
 */
package com.evladex.tabletki.where_is_feature.dialog_map

import com.evladex.tabletki.core.domain.Card
import com.evladex.tabletki.where_is_feature.where_is.adapter.ShopsAdapter
import kotlin.jvm.internal.Lambda

internal class BaseMapWhereIsDialogFragmentSubscribeUi12(
    private val fragment: MapWhereIsDialogFragment
) : Lambda<Unit>(1), Function1<Boolean, Unit> {
    override fun invoke(b: Boolean) {
        (fragment.binding.shopsRecyclerView.adapter as ShopsAdapter).apply {
            if (items?.isNotEmpty() == true) {
                (items[0] as? Card)?.branch?.isFavorite = b
                if (fragment.viewModel.postFindShopsList?.additionalFilter?.favoriteShops == true) {
                    // The fragment hears about the changed branch only when the current search is
                    // filtered to favourite shops. If the first item is not a Card, the call is
                    // skipped.
                    fragment.updateFavoriteBranch((items[0] as? Card)?.branch ?: return@apply)
                }
            }
        }
        (fragment.binding.shopsRecyclerView.adapter as ShopsAdapter).notifyDataSetChanged()
    }

}
