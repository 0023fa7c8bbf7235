/*
 * Closes the search dialog on back navigation and posts an empty "navigateBack" fragment result.
 * When the dialog was opened from the basket, it also posts false to the shared favorite request.
 * Otherwise it asks the activity to open the basket screen.
 */
package com.evladex.tabletki.basket_feature.search

import android.os.Bundle
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import com.evladex.tabletki.base.ActivityJob
import com.evladex.tabletki.base.extensions.safeLaunch
import com.evladex.tabletki.basket_feature.base.BasketSharedViewModel

class NavigationBackHandler(
        private val dialog: SearchInPharmacyDialog
) : (Boolean) -> Unit {
    override operator fun invoke(isValidNavigation: Boolean) {
        dialog.lifecycleScope.safeLaunch("navigation") {
            // The shared view model must be a BasketSharedViewModel on this branch, or the cast
            // below throws.
            if (dialog.getViewModel().isOpenedFromBasket) {
                (dialog.sharedViewModelLazy.value as BasketSharedViewModel).favoriteRequest.postValue(false)
                dialog.dismissAllowingStateLoss()
                dialog.setFragmentResult("navigateBack", Bundle())
            } else {
                dialog.dismissAllowingStateLoss()
                dialog.setFragmentResult("navigateBack", Bundle())
                // Only this branch navigates, because a dialog opened from the basket already
                // returns there.
                ActivityJob.navigateTo("key_basket")
            }
        }
    }
}
