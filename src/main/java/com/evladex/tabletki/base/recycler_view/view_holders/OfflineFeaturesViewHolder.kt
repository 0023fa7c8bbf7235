/*
 * Holder for an offline-features row. It binds nothing and keeps the base no-op bind.
 */
package com.evladex.tabletki.base.recycler_view.view_holders

import androidx.viewbinding.ViewBinding
import com.evladex.tabletki.base.recycler_view.BaseOnItemClickListener

class OfflineFeaturesViewHolder(binding: ViewBinding) :
    BaseViewHolder<Int, BaseOnItemClickListener>(binding)
