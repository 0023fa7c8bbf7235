package com.evladex.tabletki.where_is_feature.chose_quantity_sku

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * A two-button message dialog set up in code: a title, a description and the two buttons' texts,
 * each button running its click and closing the dialog.
 */
class ManagedDialogFragment(private val dialogContext: Context? = null) : DialogFragment() {
    var title: String? = null
    var description: String? = null
    /**
     * Whether back or a tap outside closes it (DialogFragment's own flag).
     */
    @get:JvmName("getCancelableFlag")
    @set:JvmName("setCancelableFlag")
    var cancelable: Boolean
        get() = isCancelable
        set(value) { isCancelable = value }
    var negativeBtnDescription: String? = null
    var positiveBtnDescription: String? = null
    var negativeClick: () -> Unit = {}
    var positiveClick: () -> Unit = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created by the system (rotation, restored process), it lost its texts and clicks: it closes.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(dialogContext ?: requireContext())
            .setTitle(title)
            .setMessage(description)
            .setNegativeButton(negativeBtnDescription) { _, _ -> negativeClick() }
            .setPositiveButton(positiveBtnDescription) { _, _ -> positiveClick() }
            .create()
    }

    fun show(fragmentManager: FragmentManager) = show(fragmentManager, ManagedDialogFragment::class.java.name)
}
