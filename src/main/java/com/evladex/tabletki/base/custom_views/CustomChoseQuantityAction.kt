/*
 * Two quantity chooser actions for custom views: ADD and REMOVE.
 */
package com.evladex.tabletki.base.custom_views

enum class CustomChoseQuantityAction {
    ADD,
    REMOVE
}
