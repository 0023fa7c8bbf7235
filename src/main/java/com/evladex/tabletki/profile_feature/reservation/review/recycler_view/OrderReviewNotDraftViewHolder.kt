/*
 * Holder for read-only review rows; it only wraps the shared review layout, which
 * OrderReviewAdapter binds while isDraft is false.
 */
package com.evladex.tabletki.profile_feature.reservation.review.recycler_view

import com.evladex.tabletki.base.recycler_view.view_holders.BaseViewHolder
import com.evladex.tabletki.core.domain.QaDomain
import com.evladex.tabletki.profile_feature.databinding.ItemOrderReviewBinding

class OrderReviewNotDraftViewHolder(val binding: ItemOrderReviewBinding) :
    BaseViewHolder<QaDomain.ReserveQA, OrderReviewAdapter.OnItemClickListener>(
        binding
    )
