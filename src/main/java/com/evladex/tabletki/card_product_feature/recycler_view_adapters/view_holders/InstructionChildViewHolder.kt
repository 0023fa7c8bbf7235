/*
 * Renders an instruction body in a WebView: the item's HTML is wrapped in a page whose style sets
 * the text and background colors from color resources.
 */
package com.evladex.tabletki.card_product_feature.recycler_view_adapters.view_holders

import android.util.Log
import com.evladex.tabletki.base.recycler_view.view_holders.BaseChildViewHolder
import com.evladex.tabletki.card_product_feature.R
import com.evladex.tabletki.instruction_and_faq_module.databinding.ItemInstructionBinding

class InstructionChildViewHolder(
    val binding: ItemInstructionBinding
) : BaseChildViewHolder<String>(binding.root) {

    /**
     * The resolved text color is compared with this exact value to decide how the word "black"
     * inside the item HTML is rewritten.
     */
    private val blackColor = "#111111"

    fun bind(item: String) {
        // Color resources are read as strings ("#AARRGGBB") and the alpha part is dropped
        val textColor = binding.root.resources.getString(0 + R.color.colorBlack).let {
            "#${it.substring(3)}"
        }
        // The page body drops every inline "background:white;" and turns each "black" into "white"
        // unless the text color is exactly #111111; a resource value "#FF111111" gives "#111111"
        // and keeps "black".
        binding.webView.isVerticalScrollBarEnabled = false
        "<html><head><style type=\"text/css\">body{color: $textColor; background-color: #${
            binding.root.resources.getString(0 + R.color.colorWhite).substring(3)
        };}</style></head><body>${item.replace("background:white;", "").replace("black", if (textColor == blackColor) "black" else "white")}</body></html>".let {
            Log.e("test", it)
            binding.webView.loadDataWithBaseURL(null,
                it,
                "text/html",
                "utf-8",
                null
            )
        }
        binding.executePendingBindings()
    }
}
