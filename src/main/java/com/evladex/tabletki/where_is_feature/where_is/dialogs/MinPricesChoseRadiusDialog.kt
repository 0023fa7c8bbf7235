/*
 * Builds a choice dialog from a view binding: onCreateDialog fills in the title and message, wires
 * the three buttons, and puts the bound view into a plain titleless Dialog. The window is sized to
 * a fixed share of the display width, and its height wraps the content.
 */
package com.evladex.tabletki.where_is_feature.where_is.dialogs

import android.app.Dialog
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import com.evladex.tabletki.base.BaseDialogFragment
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.where_is_feature.R
import com.evladex.tabletki.where_is_feature.databinding.DialogMinPricesChoseRadiusBinding

/**
 * Left button reports true and right button false; the close button dismisses without calling
 * onResult. The defaults give the no-argument constructor the system re-creates it with; the
 * re-created one has lost its title, message and callback, and closes itself.
 */
class MinPricesChoseRadiusDialog(
    private val title : String = "",
    private val message : String = "",
    private val onResult : (Boolean) -> Unit = {}
): BaseDialogFragment(false) {
    // Assigned only in onCreateDialog, so reading it before the dialog is created throws.
    private lateinit var binding: DialogMinPricesChoseRadiusBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-null bundle means the system re-created the fragment rather than the caller
        // constructing it.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Inflated with no parent, because setContentView below attaches the view to the dialog.
        binding = DialogMinPricesChoseRadiusBinding.inflate(
            LayoutInflater.from(context),
            null,
            false
        )
        with(binding) {
            titleText.text = title
            messageText.text = message
            buttonRight.setSafeOnClickListener {
                // The dialog is dismissed before the callback runs. dismissAllowingStateLoss does
                // not throw if the host's state has already been saved.
                dismissAllowingStateLoss()
                onResult(false)
            }
            buttonLeft.setSafeOnClickListener {
                dismissAllowingStateLoss()
                onResult(true)
            }
            closeButton.setSafeOnClickListener {
                dismissAllowingStateLoss()
            }
        }
        return Dialog(requireContext(), R.style.BasketListing_DialogStyle).apply {
            // Must come before setContentView, since window features can't be requested once
            // content is added.
            requestWindowFeature(Window.FEATURE_NO_TITLE)

            setContentView(binding.root)

            val displayMetrics = DisplayMetrics()
            // If the fragment has no activity, the metrics stay zero and the width becomes 0. On a
            // 1080 px display, 1080 × 0.927 = 1001.16, truncated to 1001 px.
            activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
            val width = (displayMetrics.widthPixels * 0.927).toInt()
            window?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }
}
