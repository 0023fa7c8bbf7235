/*
 * Handles a change of the location field: it runs the fragment's UI setup, resolves the city from
 * the held MyLocationDomain through ActivityJob with the fragment's success and failure callbacks,
 * and then replaces the view model's filters based on the where-is key.
 */
package com.evladex.tabletki.where_is_feature.where_is

import androidx.databinding.ObservableField
import com.evladex.tabletki.base.ActivityJob
import com.evladex.tabletki.base.extensions.getSavedLanguage
import com.evladex.tabletki.core.domain.FilterDefaultDomain
import com.evladex.tabletki.core.domain.MyLocationDomain
import com.evladex.tabletki.core.enums.WhereIsKey

private class WhereIsFragmentSubscribeUi3(
    private val fragment: WhereIsFragment
) : Function1<ObservableField<*>, Unit> {

    override fun invoke(it: ObservableField<*>) {
        fragment.runOnUiSetup()
        
        // A saved language of "uk" picks the Ukrainian city name. Any other language, or no
        // attached activity, falls back to the Russian one.
        val cityName = if (fragment.activity?.getSavedLanguage() == "uk") {
            (it.get() as MyLocationDomain?)?.cityNameUk
        } else {
            (it.get() as MyLocationDomain?)?.cityNameRu
        }

        // A null location or null name skips both the loading callback and the resolve request.
        cityName?.let {
            fragment.whereIsSharedViewModel.onLoadingStarted?.invoke(fragment.loadingStartedAction())
            ActivityJob.resolveCity(
                it,
                fragment.onCityResolved(),
                fragment.onCityResolveFailed()
            )
        }

        if (fragment.whereIsViewModel.state().isCardProduct || fragment.whereIsViewModel.state().whereIsKey == WhereIsKey.CARD_PRODUCT_DELIVERY) {
            fragment.baseSharedViewModel.progressVisible.set(!fragment.baseSharedViewModel.progressVisible.get())
        }
        
        // MY_SHOPS gets one default filter; every other key gets an empty list.
        fragment.whereIsViewModel.updateFilters(
            if (fragment.whereIsViewModel.state().whereIsKey == WhereIsKey.MY_SHOPS)
                arrayListOf(
                    FilterDefaultDomain("more_filters", "6", true)
                )
            else
                arrayListOf()
        )
    }
}
