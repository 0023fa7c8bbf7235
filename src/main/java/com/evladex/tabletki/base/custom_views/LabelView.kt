/*
 * Builds a label from a LabelDomain. The label color tints the root background, and the text color
 * and text go onto the inner label; both colors pass through parseColorSafe.
 */
package com.evladex.tabletki.base.custom_views

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.evladex.tabletki.base.R
import com.evladex.tabletki.base.databinding.ViewLabelBinding
import com.evladex.tabletki.base.extensions.parseColorSafe
import com.evladex.tabletki.core.domain.LabelDomain

class LabelView(
    context: Context,
    data: LabelDomain
) : ConstraintLayout(context) {
    lateinit var binding: ViewLabelBinding

    init {
        // Inflated without attaching, then added by hand and bound, so binding.root is this
        // inflated layout.
        val view = LayoutInflater.from(context).inflate(R.layout.view_label, this, false)
        addView(view)
        binding = ViewLabelBinding.bind(view)

        binding.root.backgroundTintList =
            ColorStateList.valueOf(data.labelColor.parseColorSafe())
        binding.label.apply {
            setTextColor(data.textColor.parseColorSafe())
            text = data.text
        }
    }
}
