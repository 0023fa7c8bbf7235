/*
 * Holds the binding for a FAQ section header along with its listener; the whole binding goes to
 * the base parent holder, not just its root view.
 */
package com.evladex.instruction_and_faq_module.view_holders

import com.evladex.tabletki.base.recycler_view.ChildrenChangeListeners
import com.evladex.tabletki.base.recycler_view.view_holders.BaseParentViewHolder
import com.evladex.tabletki.core.domain.FaqDomain
import com.evladex.tabletki.instruction_and_faq_module.databinding.ItemFaqSectionBinding

class FaqParentViewHolder(val binding: ItemFaqSectionBinding,
    val listener: ChildrenChangeListeners
) :
    BaseParentViewHolder<FaqDomain>(binding)
