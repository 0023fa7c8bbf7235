/*
 * Builds a plain dialog from the popup_default layout, with a title, an optional message, up to
 * two labelled buttons and a close button, sized to a share of the screen width. onCreateDialog
 * fills the binding, attaches PopUpButtonClickListener instances that send clicks back through the
 * public callback, and then wraps the view in a Dialog with the PopUpDialog style.
 */
package com.evladex.tabletki.pop_up_feature

import android.app.Dialog
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import com.evladex.tabletki.base.BaseDialogFragment
import com.evladex.tabletki.base.extensions.setVisibleIf
import com.evladex.tabletki.core.repositories.OnClickDialogCallback
import com.evladex.tabletki.pop_up_feature.databinding.PopupDefaultBinding

class PopUpDefaultFragment (
    private val title: String = "",
    private val message: String? = null,
    private val acceptText: String = "",
    val callback: OnClickDialogCallback = object : OnClickDialogCallback {},
    private val dismissText: String = ""
) : BaseDialogFragment(false) {

    // While this stays null, the width below always comes from the display metrics.
    private val fixedWidth: Int? = null

    private lateinit var binding: PopupDefaultBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created by the system (rotation, restored process), it lost its texts and callback: it closes.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val working = DataBindingUtil.inflate(LayoutInflater.from(context),
            R.layout.popup_default, null, false) as PopupDefaultBinding
        binding = working
        with(working) {
            titleText.text = title
            messageText.apply {
                text = message
                // The message is hidden when it is null or empty, while each button below is also
                // hidden when its text is only whitespace.
                setVisibleIf(!message.isNullOrEmpty())
            }
            acceptButton.apply {
                text = acceptText
                setVisibleIf(acceptText.isNotBlank())
                // The indexes 0, 1 and 2 must match the branches in PopUpButtonClickListener; the
                // close button's 2 falls into its cancel branch.
                setOnClickListener(PopUpButtonClickListener(this@PopUpDefaultFragment, 0))
            }
            dismissButton.apply {
                text = dismissText
                setVisibleIf(dismissText.isNotBlank())
                setOnClickListener(PopUpButtonClickListener(this@PopUpDefaultFragment, 1))
            }
            closeButton.setOnClickListener(PopUpButtonClickListener(this@PopUpDefaultFragment, 2))
        }

        val dlg = Dialog(requireContext(), R.style.PopUpDialog)
        // This feature has to be requested before setContentView, or the platform throws.
        dlg.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dlg.setContentView(binding.root)

        val metrics = DisplayMetrics().also {
            activity?.windowManager?.defaultDisplay?.getMetrics(it)
        }
        // For example, a display 1080 px wide gives (1080 × 0.927).toInt() = 1001 px; with no
        // activity the metrics stay at 0, so the width is 0.
        val width = fixedWidth ?: (metrics.widthPixels * 0.927).toInt()
        dlg.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        return dlg
    }
}
