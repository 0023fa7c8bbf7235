/*
 * Loads the data behind the home screen and publishes it through one shared HomeState. Each public
 * method starts its own coroutine, calls one repository, and writes the outcome into LiveData or
 * observable fields on homeState. Failed requests are logged under the "api" tag and sometimes
 * replaced with locally stored data or a fixed placeholder. Several methods read
 * homeState.isOffline first and skip the network when it is set. No call order is required; the
 * methods share only homeState.
 */
package com.evladex.tabletki.home_feature.home

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.viewModelScope
import com.evladex.tabletki.base.ActivityJob
import com.evladex.tabletki.base.BaseViewModel
import com.evladex.tabletki.base.analytics.ScreenView
import com.evladex.tabletki.base.extensions.postIfNotNull
import com.evladex.tabletki.core.Result
import com.evladex.tabletki.core.doOnSuccess
import com.evladex.tabletki.core.domain.BaseDataBodyDomain
import com.evladex.tabletki.core.enums.ScreenViewType
import com.evladex.tabletki.core.repositories.AppSettingsRepository
import com.evladex.tabletki.core.repositories.AuthorizationRepository
import com.evladex.tabletki.core.repositories.ContentRepository
import com.evladex.tabletki.core.repositories.MarketingDataRepository
import com.evladex.tabletki.core.repositories.ShoppingListRepository
import com.evladex.tabletki.core.repositories.orders.OrdersRepository
import com.evladex.tabletki.marketing_data_module.models.BaseConverter
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.ArrayList
import java.util.HashMap

class HomeViewModel(
    private val authorizationRepository: AuthorizationRepository,
    private val ordersRepository: OrdersRepository,
    private val contentRepository: ContentRepository,
    val appSettingsRepository: AppSettingsRepository,
    shoppingListRepository: ShoppingListRepository,
    private val marketingDataRepository: MarketingDataRepository,
) : BaseViewModel() {

    /**
     * Built once at construction from current settings and repository values. The two tutorial and
     * order flags are wrapped in ObservableBoolean so that later set calls notify observers.
     */
    val homeState = HomeState(
        isDevSettingEnabled = appSettingsRepository.isDevSettingsEnabled,
        isHowToEconomyShowed = appSettingsRepository.isHowToEconomyShowed(),
        shouldShowFirstOpenTutorial = appSettingsRepository.shouldShowFirstOpenTutorial(),
        authorizationObservable = authorizationRepository.authorizationObservableField(),
        countInShoppingList = shoppingListRepository.getShoppingListSize(),
        shouldShowTutorial = ObservableBoolean(appSettingsRepository.shouldShowTutorial()),
        haveCompletedOrders = ObservableBoolean(appSettingsRepository.haveCompletedOrders())
    )

    /**
     * Only a successful result is posted; a failure leaves the banner LiveData as it was and is
     * not logged.
     */
    fun getBanner() {
        viewModelScope.launch {
            contentRepository.getBanner().doOnSuccess {
                homeState.bannerMutableLiveData.postValue(it)
            }
        }
    }

    fun getFaq() {
        viewModelScope.launch {
            // The flow emits exactly one value, so collectLatest handles a single result and then
            // the coroutine ends.
            flow {
                emit(contentRepository.getFaq())
            }.collectLatest { result ->
                if (result is Result.Success) {
                    homeState.faqMutableLiveData.postIfNotNull(result.result)
                } else {
                    Timber.tag("api").e(result.toString())
                }
            }
        }
    }

    fun getMarketingData(isDevMode: Boolean) {
        viewModelScope.launch {
            // While offline no request is made and a one-element list holding 105 is posted; the
            // same list is posted on a failed request below.
            if (homeState.isOffline.get()) {
                homeState.marketingMutableLiveData.postValue(mutableListOf(105))
            } else {
                flow {
                    val mainPage = BaseDataBodyDomain(
                        type = ScreenViewType.mainpagemobile,
                        value = null
                    )
                    emit(marketingDataRepository.getMarketingData(mainPage, isDevMode))
                }.collectLatest { result ->
                    if (result is Result.Success) {
                        // Each block expands to zero or more items in block order, and all of them
                        // go into one flat list; null blocks produce an empty list that is still
                        // posted.
                        val items: MutableList<Any> = ArrayList()
                        result.result.blocks?.forEach { block ->
                            items.addAll(BaseConverter.convertBlock(block))
                        }
                        // A screen view is sent only for a non-null, non-empty URL, and it is sent
                        // before the items are posted.
                        result.result.analyticsUrl?.takeIf {
                            it.isNotEmpty()
                        }?.let { url ->
                            ActivityJob.sendScreenView(ScreenView.AnalyticUrl(url, "Головна"))
                        }
                        homeState.marketingMutableLiveData.postValue(items)
                    } else {
                        homeState.marketingMutableLiveData.postValue(mutableListOf(105))
                        Timber.tag("api").e(result.toString())
                    }
                }
            }
        }
    }

    fun getOrders() {
        scope.launch {
            if (homeState.isOffline.get()) {
                // Index 1 of the stored reserves info becomes the order count. runCatching
                // swallows an out-of-range index or a null element, so a one-element list leaves
                // countOrdersGet unchanged.
                val list = ordersRepository.getReservesInfo()
                runCatching { homeState.countOrdersGet.set(list[1]!!) }
            } else {
                flow {
                    emit(ordersRepository.getOrdersNotSale("main", true))
                }.collectLatest { result ->
                    if (result is Result.Success) {
                        homeState.ordersMutableLiveData.postValue(result.result.reserves)
                        // Maps each flagged order's user-facing code to its order code; orders
                        // without codeForUser are skipped. If two orders share a codeForUser, the
                        // one later in the list wins, e.g. A→1 then A→2 leaves A→2.
                        val map: MutableMap<String, String> = HashMap()
                        for (order in result.result.reserves) {
                            if (order.showChangesAlert) {
                                order.codeForUser?.let {  map[it] = order.orderCode.toString() }
                            }
                        }
                        homeState.reservesChangesMutableLiveData.postValue(map)
                        runCatching {
                            // A null reservesInfo leaves the count untouched, and runCatching
                            // absorbs a list shorter than two elements.
                            result.result.reservesInfo?.let { homeState.countOrdersGet.set(it[1]) }
                        }
                    } else {
                        // A failed request falls back to the stored reserves info, exactly as the
                        // offline branch does.
                        val list = ordersRepository.getReservesInfo()
                        runCatching { homeState.countOrdersGet.set(list[1]!!) }
                        Timber.tag("api").e(result.toString())
                    }
                }
            }
        }
    }

    fun getPromotions() {
        viewModelScope.launch {
            // Online mode tries the network and posts the database copy only on failure; offline
            // mode posts the database copy directly.
            if (!homeState.isOffline.get()) {
                flow {
                    emit(contentRepository.getMainAds())
                }.collectLatest { result ->
                    if (result is Result.Success) {
                        homeState.mainAdsMutableLiveData.postIfNotNull(result.result)
                    } else {
                        homeState.mainAdsMutableLiveData
                            .postValue(contentRepository.getMainAdsFromDB())
                        Timber.tag("api").e(result.toString())
                    }
                }
            } else {
                homeState.mainAdsMutableLiveData.postValue(contentRepository.getMainAdsFromDB())
            }
        }
    }

    fun getUser() {
        scope.launch {
            val user = authorizationRepository.getUser()
            // Whatever getUser returns is stored, replacing any earlier user value.
            homeState.userObservable.set(user)
        }
    }
}
