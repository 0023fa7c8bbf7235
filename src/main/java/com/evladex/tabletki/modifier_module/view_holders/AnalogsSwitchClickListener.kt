/*
 * Click handler for the include-analogs row that reports the switch state to the view holder's
 * listener. Which behaviour runs is fixed at construction: the two public constructors take the
 * same arguments in swapped order, binding first for the row root and view holder first for the
 * switch itself.
 */
package com.evladex.tabletki.modifier_module.view_holders

import android.view.View
import com.evladex.tabletki.modifier_module.databinding.ItemParentIncludeAnalogsBinding

class AnalogsSwitchClickListener private constructor(
    private val kind: Kind,
    private val binding: ItemParentIncludeAnalogsBinding,
    private val viewHolder: ItemParentIncludeAnalogsViewHolder
) : View.OnClickListener {

    constructor(
        binding: ItemParentIncludeAnalogsBinding,
        viewHolder: ItemParentIncludeAnalogsViewHolder
    ) : this(Kind.RootView, binding, viewHolder)
    constructor(
        viewHolder: ItemParentIncludeAnalogsViewHolder,
        binding: ItemParentIncludeAnalogsBinding
    ) : this(Kind.SwitchView, binding, viewHolder)

    override fun onClick(view: View?) {
        when (kind) {
            // A click on the row root leaves the switch unchanged, so it is flipped here before
            // its new state is read and reported.
            Kind.RootView -> {
                binding.analogSwitch.isChecked = !binding.analogSwitch.isChecked
                viewHolder.clickListener.onAnalogsToggled(binding.analogSwitch.isChecked)
            }
            Kind.SwitchView -> {
                // Clicking the switch has already toggled it, so only its current state is
                // reported.
                viewHolder.clickListener.onAnalogsToggled(binding.analogSwitch.isChecked)
            }
        }
    }

    private enum class Kind {
        RootView, SwitchView
    }
}
