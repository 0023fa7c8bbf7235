/*
 * Four text end click keys: NONE plus three named actions.
 */
package com.evladex.tabletki.base.custom_views

enum class TextEndClickedFunKey {
    NONE,
    FORGOT_PASSWORD,
    CHANGE_EMAIL,
    EMAIL_NOT_CONFIRMED
}
