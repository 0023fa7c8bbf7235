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
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.evladex.tabletki.base.BaseDialogFragment
import com.evladex.tabletki.base.extensions.setShow
import com.evladex.tabletki.profile_feature.R
import com.evladex.tabletki.profile_feature.databinding.DialogFragmentCancelReservationBinding

class CancelReservationDialog(val save: (String) -> Unit) : BaseDialogFragment(false) {

    lateinit var binding: DialogFragmentCancelReservationBinding
    override fun getLayoutResourceId(): Int = R.layout.dialog_fragment_cancel_reservation

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = run {
        // This binding backs the Dialog's content; onCreateView later reassigns the field to its
        // own inflated binding.
        binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context),
            getLayoutResourceId(),
            null,
            false
        ) as DialogFragmentCancelReservationBinding
        Dialog(requireContext(), R.style.DialogStyle).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(binding.root)
            val displayMetrics = DisplayMetrics().also {
                activity?.windowManager?.defaultDisplay?.getMetrics(it)
            }
            // Dialog width is 92.7% of the screen width, so 1080 px gives 1001 px after toInt
            // truncation.
            val width = (displayMetrics.widthPixels * 0.927).toInt()
            window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = with(DialogFragmentCancelReservationBinding.inflate(inflater, container, false)) {
        // Stays null until a reason is checked, so Save does nothing before any selection.
        var rb: RadioButton? = null
        radioGroup.setOnCheckedChangeListener { group, checkedId ->
            etComment.setShow(rbAnotherReason.id == checkedId)
            rb = group.findViewById(checkedId)
        }
        ibCancel.setOnClickListener {
            dismissAllowingStateLoss()
        }
        btnCancel.setOnClickListener {
            dismissAllowingStateLoss()
        }
        btnSave.setOnClickListener {
            rb?.let {
                if (it.id == rbAnotherReason.id) {
                    val comment = etComment.text.get()
                    // A blank comment keeps the dialog open and shows an error instead of calling
                    // save.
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
                    // For preset reasons the radio button's visible label is passed to save as the
                    // reason.
                    save(it.text.toString())
                    dismissAllowingStateLoss()
                }
            }
        }
        binding = this
        root
    }

    override fun onStart() {
        super.onStart()
        // ADJUST_PAN pans the window for the keyboard instead of resizing it.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }
}
