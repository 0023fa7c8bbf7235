/*
 * Handles a parsed deep link by logging that it opened and then acting on the first non-null part
 * of the UrlDomain, checked in a fixed order: search request, cards request, token work, search
 * hints, screen type. A pending deep link first sends the activity home, and the flag is then
 * cleared so later links skip that step. Each branch logs a screen or dialog through the activity,
 * opens the profile screen, or refills the shared shopping list.
 */
package com.evladex.tabletki.main

import androidx.core.os.bundleOf
import com.evladex.tabletki.R
import com.evladex.tabletki.base.ActivityJob
import com.evladex.tabletki.base.extensions.logEvent2
import com.evladex.tabletki.core.toSearchDomain
import com.evladex.tabletki.core.domain.BasketListingKey
import com.evladex.tabletki.core.domain.UrlDomain
import com.evladex.tabletki.core.enums.ScreenViewType
import com.evladex.tabletki.core.enums.WhereIsKey
import com.evladex.tabletki.profile_feature.profile_main.ProfileMainFragmentArgs
import timber.log.Timber

internal class DeepLinkObserver(private val mainActivity: MainActivity) : (Any?) -> Unit {
    override fun invoke(parsedLink: Any?) {
        val urlDomain = parsedLink as UrlDomain
        mainActivity.logEvent2("Deeplink_Screen_Opened")
        // This runs before any branch below, so whatever the link opens is reached from home. The
        // flag is cleared even when it was already false.
        if (mainActivity.pendingDeepLink) mainActivity.navigateToHome()
        mainActivity.pendingDeepLink = false
        // UTM data is only logged as an event and does not change which branch runs.
        if (urlDomain.utmData != null) {
            mainActivity.logEvent2("UTM_Data")
        }
        if (urlDomain.searchRequest != null) {
            // A search request with a null type logs nothing and opens no screen.
            urlDomain.searchRequest?.type?.let { type ->
                mainActivity.logScreenWithDefaults(
                    try {
                        // An unknown type name makes valueOf throw, so it is passed on as null.
                        ScreenViewType.valueOf(type)
                    } catch (e: IllegalArgumentException) {
                        null
                    },
                    value = urlDomain.searchRequest?.value,
                    search = urlDomain.searchRequest,
                    source = mainActivity.getString(R.string.tabletki_android)
                )
            }
        } else if (urlDomain.cardsRequest != null) {
            // This default title is replaced only by the valueName of a single sku item.
            var titleName = mainActivity.getString(R.string.tabletki_android)
            try {
                // Only a request with exactly one filter holding exactly one sku item logs a
                // product card view and names the dialog after that item. For example, two
                // filters, or one filter with two items, keep the default title.
                if (urlDomain.cardsRequest?.searchFilter?.size == 1) {
                    val shopFilter = urlDomain.cardsRequest?.searchFilter?.get(0)
                    if (shopFilter?.items?.size == 1) {
                        shopFilter.items?.get(0)?.let {
                            if (it.field == "sku") {
                                // A null valueName keeps the default title.
                                titleName = it.valueName ?: titleName
                                mainActivity.logScreenWithDefaults(
                                    ScreenViewType.PCV,
                                    value = it.value,
                                    source = mainActivity.getString(R.string.tabletki_android)
                                )
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // A failure here is only logged, and the WhereIs dialog below is still shown.
                Timber.tag("error").e(e, "printStackTrace")
            }

            // This is shown for every cards request. No filters selects ALL_SHOPS, any filter
            // selects CARD_PRODUCT, and the whole request is passed along with it.
            mainActivity.logDialogScreen(
                ActivityJob.DialogScreenViewType.WhereIs, bundleOf(
                    mainActivity.getString(R.string.key_selected_variant) to if (urlDomain.cardsRequest?.searchFilter.isNullOrEmpty()) WhereIsKey.ALL_SHOPS else WhereIsKey.CARD_PRODUCT,
                    "listingKey" to BasketListingKey.DeepLink,
                    mainActivity.getString(R.string.key_cards_request) to urlDomain.cardsRequest,
                    mainActivity.getString(R.string.key_from_favorites) to false,
                    mainActivity.getString(R.string.key_show_back) to true,
                    mainActivity.getString(R.string.key_med_name) to titleName
                )
            )

        } else if (urlDomain.tokenWork?.type == 3) {
            // Token work of type 3 opens the profile details screen with the update_password
            // value, and navigation failures are only logged.
            try {
                val args =
                    ProfileMainFragmentArgs.Builder()
                        .setProfileKey(
                            "key_my_details"
                        )
                        .setValue(
                            "update_password"
                        )
                        .build()
                mainActivity.navController.navigate(R.id.profileMainFragment, args.toBundle())
            } catch (ex: Exception) {
                Timber.tag("error").e(ex, "printStackTrace")
            }
        } else if (urlDomain.tokenWork != null) {
            // Any other token work shows its description, when present, as a popup, then opens the
            // profile screen.
            urlDomain.tokenWork?.description?.let {
                mainActivity.showPopUp(
                    it, 0
                )
            }
            try {
                mainActivity.navController.navigate(R.id.profileMainFragment)
            } catch (ex: Exception) {
                Timber.tag("error").e(ex, "printStackTrace")
            }
        } else if (urlDomain.searchHints != null) {
            urlDomain.searchHints?.let { searchHints ->
                mainActivity.navigateWithArgs(route = "key_shopping_list")
                // The list is cleared first, so the link's items replace earlier ones. Groups or
                // items lists that are null add nothing.
                mainActivity.shoppingListSharedViewModel.itemsList.apply {
                    clear()
                    searchHints.group?.forEach { group ->
                        group.searchItems?.forEach {
                            add(it.toSearchDomain())
                        }
                    }
                }
            }
        } else if (urlDomain.screenType != null) {
            // The screen's own view type, value and additional type go straight to screen logging.
            urlDomain.screenType?.let { screenType ->
                mainActivity.logScreenWithDefaults(
                    analyticsParams = screenType.screenViewType,
                    value = screenType.value,
                    source = mainActivity.getString(R.string.tabletki_android),
                    additionalScreenViewType = screenType.additionalScreenViewType
                )
            }
        }
    }

}
