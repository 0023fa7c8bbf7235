/*
 * Renders the delivery screen as a mixed list of rows, with one layout for each model class found
 * in items. getItemViewType maps each item's runtime class to a view-type code; for
 * DeliveryDepartmentModel, the item's delivery type also decides the code. onCreateViewHolder
 * inflates the matching binding, and onBindViewHolder casts the item back and binds it together
 * with the shared listener. updateItem swaps the first item of the same class in place and
 * refreshes only that position. Items and view types that match no branch fall through to
 * BaseRecyclerViewAdapter.
 */
package com.evladex.tabletki.basket_feature.delivery.recycler_view

import android.view.LayoutInflater
import android.view.ViewGroup

import com.evladex.tabletki.base.recycler_view.BaseOnItemClickListener
import com.evladex.tabletki.base.recycler_view.BaseRecyclerViewAdapter
import com.evladex.tabletki.base.recycler_view.view_holders.BaseViewHolder
import com.evladex.tabletki.basket_feature.databinding.ItemContactInformationBinding
import com.evladex.tabletki.basket_feature.databinding.ItemDeliveryAddressBinding
import com.evladex.tabletki.basket_feature.databinding.ItemDeliveryDepartmentBinding
import com.evladex.tabletki.basket_feature.databinding.ItemDeliveryMethodBinding
import com.evladex.tabletki.basket_feature.databinding.ItemPaymentMethodBinding
import com.evladex.tabletki.basket_feature.databinding.ItemReserveBinding
import com.evladex.tabletki.basket_feature.delivery.DeliveryState
import com.evladex.tabletki.basket_feature.delivery.models.ContactInformationModel
import com.evladex.tabletki.basket_feature.delivery.models.DeliveryDepartmentModel
import com.evladex.tabletki.basket_feature.delivery.models.DeliveryPaymentsModel
import com.evladex.tabletki.basket_feature.delivery.recycler_view.view_holders.ContactInformationViewHolder
import com.evladex.tabletki.basket_feature.delivery.recycler_view.view_holders.DeliveryAddressViewHolder
import com.evladex.tabletki.basket_feature.delivery.recycler_view.view_holders.DeliveryDepartmentViewHolder
import com.evladex.tabletki.basket_feature.delivery.recycler_view.view_holders.DeliveryMethodViewHolder
import com.evladex.tabletki.basket_feature.delivery.recycler_view.view_holders.PaymentMethodViewHolder
import com.evladex.tabletki.basket_feature.delivery.recycler_view.view_holders.ReserveViewHolder
import com.evladex.tabletki.core.domain.BasketDomain
import com.evladex.tabletki.core.domain.DeliveryServicesDomain
import com.evladex.tabletki.core.domain.DeliveryType

/**
 * items is the same ArrayList the caller passed in, and updateItem edits it in place, so anyone
 * holding that list sees the swaps. deliveryState is read again every time a delivery-method row
 * is bound.
 */
class DeliveryAdapter(
    override val items: ArrayList<Any?>,
    private val listener: OnItemClickListener,
    private val deliveryState: DeliveryState
) : BaseRecyclerViewAdapter(items) {

    /**
     * Each code must be unique and must agree between getItemViewType and onCreateViewHolder so
     * the right holder is chosen; codes outside 0..5 are left to the base class.
     */
    companion object {
        private const val VIEW_TYPE_CONTACT_INFORMATION = 0
        private const val VIEW_TYPE_DELIVERY_METHOD = 1
        private const val VIEW_TYPE_DELIVERY_DEPARTMENT = 2
        private const val VIEW_TYPE_DELIVERY_ADDRESS = 3
        private const val VIEW_TYPE_PAYMENTS = 4
        private const val VIEW_TYPE_RESERVE = 5
    }

    /**
     * Each binding is inflated with the parent but with attachToParent set to false, so the row's
     * root layout params apply while the RecyclerView itself attaches the view.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*, *> {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_CONTACT_INFORMATION -> ContactInformationViewHolder(
                ItemContactInformationBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )
            VIEW_TYPE_DELIVERY_METHOD -> DeliveryMethodViewHolder(
                ItemDeliveryMethodBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )
            VIEW_TYPE_DELIVERY_DEPARTMENT -> DeliveryDepartmentViewHolder(
                ItemDeliveryDepartmentBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )
            VIEW_TYPE_DELIVERY_ADDRESS -> DeliveryAddressViewHolder(
                ItemDeliveryAddressBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )
            VIEW_TYPE_PAYMENTS -> PaymentMethodViewHolder(
                ItemPaymentMethodBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )
            VIEW_TYPE_RESERVE -> ReserveViewHolder(
                ItemReserveBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    /**
     * These are separate if checks rather than else-if branches, and each casts the item back to
     * the class that getItemViewType matched for this position. For example,
     * DeliveryDepartmentModel(city, dept, DELIVERY_WHS) gets code 2, which creates a
     * DeliveryDepartmentViewHolder, and here it is cast back to DeliveryDepartmentModel.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<*, *>, position: Int) {
        if (holder is ContactInformationViewHolder) {
            val contactInformation = items[position] as ContactInformationModel
            holder.bind(contactInformation, listener)
        }
        if (holder is DeliveryMethodViewHolder) {
            // The selected method id is taken from the shared deliveryState and assigned before
            // bind, so a change to that state only shows once this row is rebound, for example
            // after notifyItemChanged.
            holder.selectedTag = deliveryState.selectedDeliveryMethodId
            val deliveryMethodModel = items[position] as DeliveryServicesDomain
            holder.bind(deliveryMethodModel, listener)
        }
        if (holder is DeliveryDepartmentViewHolder) {
            val deliveryDepartmentModel = items[position] as DeliveryDepartmentModel
            holder.bind(deliveryDepartmentModel, listener)
        }
        if (holder is DeliveryAddressViewHolder) {
            // Address rows use the same DeliveryDepartmentModel class as department rows; only the
            // deliveryType checked in getItemViewType separates them.
            val deliveryAddressModel = items[position] as DeliveryDepartmentModel
            holder.bind(deliveryAddressModel, listener)
        }
        if (holder is PaymentMethodViewHolder) {
            val paymentsModel = items[position] as DeliveryPaymentsModel
            holder.bind(paymentsModel, listener)
        }
        if (holder is ReserveViewHolder) {
            val basketDomain = items[position] as BasketDomain
            holder.bind(basketDomain, listener)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is ContactInformationModel -> VIEW_TYPE_CONTACT_INFORMATION
            is DeliveryServicesDomain -> VIEW_TYPE_DELIVERY_METHOD
            is DeliveryDepartmentModel -> {
                // DELIVERY_WHS selects the department layout, and every other DeliveryType value
                // selects the address layout.
                if ((items[position] as DeliveryDepartmentModel).deliveryType == DeliveryType.DELIVERY_WHS)
                    VIEW_TYPE_DELIVERY_DEPARTMENT
                else
                    VIEW_TYPE_DELIVERY_ADDRESS
            }
            VIEW_TYPE_DELIVERY_ADDRESS -> VIEW_TYPE_DELIVERY_ADDRESS
            is DeliveryPaymentsModel -> VIEW_TYPE_PAYMENTS
            is BasketDomain -> VIEW_TYPE_RESERVE
            else -> super.getItemViewType(position)
        }
    }

    /**
     * Precondition: items must already hold an item of the same class as value. The new value
     * takes that item's index, and only that row is redrawn. If several items share the class,
     * only the first is replaced. Example: with items [contact, method, dept], updateItem(newDept)
     * finds index 2, stores newDept there and calls notifyItemChanged(2).
     */
    override fun updateItem(value: Any) {
        when (value) {
            is DeliveryDepartmentModel -> {
                val oldData =
                    items.find { it is DeliveryDepartmentModel } as? DeliveryDepartmentModel
                val index = items.indexOf(oldData)
                items[index] = value
                notifyItemChanged(index)
            }
            is DeliveryServicesDomain -> {
                // Replacing the delivery-method item does not change which method is highlighted;
                // that still comes from deliveryState when the row is rebound.
                val oldData = items.find { it is DeliveryServicesDomain } as? DeliveryServicesDomain
                val index = items.indexOf(oldData)
                items[index] = value
                notifyItemChanged(index)
            }
            is ContactInformationModel -> {
                val oldData = items.find { it is ContactInformationModel } as ContactInformationModel?
                val index = items.indexOf(oldData)
                items[index] = value
                notifyItemChanged(index)
            }
            is DeliveryPaymentsModel -> {
                val oldData = items.find { it is DeliveryPaymentsModel } as DeliveryPaymentsModel?
                val index = items.indexOf(oldData)
                items[index] = value
                notifyItemChanged(index)
            }
            else -> {
                // Any other class, including BasketDomain for the reserve row, is handled by the
                // base adapter.
                super.updateItem(value)
            }
        }
    }

    /**
     * This callback set is handed to every row's bind, and it adds delivery-form events to the
     * base listener.
     */
    interface OnItemClickListener : BaseOnItemClickListener {
        fun onPhoneChanged(phone: String)
        fun onNameChanged(phone: String)
        fun onDeliveryTypeSelected(deliveryType: DeliveryType)
        fun onDepartmentClick()
        fun onSaveClicked()
        fun onBackClicked()
    }
}
