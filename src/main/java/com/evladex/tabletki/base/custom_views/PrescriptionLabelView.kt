/*
 * Builds a small label whose text is a string resource chosen by compressedView, followed by a
 * bold " Rx" when isPrescription is true. The compressed form sizes its text in dp and gives
 * non-prescription labels narrower side padding. A tap is routed to a long click, which shows the
 * tooltip set on the label.
 */
package com.evladex.tabletki.base.custom_views

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.appcompat.widget.TooltipCompat
import androidx.constraintlayout.widget.ConstraintLayout
import com.evladex.tabletki.base.databinding.ViewLabelPrescriptionBinding
import com.evladex.tabletki.base.extensions.floatDpToPx
import com.evladex.tabletki.base.extensions.setSafeOnClickListener

class PrescriptionLabelView(
    context: Context, isPrescription: Boolean, compressedView: Boolean
) : ConstraintLayout(context) {

    init {
        val binding = ViewLabelPrescriptionBinding.inflate(
            LayoutInflater.from(context), this, true
        )

        binding.label.apply {
            val labelTextStringRes = if (compressedView) 2132017579 else 2132017578

            val paddingVertical = floatDpToPx(this.context, 5f)
            // Compressed non-prescription labels get 6.5 dp on each side, and every other
            // combination gets 8 dp.
            val paddingHorizontal =
                floatDpToPx(this.context, if (compressedView && isPrescription.not()) 6.5f else 8f)
            val textSize = 11f

            // In compressed mode the size 11 is read as dp, so it ignores the user's font scale;
            // otherwise it is read as sp and follows that scale.
            this.setTextSize(
                if (compressedView) TypedValue.COMPLEX_UNIT_DIP else TypedValue.COMPLEX_UNIT_SP,
                textSize
            )
            SpannableStringBuilder()
                .append(resources.getString(labelTextStringRes))
                .let { stringBuilder ->
                    val startBoldIndex = stringBuilder.length

                    if (isPrescription) stringBuilder.append(" Rx")

                    stringBuilder
                        .setSpan(
                            StyleSpan(Typeface.BOLD),
                            startBoldIndex,
                            stringBuilder.length,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    stringBuilder
                }
                .run { setText(this) }

            setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical)

            // Non-prescription labels reuse the full-width label text as their tooltip.
            TooltipCompat.setTooltipText(
                this, this@PrescriptionLabelView.resources.getString(
                    if (isPrescription) 2132018189
                    else 2132017578
                )
            )

            // Turns a plain tap into a long click, so the tooltip appears without a long press.
            this.setSafeOnClickListener {
                binding.label.performLongClick()
            }
        }
    }
}
