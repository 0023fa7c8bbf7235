package com.evladex.tabletki.card_product_feature.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.evladex.tabletki.base.ActivityJob

class CardProductSharedViewModel : ViewModel() {
    private val mutableLiveData = MutableLiveData<Any>()
    /**
     * This is the same mutable instance typed Any, so callers can post through it and observers
     * must cast.
     */
    val liveData = mutableLiveData

    /**
     * The screen showing the card, which section pages ask to load another SKU of it.
     */
    var cardProductListener: CardProductListener? = null

    /**
     * Looks the named product up across the pharmacies: the search opens with its name.
     */
    fun showPharmaciesInSearch(name: String, index: Int?) {
        ActivityJob.showDialog(ActivityJob.DialogScreenViewType.GlobalSearch, name)
    }
}
