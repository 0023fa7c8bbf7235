package com.evladex.tabletki.base

import android.content.DialogInterface
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * On show, opens the sheet fully expanded at its whole height, and lets it be dragged only as
 * the fragment's draggable allows.
 */
class DialogShowListener(
    private val bottomSheetDialog: BottomSheetDialog,
    private val fragment: BaseBottomSheetDialogFragment,
) : DialogInterface.OnShowListener {

    override fun onShow(dialog: DialogInterface?) {
        val sheet = bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) ?: return
        BottomSheetBehavior.from(sheet).apply {
            peekHeight = sheet.height
            skipCollapsed = true
            isDraggable = fragment.draggable
            state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
