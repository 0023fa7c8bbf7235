/*
 * The model's screen view type and value go unchanged to ActivityJob.onScreenViewLaunch, and only
 * the activity name is chosen here.
 */
package com.evladex.tabletki.where_is_feature.where_is

import com.evladex.tabletki.base.ActivityJob
import com.evladex.tabletki.core.enums.isShoppingList
import com.evladex.tabletki.core.models.ScreenViewTypeLaunchModel
import com.evladex.tabletki.where_is_feature.R

// Reports the screen launch, labelled as shopping list or shop search depending on the current screen type.
internal class ScreenViewLaunchHandler(private val fragment: WhereIsFragment) : (Any?) -> Unit {
    override fun invoke(model: Any?) {
        val screenViewModel = model as ScreenViewTypeLaunchModel
        // Any screen type for which isShoppingList is false gets the shop search label. Both
        // labels are read from the fragment's resources on each call, so the fragment must be
        // attached.
        ActivityJob.onScreenViewLaunch(
            screenViewModel.screenViewType,
            screenViewModel.value,
            nameOfActivity = if (fragment.whereIsViewModel.stateModel.screenType.isShoppingList())
                fragment.resources.getString(R.string.screen_labels_shoping_list_fragment)
            else
                fragment.resources.getString(R.string.screen_labels_find_shop2_fragment)
        )
    }
}
