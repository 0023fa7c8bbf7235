/*
 * Selectable row for one delivery service, built in code from a radio button and bound service
 * data. Its checked-change listener in mode 0 passes this view to the given
 * ItemCheckedChangeListener on every change of the radio button, whether it becomes checked or
 * unchecked.
 */
package com.evladex.tabletki.basket_feature.delivery.recycler_view.views

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.basket_feature.databinding.ViewDeliveryMethodBinding
import com.evladex.tabletki.core.domain.DeliveryServicesDomain

/**
 * Custom view that represents delivery method
 */
@SuppressLint("ViewConstructor")
class DeliveryMethodView(
    context: Context,
    deliveryService: DeliveryServicesDomain.DeliveryService,
    listener: ItemCheckedChangeListener,
    checked: Boolean
) : ConstraintLayout(context) {

    lateinit var binding: ViewDeliveryMethodBinding

    init {
        binding = ViewDeliveryMethodBinding.inflate(LayoutInflater.from(context), this, true).also {
            with(it) {
                // The first state is set before the listener is attached, so building the view
                // never reports a change.
                radioButton.isChecked = checked
                setDeliveryService(deliveryService)
                // A tap anywhere on the row checks the radio button, and if it is already checked
                // nothing changes and no callback follows.
                radioButton.setOnCheckedChangeListener(
                    ViewCheckedChangeListener(
                        mode = 0,
                        listener = listener,
                        item = this@DeliveryMethodView
                    )
                )

                // whole view is clickable
                root.setSafeOnClickListener { radioButton.isChecked = true }
            }
        }
    }
}
