/*
 * Builds a checkbox row from an inflated layout, sets its optional label and starting state, and
 * passes each later toggle to the caller's callback; both constructors go through init.
 */
package com.evladex.tabletki.where_is_feature.your_list.view_holders

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.evladex.tabletki.where_is_feature.databinding.ItemCheckboxShoppingListBinding

class CheckBoxShoppingListView : ConstraintLayout {

    private lateinit var binding: ItemCheckboxShoppingListBinding

    constructor(context: Context) : super(context) {
        // Gives an unchecked, untitled row whose callback ignores toggles.
        init(false, null, {})
    }

    constructor(context: Context, checked: Boolean, title: String?, changeValue: (Boolean) -> Unit) : super(context) {
        init(checked, title, changeValue)
    }

    private fun init(checked: Boolean, title: String?, changeValue: (Boolean) -> Unit) {
        binding = ItemCheckboxShoppingListBinding.inflate(LayoutInflater.from(context), this, true)
        if (title != null) {
            binding.checkbox.text = title
        }
        // The state is set before the listener is attached, so the starting value does not fire
        // changeValue.
        binding.checkbox.isChecked = checked
        binding.checkbox.setOnCheckedChangeListener { buttonView, isChecked ->
            changeValue(isChecked)
        }
    }
}
