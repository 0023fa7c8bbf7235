/*
 * Selectable row for one payment type, built like the delivery row but reporting through mode 1 of
 * the shared checked-change listener. The type's name and description are copied into text views,
 * and an empty description hides its view.
 */
package com.evladex.tabletki.basket_feature.delivery.recycler_view.views

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.basket_feature.databinding.ViewPaymentMethodBinding
import com.evladex.tabletki.core.domain.DeliveryTypeDomain

/**
 * Custom view that represents payment method
 */
@SuppressLint("ViewConstructor")
class PaymentMethodView(
    context: Context,
    paymentType: DeliveryTypeDomain,
    listener: ItemCheckedChangeListener,
    checked: Boolean
) : ConstraintLayout(context) {

    lateinit var binding: ViewPaymentMethodBinding

    init {
        binding = ViewPaymentMethodBinding.inflate(LayoutInflater.from(context), this, true).also {
            with(it) {
                // Setting the state before attaching the listener keeps construction from firing
                // onItemChecked.
                radioButton.isChecked = checked
                radioButton.setOnCheckedChangeListener(
                    ViewCheckedChangeListener(
                        mode = 1,
                        listener = listener,
                        item = this@PaymentMethodView
                    )
                )

                // whole view is clickable
                root.setSafeOnClickListener { radioButton.isChecked = true }

                nameText.text = paymentType.name
                descriptionText.apply {
                    text = paymentType.description
                    // A null or empty description hides the view entirely rather than leaving a
                    // blank line.
                    isVisible = !text.isNullOrEmpty()
                }
            }
        }
    }
}
