/*
 * Builds the developer password dialog from a data-binding layout and wires its two buttons to
 * DialogPasswordClickListener, which reads the binding and calls back into this fragment. The
 * onPasswordAccepted callback runs once that listener accepts the password.
 */
package com.evladex.tabletki.profile_feature.dev_settings

import android.app.Dialog
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.evladex.tabletki.base.BaseDialogFragment
import com.evladex.tabletki.profile_feature.R
import com.evladex.tabletki.profile_feature.databinding.DialogFragmnetPasswordDevBinding

class DialogPasswordDevFragment(
    val onPasswordAccepted: () -> Unit
) : BaseDialogFragment(
    false
) {

    /**
     * Set in onCreateDialog; the click listeners read it, so it must not be used before the dialog
     * is created.
     */
    lateinit var binding: DialogFragmnetPasswordDevBinding


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.dialog_fragmnet_password_dev,
            null, false
        )
        val dialog = Dialog(
            this@DialogPasswordDevFragment.requireContext(),
            R.style.CustomAlertDialog
        )
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)
        val metrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(metrics)
        // The width is 92.7% of the display width, e.g. 1080 px gives 1001 px; if activity is null
        // the metrics stay zero and the width is 0.
        val width = (metrics.widthPixels * 0.927).toInt()
        dialog.window?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)

        binding.visibilityToggle.setOnClickListener(
            DialogPasswordClickListener(
                this,
                0
            )
        )

        binding.submitButton.setOnClickListener(
            DialogPasswordClickListener(
                this,
                1
            )
        )

        // Back presses and outside taps cannot close it; only the listener's dismiss calls do.
        dialog.setCancelable(false)

        return dialog
    }

    companion object

}
