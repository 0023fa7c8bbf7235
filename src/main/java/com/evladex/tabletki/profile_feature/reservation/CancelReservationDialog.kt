package com.evladex.tabletki.profile_feature.reservation

import android.app.Dialog
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.RadioButton
import com.evladex.tabletki.base.BaseDialogFragment
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.base.extensions.setVisibleIf
import com.evladex.tabletki.profile_feature.R
import com.evladex.tabletki.profile_feature.databinding.DialogFragmentCancelReservationBinding

/**
 * Asks why the reservation is cancelled: a preset reason (its label is the reason sent) or another
 * one written in the comment, which must not be blank. save gets the reason.
 */
class CancelReservationDialog(val save: (String) -> Unit) : BaseDialogFragment(false) {

    lateinit var binding: DialogFragmentCancelReservationBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        Dialog(requireContext(), R.style.DialogStyle).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
        }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = with(DialogFragmentCancelReservationBinding.inflate(inflater, container, false)) {
        binding = this
        // Null until a reason is checked, so Save does nothing before any selection.
        var checkedButton: RadioButton? = null
        etComment.setVisibleIf(false)
        radioGroup.setOnCheckedChangeListener { group, checkedId ->
            etComment.setVisibleIf(rbAnotherReason.id == checkedId)
            checkedButton = group.findViewById(checkedId)
        }
        ibCancel.setSafeOnClickListener { dismissAllowingStateLoss() }
        btnCancel.setSafeOnClickListener { dismissAllowingStateLoss() }
        btnSave.setSafeOnClickListener {
            checkedButton?.let {
                if (it.id == rbAnotherReason.id) {
                    val comment = etComment.text.get()
                    // A blank comment keeps the dialog open and says so.
                    if (comment.isNullOrBlank()) {
                        showErrorMessage(
                            getString(R.string.need_write_comment),
                            getString(R.string.error),
                            getString(R.string.ok)
                        )
                    } else {
                        save(comment)
                        dismissAllowingStateLoss()
                    }
                } else {
                    // A preset reason is sent as its label.
                    save(it.text.toString())
                    dismissAllowingStateLoss()
                }
            }
        }
        root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            val displayMetrics = DisplayMetrics().also {
                activity?.windowManager?.defaultDisplay?.getMetrics(it)
            }
            // 92.7% of the screen's width
            window.setLayout((displayMetrics.widthPixels * 0.927).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
            // The window pans for the keyboard instead of resizing.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        }
    }
}
