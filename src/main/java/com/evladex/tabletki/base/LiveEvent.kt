/*
 * LiveData for one-off events. Each observer is wrapped in an ObserverWrapper with a pending flag
 * that setValue raises; a wrapper forwards a value only while its flag is set, then clears the
 * flag. As a result, each observer sees a value once, and re-activation does not replay the last
 * value. With singleDelivery, only one wrapper is flagged per value.
 */
package com.evladex.tabletki.base

import androidx.annotation.MainThread
import androidx.collection.ArraySet
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

open class LiveEvent<T> : MediatorLiveData<T> {

    private val singleDelivery: Boolean
    private val observers = ArraySet<ObserverWrapper<T>>()

    constructor(singleDelivery: Boolean) {
        this.singleDelivery = singleDelivery
    }

    @MainThread
    final override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        val wrapper = ObserverWrapper(observer)
        observers.add(wrapper)
        super.observe(owner, wrapper)
    }

    @MainThread
    final override fun observeForever(observer: Observer<in T>) {
        val wrapper = ObserverWrapper(observer)
        observers.add(wrapper)
        super.observeForever(wrapper)
    }

    @MainThread
    final override fun removeObserver(observer: Observer<in T>) {
        val wrapper = ObserverWrapper(observer)
        when {
            // The first branch also handles LiveData removing a wrapper itself when its owner is
            // destroyed. The last branch removes the first wrapper holding this observer from both
            // the set and the parent, then returns.
            observer is ObserverWrapper<*> && observers.remove(observer as ObserverWrapper<T>) -> super.removeObserver(observer)
            observers.remove(wrapper) -> super.removeObserver(observer)
            else -> with(observers.iterator()) {
                while (hasNext()) {
                    val testing = next()
                    when (testing.observer) {
                        observer -> this.remove().also { super.removeObserver(testing) }.let { return }
                    }
                }
            }
        }
    }

    @MainThread
    final override fun setValue(t: T) {
        when {
            // Flags are set before super.setValue because that call delivers to active observers
            // at once. The first() call follows ArraySet's hash order, not the order observers
            // were added.
            singleDelivery && observers.isNotEmpty() -> observers.first().apply { pending = true }
            else -> observers.forEach { it.pending = true }
        }
        super.setValue(t)
    }

    class ObserverWrapper<T>(val observer: Observer<in T>) : Observer<T> {
        var pending = false
        override fun onChanged(t: T) {
            when (pending) {
                true -> with(observer) {
                    pending = false
                    onChanged(t)
                }
                false -> Unit
            }
        }
    }
}
