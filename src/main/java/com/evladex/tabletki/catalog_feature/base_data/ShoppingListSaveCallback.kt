/*
 * Dialog callback whose accept action always throws a NullPointerException, so nothing after it
 * runs.
 */
package com.evladex.tabletki.catalog_feature.base_data

import androidx.fragment.app.DialogFragment
import com.evladex.tabletki.core.repositories.OnClickDialogCallback

class ShoppingListSaveCallback : OnClickDialogCallback {

    override fun clickAccept(dialog: DialogFragment) {
        throw NullPointerException()
    }

}
