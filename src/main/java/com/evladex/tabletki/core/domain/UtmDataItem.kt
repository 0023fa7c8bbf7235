package com.evladex.tabletki.core.domain

/**
 * Only reference is a var, so it may change after creation; other fields stay fixed.
 */
data class UtmDataItem(
    val eventType: String,
    var reference: String,
    val value: String,
    val utmData: UtmDataDomain,
    // the type of the screen that sent the event, set by the screens' setEvent
    val screenViewType: String = ""
) {

    companion object {
        const val AlsoBuy = "AlsoBuy"
        const val Cards = "Cards"
        const val Search = "Search"
        const val URL = "URL"
    }
}
