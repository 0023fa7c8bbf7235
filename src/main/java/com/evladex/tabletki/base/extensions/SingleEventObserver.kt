/*
 * Unwraps a SingleEvent for an observer and passes its content to body.
 */
package com.evladex.tabletki.base.extensions

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.evladex.tabletki.base.SingleEvent

internal class SingleEventObserver<T>(
    private val liveData: LiveData<SingleEvent<T>>,
    private val body: (T) -> Unit
) : Observer<SingleEvent<T>> {

    override fun onChanged(value: SingleEvent<T>) {
        // Reads the LiveData's current value, not the delivered argument, and skips body whenever
        // getContentIfNotHandled returns null.
        liveData.value?.getContentIfNotHandled()?.let(body)
    }
}
