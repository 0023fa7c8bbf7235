/*
 * Wraps the skeleton row binding in BaseViewHolder, typed to String items and the promotion click
 * listener, and adds no members or logic of its own.
 */
package com.evladex.tabletki.catalog_feature.recycler_view.view_holders

import com.evladex.tabletki.base.recycler_view.view_holders.BaseViewHolder
import com.evladex.tabletki.base.recycler_view.view_holders.PromotionViewHolder
import com.evladex.tabletki.catalog_feature.databinding.SkeletonSkuCustomListBinding

class SkeletonCustomListViewHolder(val binding: SkeletonSkuCustomListBinding)
    : BaseViewHolder<String, PromotionViewHolder.OnItemClickListener>(binding)
