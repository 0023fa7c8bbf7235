/*
 * Binds one advanced search group into a card whose width comes from the screen metrics. A title
 * link opens the whole group, while a container gets one child view per item up to maxVisibleItems
 * and is then padded with empty spacer views up to that count. The adapter sets displayMetrics and
 * then calls bindAdvancedGroup; fullWidth and maxVisibleItems are fixed when the adapter creates
 * the holder.
 */
package com.evladex.tabletki.catalog_feature.search_result.recycler_view.view_holders

import android.annotation.SuppressLint
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.updateLayoutParams
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.base.extensions.setVisibleIf
import com.evladex.tabletki.base.recycler_view.view_holders.BaseViewHolder
import com.evladex.tabletki.catalog_feature.R
import com.evladex.tabletki.catalog_feature.databinding.ItemAdvancedGroupBinding
import com.evladex.tabletki.catalog_feature.search_result.recycler_view.SearchResultAdapter
import com.evladex.tabletki.catalog_feature.search_result.recycler_view.views.AdvancedGroupChildView
import com.evladex.tabletki.core.domain.SearchResultDomain
import com.evladex.tabletki.core.domain.UrlDomain

@SuppressLint
class AdvancedGroupViewHolder(
    private val binding: ItemAdvancedGroupBinding,
    private val fullWidth: Boolean,
    private val maxVisibleItems: Int
): BaseViewHolder<SearchResultDomain.AdvancedGroup, SearchResultAdapter.OnItemClickListener>(binding) {
    /**
     * While null, the card's layout width is left untouched; the adapter assigns it before each
     * bind.
     */
    var displayMetrics: DisplayMetrics? = null
    fun bindAdvancedGroup(listeners: SearchResultAdapter.OnItemClickListener, item: SearchResultDomain.AdvancedGroup) {
        binding.setExpanded(item.isZooType)

        // Example on a 1080 px wide screen: a lone group spans 1080 minus the screen_padding
        // dimension, otherwise the width is 0.7 × 1080 = 756 px.
        displayMetrics?.let {
            binding.root.updateLayoutParams {
                width = when (fullWidth) {
                    true -> it.widthPixels - binding.root.resources.getDimensionPixelSize(R.dimen.screen_padding)

                    else -> ((it.widthPixels * 0.7)).toInt()
                }
            }
        }

        binding.subtitleText.text = item.title

        binding.titleText.apply {
            // The title link shows only when the group has more than three items, more than the
            // adapter ever allows as rows. Its click passes the full item list, with a null title
            // sent as an empty string.
            setVisibleIf(item.items.size > 3)
            setSafeOnClickListener {
                listeners.onAdvancedGroupClick(item.title ?: "", item.items)
            }
        }

        binding.container.apply {
            // Holders are recycled, so children left from a previously bound group must be removed
            // before new ones are added.
            removeAllViews()

            val items = when(item.items.size > maxVisibleItems) {
                true -> item.items.subList(0, maxVisibleItems)
                else -> item.items
            }

            // childCount grows as each child is added, so only the first row is built without a
            // top divider.
            items.forEach { childItem ->
                val child = AdvancedGroupChildView(
                    context = this.context,
                    item = childItem,
                    showTopDivider = childCount != 0,
                    isSelected = item.isZooType
                ).apply {
                    setSafeOnClickListener {
                        // Each row opens its own screen from the item's screen type and value, and
                        // the same fields build the analytics search request.
                        listeners.launchFragment(
                            type = childItem.screenViewType,
                            title = childItem.value,
                            analyticsObject = UrlDomain.SearchRequest(
                                type = childItem.screenViewType?.name,
                                value = childItem.value,
                                items = childItem.filterItems
                            )
                        )
                    }
                }

                this.addView(child)
            }

            // Fill the remaining rows with empty spacer views
            val itemToAdd = (maxVisibleItems - items.size)

            // Example: with maxVisibleItems 3 and a one-item group, two spacers of divider_height
            // are added, so the container holds three children like the tallest group.
            if (itemToAdd > 0) {
                repeat(itemToAdd) {

                    addView(View(this.context).apply {
                        layoutParams = LinearLayout.LayoutParams(
                            /* width = */ ViewGroup.LayoutParams.MATCH_PARENT,
                            /* height = */ resources.getDimensionPixelSize(R.dimen.divider_height)
                        )
                    })
                }
            }
        }
    }
}
