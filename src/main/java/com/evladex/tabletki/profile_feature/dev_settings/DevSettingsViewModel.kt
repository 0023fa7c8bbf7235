/*
 * Gives the dev settings screen the location and app-settings repositories, and lets it replace
 * the current user id through the authorization repository.
 */
package com.evladex.tabletki.profile_feature.dev_settings

import androidx.lifecycle.viewModelScope
import com.evladex.tabletki.base.BaseViewModel
import com.evladex.tabletki.core.repositories.AppSettingsRepository
import com.evladex.tabletki.core.repositories.AuthorizationRepository
import com.evladex.tabletki.core.repositories.LocationRepository
import kotlinx.coroutines.launch

class DevSettingsViewModel(
    private val authorizationRepository: AuthorizationRepository,
    val locationRepository: LocationRepository,
    val appSettingsRepository: AppSettingsRepository
) : BaseViewModel() {

    fun syncUserData(newUserId: String) {
        // The change runs in viewModelScope, so it is cancelled if the view model is cleared
        // before it finishes.
        viewModelScope.launch {
            authorizationRepository.changeUserIdManually(newUserId)
        }
    }

}
