/*
 * Shows custom lists in a RecyclerView as either checkbox rows or tappable menu rows, and the
 * checkable flag picks one row style for the whole adapter. getItemViewType chooses the type for
 * each position and onCreateViewHolder inflates the matching layout and hands its binding to the
 * holder. onBindViewHolder fills checkbox rows inline, while menu rows bind themselves. User
 * actions reach the host through OnItemClickListener: a menu row tap arrives as onItemClick, a
 * checkbox toggle as onItemCheckedChange.
 */
package com.evladex.tabletki.profile_feature.custom_list

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import com.evladex.tabletki.base.recycler_view.BaseRecyclerViewAdapter
import com.evladex.tabletki.base.recycler_view.view_holders.BaseViewHolder
import com.evladex.tabletki.core.domain.CustomListDomain
import com.evladex.tabletki.profile_feature.custom_list.view_holders.CustomListCheckboxViewHolder
import com.evladex.tabletki.profile_feature.custom_list.view_holders.CustomListMenuViewHolder
import com.evladex.tabletki.profile_feature.databinding.ItemCustomListBinding
import com.evladex.tabletki.profile_feature.databinding.ItemCustomListMenuBinding

class CustomListMenuAdapter(
    items: ArrayList<Any>,
    val listener: OnItemClickListener,
    val checkable: Boolean
) : BaseRecyclerViewAdapter(@Suppress("UNCHECKED_CAST") (items as ArrayList<Any?>)) {

    /**
     * Callbacks to the host: menu rows report a tap with the list id, and checkbox rows report
     * each toggle made after the row is bound.
     */
    interface OnItemClickListener {
        fun onItemClick(id: String)
        fun onItemCheckedChange(id: String, checked: Boolean)
    }

    /**
     * Only CustomListDomain items get a row type here. With checkable true they get
     * MENU_VIEW_TYPE, otherwise CHECKBOX_VIEW_TYPE, and any other item falls back to the base
     * adapter's type.
     */
    override fun getItemViewType(position: Int): Int {
        if (items[position] is CustomListDomain) {
            if (checkable) return MENU_VIEW_TYPE
            return CHECKBOX_VIEW_TYPE
        }
        return super.getItemViewType(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*, *> {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            CHECKBOX_VIEW_TYPE -> {
                val binding = ItemCustomListBinding.inflate(
                    inflater,
                    parent,
                    false
                )
                // The holders' binding fields are lateinit, so they are filled here before any
                // bind reads them.
                CustomListCheckboxViewHolder(binding).also { it.binding = binding }
            }

            MENU_VIEW_TYPE -> {
                val binding = ItemCustomListMenuBinding.inflate(
                    inflater,
                    parent,
                    false
                )
                CustomListMenuViewHolder(binding).also { it.binding = binding }
            }

            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*, *>, position: Int) {
        when (holder) {
            is CustomListCheckboxViewHolder -> {
                val item = items[position] as CustomListDomain
                holder.binding.apply {
                    // Detached first so that setting isChecked below on a recycled row does not
                    // fire the callback left over from its earlier item.
                    checkBox.setOnCheckedChangeListener(null)
                    val text = SpannableStringBuilder("${item.name} ${item.skuCount}")
                    // Colors only the count: for name "Aspirin" and skuCount 5 the text is
                    // "Aspirin 5", and the span runs from index 8 to 9.
                    text.setSpan(
                        ForegroundColorSpan(root.resources.getColor(2131099833)),
                        text.lastIndexOf(item.skuCount.toString()), text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    textView.text = text
                    // A null checked value shows as unchecked.
                    checkBox.isChecked = item.checked == true

                    // Tapping anywhere on the row flips the checkbox, and that change reaches the
                    // listener set next.
                    root.setOnClickListener { checkBox.isChecked = !checkBox.isChecked }
                    checkBox.setOnCheckedChangeListener { _, isChecked ->
                        listener.onItemCheckedChange(item.id ?: "", isChecked)
                    }
                }
            }

            is CustomListMenuViewHolder -> {
                val item = items[position] as CustomListDomain
                holder.bind(item, listener)
            }
        }
    }

    companion object {
        private const val CHECKBOX_VIEW_TYPE = 1
        private const val MENU_VIEW_TYPE = 2
    }
}
