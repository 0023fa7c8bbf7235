/*
 * Binds one look-also entry: the title comes from a string resource plus an optional count, a
 * leading icon is chosen by the model's key, and a tap on the row passes the whole model to the
 * listener.
 */
package com.evladex.tabletki.card_product_feature.recycler_view_adapters.view_holders

import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.base.recycler_view.view_holders.BaseViewHolder
import com.evladex.tabletki.card_product_feature.R
import com.evladex.tabletki.card_product_feature.databinding.ItemLookAlsoBinding
import com.evladex.tabletki.card_product_feature.models.LookAlsoModel
import com.evladex.tabletki.card_product_feature.recycler_view_adapters.CardAdapter

class LookAlsoViewHolder(val binding: ItemLookAlsoBinding) :
    BaseViewHolder<LookAlsoModel, CardAdapter.OnItemClickListener>(binding) {

    fun showModel(model: LookAlsoModel, listener: CardAdapter.OnItemClickListener?){
        with(binding) {
            // A count above zero is appended in parentheses, so a count of 4 gives "Title (4)"; a
            // null or non-positive count shows only the resource string.
            titleView.text =
                if(model.count?.toInt() ?: 0 > 0) "${root.resources.getString(model.titleResId)} (${model.count})"
                else root.resources.getString(model.titleResId)

            // The keys analogs and similar_products share the similair drawable; any other key
            // leaves the title's compound drawables as they were.
            when (model.key) {
                "price_history" -> titleView.setCompoundDrawablesWithIntrinsicBounds(
                    root.resources.getDrawable(
                        R.drawable.ic_history
                    ), null, null, null)
                "analogs" -> titleView.setCompoundDrawablesWithIntrinsicBounds(
                    root.resources.getDrawable(
                        R.drawable.similair
                    ), null, null, null)
                "defectives" -> titleView.setCompoundDrawablesWithIntrinsicBounds(
                    root.resources.getDrawable(
                        R.drawable.ic_defectives
                    ), null, null, null)
                "faq" -> titleView.setCompoundDrawablesWithIntrinsicBounds(
                    root.resources.getDrawable(
                        R.drawable.ic_help
                    ), null, null, null)
                "instruction" -> titleView.setCompoundDrawablesWithIntrinsicBounds(
                    root.resources.getDrawable(
                        R.drawable.ic_info
                    ), null, null, null)
                "similar_products" -> titleView.setCompoundDrawablesWithIntrinsicBounds(
                    root.resources.getDrawable(
                        R.drawable.similair
                    ), null, null, null)
            }

            // The whole model is passed on, so the listener can branch on its key; with a null
            // listener the tap is ignored.
            rootLayout.setSafeOnClickListener {
                listener?.onLookAlsoClick(model)
            }
        }
    }



}
