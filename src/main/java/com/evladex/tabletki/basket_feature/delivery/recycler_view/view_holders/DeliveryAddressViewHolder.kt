/*
 * Shows the city of a delivery-department model in the saved language and sends taps on the fourth
 * label to the adapter's save callback. The row always counts as valid.
 */
package com.evladex.tabletki.basket_feature.delivery.recycler_view.view_holders

import com.evladex.tabletki.base.extensions.getSavedLanguage
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.base.recycler_view.view_holders.ValidatableBaseViewHolder
import com.evladex.tabletki.basket_feature.databinding.ItemDeliveryAddressBinding
import com.evladex.tabletki.basket_feature.delivery.models.DeliveryDepartmentModel
import com.evladex.tabletki.basket_feature.delivery.recycler_view.DeliveryAdapter

class DeliveryAddressViewHolder(
    private val binding: ItemDeliveryAddressBinding
) : ValidatableBaseViewHolder<DeliveryDepartmentModel, DeliveryAdapter.OnItemClickListener>(binding) {
    override fun bind(item: DeliveryDepartmentModel, listeners: DeliveryAdapter.OnItemClickListener) {
        binding.apply {

            // Any saved language other than "uk" falls back to the Russian name. With no city, the
            // label gets null text.
            val isUkrainian = root.context.getSavedLanguage() == "uk"

            secondLabel.text = if (isUkrainian) item.city?.nameUk else item.city?.nameRu
            fourthLabel.setSafeOnClickListener {
                listeners.onSaveClicked()
            }
        }
    }

    /**
     * Nothing in this row can be invalid, so it never blocks validation.
     */
    override fun isValid() = true
}
