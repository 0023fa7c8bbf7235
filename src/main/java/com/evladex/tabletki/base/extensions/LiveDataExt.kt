package com.evladex.tabletki.base.extensions

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController

import com.evladex.tabletki.base.LiveEvent
import com.evladex.tabletki.base.SingleEvent

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

inline fun <T> LifecycleOwner.collectFlow(flow: Flow<T>, crossinline body: (T) -> Unit) {
    lifecycleScope.launch {
        // Collection is cancelled when the owner drops below STARTED and restarts on each return,
        // so a cold flow is collected again from its start.
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect {
                body.invoke(it)
            }
        }
    }
}

fun <T> LifecycleOwner.observeLiveData(
    liveData: LiveData<T>,
    body: (T) -> Unit = {},
) {
    // Null values are skipped, so body only ever receives non-null data.
    liveData.observe(this) { it?.let { t -> body(t) } }
}

/**
 * The same, in the two other forms screens call it: the live data first and the owner second, or
 * on the live data with the owner.
 */
@JvmName("observeLiveDataWithOwner")
fun <T> observeLiveData(liveData: LiveData<T>, lifecycleOwner: LifecycleOwner, body: (T) -> Unit = {}) =
    lifecycleOwner.observeLiveData(liveData, body)

// its own JVM name: on the JVM it has the same signature as the form above
@JvmName("observeLiveDataOn")
fun <T> LiveData<T>.observeLiveData(lifecycleOwner: LifecycleOwner, body: (T) -> Unit = {}) =
    lifecycleOwner.observeLiveData(this, body)

fun <T> LifecycleOwner.observeLiveDataEvent(
    liveData: LiveData<SingleEvent<T>>,
    body: (T) -> Unit,
) {
    liveData.observe(this, SingleEventObserver(liveData, body))
}

inline fun <reified T> Fragment.getOnceResult(keyResult: String, crossinline onResult: (T?) -> Unit) {
    // The entry's state handle is captured once and reused to clear the consumed result
    val navController = findNavController()
    val savedStateHandle = navController.currentBackStackEntry?.savedStateHandle
    savedStateHandle?.getLiveData<T>(keyResult)
        ?.observe(this@getOnceResult) {
            // The entry is removed before the callback runs, so a result already handled is not
            // delivered again when the fragment observes this key later.
            savedStateHandle?.remove<T>(keyResult)
            onResult(it)
        }
}

fun <T> MutableLiveData<T>.postIfNotNull(value: T?) {
    // postValue hands the value to the main thread later, so it can be called from any thread.
    if (value != null) postValue(value)
}

fun <T> MutableLiveData<SingleEvent<T>>.postSingleEvent(
    value: T,
) {
    this.postValue(
        SingleEvent(
            value,
        ),
    )
}

/**
 * A click for the screen to act on once (the bindings post their clicks so).
 */
fun <T> MutableLiveData<SingleEvent<T>>.emit(value: T) {
    this.value = SingleEvent(value)
}

fun <T> MutableLiveData<T>.toSingleEvent(): LiveEvent<T> {
    val result = LiveEvent<T>(false)
    result.addSource(this) { x ->
        result.setValue(x)
    }
    return result
}

/**
 * The read-only face of a MutableLiveData, for a view model to expose.
 */
fun <T> MutableLiveData<T>.toLiveData(): LiveData<T> = this
