/*
 * Keeps the last checkbox in contentLayout in step with the other checkboxes. When any box with
 * this listener is unchecked, that last child is unchecked too, as long as it is a CheckBox. The
 * listener depends only on that position, so a view of another type placed last is left alone.
 */
package com.evladex.tabletki.profile_feature.settings

import android.widget.CheckBox
import android.widget.CompoundButton
import androidx.core.view.get
import com.evladex.tabletki.profile_feature.databinding.FragmentClearHistoryBinding

internal class ClearHistoryCheckListener constructor(
    private val binding: FragmentClearHistoryBinding, private val variant: Int
) :
    CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
        when (variant) {
            0 -> {
                // Only unchecking has an effect. Checking a box never turns the last box on from
                // here. The same steps run for every variant.
                if (!isChecked) {
                    // childCount - 1 is the last child. In an empty layout the index is -1, and
                    // the get call throws.
                    val clearAll = binding.contentLayout[binding.contentLayout.childCount - 1]
                    if (clearAll is CheckBox) clearAll.isChecked = false
                }
            }
            1 -> {
                if (!isChecked) {
                    val clearAll = binding.contentLayout[binding.contentLayout.childCount - 1]
                    if (clearAll is CheckBox) clearAll.isChecked = false
                }
            }
            else -> {
                if (!isChecked) {
                    val clearAll = binding.contentLayout[binding.contentLayout.childCount - 1]
                    if (clearAll is CheckBox) clearAll.isChecked = false
                }
            }
        }
    }
}
