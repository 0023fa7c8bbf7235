/*
 * Copies an incoming location, null included, into the view model's myLocation, which the
 * city-click handler reads when it builds its navigation argument.
 */
package com.evladex.tabletki.where_is_feature.where_is

import com.evladex.tabletki.core.domain.MyLocationDomain

private class WhereIsFragmentSubscribeUi43(
    private val fragment: WhereIsFragment
) : Function1<MyLocationDomain?, Unit> {
    override fun invoke(it: MyLocationDomain?) {
        fragment.whereIsViewModel.myLocation.set(it)
    }
}
