/*
 * Two flags that choose whether the register and login buttons are shown.
 */
package com.evladex.tabletki.core.domain

data class ShowButtons(
    val register: Boolean,
    val login: Boolean
)
