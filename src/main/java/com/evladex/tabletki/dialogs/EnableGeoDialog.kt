/*
 * Asks the user to turn on location. Yes opens the system location settings and closes the dialog,
 * and No just closes it. The dialog is built by hand in onCreateDialog, with no title bar and a
 * width set to a share of the screen width.
 */
package com.evladex.tabletki.dialogs

import android.content.Intent
import android.app.Dialog
import android.os.Bundle
import android.provider.Settings
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.Window
import android.widget.LinearLayout
import com.evladex.tabletki.base.BaseDialogFragment
import com.evladex.tabletki.base.extensions.popBackStackSafe
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.databinding.DialogEnableGeoBinding

class EnableGeoDialog: BaseDialogFragment(false) {

    lateinit var binding: DialogEnableGeoBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        binding = DialogEnableGeoBinding.inflate(LayoutInflater.from(context))

        binding.buNo.setSafeOnClickListener { popBackStackSafe(this) }

        binding.buYes.setSafeOnClickListener {
            val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            startActivity(intent)
            // The settings screen is launched before the pop, while the fragment is still
            // attached.
            popBackStackSafe(this)
        }
        val dialog = Dialog(requireContext(), 2132083025)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)

        val displayMetrics = DisplayMetrics()
        // If there is no activity, the metrics stay zero and the computed width is 0.
        activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        // For example, a display 1080 pixels wide gives 842.4, which is truncated to 842.
        val width: Int = (displayMetrics.widthPixels * 0.78).toInt()

        dialog.window?.setLayout(width, LinearLayout.LayoutParams.WRAP_CONTENT)

        return dialog
    }
}
