/*
 * Binds the "did not find what you need" block of the catalog list, with a styled description, a
 * button and the pharmacies of one group. The description text comes from a string resource whose
 * asterisk is replaced by the search term. Two spans are laid over it: a clickable one on the
 * catalogom phrase and a bold one around the term. Both clicks are passed to the adapter's
 * OnItemClickListener. The pharmacy container is rebuilt from the item on every bind.
 */
package com.evladex.tabletki.catalog_feature.recycler_view.view_holders

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.View
import com.evladex.tabletki.base.CustomTypefaceSpan
import com.evladex.tabletki.base.LinkTouchMovementMethod
import com.evladex.tabletki.base.TouchableSpan
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.base.recycler_view.view_holders.BaseViewHolder
import com.evladex.tabletki.catalog_feature.R
import com.evladex.tabletki.catalog_feature.databinding.ItemPharmacyGroupBinding
import com.evladex.tabletki.catalog_feature.recycler_view.CatalogAdapter
import com.evladex.tabletki.catalog_feature.recycler_view.model.PharmacyGroup
import com.evladex.tabletki.catalog_feature.recycler_view.views.PharmacyView

class PharmacyGroupViewHolder(val binding: ItemPharmacyGroupBinding) :
    BaseViewHolder<PharmacyGroup, CatalogAdapter.OnItemClickListener>(binding) {
    override fun bind(
        item: PharmacyGroup,
        listeners: CatalogAdapter.OnItemClickListener,
    ) {
        // Every "*" in the description resource becomes item.searchTerm, so the span offsets below
        // are found in the replaced text, not in the raw resource.
        val builder =
            SpannableStringBuilder(
                binding.root.resources.getString(R.string.did_not_find_what_you_need_description)
                    .replace(
                        "*",
                        item.searchTerm,
                    ),
            )
        val color = binding.root.resources.getColor(R.color.text_green)
        val colorPressed = binding.root.resources.getColor(R.color.text_green_pressed)
        // The clickable region is the first occurrence of the catalogom string, from its start
        // index to start plus its length. TouchableSpan gets the normal and pressed green, and a
        // tap calls onPharmacyGroupClickOmTerm.
        builder.setSpan(
            object : TouchableSpan(color, colorPressed) {
                override fun onClick(widget: View) {
                    listeners.onPharmacyGroupClickOmTerm()
                }
            },
            builder.indexOf(binding.root.resources.getString(R.string.catalogom)),
            builder.indexOf(binding.root.resources.getString(R.string.catalogom)) +
                    binding.root.resources.getString(R.string.catalogom).length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        // The bold span reaches one character past each end of the first occurrence of the term.
        // For example, a 7-character term found at index 10 gives a span from 9 to 18.
        builder.setSpan(
            CustomTypefaceSpan(
                binding.root.resources.getResourceTypeName(com.evladex.tabletki.card_product_feature.R.font.lato),
                Typeface.DEFAULT_BOLD
            ),
            builder.indexOf(item.searchTerm) - 1,
            builder.indexOf(item.searchTerm) + item.searchTerm.length + 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        // The spans only receive taps when this movement method is set on the TextView.
        binding.tvNotFoundDesc.movementMethod = LinkTouchMovementMethod.getInstance()
        binding.tvNotFoundDesc.setText(builder)

        binding.btnShowAllResultsInPharmacies.setSafeOnClickListener {
            listeners.onPharmacyGroupClick()
        }

        // View holders are reused, so old PharmacyView children are removed first. Without this,
        // pharmacies from earlier bindings would pile up under the new ones.
        binding.rvPharmacies.removeAllViews()
        item.pharmacies.forEach {
            binding.rvPharmacies.addView(
                PharmacyView(binding.root.context, it)
            )
        }
    }
}
