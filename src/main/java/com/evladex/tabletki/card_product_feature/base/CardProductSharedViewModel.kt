package com.evladex.tabletki.card_product_feature.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class CardProductSharedViewModel : ViewModel() {
    private val mutableLiveData = MutableLiveData<Any>()
    /**
     * This is the same mutable instance typed Any, so callers can post through it and observers
     * must cast.
     */
    val liveData = mutableLiveData
}
