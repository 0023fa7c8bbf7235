/*
 * Updates the WhereIs fragment's location header, or ends its map loading skeleton, depending on
 * the mode given at construction. Mode 0 reads the view model's current location and picks the
 * Ukrainian or Russian city name from the saved language. It then either appends the names of
 * selected addresses, stations and sections, or, when nothing is selected, appends a prompt string
 * coloured green. Any other mode stops the skeleton shimmer and hides it.
 */
package com.evladex.tabletki.where_is_feature.where_is

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import com.evladex.tabletki.base.extensions.getSavedLanguage
import com.evladex.tabletki.base.extensions.visibleIf
import com.evladex.tabletki.core.domain.AddressDomain
import com.evladex.tabletki.core.domain.MyLocationDomain
import com.evladex.tabletki.core.domain.SectionDomain
import com.evladex.tabletki.core.domain.StationDomain
import com.evladex.tabletki.where_is_feature.R
import timber.log.Timber

class WhereIsCityTextUpdater(val mode: Int, val fragment: WhereIsFragment) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                val lang = fragment.activity?.getSavedLanguage()
                // Only a saved language of "uk" selects the Ukrainian name; any other value, or a
                // missing activity, falls back to the Russian name.
                var cityAndRegionName: String? =
                    if (lang == "uk") (fragment.whereIsViewModel.myLocation.get() as MyLocationDomain?)?.cityNameUk
                    else (fragment.whereIsViewModel.myLocation.get() as MyLocationDomain?)?.cityNameRu
                // With no stored location or a null name for the chosen language, the label is
                // left unchanged.
                if (cityAndRegionName != null) {
                    // Names are appended only when the source list is non-empty, yet they are read
                    // from selectedFilters; with a count above zero and an empty source, just the
                    // city name is shown.
                    if (fragment.whereIsViewModel.stateModel.selectedCount.get() > 0) {
                        if (!(fragment.whereIsViewModel.selectedFiltersSource.value).isNullOrEmpty()) {
                            fragment.whereIsViewModel.selectedFilters.value?.forEach { v ->
                                when (v) {
                                    is AddressDomain -> {
                                        val name = if (lang == "uk") v.nameUk else v.nameRu
                                        // Keep only the part before the first comma, or the whole name if there is none
                                        val a: CharSequence? = try {
                                            // For "Main St, 5" the comma is at index 7, giving
                                            // "Main St"; with no comma the index is -1,
                                            // subSequence throws and the catch keeps the whole
                                            // name.
                                            val indexOfName = name?.indexOf(",") ?: -1
                                            name?.subSequence(0, indexOfName)
                                        } catch (e: StringIndexOutOfBoundsException) {
                                            name
                                        }
                                        // Each name is joined with ", ", so two picks give for
                                        // example "Lviv, Main St, Station A".
                                        cityAndRegionName = "$cityAndRegionName, $a"
                                    }
                                    is StationDomain -> {
                                        val a = if (lang == "uk") v.nameUk else v.nameRu
                                        cityAndRegionName = "$cityAndRegionName, $a"
                                    }
                                    is SectionDomain -> {
                                        val a = if (lang == "uk") v.nameUk else v.nameRu
                                        cityAndRegionName = "$cityAndRegionName, $a"
                                    }
                                }
                            }
                        }

                        fragment.binding.tvLocationName.setText(cityAndRegionName)
                    } else {
                        // Nothing is selected, so the city name is followed by the prompt asking
                        // to add an address.
                        val addNewAddress = fragment.context?.resources?.getString(R.string.add_new_address)
                        try {
                            // A blank or missing prompt string falls back to showing the bare city
                            // name.
                            if (!addNewAddress.isNullOrBlank()) {
                                val spannable = SpannableStringBuilder("$cityAndRegionName, $addNewAddress")
                                // The green span runs from the prompt's first case-insensitive
                                // match to that index plus its length; for "Lviv, add address" it
                                // covers indices 6 to 17.
                                spannable.setSpan(
                                    ForegroundColorSpan(
                                        fragment.resources.getColor(
                                            R.color.main_green
                                        )
                                    ),
                                    spannable.indexOf(
                                        addNewAddress,
                                        0,
                                        true
                                    ),
                                    spannable.indexOf(
                                        addNewAddress,
                                        0,
                                        true
                                    ) + addNewAddress.length,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                                fragment.binding.tvLocationName.setText(spannable)
                            } else {
                                fragment.binding.tvLocationName.setText(cityAndRegionName)
                            }

                        } catch (ex: Exception) {
                            // If building the span fails, the error is only logged and the label
                            // keeps its previous text.
                            Timber.tag("error").e("printStackTrace: ${ex.stackTrace}")

                        }
                    }
                }

            }
            else -> {
                // Any mode other than 0 takes this branch.
                fragment.binding.mapSkeleton.stopShimmerAnimation()
                fragment.binding.mapSkeleton.visibleIf(false)
            }
        }
    }
}
