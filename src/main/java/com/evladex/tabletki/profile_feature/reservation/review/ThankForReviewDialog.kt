/*
 * Shows a thank-you dialog that takes most of the screen width and closes by itself after three
 * seconds. Its close button pops the back stack to the orders screen. The binding is inflated
 * first, because the Dialog built afterwards uses its root as content.
 */
package com.evladex.tabletki.profile_feature.reservation.review

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.util.DisplayMetrics
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import com.evladex.tabletki.base.BaseDialogFragment
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.profile_feature.R
import com.evladex.tabletki.profile_feature.databinding.DialogThankForReviewBinding
import android.view.LayoutInflater

class ThankForReviewDialog : BaseDialogFragment(false) {

    private var shouldPopBackStack = true

    private lateinit var binding: DialogThankForReviewBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_thank_for_review, null, false)
        binding.btnClose.setSafeOnClickListener {
            shouldPopBackStack = false
            // Passing false as inclusive removes every destination above myOrdersFragment and
            // leaves that fragment on top.
            findNavController().popBackStack(R.id.myOrdersFragment, false)
        }

        // The lambda reads the fragment's dialog when it runs, so it dismisses only a dialog that
        // is still showing after 3000 ms.
        Handler().postDelayed({
            if(dialog?.isShowing == true) {
                dialog?.dismiss()
            }
        }, 3000)

        val dialog = Dialog(requireContext(), R.style.FullHeightDialog).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(binding.root)
        }
        val displaymetrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(displaymetrics)
        val width = displaymetrics.widthPixels
        // On a screen 1080 px wide this gives 1080 × 0.927 = 1001.16, truncated to 1001 px, and
        // the height wraps the content.
        val dialogWindowWidth = (width * 0.927).toInt()
        dialog.window?.setLayout(dialogWindowWidth, ViewGroup.LayoutParams.WRAP_CONTENT)


        return dialog
    }

}
