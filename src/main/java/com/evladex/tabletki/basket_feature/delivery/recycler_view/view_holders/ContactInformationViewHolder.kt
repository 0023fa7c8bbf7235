/*
 * Binds a contact-information model to its input rows and copies what the user types back into
 * that model. The text callbacks are attached only once per holder and write through boundItem.
 * When the holder is reused, they update the model bound last instead of stacking more listeners.
 * isValid reads the input views, not the model.
 */
package com.evladex.tabletki.basket_feature.delivery.recycler_view.view_holders

import com.evladex.tabletki.base.custom_views.setTextValue
import com.evladex.tabletki.base.extensions.addOnPropertyChanged
import com.evladex.tabletki.base.recycler_view.view_holders.ValidatableBaseViewHolder
import com.evladex.tabletki.basket_feature.databinding.ItemContactInformationBinding
import com.evladex.tabletki.basket_feature.delivery.models.ContactInformationModel
import com.evladex.tabletki.basket_feature.delivery.recycler_view.DeliveryAdapter

class ContactInformationViewHolder(
    private val binding: ItemContactInformationBinding
) : ValidatableBaseViewHolder<ContactInformationModel, DeliveryAdapter.OnItemClickListener>(binding) {

    /**
     * Target of the one-time input callbacks; bind replaces it each time, so the callbacks follow
     * the holder's current model.
     */
    private var boundItem: ContactInformationModel? = null
    private var inputCallbacksAdded = false

    override fun bind(item: ContactInformationModel, listeners: DeliveryAdapter.OnItemClickListener) {
        boundItem = item
        binding.apply {
            setContactInformation(item)
            descriptionView.setOnClickListener {
                setTextValue(phoneInput, "")
            }

            titleView.setOnClickListener {
                setTextValue(phoneInput, "")
            }

            // Without this guard, every rebind would add another set of property-changed callbacks
            // to the same inputs.
            if (!inputCallbacksAdded) {
                inputCallbacksAdded = true

                // Each input writes into the boundItem field it is wired to here; nothing is
                // written while boundItem is null.
                phoneInput.text.addOnPropertyChanged {
                    boundItem?.phone = it.get()
                }

                surnameInput.text.addOnPropertyChanged {
                    boundItem?.name = it.get()
                }

                emailInput.text.addOnPropertyChanged {
                    boundItem?.surname = it.get()
                }

                nameInput.text.addOnPropertyChanged {
                    boundItem?.middleName = it.get()
                }
            }
        }
    }

    /**
     * Only the phone, surname and email inputs are checked, and nameInput is left out. Because &&
     * stops at the first false, later inputs are not validated once an earlier one fails.
     */
    override fun isValid(): Boolean =
        binding.run {
            phoneInput.validate() && surnameInput.validate() && emailInput.validate()
        }

    companion object {
        const val VIEW_TYPE = 0
    }
}
