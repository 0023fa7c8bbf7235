/*
 * Holds three MutableLiveData channels scoped to the activity, each paired with a stream derived
 * by toSingleEvent; ViewPagerFragment posts selectedData and myLocationRequest and observes
 * parentListEvent.
 */
package com.evladex.tabletki.where_is_feature.set_address.pager_fragment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.evladex.tabletki.base.extensions.toSingleEvent

class ViewPagerFragmentSharedViewModel : ViewModel() {

    val selectedData = MutableLiveData<Any>()
    val selectedDataEvent = selectedData.toSingleEvent()

    val myLocationRequest = MutableLiveData<Boolean>()
    val myLocationRequestEvent = myLocationRequest.toSingleEvent()

    val parentListData = MutableLiveData<Any>()
    val parentListEvent = parentListData.toSingleEvent()
}
