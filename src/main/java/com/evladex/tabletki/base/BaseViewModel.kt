/*
 * Base ViewModel offering a coroutine scope on the IO dispatcher tied to viewModelScope's job,
 * plus an Rx CompositeDisposable that onCleared disposes before the parent's cleanup runs.
 */
package com.evladex.tabletki.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

open class BaseViewModel : ViewModel() {
    val scope = CoroutineScope(viewModelScope.coroutineContext + Dispatchers.IO)
    val disposables = CompositeDisposable()

    final override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }
}
