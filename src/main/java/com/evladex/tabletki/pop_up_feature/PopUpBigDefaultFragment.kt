/*
 * Shows a popup dialog whose titles, descriptions and button texts come from constructor
 * arguments, and passes each button press to an OnClickDialogCallback together with the fragment
 * itself. onCreateDialog inflates the binding, then setUpDialog fills it, and only then is the
 * Dialog created and sized.
 */
package com.evladex.tabletki.pop_up_feature

import android.app.Dialog
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import com.evladex.tabletki.base.BaseDialogFragment
import com.evladex.tabletki.base.extensions.setShow
import com.evladex.tabletki.core.repositories.OnClickDialogCallback
import com.evladex.tabletki.pop_up_feature.databinding.PopUpBigDefaultBinding

/**
 * onClickCallback defaults to an anonymous object that overrides nothing, so presses run the
 * interface's own default bodies.
 */
class PopUpBigDefaultFragment(
    private val windowWidth: Int? = null,
    private val title: String? = null,
    private val firstTitle: String? = null,
    private val description: String? = null,
    private val btnAcceptText: String = "",
    private val btnAcceptSecondText: String? = null,
    private val onClickCallback: OnClickDialogCallback = object : OnClickDialogCallback {},
    private val titleSecond: String? = null,
    private val descriptionSecond: String? = null,
    private val cancelIconShow: Boolean = true
) : BaseDialogFragment(false) {

    @LayoutRes
    fun getLayoutResourceId(): Int {
        return R.layout.pop_up_big_default
    }

    // Assigned in onCreateDialog; reading it earlier throws UninitializedPropertyAccessException.
    lateinit var binding: PopUpBigDefaultBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created by the system (rotation, restored process), it lost its texts and callback: it closes.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The view is inflated with no parent because it is handed to the Dialog below rather than
        // to a fragment container.
        binding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                getLayoutResourceId(),
                null,
                false
            )
        setUpDialog()
        val dialog = Dialog(requireContext(), R.style.DialogStyle)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)
        val displayMetrics = DisplayMetrics()
        // If no activity is attached, getMetrics is skipped and widthPixels stays 0.
        activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        // windowWidth wins when given; otherwise the width is 92.7% of the screen, so 1080 px
        // gives 1001.16, truncated to 1001. The height wraps the content.
        val width = windowWidth ?: (displayMetrics.widthPixels * 0.927).toInt()
        dialog.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        return dialog
    }

    // No button dismisses the dialog here; each only reports this fragment to the callback, which
    // decides whether to close it.
    private fun setUpDialog() {
        with(binding.btnAccept) {
            setOnClickListener {
                onClickCallback.clickAccept(this@PopUpBigDefaultFragment)
            }
            text = btnAcceptText
        }
        with(binding.btnAcceptSecond) {
            setOnClickListener {
                // The second accept button reports clickDismiss, not clickAccept.
                onClickCallback.clickDismiss(this@PopUpBigDefaultFragment)
            }
            text = btnAcceptSecondText
        }
        // The cancel button and the cancel icon both report clickCancel; only the icon's
        // visibility follows cancelIconShow.
        binding.btnCancel.setOnClickListener {
            onClickCallback.clickCancel(this@PopUpBigDefaultFragment)
        }
        with(binding.ivCancel) {
            setOnClickListener {
                onClickCallback.clickCancel(this@PopUpBigDefaultFragment)
            }
            setShow(cancelIconShow)
        }
        with(binding.tvTitle) {
            // Each text view is shown only with non-empty text and set to GONE otherwise, so null
            // and "" behave alike.
            if (!title.isNullOrEmpty()) {
                text = title
                visibility = View.VISIBLE
            } else visibility = View.GONE
        }
        with(binding.tvTitleFirst) {
            if (!firstTitle.isNullOrEmpty()) {
                text = firstTitle
                visibility = View.VISIBLE
            } else visibility = View.GONE
        }
        with(binding.tvDescriptionFirst) {
            if (!description.isNullOrEmpty()) {
                text = description
                visibility = View.VISIBLE
            } else visibility = View.GONE
        }
        with(binding.tvTitleSecond) {
            if (!titleSecond.isNullOrEmpty()) {
                text = titleSecond
                visibility = View.VISIBLE
            } else visibility = View.GONE
        }
        with(binding.tvDescriptionSecond) {
            if (!descriptionSecond.isNullOrEmpty()) {
                text = descriptionSecond
                visibility = View.VISIBLE
            } else visibility = View.GONE
        }

    }

}
