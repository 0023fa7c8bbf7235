/*
 * Binds an offline favourite into a card sized to half the screen width, with photo, name and a
 * button label. A card tap goes to openOfflineCard on ProfileAdapter.OnItemClickListener. With
 * null display metrics the layout keeps its existing width.
 */
package com.evladex.tabletki.profile_feature.base.adapters.recycler_view.view_holders

import android.util.DisplayMetrics
import com.bumptech.glide.Glide
import com.evladex.tabletki.base.recycler_view.view_holders.BaseViewHolder
import com.evladex.tabletki.core.domain.OfflineFavoriteDataDomain
import com.evladex.tabletki.profile_feature.R
import com.evladex.tabletki.profile_feature.base.adapters.recycler_view.ProfileAdapter
import com.evladex.tabletki.profile_feature.databinding.ItemCardOfflineBinding

class SkuOfflineViewHolder(
    val binding: ItemCardOfflineBinding,
    private val displayMetrics: DisplayMetrics?
) : BaseViewHolder<OfflineFavoriteDataDomain, ProfileAdapter.OnItemClickListener>(binding) {
    override fun bind(
        item: OfflineFavoriteDataDomain,
        listeners: ProfileAdapter.OnItemClickListener
    ) {
        displayMetrics?.let {
            binding.mainLayout.layoutParams =
                binding.mainLayout.layoutParams.apply {
                    // The width is (widthPixels minus the fifteen dimension) times 0.5, truncated.
                    // For example, 1080 px minus 30 px gives 525 px.
                    width =
                        ((it.widthPixels - binding.root.resources.getDimensionPixelOffset(R.dimen.fifteen)) * 0.5).toInt()
                }
        }
        Glide
            .with(binding.ivPhoto)
            .load(item.goods?.images?.firstOrNull()?.url)
            .placeholder(R.drawable.image_not_found)
            .into(binding.ivPhoto)
        binding.tvName.text = item.goods?.name
        // A null or empty descriptionByParts labels the button with the instruction string;
        // otherwise it gets description.
        binding.btnAllPrices.text = if (item.goods?.descriptionByParts.isNullOrEmpty()) {
            binding.root.resources.getString(R.string.instruction)
        } else {
            binding.root.resources.getString(R.string.description)
        }
        binding.cardLayout.setOnClickListener {
            listeners.openOfflineCard(item)
        }
    }

}
