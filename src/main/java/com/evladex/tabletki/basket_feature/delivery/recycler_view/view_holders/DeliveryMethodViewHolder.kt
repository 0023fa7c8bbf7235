/*
 * Builds a radio-style list of delivery services, one DeliveryMethodView per service, and keeps
 * one option checked. The holder passes itself to every option view as the
 * ItemCheckedChangeListener. onItemChecked unchecks the previous child by index, checks the tapped
 * one in methodGroup and reports its tag through onPhoneChanged. bind reads selectedTag to choose
 * the initially checked option, and onItemChecked never changes it.
 */
package com.evladex.tabletki.basket_feature.delivery.recycler_view.view_holders

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.get

import com.evladex.tabletki.base.recycler_view.view_holders.ValidatableBaseViewHolder
import com.evladex.tabletki.basket_feature.databinding.ItemDeliveryMethodBinding
import com.evladex.tabletki.basket_feature.delivery.recycler_view.DeliveryAdapter
import com.evladex.tabletki.basket_feature.delivery.recycler_view.views.DeliveryMethodView
import com.evladex.tabletki.basket_feature.delivery.recycler_view.views.ItemCheckedChangeListener
import com.evladex.tabletki.core.domain.DeliveryServicesDomain

class DeliveryMethodViewHolder(
    private val binding: ItemDeliveryMethodBinding,
) : ItemCheckedChangeListener,
    ValidatableBaseViewHolder<DeliveryServicesDomain, DeliveryAdapter.OnItemClickListener>(binding) {

    private lateinit var listener: DeliveryAdapter.OnItemClickListener
    /**
     * Index of the checked child in methodGroup. It is reset to 0 on bind, so with no matching tag
     * the first option is treated as selected and is unchecked on the first tap.
     */
    private var selectedIndex = 0
    internal var selectedTag: String? = null

    /**
     * One option per delivery service, tagged with the service's id; the one whose id is
     * selectedTag starts checked.
     */
    override fun bind(item: DeliveryServicesDomain, listeners: DeliveryAdapter.OnItemClickListener) {
        listener = listeners
        // Removing the old option views first keeps a rebind from appending a second set.
        binding.methodGroup.removeAllViews()
        selectedIndex = 0
        item.deliveryServices.forEachIndexed { index, deliveryService ->
            val checked = deliveryService.id == selectedTag
            if (checked) selectedIndex = index
            binding.methodGroup.addView(
                DeliveryMethodView(binding.root.context, deliveryService, this, checked).apply {
                    // Generated ids let methodGroup.check address each option added at runtime.
                    id = View.generateViewId()
                    tag = deliveryService.id
                }
            )
        }
    }

    // Unchecks the previous option, checks the chosen one and reports its tag
    override fun onItemChecked(index: ConstraintLayout) {
        binding.apply {
            // The radio button sits inside the option view, so the previous choice is unchecked by
            // hand before the new one is checked.
            if (selectedIndex >= 0) {
                (methodGroup[selectedIndex] as DeliveryMethodView)
                    .binding.radioButton.isChecked = false
            }

            // The tapped view's position becomes the new selection; for example, tapping the third
            // option sets selectedIndex to 2.
            selectedIndex = methodGroup.indexOfChild(index)
            methodGroup.check(methodGroup[selectedIndex].id)

            // Sends the chosen service's id, which bind stored as the view's tag.
            listener.onPhoneChanged(methodGroup[selectedIndex].tag as String)
        }
    }

    /**
     * Always true, so the delivery method never blocks validation.
     */
    override fun isValid(): Boolean {
        binding.apply {
            return true
        }
    }
}
