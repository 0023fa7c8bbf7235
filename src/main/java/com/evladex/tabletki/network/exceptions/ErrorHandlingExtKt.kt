package com.evladex.tabletki.network.exceptions

import retrofit2.Response

fun Response<*>.requireSuccessfulCode(): Int {
    // Non-2xx codes throw; only successful calls return the code.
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
 * The body is passed as Any, so block must cast it to the expected type.
 */
fun <T> Response<*>.unwrapBody(block: Any.() -> T): T {
    if (isSuccessful) {
        val safeBody = body()
        // A 2xx response with no body, such as 204, still throws.
        if (safeBody != null) {
            return block(safeBody)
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
