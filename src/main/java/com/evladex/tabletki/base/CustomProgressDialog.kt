/*
 * Builds a blocking progress dialog: the data-bound progress_dialog layout goes into a titleless
 * Dialog with the custom theme, sized to wrap its content, which neither the back button nor an
 * outside touch can cancel.
 */
package com.evladex.tabletki.base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import com.evladex.tabletki.base.databinding.ProgressDialogBinding

class CustomProgressDialog : BaseDialogFragment(false) {

    private lateinit var binding: ProgressDialogBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(requireContext()),
            R.layout.progress_dialog,
            null,
            false,
        )
        // The no-title feature is requested before setContentView because Android requires window
        // features to be set before content is added.
        return Dialog(requireContext(), R.style.CustomProgressDialogTheme).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(binding.root)
            window?.setLayout(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }
    }
}
