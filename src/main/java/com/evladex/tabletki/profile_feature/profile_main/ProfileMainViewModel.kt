/*
 * Holds the profile screen's state and builds its menu. Authorization status comes from the
 * authorization repository. The user is fetched asynchronously by loadUser into an observable
 * field that buildMenuItems reads later. Construction also starts a city lookup by IP whose result
 * is not kept here. The menu depends on the reserve count, the user's profit sum and the developer
 * settings flag, so a menu built before the user loads has no statistics item.
 */
package com.evladex.tabletki.profile_feature.profile_main

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.evladex.tabletki.base.BaseViewModel
import com.evladex.tabletki.core.domain.UserDomain
import com.evladex.tabletki.core.repositories.AppSettingsRepository
import com.evladex.tabletki.core.repositories.AuthorizationRepository
import com.evladex.tabletki.core.repositories.LocationRepository
import com.evladex.tabletki.core.repositories.orders.OrdersRepository
import com.evladex.tabletki.profile_feature.R
import com.evladex.tabletki.profile_feature.base.TextModel
import kotlinx.coroutines.launch

class ProfileMainViewModel(
    private val authorizationRepository: AuthorizationRepository,
    private val locationRepository: LocationRepository,
    val appSettingsRepository: AppSettingsRepository,
    val ordersRepository: OrdersRepository
) : BaseViewModel() {
    var loaded = false
    val isAuthorized: ObservableBoolean = authorizationRepository.authorizationObservableField()
    /**
     * Empty until the coroutine in loadUser sets it; buildMenuItems treats an empty value as zero
     * profit.
     */
    val user = ObservableField<UserDomain>()

    init {
        scope.launch {
            locationRepository.getCityByIp()
        }
    }


    // its own JVM name: the binding reads the user field through getUser()
    @JvmName("loadUser")
    fun getUser(){
        scope.launch {
            user.set(authorizationRepository.getUser())
        }
    }


    fun buildMenuItems(): ArrayList<TextModel> {
        val menuItems = ArrayList<TextModel>()
        // The badge count is the second element of the reserves info. Any failure, such as a short
        // result or a non-number, gives 0, and the reserved item is still added.
        val reservesCount = try {
            (ordersRepository.getReservesInfo()[1] as Number).toInt()
        } catch (t: Throwable) {
            0
        }
        menuItems.add(TextModel("key_how_to_economy", R.string.key_how_to_economy, R.drawable.ic_pig))
        menuItems.add(
            TextModel(
                "key_reserved",
                R.string.key_reserved,
                R.drawable.ic_booking,
                badge = reservesCount
            )
        )
        menuItems.add(
            TextModel(
                "key_list_of_products",
                R.string.key_list_of_products,
                R.drawable.ic_file_list
            )
        )
        menuItems.add(
            TextModel(
                "key_favorite_shops",
                R.string.key_favorite_shops,
                R.drawable.ic_favorite_pharmacy
            )
        )
        // The statistics item needs a profit sum above 0.9, and a missing user or missing
        // statistics counts as 0.00. For example, 0.5 or an unloaded user leaves the item out,
        // while 1.0 adds it.
        if (user.get()?.userStatistics?.profitSum ?: 0.00 > 0.9) {
            menuItems.add(TextModel("key_statistic", R.string.key_statistic, R.drawable.ic_statistic))

        }
        menuItems.add(TextModel("key_settings", R.string.key_settings, R.drawable.ic_settings))
        menuItems.add(TextModel("key_feedback", R.string.key_feedback, R.drawable.ic_info))
        menuItems.add(
            TextModel(
                "key_legal_information",
                R.string.key_legal_information,
                R.drawable.ic_legal
            )
        )
        // The developer item appears only when the flag is set. These keys are what the item click
        // listener passes to navigateByKey.
        if (appSettingsRepository.isDevSettingsEnabled) {
            menuItems.add(
                TextModel(
                    "key_developing_screen",
                    R.string.key_developing_screen,
                    R.drawable.ic_gear
                )
            )
        }

        return menuItems
    }
}
