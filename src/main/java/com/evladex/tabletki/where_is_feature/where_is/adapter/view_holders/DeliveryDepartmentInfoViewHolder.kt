/*
 * Binds the delivery-department info layout to the shared base holder for DeliveryDepartmentInfo
 * items with AdapterListener, adding no logic of its own.
 */
package com.evladex.tabletki.where_is_feature.where_is.adapter.view_holders

import com.evladex.tabletki.base.recycler_view.view_holders.BaseViewHolder
import com.evladex.tabletki.where_is_feature.databinding.ItemDeliveryDepartmentInfoBinding
import com.evladex.tabletki.where_is_feature.where_is.adapter.base.AdapterListener
import com.evladex.tabletki.where_is_feature.where_is.adapter.model.DeliveryDepartmentInfo

class DeliveryDepartmentInfoViewHolder(val binding: ItemDeliveryDepartmentInfoBinding) :
    BaseViewHolder<DeliveryDepartmentInfo, AdapterListener>(binding)
