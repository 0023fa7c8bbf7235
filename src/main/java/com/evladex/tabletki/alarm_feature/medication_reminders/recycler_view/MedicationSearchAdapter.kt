/*
 * Lists search results as section titles, which are Strings, and Group.SearchItem rows; any other
 * element goes to the base adapter. Each item row is bound by hand. Its click is wired to the
 * listener, the first case-insensitive match of the search term in the name is coloured, and, when
 * display metrics are given, the icon is resized to a square sized from the screen width.
 */
package com.evladex.tabletki.alarm_feature.medication_reminders.recycler_view

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import com.evladex.tabletki.alarm_feature.R
import com.evladex.tabletki.alarm_feature.databinding.ItemMedicationSearchBinding
import com.evladex.tabletki.alarm_feature.medication_reminders.recycler_view.view_holders.MedicationSearchViewHolder
import com.evladex.tabletki.base.databinding.ItemTitleSearchBinding
import com.evladex.tabletki.base.recycler_view.BaseRecyclerViewAdapter
import com.evladex.tabletki.base.recycler_view.models.SearchTitleModel
import com.evladex.tabletki.base.recycler_view.view_holders.BaseViewHolder
import com.evladex.tabletki.base.recycler_view.view_holders.SearchTitleViewHolder
import com.evladex.tabletki.core.domain.Group

/**
 * displayMetrics may be null; in that case the icon keeps the size its layout gives it.
 */
class MedicationSearchAdapter(
    override val items: ArrayList<Any?>,
    private val listener: OnItemClickListener,
    private val displayMetrics: DisplayMetrics?
) : BaseRecyclerViewAdapter(items) {

    override fun getItemViewType(position: Int): Int {
        // Strings become title rows and search items become medication rows.
        return when (items[position]) {
            is Group.SearchItem -> TYPE_ITEM
            is String -> TYPE_TITLE
            else -> super.getItemViewType(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*, *> {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_TITLE -> {
                val binding = ItemTitleSearchBinding.inflate(inflater, parent, false)
                SearchTitleViewHolder(binding)
            }
            TYPE_ITEM -> {
                val binding = ItemMedicationSearchBinding.inflate(inflater, parent, false)
                // The holder keeps displayMetrics, and the bind step reads it from there, not from
                // the adapter.
                MedicationSearchViewHolder(binding, displayMetrics)
            }
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*, *>, position: Int) {
        when (holder) {
            is SearchTitleViewHolder -> holder.bind(SearchTitleModel(items[position] as String, false))
            is MedicationSearchViewHolder -> {
                val searchItem = items[position] as Group.SearchItem
                holder.searchBinding.apply {
                    item = searchItem
                    // The click listener is set again on every bind, replacing the one a recycled
                    // row held for its previous item.
                    listener?.let {
                        root.setOnClickListener { _ -> it.onSearchItemClick(searchItem) }
                    }
                    val name = searchItem.name
                    val nameSpannableString = SpannableStringBuilder(name)
                    // Highlight the search term inside the item name
                    if (name.toString().contains(searchItem.term, true)) {
                        val color = root.resources.getColor(R.color.colorPrimary)
                        val foregroundColorSpan = ForegroundColorSpan(color)
                        // Only the first match is coloured. For example, name "Aspirin Cardio"
                        // with term "card" gives start 8 and end 8 + 4 = 12, colouring "Card".
                        // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the span.
                        nameSpannableString.setSpan(
                            foregroundColorSpan,
                            nameSpannableString.indexOf(searchItem.term, ignoreCase = true),
                            searchItem.term.length + nameSpannableString.indexOf(searchItem.term, ignoreCase = true),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        );
                    }
                    subtitleView.text = nameSpannableString
                    holder.displayMetrics?.let {
                        val constraintLayout = iconView.layoutParams as ConstraintLayout.LayoutParams
                        // Example: widthPixels 1080 gives 1080 × 0.12 = 129.6, truncated to 129 px
                        // for both sides, so the icon is square.
                        val width = (it.widthPixels * 0.12).toInt()
                        constraintLayout.height = width
                        constraintLayout.width = width
                        // Assigning layoutParams again is needed for the new size to take effect
                        // in the next layout pass.
                        iconView.layoutParams = constraintLayout
                    }
                    // Runs the pending binding of item now, before the row is laid out.
                    executePendingBindings()
                }
            }
            else -> super.onBindViewHolder(holder, position)
        }
    }


    interface OnItemClickListener {
        fun onSearchItemClick(item: Group.SearchItem)
    }

    /**
     * These codes are private, so only this adapter uses them.
     */
    companion object {
        private const val TYPE_TITLE = 0
        private const val TYPE_ITEM = 1
    }

}
