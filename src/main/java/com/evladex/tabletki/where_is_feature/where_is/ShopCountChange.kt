package com.evladex.tabletki.where_is_feature.where_is

internal class ShopCountChange(private val fragment: WhereIsFragment) : (Number) -> Unit {
    override fun invoke(it: Number) {
        // A count of zero or less clears haveFavoriteShops. The list is rebuilt afterwards to
        // reflect the flag.
        fragment.whereIsViewModel.stateModel.haveFavoriteShops = it.toInt() > 0
        fragment.whereIsViewModel.buildFilterList()
    }
}
