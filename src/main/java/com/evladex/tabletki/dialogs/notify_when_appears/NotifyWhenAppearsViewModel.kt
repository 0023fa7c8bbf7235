/*
 * Backs a dialog that lets the user ask to be notified when a product becomes available. getSku
 * loads a simplified product card by its code and publishes it through sku. addItemToWaitingList
 * sends a waiting-list subscription for that code, shows a pop-up on success and then sets
 * addedState to true. The location is read once when the view model is built, so a city
 * subscription uses the city known at that moment.
 */
package com.evladex.tabletki.dialogs.notify_when_appears

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evladex.tabletki.R
import com.evladex.tabletki.base.ActivityJob
import com.evladex.tabletki.base.BaseViewModel
import com.evladex.tabletki.base.extensions.postIfNotNull
import com.evladex.tabletki.core.Result
import com.evladex.tabletki.core.domain.MyLocationDomain
import com.evladex.tabletki.core.domain.SimpleCardProductDomain
import com.evladex.tabletki.core.domain.SubscribeDataDomain
import com.evladex.tabletki.core.domain.WaitingListBodyDomain
import com.evladex.tabletki.core.repositories.AppSettingsRepository
import com.evladex.tabletki.core.repositories.AuthorizationRepository
import com.evladex.tabletki.core.repositories.LocationRepository
import com.evladex.tabletki.core.repositories.ProductCardRepository
import com.evladex.tabletki.core.repositories.WaitingListRepository
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import timber.log.Timber

class NotifyWhenAppearsViewModel constructor(
    locationRepository: LocationRepository,
    appSettingsRepository: AppSettingsRepository,
    productCardRepository: ProductCardRepository,
    authorizationRepository: AuthorizationRepository,
    waitingListRepository: WaitingListRepository
) : BaseViewModel() {
    val appSettings = appSettingsRepository
    private val productCard = productCardRepository
    private val waitingList = waitingListRepository

    val authorized: ObservableBoolean = authorizationRepository.authorizationObservableField()

    private val skuData = MutableLiveData<SimpleCardProductDomain>()
    val sku: LiveData<SimpleCardProductDomain> = skuData

    private val added = MutableLiveData(false)
    val addedState: LiveData<Boolean> = added

    /**
     * Evaluated once at construction and may be null; addItemToWaitingList reads this stored value
     * rather than asking the repository again.
     */
    val myLocation: MyLocationDomain? = locationRepository.getMyLocation()

    fun getSku(intCode: Int) {
        viewModelScope.launch {
            // The flow emits a single repository result, so collectLatest handles exactly one
            // value; a Success result is handed to postIfNotNull, and any other result is only
            // logged under the "error" tag.
            flow { emit(productCard.getSimpleCardProduct(intCode)) }.collectLatest {
                when (it) {
                    is Result.Success -> skuData.postIfNotNull(it.result)
                    else -> Timber.tag("error").e(it.toString())
                }
            }
        }
    }

    fun addItemToWaitingList(intCode: Int, isCity: Boolean) {
        viewModelScope.launch {
            // Built with its default values, so the request carries no supply details chosen in
            // the dialog.
            val emptyValuesSupplyData = SubscribeDataDomain()
            // Subscribe for the current city only, falling back to an empty id when unknown
            val cityList = if (isCity) {
                listOf(myLocation?.cityId ?: "")
            } else emptyList()

            val body = WaitingListBodyDomain(intCode, emptyValuesSupplyData, cityList)
            val response = waitingList.addItemToWaitingList(body)
            // Only Success shows the pop-up; an error is ignored.
            when(response) {
                is Result.Error -> { }
                is Result.Success -> ActivityJob.showPopUp(R.string.notify_dialog_toast)
            }
            // Runs after both branches, so addedState becomes true even when the request returned
            // an Error.
            added.postValue(true)
        }
    }
}
