/*
 * Screen-view analytics payloads. AnalyticUrl puts the url under screen_class and adds screen_name
 * only when the name is non-empty.
 */
package com.evladex.tabletki.base.analytics

import android.os.Bundle

sealed interface ScreenView {
    fun toBundle(): Bundle

    data class AnalyticUrl(
        val url: String,
        private val screenName: String
    ) : ScreenView {
        override fun toBundle() =
            Bundle().apply {
                putString("screen_class", url)
                // An empty name leaves the screen_name key out entirely.
                screenName.takeIf { it.isNotEmpty() }?.let {
                    putString("screen_name", it)
                }
            }
    }
}
