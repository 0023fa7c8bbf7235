/*
 * Shows a confirmation dialog whose content comes from navigation arguments. Its buttons close the
 * dialog, and two of them first set a boolean flag in the previous back-stack entry's saved state
 * so the screen below can react. The dialog's width is derived from the display metrics.
 */
package com.evladex.tabletki.dialogs.notify_when_appears

import android.app.Dialog
import android.content.res.Configuration
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.evladex.tabletki.R
import com.evladex.tabletki.base.BaseDialogFragment
import com.evladex.tabletki.base.extensions.popBackStackSafe
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.base.extensions.setVisibleIf
import com.evladex.tabletki.databinding.DialogNotifyWhenAppearsApproveBinding

class NotifyWhenAppearsApproveDialog : BaseDialogFragment(false) {

    lateinit var binding: DialogNotifyWhenAppearsApproveBinding
    private val args: NotifyWhenAppearsApproveDialogArgs by navArgs()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_notify_when_appears_approve,
            null,
            false
        )

        val dialog = Dialog(requireContext(), R.style.CustomDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)
        val displayMetrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        // In landscape the height is taken, so the width follows the screen's narrow side in both
        // orientations. For example, a 1080x2340 display yields 1080 whichever way it is held.
        val windowWidth = if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            displayMetrics.heightPixels
        } else {
            displayMetrics.widthPixels
        }
        // The dialog takes 92.7% of that side, so 1080 px gives 1001.16, which toInt truncates to
        // 1001.
        val dialogWidth = windowWidth * 0.927
        dialog.window?.setLayout(dialogWidth.toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)

        binding.setProduct(args.sku)
        binding.setSku(args.cityName)
        binding.btnPricesInOtherCities.setVisibleIf(args.showWhereIsBtn)
        // Cancel only closes the dialog and writes no flag, so the screen below receives no
        // result.
        binding.btnCancel.setSafeOnClickListener {
            popBackStackSafe(this)
        }
        binding.btnPricesInOtherCities.setSafeOnClickListener {
            popBackStackSafe(this)
            val navController = findNavController()
            // The flag goes to the entry below this dialog under the key "launchWhereIs", which
            // that screen has to read with the same key.
            navController.previousBackStackEntry?.savedStateHandle?.set("launchWhereIs", true)
            popBackStackSafe(this)
        }
        binding.btnAdd.setSafeOnClickListener {
            val navController = findNavController()
            // The flag is written before popping, so the value is already in the saved state when
            // the previous destination becomes current again.
            navController.previousBackStackEntry?.savedStateHandle?.set("addToWaitingList", true)
            popBackStackSafe(this)
        }

        return dialog
    }
}
