package com.evladex.tabletki.home_feature.home

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Copying this data class copies only references, so a copy still shares the same observables and
 * LiveData as the original.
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
    val userObservable: ObservableField<Any?> = ObservableField(),
    val countInShoppingList: LiveData<Int>,
    val mainAdsMutableLiveData: MutableLiveData<Any?> = MutableLiveData(),
    val faqMutableLiveData: MutableLiveData<Any?> = MutableLiveData(),
    val reservesChangesMutableLiveData: MutableLiveData<Any?> = MutableLiveData(),
    val ordersMutableLiveData: MutableLiveData<Any?> = MutableLiveData(),
    val marketingMutableLiveData: MutableLiveData<Any?> = MutableLiveData(),
    val bannerMutableLiveData: MutableLiveData<Any?> = MutableLiveData()
)
