/*
 * Enumerates eight input types for custom views, NONE through ORDINARY.
 */
package com.evladex.tabletki.base.custom_views

enum class InputTypes {
    NONE,
    PASSWORD,
    PHONE,
    MULTI_LINES,
    NUMBER,
    CYRILLIC,
    EMAIL,
    ORDINARY
}
