package com.evladex.tabletki.provider

import com.google.firebase.messaging.FirebaseMessaging
import com.evladex.tabletki.base.extensions.asDeferred
import java.io.IOException

suspend fun getMessageServiceToken(): String? {
    return try {
        // An IOException while fetching the token yields null instead of reaching the caller.
        FirebaseMessaging.getInstance().token.asDeferred()
    } catch (e: IOException) {
        null
    }
}
