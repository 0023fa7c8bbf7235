/*
 * Holds the binding for one FAQ answer row and the listener the adapter passes in, which is the
 * adapter itself; the row's view is the binding's root.
 */
package com.evladex.instruction_and_faq_module.view_holders

import com.evladex.tabletki.base.recycler_view.ChildrenChangeListeners
import com.evladex.tabletki.base.recycler_view.view_holders.BaseChildViewHolder
import com.evladex.tabletki.core.domain.FaqDomain
import com.evladex.tabletki.instruction_and_faq_module.databinding.ItemFaqChildBinding

class FaqChildViewHolder(val binding: ItemFaqChildBinding, val listener: ChildrenChangeListeners) : BaseChildViewHolder<FaqDomain>(binding.root)
