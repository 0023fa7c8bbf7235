/*
 * Click handler that copies one of two saved phone numbers from a contact-information model into
 * the phone input of the bound item layout, with one instance attached per suggestion and told
 * apart by mode.
 */
package com.evladex.tabletki.basket_feature.delivery.recycler_view.view_holders

import android.view.View
import com.evladex.tabletki.base.custom_views.setTextValue
import com.evladex.tabletki.basket_feature.databinding.ItemContactInformationBinding
import com.evladex.tabletki.basket_feature.delivery.models.ContactInformationModel

class PhoneFillClickListener(
    val binding: ItemContactInformationBinding,
    val model: ContactInformationModel,
    val mode: Int
) : View.OnClickListener {

    // Mode 0 fills the first saved phone, any other mode the second one
    override fun onClick(v: View?) {
        when (mode) {
            0 -> setTextValue(binding.phoneInput, model.historyPhone1)
            else -> setTextValue(binding.phoneInput, model.historyPhone2)
        }
    }
}
