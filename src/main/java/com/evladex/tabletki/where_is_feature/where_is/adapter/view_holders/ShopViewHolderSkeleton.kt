/*
 * Placeholder row for the shop list that wraps the skeleton layout binding, with all binding
 * behaviour left to BaseViewHolder.
 */
package com.evladex.tabletki.where_is_feature.where_is.adapter.view_holders

import com.evladex.tabletki.base.recycler_view.view_holders.BaseViewHolder
import com.evladex.tabletki.where_is_feature.databinding.ItemShopSkeletonBinding
import com.evladex.tabletki.where_is_feature.where_is.adapter.base.AdapterListener

class ShopViewHolderSkeleton(val binding: ItemShopSkeletonBinding
): BaseViewHolder<String, AdapterListener>(binding)
