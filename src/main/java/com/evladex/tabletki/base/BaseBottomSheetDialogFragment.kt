/*
 * Base for bottom sheet dialogs that open fully expanded with a rounded theme. onCreateDialog
 * reads draggable and the withShowListener constructor flag, so both must be set before the dialog
 * is created. The sheet also gets resize mode for the keyboard on start, and saving instance state
 * is skipped. A helper builds centered, horizontal chip layouts.
 */
package com.evladex.tabletki.base

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

abstract class BaseBottomSheetDialogFragment(var withShowListener: Boolean = false) :
    BottomSheetDialogFragment() {
    var dismissible = true
    /**
     * This flag is read only in onCreateDialog, so changing it afterwards does not affect a sheet
     * that already exists.
     */
    var draggable = true
    val job = SupervisorJob()

    val mainContext: CoroutineContext = Dispatchers.Main + job

    @SuppressLint("RestrictedApi")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog =
            BottomSheetDialog(requireContext(), R.style.RoundedBottomSheetDialogTheme)

        bottomSheetDialog.behavior.apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            // With skipCollapsed, a downward drag hides the sheet instead of stopping at a
            // collapsed height.
            skipCollapsed = true
            isDraggable = draggable

        }

        if (withShowListener) {
            bottomSheetDialog.setOnShowListener(DialogShowListener(bottomSheetDialog = bottomSheetDialog, this))

        }
        return bottomSheetDialog
    }

    override fun onStart() {
        super.onStart()
        // runCatching keeps any exception from setting the soft input mode from breaking onStart.
        runCatching { dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE) }
    }

    /**
     * canScroll turns scrolling on or off; the chips are centered in horizontal rows.
     */
    fun setUpChipsLayoutManger(canScroll: Boolean): ChipsLayoutManager =
        ChipsLayoutManager.newBuilder(context).setChildGravity(Gravity.CENTER)
            .setScrollingEnabled(canScroll).setOrientation(ChipsLayoutManager.HORIZONTAL)
            .setRowStrategy(ChipsLayoutManager.STRATEGY_DEFAULT).withLastRow(true).build()

    override fun onSaveInstanceState(outState: Bundle) {
        // Intentionally does not call super.
    }
}
