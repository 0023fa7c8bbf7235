/*
 * When run, detaches the given callback from the given data-binding observable, packaged as an
 * RxJava Action for any operator that takes one.
 */
package com.evladex.tabletki.base.extensions

import androidx.databinding.Observable
import io.reactivex.functions.Action

class RemovePropertyCallbackAction(
    private val observable: Observable,
    private val callback: Observable.OnPropertyChangedCallback
) : Action {

    override fun run() {
        observable.removeOnPropertyChangedCallback(callback)
    }
}
