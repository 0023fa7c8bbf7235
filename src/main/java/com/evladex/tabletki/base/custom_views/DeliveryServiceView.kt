/*
 * Inflates the delivery-service layout into itself and gives the filter item to the data binding,
 * which fills the layout from it once construction ends.
 */
package com.evladex.tabletki.base.custom_views

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.evladex.tabletki.base.databinding.ViewDeliveryServiceBinding
import com.evladex.tabletki.core.models.DeliveryServiceFilter

class DeliveryServiceView(context: Context, item: DeliveryServiceFilter) :
    ConstraintLayout(context) {

    lateinit var binding: ViewDeliveryServiceBinding

    init {
        binding = ViewDeliveryServiceBinding.inflate(
            LayoutInflater.from(context), this, true
        )

        binding.setDeliveryServiceFilter(item)
    }
}
