/*
 * Holds the binding for a plain string title row and passes the whole binding to the base parent
 * holder.
 */
package com.evladex.instruction_and_faq_module.view_holders

import com.evladex.tabletki.base.recycler_view.view_holders.BaseParentViewHolder
import com.evladex.tabletki.instruction_and_faq_module.databinding.ItemTitleParentBinding

class TitleParentViewHolder(
    val binding: ItemTitleParentBinding
) : BaseParentViewHolder<String>(binding)
