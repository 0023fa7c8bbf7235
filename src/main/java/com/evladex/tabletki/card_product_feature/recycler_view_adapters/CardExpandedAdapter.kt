/*
 * Renders a two-level expandable list of card sections, choosing a view holder for each row from
 * the runtime type of the parent or child object stored in the ItemGroup list. getParentViewType
 * and getChildViewType turn that type into an int code, isParentViewType sorts codes into parent
 * or child, and the create and bind methods switch on the same codes or holder classes. The bind
 * methods then cast the stored object back to the type the code was chosen for. Any unrecognised
 * type or code throws IllegalArgumentException.
 */
package com.evladex.tabletki.card_product_feature.recycler_view_adapters

import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.ViewGroup
import com.evladex.tabletki.base.recycler_view.BaseExpandableRecyclerAdapter
import com.evladex.tabletki.base.recycler_view.ChildrenChangeListeners
import com.evladex.tabletki.base.recycler_view.models.ItemGroup
import com.evladex.tabletki.base.recycler_view.view_holders.BaseChildViewHolder
import com.evladex.tabletki.base.recycler_view.view_holders.BaseParentViewHolder
import com.evladex.tabletki.card_product_feature.databinding.ItemChildCardHorizontalBinding
import com.evladex.tabletki.card_product_feature.databinding.ItemChildCardVerticalBinding
import com.evladex.tabletki.instruction_and_faq_module.databinding.ItemFaqChildBinding
import com.evladex.tabletki.instruction_and_faq_module.databinding.ItemFaqSectionBinding
import com.evladex.tabletki.instruction_and_faq_module.databinding.ItemInstructionBinding
import com.evladex.tabletki.instruction_and_faq_module.databinding.ItemInstructionSectionBinding
import com.evladex.tabletki.instruction_and_faq_module.databinding.ItemTitleParentBinding
import com.evladex.tabletki.card_product_feature.models.TextModel
import com.evladex.tabletki.card_product_feature.recycler_view_adapters.view_holders.FaqChildViewHolder
import com.evladex.tabletki.card_product_feature.recycler_view_adapters.view_holders.FaqParentViewHolder
import com.evladex.tabletki.card_product_feature.recycler_view_adapters.view_holders.InstructionChildViewHolder
import com.evladex.tabletki.card_product_feature.recycler_view_adapters.view_holders.InstructionParentViewHolder
import com.evladex.tabletki.card_product_feature.recycler_view_adapters.view_holders.SkuChildViewHolder
import com.evladex.tabletki.card_product_feature.recycler_view_adapters.view_holders.SkuChildViewHolderHorizontal
import com.evladex.tabletki.card_product_feature.recycler_view_adapters.view_holders.TitleParentViewHolder
import com.evladex.tabletki.core.domain.CardSectionDomain
import com.evladex.tabletki.core.domain.FaqDomain
import com.evladex.tabletki.core.domain.ItemSkuDomain

/**
 * tilesView is mutable and is read whenever a child type is requested, so it decides between
 * vertical and horizontal SKU rows at that moment. isDescription is passed only to instruction
 * parent holders.
 */
class CardExpandedAdapter(
    itemFilterGroup: MutableList<ItemGroup>,
    private var listener: OnItemClickListener? = null,
    val displayMetrics: DisplayMetrics? = null,
    var tilesView: Boolean? = null,
    val isDescription: Boolean? = false
) :
    BaseExpandableRecyclerAdapter(itemFilterGroup) {

    /**
     * Parent and child codes share one number space, so each value must stay unique for
     * isParentViewType to classify them correctly.
     */
    companion object {
        private const val PARENT_TYPE_FAQ = 0;
        private const val PARENT_TYPE_TITLE = 1
        private const val CHILD_TYPE_FAQ = 2
        private const val CHILD_TYPE_TEXT = 3
        private const val PARENT_TYPE_INSTRUCTION = 4
        private const val CHILD_TYPE_INSTRUCTION = 5
        private const val CHILD_TYPE_SKU_VERTICAL = 6
        private const val CHILD_TYPE_SKU_HORIZONTAL = 7
    }

    /**
     * Views are inflated with attachToRoot false, as RecyclerView attaches them itself. FAQ and
     * instruction parent holders receive this adapter as a reference, while title holders get only
     * their binding.
     */
    override fun onCreateParentViewHolder(
        parentViewGroup: ViewGroup,
        viewType: Int
    ): BaseParentViewHolder<*> {
        val inflater = LayoutInflater.from(parentViewGroup.context)
        val list = when (viewType) {
            PARENT_TYPE_FAQ -> {
                val binding = ItemFaqSectionBinding.inflate(inflater, parentViewGroup, false)
                FaqParentViewHolder(binding, this)
            }
            PARENT_TYPE_TITLE -> {
                val binding = ItemTitleParentBinding.inflate(inflater, parentViewGroup, false)
                TitleParentViewHolder(binding)
            }
            PARENT_TYPE_INSTRUCTION -> {
                val binding =
                    ItemInstructionSectionBinding.inflate(inflater, parentViewGroup, false)
                InstructionParentViewHolder(binding, this, isDescription)
            }
            else -> throw IllegalArgumentException("onCreateParentViewHolder: Invalid view type")
        }
        return list
    }

    /**
     * Vertical SKU holders receive only the click listener, horizontal ones also receive
     * displayMetrics, and instruction children receive neither the adapter nor the listener.
     */
    override fun onCreateChildViewHolder(
        childViewGroup: ViewGroup,
        viewType: Int
    ): BaseChildViewHolder<*> {
        val inflater = LayoutInflater.from(childViewGroup.context)
        val list = when (viewType) {
            CHILD_TYPE_FAQ -> {
                val binding = ItemFaqChildBinding.inflate(inflater, childViewGroup, false)
                FaqChildViewHolder(binding, this)
            }
            CHILD_TYPE_SKU_VERTICAL -> {
                val binding = ItemChildCardVerticalBinding.inflate(inflater, childViewGroup, false)
                SkuChildViewHolder(binding, listener)
            }
            CHILD_TYPE_SKU_HORIZONTAL -> {
                val binding =
                    ItemChildCardHorizontalBinding.inflate(inflater, childViewGroup, false)
                SkuChildViewHolderHorizontal(binding, listener, displayMetrics)
            }
            CHILD_TYPE_INSTRUCTION -> {
                val binding = ItemInstructionBinding.inflate(inflater, childViewGroup, false)
                InstructionChildViewHolder(binding)
            }
            else -> throw IllegalArgumentException("onCreateChildViewHolder: Invalid view type")
        }
        return list
    }

    /**
     * Classifies every code declared in the companion object. A new code needs a branch here as
     * well as in the matching view-type, create and bind methods, or the else branch throws.
     */
    override fun isParentViewType(viewType: Int): Boolean {
        return when (viewType) {
            PARENT_TYPE_FAQ -> true
            PARENT_TYPE_TITLE -> true
            CHILD_TYPE_FAQ -> false
            CHILD_TYPE_TEXT -> false
            PARENT_TYPE_INSTRUCTION -> true
            CHILD_TYPE_INSTRUCTION -> false
            CHILD_TYPE_SKU_VERTICAL -> false
            CHILD_TYPE_SKU_HORIZONTAL -> false
            else -> throw IllegalArgumentException("isParentViewType: Invalid view type")
        }
    }

    /**
     * The cast follows the holder class chosen from the same parent's type. A
     * TitleParentViewHolder accepts a TextModel as is and wraps any other object as
     * TextModel(toString(), ""). For example, a String parent "Dosage" binds as
     * TextModel("Dosage", "").
     */
    override fun onBindParentViewHolder(
        parentViewHolder: BaseParentViewHolder<*>,
        parentPosition: Int,
        parent: ItemGroup
    ) {
        when (parentViewHolder) {
            is FaqParentViewHolder -> parentViewHolder.bind(parent.parent as FaqDomain)
            is TitleParentViewHolder -> parentViewHolder.bind(parent.parent as? TextModel ?: TextModel(parent.parent.toString(), ""))
            is InstructionParentViewHolder -> parentViewHolder.bind(parent.parent as CardSectionDomain)
            else -> throw IllegalArgumentException("onBindParentViewHolder: Invalid view type")
        }
    }

    /**
     * The casts rely on getChildViewType having chosen the holder from this same child's type. For
     * example, a String child gets CHILD_TYPE_INSTRUCTION and is bound through
     * InstructionChildViewHolder as a String.
     */
    override fun onBindChildViewHolder(
        childViewHolder: BaseChildViewHolder<*>,
        parentPosition: Int,
        childPosition: Int,
        child: Any
    ) {
        when (childViewHolder) {
            is FaqChildViewHolder -> childViewHolder.bind(child as FaqDomain)
            is InstructionChildViewHolder -> childViewHolder.bind(child as String)
            is SkuChildViewHolder -> childViewHolder.bind(child as ItemSkuDomain)
            is SkuChildViewHolderHorizontal -> childViewHolder.bind(child as ItemSkuDomain)
            else -> throw IllegalArgumentException("onBindChildViewHolder: Invalid view type")
        }
    }

    /**
     * Both TextModel and String parents map to PARENT_TYPE_TITLE, and onBindParentViewHolder wraps
     * the String case. A parent of any other type throws.
     */
    override fun getParentViewType(position: Int): Int {
        val parent = getParentList()[position].parent
        return when (parent) {
            is FaqDomain -> PARENT_TYPE_FAQ
            is TextModel -> PARENT_TYPE_TITLE
            // the titles toItemGroupModel makes are plain strings
            is String -> PARENT_TYPE_TITLE
            is CardSectionDomain -> PARENT_TYPE_INSTRUCTION
            else -> throw IllegalArgumentException("getParentViewType: Invalid view type")
        }
    }

    override fun getChildViewType(parentPosition: Int, childPosition: Int): Int {
        val child = getParentList()[parentPosition].childList[childPosition]
        return when (child) {
            is FaqDomain -> CHILD_TYPE_FAQ
            is String -> CHILD_TYPE_INSTRUCTION
            is ItemSkuDomain -> {
                // Horizontal only when tiles view is explicitly off; unset means vertical
                if (tilesView != null && !tilesView!!) CHILD_TYPE_SKU_HORIZONTAL
                else CHILD_TYPE_SKU_VERTICAL
            }
            else -> throw IllegalArgumentException("getParentViewType: Invalid view type")
        }
    }

    /**
     * Adds no behaviour beyond the base class; it only delegates the expand and collapse event.
     */
    override fun onParentExpansionChanged(parentPosition: Int, expanded: Boolean) {
        super.onParentExpansionChanged(parentPosition, expanded)
    }


    /**
     * Every method has an empty default body, so implementers override only the callbacks they
     * need. The instance is handed to both SKU child holder types.
     */
    interface OnItemClickListener {

        fun saveObjectToShoppingList(skuDomain: ItemSkuDomain) {

        }

        fun saveObjectToFavoriteItems(skuDomain: ItemSkuDomain) {

        }

        fun onSkuClick(tradeName: String, intCode: Int?, isBtn: Boolean? = false) {

        }

    }

}
