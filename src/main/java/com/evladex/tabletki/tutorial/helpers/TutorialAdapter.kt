/*
 * Adapts tutorial pages for a recycler list. Entries that are TutorialItemDomain get a video
 * layout when their type is video and an image layout otherwise; every other entry falls back to
 * the base adapter. Layout resource ids double as view type ids, so onCreateViewHolder maps each
 * id back to its binding and holder. Binding sets the data-bound item and colours the title and
 * description from the item's colour strings; video pages also get a controller-free player view
 * with a per-position tag.
 */
package com.evladex.tabletki.tutorial.helpers

import android.view.LayoutInflater
import android.view.ViewGroup
import com.google.android.exoplayer2.ExoPlayer
import com.evladex.tabletki.R
import com.evladex.tabletki.base.extensions.parseColorSafe
import com.evladex.tabletki.base.recycler_view.BaseRecyclerViewAdapter
import com.evladex.tabletki.base.recycler_view.view_holders.BaseViewHolder
import com.evladex.tabletki.core.domain.TutorialItemDomain
import com.evladex.tabletki.core.domain.TutorialItemType
import com.evladex.tabletki.databinding.ItemTutorialImageBinding
import com.evladex.tabletki.databinding.ItemTutorialVideoBinding
import com.evladex.tabletki.tutorial.helpers.view_holders.TutorialImageViewHolder
import com.evladex.tabletki.tutorial.helpers.view_holders.TutorialVideoViewHolder

class TutorialAdapter(
    override val items: ArrayList<Any?>,
    private val player: ExoPlayer
): BaseRecyclerViewAdapter(items) {

    override fun getItemViewType(position: Int): Int {
        // Checking the type before casting keeps other entries, including nulls, on the base
        // adapter path.
        return if(items[position] is TutorialItemDomain) {
            if((items[position] as TutorialItemDomain).type == TutorialItemType.video) {
                viewTypeTutorialVideo
            } else {
                // Every non-video tutorial item, whatever its type, uses the image layout.
                viewTypeTutorialText
            }
        } else {
            super.getItemViewType(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*, *> {
        val inflater = LayoutInflater.from(parent.context)

        return when(viewType) {
            viewTypeTutorialText -> {
                val binding = ItemTutorialImageBinding.inflate(inflater, parent, false)
                TutorialImageViewHolder(binding)
            }

            viewTypeTutorialVideo -> {
                val binding = ItemTutorialVideoBinding.inflate(inflater, parent, false)
                TutorialVideoViewHolder(binding)
            }

            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*, *>, position: Int) {
        when(holder) {
            is TutorialImageViewHolder -> {
                val item = items[position] as TutorialItemDomain
                holder.binding.item = item

                // A missing colour becomes an empty string first, so parseColorSafe always
                // receives a non-null value.
                holder.binding.title.setTextColor(item.titleColor.orEmpty().parseColorSafe())
                holder.binding.description.setTextColor(item.descriptionColor.orEmpty().parseColorSafe())
            }

            is TutorialVideoViewHolder -> {
                val item = items[position] as TutorialItemDomain
                holder.binding.item = item

                holder.binding.title.setTextColor(item.titleColor.orEmpty().parseColorSafe())
                holder.binding.description.setTextColor(item.descriptionColor.orEmpty().parseColorSafe())

                // Built from the holder's adapter position at bind time, so position 2 gives
                // playerView2, and each page's video view gets a distinct tag.
                val uniqueTag = "playerView${holder.adapterPosition}"

                holder.binding.video.apply {
                    setShowNextButton(false)
                    setShowPreviousButton(false)
                    // The built-in controller is switched off entirely, so the view shows no
                    // playback controls at all.
                    useController = false
                    tag = uniqueTag
                }
            }

            else -> super.onBindViewHolder(holder, position)
        }
    }

    companion object {
        /**
         * Layout resource ids serve as the view type values, which keeps the two tutorial types
         * distinct from each other.
         */
        private val viewTypeTutorialText = R.layout.item_tutorial_image
        private val viewTypeTutorialVideo = R.layout.item_tutorial_video
    }
}
