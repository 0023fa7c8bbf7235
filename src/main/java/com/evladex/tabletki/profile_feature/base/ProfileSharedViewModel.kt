/*
 * Holds three untyped MutableLiveData channels, each paired with an Event field that toSingleEvent
 * builds from it.
 */
package com.evladex.tabletki.profile_feature.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.evladex.tabletki.base.extensions.toSingleEvent

class ProfileSharedViewModel:ViewModel() {
	val messageData = MutableLiveData<Any>()
	val messageEvent = messageData.toSingleEvent()

	val selectionData = MutableLiveData<Any>()
	val selectionEvent = selectionData.toSingleEvent()

	val dialogData = MutableLiveData<Any>()
	val dialogEvent = dialogData.toSingleEvent()
}
