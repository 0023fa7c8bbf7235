/*
 * Holds one inflated social-program row binding and is typed so it binds
 * SocialProgramCatalogDomain items with SocialProgramsAdapter's click listener.
 */
package com.evladex.tabletki.catalog_feature.social_programs.adapters.recycler_view

import android.util.DisplayMetrics
import com.evladex.tabletki.base.recycler_view.view_holders.BaseViewHolder
import com.evladex.tabletki.catalog_feature.databinding.ItemSocialProgramBinding
import com.evladex.tabletki.core.domain.SocialProgramCatalogDomain

class SocialProgramViewHolder(val binding: ItemSocialProgramBinding) :
    BaseViewHolder<SocialProgramCatalogDomain, SocialProgramsAdapter.OnItemClickListener>(binding) {

    /**
     * Copied from the adapter on every bind, so it stays null until the first bind.
     */
    var displayMetrics: DisplayMetrics? = null
}
