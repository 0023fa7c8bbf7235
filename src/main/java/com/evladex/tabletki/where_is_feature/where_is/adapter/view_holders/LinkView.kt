/*
 * A plain LinearLayout whose lateinit binding must be assigned by a caller before it is read.
 */
package com.evladex.tabletki.where_is_feature.where_is.adapter.view_holders

import android.content.Context
import android.widget.LinearLayout
import com.evladex.tabletki.where_is_feature.databinding.ItemLinkBinding

class LinkView constructor(
    context: Context
): LinearLayout(context) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    lateinit var binding: ItemLinkBinding

}
