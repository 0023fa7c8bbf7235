/*
 * Two autofill modes for custom views: NONE and SMS.
 */
package com.evladex.tabletki.base.custom_views

enum class AutoFillType {
    NONE,
    SMS
}
