/*
 * Toggles the product's shopping-list entry from the header. An item already listed needs
 * confirmation through a pop-up, while an unlisted item is saved at once and logged. Both paths
 * end in saveObjectToYourList, the removal one through AddToShoppingListCallback when the user
 * accepts.
 */
package com.evladex.tabletki.card_product_feature.card_product

import android.view.View
import com.evladex.tabletki.base.extensions.logEvent2
import com.evladex.tabletki.card_product_feature.R
import com.evladex.tabletki.pop_up_feature.PopUpDefaultFragment

internal class HeaderShoppingListClick(
    private val fragment: CardProductFragment
) : (View) -> Unit {
    override fun invoke(view: View) {
        view.isPressed = false
        // This observable flag picks the branch, and SkuUpdateListener updates it from list
        // changes.
        if (fragment.cardProductViewModel.state.isAddedToShoppingList.get()) {
            fragment.showDialogFragment(
                dialogFragment = PopUpDefaultFragment(
                    title = fragment.resources.getString(R.string.ps_remove_positions_from_shopping_list),
                    message = fragment.resources.getString(R.string.ps_do_you_want_to_remove_position),
                    acceptText = fragment.resources.getString(R.string.delete),
                    callback = AddToShoppingListCallback(
                        fragment
                    )
                ),
                tag = ""
            )
        } else {
            fragment.cardProductViewModel.saveObjectToYourList()
            // The adding event names the fragment class, while the removal event names the
            // callback class.
            fragment.context.logEvent2(
                "ShoppingList_Item_Adding",
                CardProductFragment::class.java.simpleName
            )
        }
    }
}
