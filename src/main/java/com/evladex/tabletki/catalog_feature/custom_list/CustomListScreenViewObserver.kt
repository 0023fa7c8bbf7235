/*
 * Builds a Goods screen-view event and sends it through ActivityJob's Firebase analytics call.
 */
package com.evladex.tabletki.catalog_feature.custom_list

import androidx.databinding.ObservableField
import com.evladex.tabletki.base.ActivityJob
import com.evladex.tabletki.base.analytics.ScreenViewDomain

/** Reports the screen view of the list shown, under its title, when the title changes. */
internal class CustomListScreenViewObserver(
    private val fragment: CustomListFragment
) : Function1<ObservableField<*>, Unit> {
    override fun invoke(field: ObservableField<*>) {
        // Only the ORDERED list counts as HistoryGoods; every other list type, VIEWED included, is
        // reported as FavoriteGoods.
        val type = if (fragment.navArgs.baseDataBody.value == CustomListFragment.ORDERED)
            ScreenViewDomain.Type.HistoryGoods
        else
            ScreenViewDomain.Type.FavoriteGoods
        // A null field value is sent as the text "null", because toString is called on a nullable
        // value.
        ActivityJob.sendFirebaseAnalyticsScreenView(
            ScreenViewDomain(type, ScreenViewDomain.Screen.Goods, field.get().toString())
        )
    }
}
