/*
 * Dialog states: Loading, or Success carrying the loaded advanced content.
 */
package com.evladex.tabletki.card_product_feature.a_plus

import com.evladex.tabletki.core.domain.AdvancedContentDomain

sealed class APlusState {
    data object Loading : APlusState()
    data class Success(val advancedContent: AdvancedContentDomain) : APlusState()
}
