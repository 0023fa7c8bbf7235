/*
 * Rewrites the location permission banner when it is showing: the text becomes the choose-city
 * prompt plus the observed city's name, and then the banner is hidden. The work runs as a
 * coroutine in the activity's lifecycle scope, so it is cancelled with that lifecycle.
 */
package com.evladex.tabletki.main

import androidx.databinding.ObservableField
import androidx.lifecycle.lifecycleScope
import com.evladex.tabletki.base.extensions.getSavedLanguage
import com.evladex.tabletki.base.extensions.setVisibleIf
import com.evladex.tabletki.core.domain.MyLocationDomain
import kotlinx.coroutines.launch

internal class LocationObserver(private val mainActivity: MainActivity) : (Any?) -> Unit {
    override fun invoke(cityField: Any?) {
        val observable = cityField as ObservableField<MyLocationDomain>
        mainActivity.lifecycleScope.launch {
            if (mainActivity.locationPermissionShown) {
                // The Ukrainian name is used only when the saved language is "uk", and any other
                // language gets the Russian name. A null city or name is appended as the text
                // "null".
                val locationText =
                    "${mainActivity.resources.getString(com.evladex.tabletki.profile_feature.R.string.choose_city)} "+ if (
                        mainActivity.getSavedLanguage() == "uk") observable.get()?.cityNameUk else observable.get()?.cityNameRu

                mainActivity.binding.permissionText.text =locationText
                // The flag is cleared before the visibility call, so the banner is always hidden
                // here and later emissions skip this block.
                mainActivity.locationPermissionShown = false
                setVisibleIf(mainActivity.binding.permissionLayout, mainActivity.locationPermissionShown)
            }
        }
    }
}
