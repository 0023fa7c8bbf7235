/*
 * Binds a default filter card row and owns the hint popup that DefaultFilterCardClickListener
 * shows for disabled filters. The popup is built once per holder, on first access, and is reused
 * for every later tap on that holder. Its content is measured during creation, so the listener can
 * read its measured width and height before the window has ever been shown.
 */
package com.evladex.tabletki.where_is_feature.default_filters.adapter.view_holders

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import com.evladex.tabletki.base.recycler_view.view_holders.BaseViewHolder
import com.evladex.tabletki.core.domain.FilterDefaultDomain
import com.evladex.tabletki.where_is_feature.R
import com.evladex.tabletki.where_is_feature.databinding.ItemFilterDefaultCardWhereBinding
import com.evladex.tabletki.where_is_feature.default_filters.adapter.OnItemClickListenerFilters

@SuppressLint
class ItemFilterDefaultCardViewHolder(val binding: ItemFilterDefaultCardWhereBinding) :
    BaseViewHolder<FilterDefaultDomain,OnItemClickListenerFilters>(binding) {

    companion object {
        const val DEFAULT_INDEX = 0
    }


    // Hint popup shown when a disabled filter card is tapped; measured up front so it can be positioned.
    val popUp: PopupWindow by lazy {
        val window = PopupWindow(binding.root.context)
        val hintView = binding.root.context?.let {
            val inflater = it.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater
            inflater?.inflate(R.layout.item_popup_two_divided_text_filter_card, null)
        }
        window.contentView = hintView
        window.width = LinearLayout.LayoutParams.WRAP_CONTENT
        window.height = LinearLayout.LayoutParams.WRAP_CONTENT
        // A focusable window takes key input, so the back key can close the hint.
        window.isFocusable = true
        val colorDrawable = ColorDrawable(Color.TRANSPARENT)
        window.setBackgroundDrawable(colorDrawable)
        // Tapping the hint closes it. The lambda only runs after the lazy value exists, so
        // referring to popUp inside its own initializer is fine here.
        window.contentView.setOnClickListener { popUp.dismiss() }
        // The title is built from two string resources joined by a single space.
        window.contentView.findViewById<TextView>(R.id.tv_title).text =
            binding.root.resources.getString(R.string.pharmacy_or)+" "+
                    binding.root.resources.getString(R.string.medicine)
        // UNSPECIFIED specs let the content take its natural size. This fills measuredWidth and
        // measuredHeight, which the click listener uses to place the window.
        window.contentView.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        window
    }
}
