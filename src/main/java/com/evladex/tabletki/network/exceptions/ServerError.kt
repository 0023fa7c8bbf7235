/*
 * Signals a failed HTTP call; the message lists request, error message, status code, error body
 * and URL on separate lines.
 */
package com.evladex.tabletki.network.exceptions

class ServerError(val code: Int, val request: String, val errorMessage: String, val errorBody: String?, val url: String) :
    Exception("API Exception:\n" +
            "  request: $request; \n" +
            "  errorMessage: $errorMessage;\n" +
            "  code = $code;\n"+
            "  errorBody: $errorBody;\n"+
            "  url = $url")
