/*
 * A price entry layout whose lateinit binding must be set before it is first read, or the read
 * throws.
 */
package com.evladex.tabletki.where_is_feature.compare_prices.adapter

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import com.evladex.tabletki.where_is_feature.databinding.ItemPriceBinding

class PriceView(context: Context) : ConstraintLayout(context) {
    lateinit var binding: ItemPriceBinding
}
