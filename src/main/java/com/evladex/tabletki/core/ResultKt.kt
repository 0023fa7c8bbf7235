/*
 * Runs the suspend action only for the matching variant and returns the same Result, so
 * doOnSuccess and doOnError calls can be chained.
 */
@file:JvmName("ResultKt")

package com.evladex.tabletki.core

suspend fun <T> Result<T>.doOnSuccess(action: suspend (T) -> Unit): Result<T> {
    if (this is Result.Success) action.invoke(this.result)
    return this
}

suspend fun <T> Result<T>.doOnError(action: suspend (Result.Error) -> Unit): Result<T> {
    if (this is Result.Error) action.invoke(this)
    return this
}
