/*
 * Turns Retrofit responses into results or ServerError exceptions. requireSuccessfulCode checks
 * only the status, while unwrapBody and handleResponse also require a non-null body; the @JvmName
 * functions take the response as a plain argument.
 */
package com.evladex.tabletki.network.exceptions

import retrofit2.Response

/**
 * Returns the status code on 2xx, e.g. 200; any other code throws ServerError carrying the error
 * body and URL.
 */
fun Response<*>.requireSuccessfulCode(): Int {
    if (isSuccessful.not()) {
        throw ServerError(
            code = code(),
            request = raw().request.body.toString(),
            errorMessage = raw().toString(),
            errorBody = errorBody()?.string(),
            url = raw().request.url.toString()
        )
    }
    return code()
}

/**
 * The body is passed to onSuccess both as receiver and as its argument.
 */
fun <B : Any, T> Response<out B?>.unwrapBody(onSuccess: B.(B) -> T): T {
    // A 2xx answer with a null body, such as a 204, still throws, with errorMessage prefixed by
    // "Body fail".
    if (isSuccessful) {
        val safeBody = body()
        if (safeBody != null) {
            return onSuccess(safeBody, safeBody)
        } else {
            throw ServerError(
                code = code(),
                request = raw().request.body.toString(),
                errorMessage = "Body fail: ${raw()}",
                errorBody = errorBody()?.string(),
                url = raw().request.url.toString()
            )
        }
    } else {
        throw ServerError(
            code = code(),
            request = raw().request.body.toString(),
            errorMessage = raw().toString(),
            errorBody = errorBody()?.string(),
            url = raw().request.url.toString()
        )
    }
}

/**
 * Same rules as unwrapBody: a 2xx answer with a body is passed to block, anything else throws
 * ServerError.
 */
fun <B : Any, T> Response<out B?>.handleResponse(block: (B) -> T): T = unwrapBody { block(it) }

/**
 * Without the JvmName, this and the extension version would compile to the same static signature
 * and clash.
 */
@JvmName("handleResponseOf")
fun <B : Any, T> handleResponse(response: Response<out B?>, block: (B) -> T): T = response.handleResponse(block)

@JvmName("unwrapBodyOf")
fun <B : Any, T> unwrapBody(response: Response<out B?>, block: (B) -> T): T = response.unwrapBody { block(it) }
