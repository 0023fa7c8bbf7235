/*
 * Enumerates two additional screen view kinds for code to branch on.
 */
package com.evladex.tabletki.core.enums

enum class AdditionalScreenViewType {
    UNSPECIFIED,
    ADVANCEDCONTENT
}
