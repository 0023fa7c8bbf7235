/*
 * Enumerates eight background styles for custom views, NONE through BLUE_WHITE.
 */
package com.evladex.tabletki.base.custom_views

enum class BackgroundType {
    NONE,
    EMAIL_DISABLED,
    WHITE,
    GREEN,
    GREEN_CORNERS,
    GREY,
    BLUE,
    BLUE_WHITE,
}
