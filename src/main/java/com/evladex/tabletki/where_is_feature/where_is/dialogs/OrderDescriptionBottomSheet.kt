/*
 * Shows an order description in a bottom sheet. The left button only closes the sheet, while the
 * right button closes it and then calls onAccept.
 */
package com.evladex.tabletki.where_is_feature.where_is.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evladex.tabletki.base.BaseBottomSheetDialogFragment
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.where_is_feature.databinding.BottomSheetOrderDescriptionBinding

/**
 * The default values provide the no-argument constructor that the system uses when it re-creates
 * the fragment.
 */
class OrderDescriptionBottomSheet(
    private val description: String = "",
    private val onAccept: () -> Unit = {}
) : BaseBottomSheetDialogFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created by the system (rotation, restored process), it lost its description and accept callback: it closes.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToParent false, because the fragment returns the root and the
        // framework adds it to the container.
        return BottomSheetOrderDescriptionBinding.inflate(inflater, container, false).apply {
            textDescription.text = description
            buttonLeft.setSafeOnClickListener {
                dismissAllowingStateLoss()
            }
            buttonRight.setSafeOnClickListener {
                dismissAllowingStateLoss()
                onAccept()
            }
        }.root
    }
}
