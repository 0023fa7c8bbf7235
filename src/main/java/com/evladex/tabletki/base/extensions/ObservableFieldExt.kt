/*
 * Bridges data-binding Observable property changes to RxJava disposables. addOnPropertyChanged
 * registers a callback for every property change and returns a Disposable that runs
 * RemovePropertyCallbackAction for it. addPropertyChangedDisposable adds that Disposable to the
 * view model's disposables.
 */
package com.evladex.tabletki.base.extensions

import androidx.databinding.Observable
import com.evladex.tabletki.base.BaseViewModel
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

fun <T : Observable> T.addOnPropertyChanged(callback: (sender: T) -> Unit): Disposable {
    val onPropertyChangeCallbackAction = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            @Suppress("UNCHECKED_CAST")
            callback(sender as T)
        }
    }
    addOnPropertyChangedCallback(onPropertyChangeCallbackAction)
    return Disposables.fromAction(RemovePropertyCallbackAction(this, onPropertyChangeCallbackAction))
}

fun BaseViewModel.addPropertyChangedDisposable(
    observable: Observable,
    callback: (sender: Observable) -> Unit
) {
    observable.addOnPropertyChanged(callback).let { disposables.add(it) }
}
