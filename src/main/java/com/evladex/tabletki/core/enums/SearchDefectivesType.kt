/*
 * Lists the three fields a defectives search can be keyed on.
 */
package com.evladex.tabletki.core.enums

enum class SearchDefectivesType {
    SERIE, NUMBER, CODE
}
