/*
 * Holds the skeleton row's binding. ReserveAdapter starts its shimmer on bind and attach and stops
 * it on detach.
 */
package com.evladex.tabletki.profile_feature.reservation.recycler_view.view_holders

import com.evladex.tabletki.base.recycler_view.view_holders.BaseViewHolder
import com.evladex.tabletki.profile_feature.databinding.ItemReservationSkeletonBinding
import com.evladex.tabletki.profile_feature.reservation.recycler_view.ReserveAdapter

class ReserveViewHolderSkeleton(val binding: ItemReservationSkeletonBinding) :
    BaseViewHolder<String, ReserveAdapter.OnItemClickListener>(binding)
