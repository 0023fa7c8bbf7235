/*
 * Shows a bottom sheet with a title, a message and three buttons, and hands each click to the
 * given callback together with the dialog itself, so the callback decides what happens next.
 * onCreateView inflates the layout into binding, and onViewCreated then fills it, so it relies on
 * that order.
 */
package com.evladex.tabletki.pop_up_feature

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.evladex.tabletki.base.BaseBottomSheetDialogFragment
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.core.repositories.OnClickDialogCallback
import com.evladex.tabletki.pop_up_feature.databinding.DialogAddToShoppingListBinding

/**
 * The default callback overrides none of the interface's methods, so clicks fall through to the
 * interface's own default bodies.
 */
class AddToShoppingListDialog(
    private val title: String = "",
    private val callback: OnClickDialogCallback = object : OnClickDialogCallback {},
    private val subtitle: String = ""
) : BaseBottomSheetDialogFragment() {
    // This is set in onCreateView, so reading it any earlier throws.
    private lateinit var binding: DialogAddToShoppingListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created by the system (rotation, restored process), it lost its lists and callback: it closes.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_add_to_shopping_list, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.titleText.text = title
        binding.messageText.text = subtitle
        // btnAdd goes to clickAccept, btnReplace to clickDismiss and ivCancel to clickCancel; none
        // of them closes the dialog here.
        binding.btnAdd.setSafeOnClickListener {
            callback.clickAccept(this)
        }
        binding.btnReplace.setSafeOnClickListener {
            callback.clickDismiss(this)
        }
        binding.ivCancel.setSafeOnClickListener {
            callback.clickCancel(this)
        }
    }
}
