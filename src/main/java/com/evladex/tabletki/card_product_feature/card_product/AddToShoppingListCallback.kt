/*
 * Confirms removal from the shopping list: logs the removal event, then calls the view model's
 * saveObjectToYourList.
 */
package com.evladex.tabletki.card_product_feature.card_product

import androidx.fragment.app.DialogFragment
import com.evladex.tabletki.base.extensions.logEvent2
import com.evladex.tabletki.core.repositories.OnClickDialogCallback

class AddToShoppingListCallback(
    private val fragment: CardProductFragment
) : OnClickDialogCallback {
    override fun clickAccept(dialog: DialogFragment) {
        fragment.context.logEvent2("ShoppingList_Item_Removing", javaClass.simpleName)
        fragment.cardProductViewModel.saveObjectToYourList()
        // dismissAllowingStateLoss avoids the exception dismiss throws once the fragment state is
        // saved.
        dialog.dismissAllowingStateLoss()
    }
}
