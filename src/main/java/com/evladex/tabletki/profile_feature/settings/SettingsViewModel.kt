/*
 * Backs the settings screen. It exposes the login state and launches one-off repository jobs on
 * the view model's scope: deleting the account, and clearing saved addresses, viewed items, search
 * hints and phone numbers. These calls return at once and report no result to the caller.
 * getRadius loads the radius filter options into radius, which the screen observes through
 * radiusEvent.
 */
package com.evladex.tabletki.profile_feature.settings

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import com.evladex.tabletki.core.domain.FilterDefaultDomain
import com.evladex.tabletki.base.BaseViewModel
import com.evladex.tabletki.base.extensions.toSingleEvent
import com.evladex.tabletki.core.repositories.AppSettingsRepository
import com.evladex.tabletki.core.repositories.AuthorizationRepository
import com.evladex.tabletki.core.repositories.LocationRepository
import com.evladex.tabletki.core.repositories.OfflineRepository
import kotlinx.coroutines.launch

internal class SettingsViewModel(
    val locationRepository: LocationRepository,
    private val authorizationRepository: AuthorizationRepository,
    private val offlineRepository: OfflineRepository,
    private val appSettingsRepository: AppSettingsRepository
) : BaseViewModel() {

    val authorizationState: ObservableBoolean = authorizationRepository.authorizationObservableField()

    private val radius = MutableLiveData<List<FilterDefaultDomain>>()
    val radiusEvent = radius.toSingleEvent()

    fun deleteAccount() {
        scope.launch {
            authorizationRepository.deleteAccount()
        }
    }

    /**
     * Only an exact "uk" gives true. "ru" or any other stored value gives false.
     */
    fun isCurrentLanguageUk(): Boolean = appSettingsRepository.getLanguage() == "uk"

    fun getRadius() {
        scope.launch {
            // postValue is needed because the coroutine may run off the main thread.
            radius.postValue(locationRepository.getRadius())
        }
    }

    fun clearAddressesHistory() {
        scope.launch {
            locationRepository.deleteAllFromMyAddresses()
        }
    }

    fun clearBrowsingHistory() {
        scope.launch {
            offlineRepository.clearViewedHistory()
        }
    }

    fun clearHistorySearch() {
        scope.launch {
            offlineRepository.clearSearchHintHistory()
        }
    }

    fun clearPhoneHistory() {
        scope.launch {
            offlineRepository.clearHistoryNumbers()
        }
    }
}
