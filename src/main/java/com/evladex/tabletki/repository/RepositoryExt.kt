/*
 * Turns exceptions from repository calls into Result.Error values instead of letting them
 * propagate. Both wrappers run their block, wrap its value in Result.Success, and on failure log
 * the exception twice through Timber and hand it to toErrorResult. toErrorResult first runs side
 * effects based on the exception's type: a server error screen or captcha through ActivityJob or
 * WearJob, plus Crashlytics reporting. It then builds the error result. Cancellation is the one
 * case rethrown rather than returned.
 */
package com.evladex.tabletki.repository

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.evladex.tabletki.base.ActivityJob
import com.evladex.tabletki.base.WearJob
import com.evladex.tabletki.base.converters.CaptchaDomainConvertor
import com.evladex.tabletki.core.Result
import com.evladex.tabletki.core.domain.CaptchaDomain
import com.evladex.tabletki.network.exceptions.ServerError
import com.evladex.tabletki.repository.provider.NetworkProvider

import java.io.InterruptedIOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException

import javax.net.ssl.SSLHandshakeException

import timber.log.Timber

/**
 * Suspending wrapper where the caller must choose clearActivity; fromWear is never passed, so its
 * errors always take the phone path.
 */
internal suspend fun <T : Any> handleResponseError(clearActivity: Boolean, function: suspend () -> T): Result<T> {
    return try {
        Result.Success(function.invoke())
    } catch (ex: Exception) {
        Timber.tag("error").e("handleResponseError: ${ex.message};")
        Timber.tag("error").e(ex, "handleResponseError")
        ex.toErrorResult(clearActivity = clearActivity)
    }
}

/**
 * This is the non-suspending counterpart of handleResponseError. T may be nullable, so the block
 * can return null.
 */
internal fun <T : Any?> NetworkProvider.executeWithErrorHandling(
    clearActivity: Boolean = true,
    fromWear: Boolean = false,
    function: () -> T
): Result<T> {
    return try {
        Result.Success(function.invoke())
    } catch (ex: Exception) {
        Timber.tag("error").e("handleResponseError: ${ex.message};")
        Timber.tag("error").e(ex, "handleResponseError")
        ex.toErrorResult(clearActivity = clearActivity, fromWear = fromWear)
    }
}

/**
 * Side effects run before the Result.Error is returned, so UI is shown even if the caller ignores
 * the result.
 */
internal fun Exception.toErrorResult(clearActivity: Boolean = true, fromWear: Boolean = false): Result.Error {
    return when (this) {
        is ServerError -> {
            // Any code of 500 or above, for example 503, shows the server error screen; other
            // codes below 500, apart from 403 and 429, only reach Crashlytics and the returned
            // error.
            if (code >= 500) {
                if (fromWear) {
                    WearJob.showError()
                } else {
                    // When clearActivity is true, cancelAll runs before the error screen is shown.
                    if (clearActivity) ActivityJob.cancelAll()
                    ActivityJob.showServerError(code, errorMessage, request)
                    ActivityJob.sendFireBaseAnalytics(key = "App_Connection_Error")
                }
            }
            // 403 and 429 open a captcha only when the error body is non-empty; on the wear path
            // the url and body are serialized to JSON and handed to the phone.
            if (code == 403 || code == 429) {
                val body = errorBody
                if (!body.isNullOrEmpty()) {
                    if (fromWear) {
                        WearJob.openOnPhone(
                            value = CaptchaDomainConvertor.gson.toJson(
                                CaptchaDomain(url, errorBody.toString()),
                                CaptchaDomainConvertor.captchaDomainType
                            )
                        )
                    } else {
                        ActivityJob.showCaptcha(
                            captchaStrategy = 4,
                            url = url,
                            data = errorBody.toString()
                        )
                    }
                }
            }
            // Every ServerError, whatever its code, is recorded with the code and url attached as
            // custom keys.
            FirebaseCrashlytics.getInstance().apply {
                setCustomKey("networkCode", code)
                setCustomKey("url", url)
                recordException(this@toErrorResult)
            }
            Result.Error(message = errorMessage, code = code)
        }

        is InterruptedIOException, is ConnectException, is UnknownHostException,
        is SocketTimeoutException, is SSLHandshakeException,
        -> {
            // Connection-level failures have no HTTP status, so code 0 is shown and the cause text
            // takes the request's place.
            if (fromWear) {
                WearJob.showError()
            } else {
                if (clearActivity) ActivityJob.cancelAll()
                ActivityJob.showServerError(0, message, cause.toString())
                ActivityJob.sendFireBaseAnalytics(key = "App_Connection_Error")
            }

            FirebaseCrashlytics.getInstance().recordException(this)

            Result.Error(message, R.string.app_connection_error)
        }
        is CancellationException -> {
            // A new cancellation exception is thrown instead of returning a Result, so coroutine
            // cancellation still reaches the caller.
            throw CancellationException()
        }
        else -> {
            // Any other exception shows no UI; it is only recorded and reported with the same
            // connection error string.
            FirebaseCrashlytics.getInstance().recordException(this)

            Result.Error(message, R.string.app_connection_error)
        }
    }
}
