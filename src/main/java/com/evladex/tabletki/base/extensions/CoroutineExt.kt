/*
 * Launches coroutines with a CoroutineExceptionHandler that logs any uncaught exception at debug
 * level through Timber under the given tag; safeLaunchApi always uses the tag "api".
 */
package com.evladex.tabletki.base.extensions

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

fun CoroutineScope.safeLaunch(
    tag: String, launchBody: suspend CoroutineScope.() -> Unit
) : Job {
    val handler = CoroutineExceptionHandler { _, e ->
        Timber.tag(tag).d(e)
    }
    return launch(handler) { launchBody() }
}

fun CoroutineScope.safeLaunchApi(function: suspend CoroutineScope.() -> Unit) {
    safeLaunch("api", function)
}
