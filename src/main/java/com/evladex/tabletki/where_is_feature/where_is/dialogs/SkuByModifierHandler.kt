/*
 * Callback through which a chosen SkuByModifierDomain is handed to whatever handles the selection.
 */
package com.evladex.tabletki.where_is_feature.where_is.dialogs

import com.evladex.tabletki.core.domain.SkuByModifierDomain

interface SkuByModifierHandler {
    fun onSkuSelected(skuByModifier: SkuByModifierDomain)
}
