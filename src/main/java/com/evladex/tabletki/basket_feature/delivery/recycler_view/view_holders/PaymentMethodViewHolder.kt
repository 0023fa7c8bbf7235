/*
 * Builds one PaymentMethodView per payment option and keeps a single one checked, with this holder
 * as every option's ItemCheckedChangeListener. Each option is tagged with its payment value. The
 * option whose non-null value equals the model's deliveryType starts checked. On a tap, the
 * previous child is unchecked by index and the tapped one is checked in paymentGroup. The tag is
 * reported through onDeliveryTypeSelected only when it is a DeliveryType.
 */
package com.evladex.tabletki.basket_feature.delivery.recycler_view.view_holders

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.get

import com.evladex.tabletki.base.recycler_view.view_holders.ValidatableBaseViewHolder
import com.evladex.tabletki.basket_feature.databinding.ItemPaymentMethodBinding
import com.evladex.tabletki.basket_feature.delivery.models.DeliveryPaymentsModel
import com.evladex.tabletki.basket_feature.delivery.recycler_view.DeliveryAdapter
import com.evladex.tabletki.basket_feature.delivery.recycler_view.views.ItemCheckedChangeListener
import com.evladex.tabletki.basket_feature.delivery.recycler_view.views.PaymentMethodView
import com.evladex.tabletki.core.domain.DeliveryType

class PaymentMethodViewHolder(
    private val binding: ItemPaymentMethodBinding
) : ItemCheckedChangeListener,
    ValidatableBaseViewHolder<DeliveryPaymentsModel, DeliveryAdapter.OnItemClickListener>(binding) {

    private lateinit var listener: DeliveryAdapter.OnItemClickListener
    /**
     * Reset to 0 on every bind, so when no option matches deliveryType, the first child is the one
     * unchecked on the first tap.
     */
    private var selectedIndex = 0


    /**
     * One option per payment way the chosen service takes, tagged with its DeliveryType; the
     * model's current type starts checked.
     */
    override fun bind(item: DeliveryPaymentsModel, listeners: DeliveryAdapter.OnItemClickListener) {
        listener = listeners
        // Drops the option views from the previous bind before adding the new ones.
        binding.paymentGroup.removeAllViews()
        selectedIndex = 0
        item.payments.forEachIndexed { index, payment ->
            val checked = payment.value != null && payment.value == item.deliveryType
            if (checked) selectedIndex = index
            binding.paymentGroup.addView(
                PaymentMethodView(binding.root.context, payment, this, checked).apply {
                    // Generated ids let paymentGroup.check target each option added at runtime.
                    id = View.generateViewId()
                    tag = payment.value
                }
            )
        }
    }

    override fun onItemChecked(index: ConstraintLayout) {
        binding.apply {

            // The radio button lives inside PaymentMethodView, so the earlier choice must be
            // cleared by hand.
            if (selectedIndex >= 0) {
                (paymentGroup[selectedIndex] as PaymentMethodView)
                    .binding.radioButton.isChecked = false
            }

            selectedIndex = paymentGroup.indexOfChild(index)
            // With the as? cast below, an option whose tag is null is still checked on screen but
            // sends no callback.
            paymentGroup.check(paymentGroup[selectedIndex].id)
            (paymentGroup[selectedIndex].tag as? DeliveryType?)?.let { type ->
                listener.onDeliveryTypeSelected(type)
            }
        }
    }

    /**
     * Always true; the payment choice never blocks validation.
     */
    override fun isValid(): Boolean {
        binding.apply {
            return true
        }
    }
}
