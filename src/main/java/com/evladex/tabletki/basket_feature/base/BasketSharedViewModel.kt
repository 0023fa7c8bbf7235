/*
 * Activity-scoped channels that basket dialogs use to ask the basket screen to act. Each
 * MutableLiveData request is exposed again through toSingleEvent. Dialogs write to the request and
 * the screen observes the event.
 */
package com.evladex.tabletki.basket_feature.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.evladex.tabletki.base.extensions.toSingleEvent
import com.evladex.tabletki.core.domain.BasketBodyDomain

internal class BasketSharedViewModel : ViewModel() {
    /**
     * true also scrolls the basket to its top once it is reloaded.
     */
    val favoriteRequest = MutableLiveData<Boolean>()
    val favoriteEvent = favoriteRequest.toSingleEvent()

    val deleteRequest = MutableLiveData<BasketBodyDomain>()
    val deleteEvent = deleteRequest.toSingleEvent()

    val addToFavoriteRequest = MutableLiveData<BasketBodyDomain>()
    val addToFavoriteEvent = addToFavoriteRequest.toSingleEvent()
}
