/*
 * Carries an operation outcome: Success holds the value plus an in-progress flag, and Error, typed
 * as Result<Nothing>, fits any Result<T>.
 */
package com.evladex.tabletki.core

import androidx.annotation.StringRes

sealed class Result<out T> {
    data class Success<out T>(val result: T, val inProgress: Boolean = false) : Result<T>()
    data class Error(
        val detailMessage: String? = null,
        @StringRes val messageResource: Int? = null,
        val message: String? = null,
        val exception: Throwable? = null,
        val code: Int? = null
    ) : Result<Nothing>()
}
