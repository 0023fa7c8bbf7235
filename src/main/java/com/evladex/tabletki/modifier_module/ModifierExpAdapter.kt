/*
 * Drives an expandable list of product modifiers. Each parent group is either a modifier title or
 * the analogs switch row, and each child is a modifier item shown as a text row or an image tile.
 * The base adapter asks for parent and child view types, which isParentViewType tells apart, then
 * calls the matching create and bind methods. Child holders and the analogs holder get the one
 * OnItemClickListener passed in. Any unknown view type, holder or data class throws
 * IllegalArgumentException.
 */
package com.evladex.tabletki.modifier_module

import android.view.LayoutInflater
import android.view.ViewGroup
import com.evladex.tabletki.base.extensions.setEnabledOpaque
import com.evladex.tabletki.base.extensions.setDisabledDimmed
import com.evladex.tabletki.base.recycler_view.BaseExpandableRecyclerAdapter
import com.evladex.tabletki.base.recycler_view.models.ItemGroup
import com.evladex.tabletki.base.recycler_view.view_holders.BaseChildViewHolder
import com.evladex.tabletki.base.recycler_view.view_holders.BaseParentViewHolder
import com.evladex.tabletki.core.domain.ModifierDomain
import com.evladex.tabletki.modifier_module.databinding.ItemChildModifierDefaultBinding
import com.evladex.tabletki.modifier_module.databinding.ItemChildModifierImageBinding
import com.evladex.tabletki.modifier_module.databinding.ItemParentIncludeAnalogsBinding
import com.evladex.tabletki.modifier_module.databinding.ItemParentModifierTitleBinding
import com.evladex.tabletki.modifier_module.view_holders.AnalogsSwitchClickListener
import com.evladex.tabletki.modifier_module.view_holders.ItemParentIncludeAnalogsViewHolder
import com.evladex.tabletki.modifier_module.view_holders.ModifierDefaultChildViewHolder
import com.evladex.tabletki.modifier_module.view_holders.ModifierImageChildViewHolder
import com.evladex.tabletki.modifier_module.view_holders.ModifierTitleParentViewHolder
import com.evladex.tabletki.modifier_module.view_holders.ParentClickListener

class ModifierExpAdapter constructor(
    expandableList: MutableList<ItemGroup>,
    val listener: OnItemClickListener
) :
    BaseExpandableRecyclerAdapter(
        expandableList
    ) {

    /**
     * Parents use 0 and 1 and children use 2 to 4, so isParentViewType can classify a type from
     * the number alone; the values must stay distinct.
     */
    private companion object {
        const val PARENT_MODIFIER_VIEW_TYPE = 0
        const val PARENT_ANALOGS_VIEW_TYPE = 1

        const val CHILD_MODIFIER_TEXT_VIEW_TYPE = 2
        const val CHILD_MODIFIER_IMAGE_VIEW_TYPE = 3
        const val CHILD_MODIFIER_COLOR_VIEW_TYPE = 4
    }

    /**
     * The adapter never calls these itself. It passes the listener to the child holders and the
     * analogs holder, which report a chosen modifier item or a boolean for the analogs switch.
     */
    interface OnItemClickListener {
        fun onModifierItemClick(item: ModifierDomain.ModifierItem)
        fun onAnalogsToggled(value: Boolean)
    }

    /**
     * Any number outside 0 to 4 throws, so a view type added above must also be listed here.
     */
    override fun isParentViewType(viewType: Int): Boolean {
        return when (viewType) {
            PARENT_MODIFIER_VIEW_TYPE, PARENT_ANALOGS_VIEW_TYPE -> {
                true
            }
            CHILD_MODIFIER_TEXT_VIEW_TYPE, CHILD_MODIFIER_IMAGE_VIEW_TYPE, CHILD_MODIFIER_COLOR_VIEW_TYPE -> {
                false
            }
            else -> throw IllegalArgumentException("isParentViewType: Invalid view type")
        }
    }

    override fun getChildViewType(parentPosition: Int, childPosition: Int): Int {
        // The as? cast yields null for a child that is not a ModifierItem, which falls to the else
        // branch and throws. type!! throws when the item has no type. For example, an item of type
        // image maps to 3.
        return when (val type =
            (parentList[parentPosition].childList[childPosition] as? ModifierDomain.ModifierItem)) {
            is ModifierDomain.ModifierItem -> when (type.type!!) {
                ModifierDomain.ModifierType.text -> CHILD_MODIFIER_TEXT_VIEW_TYPE
                ModifierDomain.ModifierType.image -> CHILD_MODIFIER_IMAGE_VIEW_TYPE
                ModifierDomain.ModifierType.color -> CHILD_MODIFIER_COLOR_VIEW_TYPE
            }
            else -> throw IllegalArgumentException("getChildViewType: Invalid view type")
        }
    }

    override fun onCreateParentViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseParentViewHolder<*> {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            PARENT_MODIFIER_VIEW_TYPE -> {
                val binding =
                    ItemParentModifierTitleBinding.inflate(inflater, parent, false)
                return ModifierTitleParentViewHolder(binding)
            }
            PARENT_ANALOGS_VIEW_TYPE -> {
                val binding =
                    ItemParentIncludeAnalogsBinding.inflate(inflater, parent, false)
                return ItemParentIncludeAnalogsViewHolder(binding, listener)
            }
            else -> throw IllegalArgumentException("onCreateParentViewHolder: Invalid view type $viewType")
        }
    }

    override fun onCreateChildViewHolder(
        childViewGroup: ViewGroup,
        viewType: Int
    ): BaseChildViewHolder<*> {
        val inflater = LayoutInflater.from(childViewGroup.context)
        return when (viewType) {
            CHILD_MODIFIER_TEXT_VIEW_TYPE -> {
                val binding =
                    ItemChildModifierDefaultBinding.inflate(inflater, childViewGroup, false)
                return ModifierDefaultChildViewHolder(binding, listener)
            }
            // Image and color children share the image layout and holder; only their view type
            // numbers differ.
            CHILD_MODIFIER_IMAGE_VIEW_TYPE, CHILD_MODIFIER_COLOR_VIEW_TYPE -> {
                val binding =
                    ItemChildModifierImageBinding.inflate(inflater, childViewGroup, false)
                return ModifierImageChildViewHolder(binding, listener)
            }
            else -> throw IllegalArgumentException("onCreateChildViewHolder: Invalid view type $viewType")
        }
    }

    override fun onBindChildViewHolder(
        childViewHolder: BaseChildViewHolder<*>,
        parentPosition: Int,
        childPosition: Int,
        child: Any
    ) {
        // The holder class alone picks the branch and the child argument is unused. The item is
        // re-read from parentList and cast, which fails if it is not a ModifierItem.
        when (childViewHolder) {
            is ModifierDefaultChildViewHolder -> {
                childViewHolder.bindItem(
                    parentList[parentPosition].childList[childPosition] as ModifierDomain.ModifierItem
                )

            }
            is ModifierImageChildViewHolder -> {
                childViewHolder.bindItem(
                    parentList[parentPosition].childList[childPosition] as ModifierDomain.ModifierItem
                )
            }
            else -> throw IllegalArgumentException("onBindChildViewHolder: Invalid holder $childViewHolder")
        }
    }

    override fun onBindParentViewHolder(
        holder: BaseParentViewHolder<*>,
        parentPosition: Int,
        parent: ItemGroup
    ) {
        when (holder) {
            is ModifierTitleParentViewHolder -> {
                // The group's parent value, cast to String, is the title text. Each bind sets a
                // fresh ParentClickListener on the row root.
                val item = parentList[parentPosition].parent as String
                with(holder.binding) {
                    valueText.text = item
                    root.setOnClickListener(ParentClickListener(0))
                }
            }

            is ItemParentIncludeAnalogsViewHolder -> {
                // isSelectable sets the enabled or dimmed look for both switch and title. The
                // checked state is set on every bind so a recycled holder never shows the previous
                // group's state.
                val isSelectable = parent.isSelectable
                with(holder.binding) {
                    if (isSelectable) {
                        analogSwitch.setEnabledOpaque()
                        title.setEnabledOpaque()
                    } else {
                        analogSwitch.setDisabledDimmed()
                        title.setDisabledDimmed()
                    }
                    analogSwitch.isChecked = parent.isChecked
                    val localizedAnalogsTitle = root.resources.getString(R.string.modifier_parent_title_analogs)
                    title.text = localizedAnalogsTitle
                    // The title text and the switch each get an AnalogsSwitchClickListener built
                    // from this binding and holder, so a tap on either goes to that listener type.
                    title.setOnClickListener(
                        AnalogsSwitchClickListener(
                            this,
                            holder
                        )
                    )
                    analogSwitch.setOnClickListener(
                        AnalogsSwitchClickListener(
                            holder,
                            this
                        )
                    )
                }
            }
            else -> throw IllegalArgumentException("onBindParentViewHolder: Invalid holder $holder")
        }
    }

    /**
     * "findAnalogs_key" must be tested before the String branch, since it is itself a String.
     * Otherwise the analogs group would render as a title. For example, "Dosage" gives 0,
     * "findAnalogs_key" gives 1, and a non-String parent throws.
     */
    override fun getParentViewType(parentPosition: Int): Int {
        return when ((parentList[parentPosition].parent)) {
            "findAnalogs_key" -> {
                PARENT_ANALOGS_VIEW_TYPE
            }
            is String -> {
                PARENT_MODIFIER_VIEW_TYPE
            }
            else -> throw IllegalArgumentException("getParentViewType: Invalid view type")
        }
    }

}
