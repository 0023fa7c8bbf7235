/*
 * Makes two order-form toggles act as a pair. In mode 0, checking a button clears delivery and
 * sets the view model's isEmptyState to true. In any other mode, checking clears toReserve and
 * sets isEmptyState to false. Unchecking changes nothing in either mode.
 */
package com.evladex.tabletki.basket_feature.order

import android.widget.CompoundButton
import com.evladex.tabletki.basket_feature.databinding.DialogFragmentOrderBinding

internal class ExclusiveToggleListener(private val binding: DialogFragmentOrderBinding,
                                       private val fragment: OrderDialogFragment,
                                       private val mode: Int) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (mode) {
            0 -> {
                if (isChecked) {
                    binding.delivery.isChecked = false
                    fragment.viewModel.isEmptyState.set(true)
                }
            }
            else -> {
                if (isChecked) {
                    binding.toReserve.isChecked = false
                    fragment.viewModel.isEmptyState.set(false)
                }
            }
        }
    }
}
