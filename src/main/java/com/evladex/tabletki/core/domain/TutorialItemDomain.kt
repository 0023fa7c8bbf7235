/*
 * Describes one tutorial step with optional colored text, media url, media type, duration and a
 * required position.
 */
package com.evladex.tabletki.core.domain

data class TutorialItemDomain(
    val title: String?,
    val titleColor: String?,
    val description: String?,
    val descriptionColor: String?,
    val url: String?,
    val type: TutorialItemType?,
    val duration: Int?,
    val order: Int
) {
    /**
     * Derived from order, so two items with equal order share an id.
     */
    val id = order.toString()
}
