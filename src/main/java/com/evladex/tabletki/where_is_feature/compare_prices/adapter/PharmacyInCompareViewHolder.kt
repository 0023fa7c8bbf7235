/*
 * Holds the binding for one compared-pharmacy row and is typed to bind ComparePharmacyDomain items
 * with the comparison adapter's click listener.
 */
package com.evladex.tabletki.where_is_feature.compare_prices.adapter

import com.evladex.tabletki.base.recycler_view.view_holders.BaseViewHolder
import com.evladex.tabletki.core.domain.ComparePharmacyDomain
import com.evladex.tabletki.where_is_feature.databinding.ItemPharmacyInCompareBinding

class PharmacyInCompareViewHolder(internal val binding: ItemPharmacyInCompareBinding) :
    BaseViewHolder<ComparePharmacyDomain, ComparePricesAdapter.OnClickListener>(binding)
