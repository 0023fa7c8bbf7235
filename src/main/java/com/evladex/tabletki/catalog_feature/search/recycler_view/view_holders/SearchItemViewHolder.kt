/*
 * Binds a search suggestion row. It sets the item on the data binding, colours the matched parts
 * of the name in the subtitle, labels and wires the icon by item.icon, and wires the row's click
 * and, for PCV items only, its long click. Matches come from item.highlights when that list has
 * entries, else from a case-insensitive search for item.term. Each action goes to
 * GlobalSearchAdapter.OnItemClickListener, and executePendingBindings at the end applies the
 * binding before the method returns.
 */
package com.evladex.tabletki.catalog_feature.search.recycler_view.view_holders

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.base.recycler_view.view_holders.BaseViewHolder
import com.evladex.tabletki.catalog_feature.R
import com.evladex.tabletki.catalog_feature.databinding.ItemGlobalSearchBinding
import com.evladex.tabletki.catalog_feature.search.recycler_view.GlobalSearchAdapter
import com.evladex.tabletki.core.domain.Group
import com.evladex.tabletki.core.enums.ScreenViewType

class SearchItemViewHolder(
    val binding: ItemGlobalSearchBinding,
) : BaseViewHolder<Group.SearchItem, GlobalSearchAdapter.OnItemClickListener>(binding) {

    fun bind(listeners: GlobalSearchAdapter.OnItemClickListener, item: Group.SearchItem) {
        with(binding) {
            // The binding variable is applied to the views by executePendingBindings at the end of
            // this block.
            setItem(item)
            // The subtitle is set only when the name is non-null.
            item.name?.let {
                val greenHighlightText = SpannableStringBuilder(item.name)
                val color = ContextCompat.getColor(root.context, R.color.color_light_blue)
                // setSpan throws when indexOf returns -1; runCatching swallows that, stopping any
                // further spans, while the text with the spans set so far is still assigned below.
                runCatching {
                    if (item.highlights.isNullOrEmpty()) {
                        // Both the guard and indexOf ignore case, so name "Aspirin C" with term
                        // "asp" colours 0..3; only the first occurrence is coloured.
                        if (item.name.toString().contains(item.term, true)) {
                            greenHighlightText.setSpan(
                                ForegroundColorSpan(color),
                                greenHighlightText.indexOf(item.term, ignoreCase = true),
                                greenHighlightText.indexOf(
                                    item.term,
                                    ignoreCase = true
                                ) + item.term.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    } else {
                        // Each non-null highlight colours only its first case-insensitive
                        // occurrence. One absent from the name makes setSpan throw and ends the
                        // loop.
                        item.highlights?.filterNotNull()?.forEachIndexed { _, aInt ->
                            greenHighlightText.setSpan(
                                ForegroundColorSpan(color),
                                greenHighlightText.indexOf(aInt, ignoreCase = true),
                                greenHighlightText.indexOf(
                                    aInt,
                                    ignoreCase = true
                                ) + aInt.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    }
                }
                subtitleText.text = greenHighlightText
            }
            // the icon's word: a history row's remove says what it does, the other icons have none
            root.findViewById<TextView>(R.id.searchItemIconWord).text = if (item.icon == 1) root.context.getString(R.string.delete_history) else null
            when (item.icon) {
                // opens the screen of the item
                1 -> {
                    // The remove-from-history call needs both screenViewType and code non-null,
                    // and reads the holder's position when clicked, not when bound.
                    ivIcon.setSafeOnClickListener {
                        item.screenViewType?.let { viewType ->
                            item.code?.let { codes ->
                                listeners.removeSearchHintFromHistory(
                                    viewType,
                                    codes,
                                    position
                                )
                            }
                        }
                    }
                }
                // passes the item's name followed by a space
                2 -> {
                    // Puts the item's name plus a trailing space into the query.
                    ivIcon.setSafeOnClickListener {
                        listeners.onQueryChanged("${item.name} ")
                    }
                }
                // cleared for any other icon, so a reused holder doesn't keep an earlier row's action
                else -> ivIcon.setOnClickListener(null)
            }

            // Replaced on every bind, so the click always carries the current item.
            container.setOnClickListener { listeners.onSearchItemClicked(item) }
            // Returning true consumes the long press, so the plain click does not fire after it;
            // the second argument true marks it as the long-press variant.
            if (item.screenViewType == ScreenViewType.PCV) {
                container.setOnLongClickListener { listeners.onSearchItemClicked(item, true); true }
            } else {
                // Cleared so a reused holder does not keep a PCV item's long click.
                container.setOnLongClickListener(null)
            }
            executePendingBindings()
        }
    }
}
