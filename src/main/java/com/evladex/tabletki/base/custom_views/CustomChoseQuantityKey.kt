/*
 * Two quantity chooser keys for custom views: WholeUnit and Fractional.
 */
package com.evladex.tabletki.base.custom_views

enum class CustomChoseQuantityKey {
    WholeUnit,
    Fractional
}
