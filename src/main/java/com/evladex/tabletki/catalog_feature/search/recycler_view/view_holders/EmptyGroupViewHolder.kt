/*
 * Renders the row for a search group with no results, in one of two forms chosen by
 * model.searchByInputDisabled. When the flag is set, the dividers and arrow are hidden and a fixed
 * message is shown in bold black. Otherwise the dividers and arrow are shown, and the grey text is
 * built from two string resources around the search text, with the lead word coloured, bold up to
 * the end of the search text, and a click that passes the search text to the listener. Both
 * branches set visibility and text colour, so a reused holder does not keep the other form's look.
 */
package com.evladex.tabletki.catalog_feature.search.recycler_view.view_holders

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import com.evladex.tabletki.base.CustomTypefaceSpan
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.base.extensions.setVisibleIf
import com.evladex.tabletki.base.recycler_view.view_holders.BaseViewHolder
import com.evladex.tabletki.catalog_feature.R
import com.evladex.tabletki.catalog_feature.databinding.ItemGlobalSearchEmptyGroupBinding
import com.evladex.tabletki.catalog_feature.search.Models
import com.evladex.tabletki.catalog_feature.search.recycler_view.GlobalSearchAdapter

class EmptyGroupViewHolder(
    val binding: ItemGlobalSearchEmptyGroupBinding,
) : BaseViewHolder<Models.EmptyGroupModel, GlobalSearchAdapter.OnItemClickListener>(binding) {

    override fun bind(
        model: Models.EmptyGroupModel,
        listeners: GlobalSearchAdapter.OnItemClickListener
    ) {
        with(binding) {
            if (model.searchByInputDisabled) {
                dividerTop.setVisibleIf(false)
                dividerBottom.setVisibleIf(false)
                ivArrow.setVisibleIf(false)
                with(root) {
                    val text = resources.getString(R.string.name_pharmacies_not_found)
                    val newText = SpannableStringBuilder(text)

                    // the span's family name is the type name of the given resource
                    val boldSpan = CustomTypefaceSpan(
                        resources.getResourceTypeName(2131296256),
                        Typeface.DEFAULT_BOLD
                    )
                    // The bold span covers the whole message, 0 to length; EXCLUSIVE_EXCLUSIVE
                    // keeps text later inserted at either edge from taking the style.
                    newText.setSpan(boldSpan, 0, newText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    // Set here because the other branch turns the same view grey.
                    binding.textView.setTextColor(resources.getColor(R.color.color_black))
                    binding.textView.text = newText
                }
            } else {
                dividerTop.setVisibleIf(true)
                dividerBottom.setVisibleIf(true)
                ivArrow.setVisibleIf(true)

                with(root) {
                    binding.textView.setTextColor(resources.getColor(R.color.color_grey))
                    val startText = resources.getString(R.string.global_search_dummy_word)
                    val middleColoredText = resources.getString(R.string.global_search_in_list)
                    // Single spaces join the parts, so with a five-letter start word and search
                    // "cold" the search text begins at index 6.
                    val wordCombained = "$startText ${model.searchText} $middleColoredText"
                    val newText = SpannableStringBuilder(wordCombained)
                    // The string begins with startText, so indexOf returns 0 and the colour covers
                    // 0 to startText.length, e.g. 0..5 for a five-letter word.
                    newText.setSpan(
                        ForegroundColorSpan(resources.getColor(R.color.color_light_blue)),
                        newText.indexOf(resources.getString(R.string.global_search_dummy_word)),
                        newText.indexOf(resources.getString(R.string.global_search_dummy_word)) +
                                resources.getString(R.string.global_search_dummy_word).length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // The end is the first occurrence of the search text plus its length: "Find
                    // cold in list" with search "cold" gives bold 0..9. An empty search text gives
                    // an end of 0, a span with no characters.
                    val boldSpan = CustomTypefaceSpan(
                        resources.getResourceTypeName(2131296256),
                        Typeface.DEFAULT_BOLD
                    )
                    // bold from the start of the text up to the end of the search text
                    newText.setSpan(
                        boldSpan,
                        0,
                        newText.indexOf(model.searchText) + model.searchText.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    binding.textView.text = newText

                    // The click is registered only in this branch and hands the raw search text to
                    // onTextItemClicked.
                    setSafeOnClickListener {
                        listeners.onTextItemClicked(model.searchText)
                    }
                }
            }

        }
    }
}
