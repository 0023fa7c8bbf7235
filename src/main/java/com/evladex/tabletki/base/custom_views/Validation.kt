/*
 * Enumerates ten input validation keys for custom views, including NONE.
 */
package com.evladex.tabletki.base.custom_views

enum class Validation {
    NONE,
    EMAIL,
    PASSWORD,
    PASSWORD_CONFIRM,
    PHONE,
    NAME,
    SURNAME,
    SURNAME_CAN_BE_EMPTY,
    NOT_BLANK,
    NULLABLE_NAME
}
