/*
 * Renders one tag group of search results as a list row: a header line and a chip group of
 * clickable tag chips. bind styles the header and wires its click, then hands off to setUpItems,
 * which rebuilds the chips from the group's items. Groups with more than five items get a trailing
 * toggle chip. Its state is stored in group.isExpanded, so a rebound row shows the same view, and
 * each toggle click calls setUpItems again.
 */
package com.evladex.tabletki.catalog_feature.search_result.recycler_view.view_holders

import android.content.res.ColorStateList
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.evladex.tabletki.base.extensions.getStringRes
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.base.recycler_view.view_holders.BaseViewHolder
import com.evladex.tabletki.catalog_feature.R
import com.evladex.tabletki.catalog_feature.databinding.ItemTagGroupBinding
import com.evladex.tabletki.core.domain.SearchResultDomain
import com.evladex.tabletki.core.domain.UrlDomain
import com.evladex.tabletki.core.repositories.BaseFragmentListener

/**
 * showAll gives the whole row a grey style with no item limit: the header is bold colorGrey2, chip
 * text is colorGrey1, and the five-item cut never applies.
 */
class TagGroupViewHolder(val binding: ItemTagGroupBinding, val showAll: Boolean) :
    BaseViewHolder<SearchResultDomain.TagGroup, BaseFragmentListener>(binding) {
    override fun bind(group: SearchResultDomain.TagGroup, listeners: BaseFragmentListener) {
        with(binding.tagName) {
            setTextColor(ContextCompat.getColor(binding.root.context, if (showAll) R.color.colorGrey2 else R.color.colorGrey1))
            typeface = ResourcesCompat.getFont(context, if (showAll) R.font.sftext_bold else R.font.sftext_regular)
            // When the group has a filter title, the header is the group title plus a space,
            // followed by the filter title drawn in colorPrimary; otherwise it is plain
            // group.title.
            text = if (!group.filter?.title.isNullOrEmpty()) {
                val defaultText = "${group.title} "
                SpannableStringBuilder().apply {
                    append(defaultText)
                    // Arguments are evaluated left to right, so the start is the length before the
                    // filter title is appended and the end is the length after. For "Pills " (6
                    // chars) and filter "Kids", the span covers 6 to 10.
                    setSpan(
                        ForegroundColorSpan(ContextCompat.getColor(binding.root.context, R.color.colorPrimary)),
                        length,
                        run {
                            append(group.filter?.title)
                            length
                        }, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
            } else {
                group.title
            }
            // The other branch clears the listener so that a recycled holder does not keep the
            // click handler of a filtered group it showed before.
            if (!group.filter?.title.isNullOrEmpty())
                setSafeOnClickListener {
                    listeners.run {
                        launchFragment(
                            group.filter?.screenViewType,
                            group.filter?.value,
                            analyticsObject = UrlDomain.SearchRequest(
                                type = group.filter?.screenViewType?.name,
                                value = group.filter?.value,
                                items = group.filter?.filterItems
                            ),
                        )
                    }
                }
            else setOnClickListener(null)
        }
        // Passing the stored isExpanded restores the toggle state the row had before it was
        // recycled.
        setUpItems(group, listeners, group.isExpanded)
    }

    /**
     * Chip text colour follows the holder's showAll. isAll gives the toggle-chip look: regular
     * font and the primary background tinted colorDivider. Item chips are bold on the secondary
     * background, and horizontal padding is twice the vertical.
     */
    fun createTagView(title: String?, isAll: Boolean): TextView {
        return TextView(binding.root.context).apply {
            val margin = resources.getDimensionPixelOffset(R.dimen.tag_chip_margin)
            setTextColor(ContextCompat.getColor(context, if (showAll) R.color.colorGrey1 else R.color.colorPrimary))
            typeface = ResourcesCompat.getFont(context, if (isAll) R.font.sftext_regular else R.font.sftext_bold)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.secondary_text_size))
            isSingleLine = true
            ellipsize = TextUtils.TruncateAt.END
            text = title
            background = ContextCompat.getDrawable(context, if (isAll) R.drawable.primary_tag_chip_background else R.drawable.secondary_tag_chip_background)
            if (isAll) backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.colorDivider))
            setPadding(margin * 2, margin, margin * 2, margin)
        }
    }

    fun setUpItems(group: SearchResultDomain.TagGroup, listener: BaseFragmentListener, expand: Boolean) {
        with(binding.chipGroup) {
            // The chips are cleared first because every call, including toggle clicks, rebuilds
            // all chips from scratch.
            removeAllViews()
            // Groups with more than five tags show only the first five until expanded
            val needToExpand = group.items.size > 5 && !showAll
            // With eight items collapsed, five chips are added followed by a show-more chip; when
            // expanded, all eight are added with a collapse chip.
            val viewModels = if (!needToExpand || expand) group.items else group.items.subList(0, 5)
            viewModels.forEach { tagItem ->
                addView(createTagView(tagItem.title, false).apply {
                    setSafeOnClickListener {
                        listener.apply {
                            launchFragment(
                                type = tagItem.screenViewType,
                                title = tagItem.value,
                                analyticsObject = UrlDomain.SearchRequest(
                                    type = tagItem.screenViewType?.name,
                                    value = tagItem.value,
                                    items = tagItem.filterItems
                                ),
                            )
                        }
                    }
                })
            }
            if (needToExpand) {
                // This line is only reached with more than five items, so the value equals expand;
                // it is written back to the group for later binds.
                val isExpanded = viewModels.size > 5
                group.isExpanded = isExpanded
                addView(
                    createTagView(getStringRes(if (isExpanded) R.string.collapse else R.string.show_more), true)
                        .apply {
                            // The toggle chip scrolls the list to this row and then reruns
                            // setUpItems with the opposite state.
                            setSafeOnClickListener {
                                listener.scrollToPosition(bindingAdapterPosition)
                                if (isExpanded) setUpItems(group, listener, false)
                                else setUpItems(group, listener, true)
                            }
                        })
            }
        }
    }
}
