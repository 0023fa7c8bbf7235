/*
 * Shop details screen state: Loading until branch info arrives, then Success holding it.
 */
package com.evladex.tabletki.where_is_feature.about_shop

import com.evladex.tabletki.core.domain.BranchInfoDomain

sealed class AboutShopState {
    object Loading : AboutShopState()
    data class Success(val data: BranchInfoDomain) : AboutShopState()
}
