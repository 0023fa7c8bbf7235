/*
 * Opens the screen named by a posted ScreenViewTypeLaunchModel through ActivityJob, passing its
 * value and using the loaded product's name as the header title.
 */
package com.evladex.tabletki.card_product_feature.card_product

import com.evladex.tabletki.base.ActivityJob
import com.evladex.tabletki.core.models.ScreenViewTypeLaunchModel

class ScreenLaunchObserver(private val fragment: CardProductFragment) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        val launchData = value as ScreenViewTypeLaunchModel
        // Falls back to an empty title while no product is loaded.
        val goodsName = fragment.cardProductViewModel.state.cardProduct?.goodsName.orEmpty()
        ActivityJob.launchFragment(
            launchData.screenViewType,
            launchData.value,
            headerTitle = goodsName,
        )
    }

}
