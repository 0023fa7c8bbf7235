/*
 * Builds a notice dialog from navigation arguments. It joins the reserve codes into one message,
 * picks singular or plural wording by the number of codes, and sizes the window to 90% of the
 * screen width. The close icon pops the back stack. The details button sends a "key_reserved"
 * event and attaches the order code only when there is exactly one reserve.
 */
package com.evladex.tabletki.dialogs

import android.app.Dialog
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import androidx.navigation.fragment.navArgs
import com.evladex.tabletki.R
import com.evladex.tabletki.base.ActivityJob
import com.evladex.tabletki.base.BaseDialogFragment
import com.evladex.tabletki.base.extensions.popBackStackSafe
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.databinding.DialogReserveChangesBinding

class ReserveChangesDialog : BaseDialogFragment(false) {

    private lateinit var binding: DialogReserveChangesBinding
    private val args: ReserveChangesDialogArgs by navArgs()

    val reserves: Array<String>
        get() = args.reserves

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = DialogReserveChangesBinding.inflate(LayoutInflater.from(context))
        // Builds " code1, code2, code3" from the reserve codes
        var reservesString = ""
        // An empty array leaves the string empty, and ["A","B"] gives " A, B", with no comma after
        // the last code.
        for (i in reserves.indices) {
            reservesString += " " + reserves[i] + if (reserves.size - 1 == i) "" else ","
        }
        // Zero codes also fall to the singular text, since only a count above one selects the
        // plural.
        val messageText = if (reserves.size > 1) {
            resources.getString(R.string.text_reserves) + reservesString
        } else {
            resources.getString(R.string.text_reserve) + reservesString
        }
        binding.messageText.text = messageText
        binding.ivCancel.setSafeOnClickListener {
            popBackStackSafe()
        }
        binding.btnShowDetails.setSafeOnClickListener {
            val bundle = Bundle()
            if (reserves.size == 1) {
                bundle.putString("orderCode", args.orderCode)
            }
            ActivityJob.sendEvent("key_reserved", bundle)
        }
        val dialog = Dialog(requireContext(), R.style.NativeAlertDialogTheme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)
        val displayMetrics = DisplayMetrics()
        // If the activity is gone, the metrics stay at zero and the computed width is 0.
        activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        // For example, a 1080 px wide display gives a 972 px wide dialog.
        val width = (displayMetrics.widthPixels * 0.9).toInt()
        dialog.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        return dialog
    }
}
