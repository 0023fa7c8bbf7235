/*
 * Shows a bottom sheet with an order description and a cancel and an accept button. The layout's
 * description text is used as a template, and orderDesc is put in where the '*' marks sit. Cancel
 * only closes the sheet. Accept closes the sheet first and then calls addToBasket.
 */
package com.evladex.tabletki.where_is_feature.where_is

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evladex.tabletki.base.BaseBottomSheetDialogFragment
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.where_is_feature.databinding.BottomSheetOrderDescriptionBinding

class OrderDescriptionBottomSheet(
    private val orderDesc: String,
    private val addToBasket: () -> Unit
) : BaseBottomSheetDialogFragment() {


  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View {
    val binding = BottomSheetOrderDescriptionBinding.inflate(inflater, container, false)

    binding.run {
      // Every '*' in the inflated text is replaced, and text with no '*' stays unchanged.
      tvDescription.text = tvDescription.text.toString().replace("*", orderDesc)

      btnCancel.setSafeOnClickListener { dismissAllowingStateLoss() }
      btnAccept.setSafeOnClickListener {
        // Dismissing with state loss lets the sheet close even after the host's state is saved.
        dismissAllowingStateLoss()
        addToBasket()
      }
    }

    return binding.root
  }
}
