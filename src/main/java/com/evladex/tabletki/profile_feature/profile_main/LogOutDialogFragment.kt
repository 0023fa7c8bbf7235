/*
 * Builds the log-out confirmation dialog and reports a confirmed log-out to the screen below it.
 * onCreateDialog inflates the layout, wires three buttons and sizes the window. Only the log-out
 * button logs an event and stores "logOut" = true in the previous back stack entry's saved state
 * before popping. Cancel and close just pop.
 */
package com.evladex.tabletki.profile_feature.profile_main

import android.app.Dialog
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.evladex.tabletki.base.BaseDialogFragment
import com.evladex.tabletki.base.extensions.logEvent2
import com.evladex.tabletki.base.extensions.popBackStackSafe
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.profile_feature.R
import com.evladex.tabletki.profile_feature.base.ProfileSharedViewModel
import com.evladex.tabletki.profile_feature.databinding.DialogLogOutBinding

class LogOutDialogFragment: BaseDialogFragment(false) {

    private lateinit var binding: DialogLogOutBinding
    private val args : LogOutDialogFragmentArgs by navArgs()
    private val profileViewModel by activityViewModels<ProfileSharedViewModel>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.dialog_log_out, null, false
        )
        val email: String = args.email

        binding.logOutButton.setSafeOnClickListener {
            logEvent2(context, "Logout", javaClass.simpleName)
            // Set before popping, so the value is already waiting when the previous entry becomes
            // current; with no previous entry, the safe calls skip it.
            findNavController().previousBackStackEntry?.savedStateHandle?.set("logOut", true)
            popBackStackSafe(this)
        }
        binding.cancelButton.setSafeOnClickListener {
            popBackStackSafe(this)
        }
        binding.closeButton.setSafeOnClickListener {
            popBackStackSafe(this)
        }
        val dialog = Dialog(requireContext(), R.style.MaterialDialogSheet)
        // Must come before setContentView, which fixes the window features.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)
        val displayMetrics = DisplayMetrics()
        // If the activity is gone, the metrics stay zero, which gives a width of 0.
        this.activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        // For example, a 1080-pixel-wide display gives 1080 × 0.927 = 1001.16, truncated to 1001
        // pixels.
        val width = (displayMetrics.widthPixels * 0.927).toInt()
        dialog.window?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
        return dialog
    }
}
