/*
 * Shows a product card preview for the goods attached to the treatment's item. The goods are
 * converted to a card product and then to a preview. Any null along that chain skips the preview
 * with no feedback.
 */
package com.evladex.tabletki.alarm_feature.medication_reminders.treatment

import android.view.View
import com.evladex.tabletki.alarm_feature.R
import com.evladex.tabletki.base.navifation.showCardPreview
import com.evladex.tabletki.core.domain.toCardPreview
import com.evladex.tabletki.core.domain.toCardProductDomain

internal class ShowCardPreviewListener(private val dialog: MedicationTreatmentDialog) : Function1<View, Unit> {
    override fun invoke(v: View) {
        // Holds the observable itself, not its value; the value is read once below.
        val treatmentWithItems = dialog.viewModel.treatmentWithItems


        // A null name or producer becomes an empty string, so neither one stops the preview.
        treatmentWithItems.get()?.let { twi ->
            twi.item?.goods?.let { pcGoods ->
                pcGoods.toCardProductDomain(true)?.let { pcProduct ->
                    pcProduct.toCardPreview()?.let { cardPreviewDomain ->
                        // Preview is shown only for goods that have an int code
                        cardPreviewDomain.goodsIntCode?.toInt()?.let { goodsIntCode ->
                            showCardPreview(
                                cardPreviewDomain.goodsName ?: "",
                                cardPreviewDomain.producer ?: "",
                                goodsIntCode,
                                dialog.resources.getString(R.string.rx_on_dialog_title_need_to_make_dots),
                                false
                            )
                        }

                    }
                }

            }
        }
    }
}
