/*
 * Holder for an empty chips row. It keeps the base no-op bind.
 */
package com.evladex.tabletki.base.recycler_view.view_holders

import androidx.databinding.ViewDataBinding
import com.evladex.tabletki.base.recycler_view.BaseOnItemClickListener

class EmptyChipsViewHolder (private val binding: ViewDataBinding) :
    BaseViewHolder<Int, BaseOnItemClickListener>(binding) {}
