/*
 * Shows a deep-link URL as a titled message. If a deep link is pending it first returns home, and
 * it always clears that flag before logging the event.
 */
package com.evladex.tabletki.main

import com.evladex.tabletki.base.extensions.logEvent2

internal class DeepLinkWebViewObserver(private val mainActivity: MainActivity) : (Any?) -> Unit {
    override fun invoke(url: Any?) {
        if (mainActivity.pendingDeepLink) {
            mainActivity.navigateToHome()
        }
        mainActivity.pendingDeepLink = false
        mainActivity.logEvent2("Deeplink_Webview_Opened")
        // url must be a String; any other type throws ClassCastException.
        mainActivity.showTitledMessage((url as String))
    }
}
