/*
 * Keeps the Android Context it is constructed with and exposes it publicly.
 */
package com.evladex.tabletki.repository.provider

import android.content.Context

class NetworkProvider(
    val context: Context
) {
}
