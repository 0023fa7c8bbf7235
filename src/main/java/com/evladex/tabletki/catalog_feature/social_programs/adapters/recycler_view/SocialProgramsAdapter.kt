/*
 * Adapts a mixed item list for a RecyclerView, rendering SocialProgramCatalogDomain entries as
 * clickable program rows and passing every other entry to BaseRecyclerViewAdapter. View type 101
 * gets a skeleton holder. On each bind a program row receives the adapter's current displayMetrics
 * and a banner height derived from it. Because displayMetrics is a public var, replacing it only
 * changes rows bound afterwards. Skeleton holders turn their loading state on when attached to the
 * window and off when detached.
 */
package com.evladex.tabletki.catalog_feature.social_programs.adapters.recycler_view

import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evladex.tabletki.base.databinding.ItemPromotionSceletonBinding
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.base.recycler_view.BaseRecyclerViewAdapter
import com.evladex.tabletki.base.recycler_view.view_holders.BaseViewHolder
import com.evladex.tabletki.base.recycler_view.view_holders.PromotionSkeletonViewHolder
import com.evladex.tabletki.catalog_feature.databinding.ItemSocialProgramBinding
import com.evladex.tabletki.core.domain.SocialProgramCatalogDomain

class SocialProgramsAdapter(
    override val items: ArrayList<Any?>,
    private val listener: OnItemClickListener,
    var displayMetrics: DisplayMetrics?
) : BaseRecyclerViewAdapter(items) {

    interface OnItemClickListener {
        fun onItemClick(item: SocialProgramCatalogDomain)
    }

    override fun getItemViewType(position: Int): Int {
        // Only program items get type 1 here, and any other item takes the base class's type.
        return when (items[position]) {
            is SocialProgramCatalogDomain -> 1
            else -> super.getItemViewType(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*, *> {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            1 -> {
                val binding = ItemSocialProgramBinding.inflate(inflater, parent, false)
                SocialProgramViewHolder(binding)
            }

            // The skeleton type is never returned by this class's getItemViewType, so it only
            // occurs when the base class yields 101.
            101 -> {
                val binding = ItemPromotionSceletonBinding.inflate(inflater, parent, false)
                PromotionSkeletonViewHolder(binding)
            }

            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*, *>, position: Int) {
        when (holder) {
            is SocialProgramViewHolder -> {
                holder.displayMetrics = displayMetrics
                // This cast holds only because type 1, and so this holder, is assigned solely to
                // SocialProgramCatalogDomain items.
                val item = items[position] as SocialProgramCatalogDomain
                val listener = listener
                val binding = holder.binding
                binding.program = item

                holder.run {
                    // Banner height is a third of the screen width minus the side offsets
                    displayMetrics?.let {
                        // Worked example: with widthPixels 1080 and an offset of 60 px, the banner
                        // becomes (1080 - 60) / 3 = 340 px tall, and integer division drops any
                        // remainder.
                        val horizontalMaxWidth =
                            (it.widthPixels - binding.root.resources.getDimensionPixelOffset(2131166159)) / 3
                        binding.banner.apply {
                            // Throws if the banner has no layout params yet; reassigning them
                            // below makes the view lay out again with the new height.
                            val params = layoutParams!!
                            params.height = horizontalMaxWidth
                            layoutParams = params
                        }
                    }
                }

                // The lambda captures this bind's item, so a recycled row reports the item it was
                // last bound to.
                binding.root.setSafeOnClickListener {
                    listener.onItemClick(item)
                }

                // Applies the data-binding changes immediately so the row shows the new program
                // before it is measured, not on the next frame.
                binding.executePendingBindings()
            }

            else -> super.onBindViewHolder(holder, position)
        }
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder<*, *>) {
        holder as BaseViewHolder<*, *>
        super.onViewAttachedToWindow(holder)
        // Loading is on only while the skeleton is in the window; the detach callback below
        // switches it off again.
        if (holder is PromotionSkeletonViewHolder) {
            holder.apply {
                setLoading(true)
            }
        }
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder<*, *>) {
        holder as BaseViewHolder<*, *>
        super.onViewDetachedFromWindow(holder)
        if (holder is PromotionSkeletonViewHolder) {
            holder.apply {
                setLoading(false)
            }
        }
    }
}
