/*
 * Keeps a mutable item list next to a LiveData whose values are also exposed as event, derived
 * from it through toSingleEvent.
 */
package com.evladex.tabletki.profile_feature.custom_list

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.evladex.tabletki.base.extensions.toSingleEvent

class CustomListSharedViewModel : ViewModel() {

    val items = arrayListOf<Any>()

    val liveData = MutableLiveData<Any>()
    val event = liveData.toSingleEvent()
}
