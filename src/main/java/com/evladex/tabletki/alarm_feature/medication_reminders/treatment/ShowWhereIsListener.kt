/*
 * Opens the where-is dialog for the goods on the treatment's item, building a search entry from
 * their code, name, producer and first image. Unlike the card preview, it opens even when no goods
 * are present, with null name, description and image.
 */
package com.evladex.tabletki.alarm_feature.medication_reminders.treatment

import android.view.View
import com.evladex.tabletki.alarm_feature.R
import com.evladex.tabletki.base.ActivityJob
import com.evladex.tabletki.core.BundleBuilders
import com.evladex.tabletki.core.domain.SearchDomain
import com.evladex.tabletki.core.enums.ScreenViewType
import com.evladex.tabletki.core.enums.WhereIsKey

internal class ShowWhereIsListener(private val dialog: MedicationTreatmentDialog) : Function1<View, Unit> {
    override fun invoke(view: View) {
        val goods = dialog.viewModel.treatmentWithItems.get()?.item?.goods
        // The title reuses the same string resource as the card preview dialog.
        ActivityJob.showDialog(
            ActivityJob.DialogScreenViewType.WhereIs,
            BundleBuilders.whereIs(
                WhereIsKey.CARD_PRODUCT,
                SearchDomain(null,
                    code = goods?.code.toString(),
                    name = goods?.name,
                    screenViewType = ScreenViewType.PCV,
                    description = goods?.producer,
                    imageUrl = if (goods != null) {
                        try {
                            // Any exception while reading the first image leaves the image URL
                            // null, such as when the image list is empty.
                            goods.images?.get(0)?.url
                        }
                        catch (e : Exception){
                            null
                        }
                    } else {
                        null
                    }
                ),
                name = dialog.resources.getString(R.string.rx_on_dialog_title_need_to_make_dots)
            )
        )
    }
}
