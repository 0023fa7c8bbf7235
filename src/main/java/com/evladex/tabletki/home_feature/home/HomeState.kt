/*
 * Holds the home screen's state: a few plain flags, data-binding observables that update bound
 * views when set, and LiveData streams for ads, FAQ, reserve changes, orders, marketing items and
 * the banner. The defaults start empty: ObservableInt at 0, ObservableField at null, and each
 * MutableLiveData with no value until one is set. countInShoppingList has no default, so whoever
 * creates the state must supply it.
 */
package com.evladex.tabletki.home_feature.home

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evladex.tabletki.core.domain.BannerDomain
import com.evladex.tabletki.core.domain.BasketDomain
import com.evladex.tabletki.core.domain.FaqDomain
import com.evladex.tabletki.core.domain.MainAdsDomain
import com.evladex.tabletki.core.domain.UserDomain

/**
 * Only shouldShowFirstOpenTutorial and isOffline can be reassigned. Every other field changes only
 * through its observable or LiveData contents.
 */
data class HomeState(
    val isDevSettingEnabled: Boolean,
    val isHowToEconomyShowed: Boolean,
    var shouldShowFirstOpenTutorial: Boolean,
    val authorizationObservable: ObservableBoolean,
    val shouldShowTutorial: ObservableBoolean,
    val haveCompletedOrders: ObservableBoolean,
    var isOffline: ObservableBoolean = ObservableBoolean(false),
    val countOrdersGet: ObservableInt = ObservableInt(),
    val userObservable: ObservableField<UserDomain?> = ObservableField(),
    val countInShoppingList: LiveData<Int>,
    val mainAdsMutableLiveData: MutableLiveData<List<MainAdsDomain>> = MutableLiveData(),
    val faqMutableLiveData: MutableLiveData<List<FaqDomain>> = MutableLiveData(),
    val reservesChangesMutableLiveData: MutableLiveData<Map<String, String>> = MutableLiveData(),
    val ordersMutableLiveData: MutableLiveData<List<BasketDomain>> = MutableLiveData(),
    val marketingMutableLiveData: MutableLiveData<List<Any>> = MutableLiveData(),
    val bannerMutableLiveData: MutableLiveData<BannerDomain> = MutableLiveData()
)
