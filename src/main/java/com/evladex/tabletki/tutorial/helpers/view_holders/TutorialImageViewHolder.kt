/*
 * Binds tutorial items to the image item layout, adding nothing to BaseViewHolder beyond exposing
 * the binding.
 */
package com.evladex.tabletki.tutorial.helpers.view_holders

import com.evladex.tabletki.base.recycler_view.view_holders.BaseViewHolder
import com.evladex.tabletki.core.domain.TutorialItemDomain
import com.evladex.tabletki.databinding.ItemTutorialImageBinding

class TutorialImageViewHolder(val binding: ItemTutorialImageBinding) :
    BaseViewHolder<TutorialItemDomain, Any>(binding)
