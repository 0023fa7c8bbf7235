/*
 * Two text end states for custom views: NONE and ERROR.
 */
package com.evladex.tabletki.base.custom_views

enum class TextEndType {
    NONE,
    ERROR,
}
