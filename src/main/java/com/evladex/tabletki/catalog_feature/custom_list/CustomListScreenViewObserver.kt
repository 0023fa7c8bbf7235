package com.evladex.tabletki.catalog_feature.custom_list

import androidx.databinding.ObservableField
import com.evladex.tabletki.base.ActivityJob
import com.evladex.tabletki.base.analytics.ScreenViewDomain

internal class CustomListScreenViewObserver(
    private val fragment: CustomListFragment
) : Function1<ObservableField<*>, Unit> {
    override fun invoke(field: ObservableField<*>) {
        // The ORDERED list reports a history-goods screen view, and every other list kind reports
        // favorite goods.
        if (fragment.navArgs.value.baseDataBody.value == "ORDERED") {
            // When the field is empty, field.get().toString() yields the text "null".
            ActivityJob.s(
                ScreenViewDomain(
                    ScreenViewDomain.Type.HistoryGoods,
                    ScreenViewDomain.Screen.Goods,
                    field.get().toString()
                )
            )
        } else {
            ActivityJob.s(
                ScreenViewDomain(
                    ScreenViewDomain.Type.FavoriteGoods,
                    ScreenViewDomain.Screen.Goods,
                    field.get().toString()
                )
            )
        }
    }
}
