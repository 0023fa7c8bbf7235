/*
 * Supplies dialog button callbacks whose default implementations all dismiss the dialog with
 * dismissAllowingStateLoss. Implementers override only the buttons that need extra work.
 */
package com.evladex.tabletki.core.repositories

import androidx.fragment.app.DialogFragment

interface OnClickDialogCallback {
    fun clickAccept(dialog: DialogFragment){
        dialog.dismissAllowingStateLoss()
    }

    fun clickCancel(dialog: DialogFragment){
        dialog.dismissAllowingStateLoss()
    }

    fun clickDismiss(dialog: DialogFragment){
        dialog.dismissAllowingStateLoss()
    }
}
