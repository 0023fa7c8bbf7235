/*
 * Turns a list of ItemGroup entries into an expandable RecyclerView of section headers and their
 * children, for FAQ entries and instruction sections. The runtime class of each group's parent
 * object picks a parent view code, and the class of each child object picks a child code. The
 * create methods map those codes to view holders. The bind methods cast the same objects back and
 * fill the bindings. parentList comes from the base adapter, and FAQ holders and instruction
 * section holders get the adapter itself as their ChildrenChangeListeners. The type checks in the
 * get, is, create and bind methods must agree, because any unmatched class or code throws
 * IllegalArgumentException.
 */
package com.evladex.instruction_and_faq_module

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout

import com.evladex.instruction_and_faq_module.view_holders.FaqChildViewHolder
import com.evladex.instruction_and_faq_module.view_holders.FaqParentViewHolder
import com.evladex.instruction_and_faq_module.view_holders.InstructionChildViewHolder
import com.evladex.instruction_and_faq_module.view_holders.InstructionParentViewHolder
import com.evladex.instruction_and_faq_module.view_holders.TitleParentViewHolder
import com.evladex.tabletki.base.recycler_view.BaseExpandableRecyclerAdapter
import com.evladex.tabletki.base.recycler_view.models.ItemGroup
import com.evladex.tabletki.base.recycler_view.view_holders.BaseChildViewHolder
import com.evladex.tabletki.base.recycler_view.view_holders.BaseParentViewHolder
import com.evladex.tabletki.core.domain.CardSectionDomain
import com.evladex.tabletki.core.domain.FaqDomain
import com.evladex.tabletki.instruction_and_faq_module.R
import com.evladex.tabletki.instruction_and_faq_module.databinding.ItemFaqChildBinding
import com.evladex.tabletki.instruction_and_faq_module.databinding.ItemFaqSectionBinding
import com.evladex.tabletki.instruction_and_faq_module.databinding.ItemInstructionBinding
import com.evladex.tabletki.instruction_and_faq_module.databinding.ItemInstructionSectionBinding
import com.evladex.tabletki.instruction_and_faq_module.databinding.ItemTitleParentBinding

import timber.log.Timber

// View types: parents are 0 (FAQ section), 1 (title), 4 (instruction section);
// children are 2 (FAQ answer), 5 (instruction text).
class CardExpandedAdapter @JvmOverloads constructor(
    localList: List<ItemGroup>,
    val initiallyExpanded: Boolean? = false
) : BaseExpandableRecyclerAdapter(localList.toMutableList()) {

    override fun onParentExpansionChanged(position: Int, isExpanded: Boolean) {
        super.onParentExpansionChanged(position, isExpanded)
    }

    /**
     * Looks up the group at parentPosition and classifies the child by its runtime type: a
     * FaqDomain answer is 2 and a String of instruction HTML is 5. Any other object throws, so
     * groups may hold only these two child kinds.
     */
    override fun getChildViewType(parentPosition: Int, childPosition: Int): Int {
        val group: ItemGroup = parentList[parentPosition] as ItemGroup
        return when (group.childList[childPosition]) {
            is FaqDomain -> 2
            is String -> 5
            else -> throw IllegalArgumentException("getParentViewType: Invalid view type")
        }
    }

    /**
     * The parent's class sets the code: FaqDomain is 0, a String heading is 1 and
     * CardSectionDomain is 4. A String parent and a String child share a class but get different
     * codes, because parent and child lookups are separate.
     */
    override fun getParentViewType(position: Int): Int {
        val group: ItemGroup = parentList[position] as ItemGroup
        return when (group.parent) {
            is FaqDomain -> 0
            is String -> 1
            is CardSectionDomain -> 4
            else -> throw IllegalArgumentException("getParentViewType: Invalid view type")
        }
    }

    /**
     * Must return true for every code getParentViewType yields and false for every child code; a
     * code outside both sets throws instead of falling back to a default.
     */
    override fun isParentViewType(viewType: Int): Boolean {
        return when (viewType) {
            0, 1, 4 -> true
            2, 3, 5, 6, 7 -> false
            else -> throw IllegalArgumentException("isParentViewType: Invalid view type")
        }
    }

    override fun onBindChildViewHolder(
        childViewHolder: BaseChildViewHolder<*>,
        parentPosition: Int,
        childPosition: Int,
        child: Any
    ) {
        when (val viewHolder = childViewHolder) {
            is FaqChildViewHolder -> {
                viewHolder.binding.htmlText.apply {
                    // New full-width, wrap-height params are built on every bind, so the answer is
                    // indented from the left by simple_margin and its other margins stay at zero.
                    val params = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    params.setMargins(
                        viewHolder.binding.root.resources.getDimensionPixelOffset(R.dimen.simple_margin),
                        0,
                        0,
                        0
                    )
                    layoutParams = params
                    // A null answer text is shown as empty HTML instead of failing.
                    setHtml((child as FaqDomain).text ?: "")
                }
                // Runs pending data-binding updates at once, so a recycled row shows this item's
                // content before layout.
                viewHolder.binding.executePendingBindings()
            }
            is InstructionChildViewHolder -> {
                // Instruction children are raw HTML fragments, and getChildViewType routes only
                // Strings to this holder.
                val text = (child as String)
                // color resources resolve to "#AARRGGBB"; only the RGB part is kept
                val hexColorText = viewHolder.binding.root.resources.getString(2131099686)
                    .substring(3).let { "#$it" }
                viewHolder.binding.apply {

                    webView.isVerticalScrollBarEnabled = false

                    // Builds one HTML page. Its body style sets the text color and a background
                    // color from a second resource, trimmed the same way; for example "#FF445566"
                    // becomes "#445566". The inline "background:white;" rule is removed so that
                    // the body background shows. Every occurrence of the substring "black" stays
                    // black only when the text color equals the holder's textColor "#111111";
                    // otherwise each one becomes "white".
                    val htmlContent = "<html><head><style type=\"text/css\">body{color: $hexColorText; background-color: #${
                        root.resources.getString(2131099727)
                            .substring(3)
                    }};}</style></head><body>${
                        text.replace(
                            "background:white;",
                            ""
                        ).replace(
                            "black",
                            if (hexColorText == viewHolder.textColor) "black" else "white"
                        )
                    }</body></html>"

                    var mUrl: String? = null
                    // Loads the page with a null base URL and no history URL. Any exception is
                    // logged under the "error" tag and the bind goes on without rethrowing.
                    try {
                        webView.loadDataWithBaseURL(
                            mUrl,
                            htmlContent,
                            "text/html",
                            "utf-8",
                            null
                        )
                    } catch (e: Exception) {
                        Timber.tag("error").e("printStackTrace: ${e.stackTrace}")
                    }
                    // Applies pending binding updates right away, as the FAQ branch does.
                    executePendingBindings()
                }
            }
            else -> throw IllegalArgumentException("onBindChildViewHolder: Invalid view type")
        }
    }

    override fun onBindParentViewHolder(
        parentViewHolder: BaseParentViewHolder<*>,
        parentPosition: Int,
        parent: ItemGroup
    ) {
        when (val viewHolder = parentViewHolder) {
            is FaqParentViewHolder -> {
                val faq = (parent.parent as FaqDomain)
                viewHolder.binding.let {
                    // The layout's expanded variable is set from the holder's current state on
                    // every bind, so a recycled row shows this group's state and not the previous
                    // one's.
                    it.setExpanded(viewHolder.isExpanded)
                    it.titleView.text = faq.title
                    // Clicks anywhere on the container row go to the holder's onClick.
                    it.container.setOnClickListener { view ->
                        viewHolder.onClick(view)
                    }
                    it.executePendingBindings()
                }
            }
            is TitleParentViewHolder -> {
                val title = (parent.parent as String)
                viewHolder.binding.let {
                    with(viewHolder) {
                        it.titleView.let { view ->
                            view.text = title
                            // Reuses the view's existing params, which must be LinearLayout params
                            // or the cast throws; the bottom margin is always title_margin.
                            val params = view.layoutParams as LinearLayout.LayoutParams
                            params.bottomMargin = binding.root.resources.getDimensionPixelOffset(
                                R.dimen.title_margin
                            )
                            // The row at adapter position 0 gets no top margin, and every later
                            // title gets title_margin above it; for example, position 0 gives 0
                            // and position 3 gives title_margin.
                            if (viewHolder.parentAdapterPosition != 0) {
                                params.topMargin = binding.root.resources.getDimensionPixelOffset(
                                    R.dimen.title_margin
                                )
                            } else {
                                params.topMargin = 0
                            }
                            // Assigning the params back makes the view pick up the changed
                            // margins.
                            view.layoutParams = params
                            // getDimension already returns pixels, so the size is set in PX units
                            // to avoid scaling it a second time.
                            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, binding.root.resources.getDimension(R.dimen.pretty_title))
                        }
                        it.executePendingBindings()
                    }
                }
            }
            is InstructionParentViewHolder -> {
                val section = (parent.parent as CardSectionDomain)
                viewHolder.binding.let {
                    // The icon's selected state matches the holder's expansion at bind time.
                    it.icon.isSelected = viewHolder.isExpanded
                    it.titleView.text = section.title
                    // Selection is read again after onClick runs, so the icon follows whatever
                    // expansion state the click leaves.
                    it.container.setOnClickListener { view ->
                        viewHolder.onClick(view)
                        it.icon.isSelected = viewHolder.isExpanded
                    }
                    it.executePendingBindings()
                }
            }
            else -> throw IllegalArgumentException("onBindParentViewHolder: Invalid view type")
        }
    }

    override fun onCreateChildViewHolder(childViewGroup: ViewGroup,
        viewType: Int
    ): BaseChildViewHolder<*> {
        val inflater: LayoutInflater = LayoutInflater.from(childViewGroup.context)
        return when (viewType) {
            // Children are inflated without attaching to the parent, because the RecyclerView
            // attaches rows itself; FAQ answers also get the adapter as their listener.
            2 -> FaqChildViewHolder(ItemFaqChildBinding.inflate(inflater, childViewGroup,
                false), this)
            5 -> InstructionChildViewHolder(ItemInstructionBinding.inflate(inflater,
                childViewGroup, false))
            else -> throw IllegalArgumentException("onCreateChildViewHolder: Invalid view type")
        }
    }

    override fun onCreateParentViewHolder(parentViewGroup: ViewGroup,
        viewType: Int
    ): BaseParentViewHolder<*> {
        val inflater: LayoutInflater = LayoutInflater.from(parentViewGroup.context)
        return when (viewType) {
            // FAQ and instruction section headers get the adapter as their listener, and only
            // instruction headers get initiallyExpanded; plain titles get neither.
            0 -> FaqParentViewHolder(
                binding = ItemFaqSectionBinding.inflate(
                    inflater,
                    parentViewGroup,
                    false
                ),
                listener = this
            )
            1 -> TitleParentViewHolder(ItemTitleParentBinding.inflate(inflater,
                parentViewGroup, false))
            4 -> InstructionParentViewHolder(ItemInstructionSectionBinding.inflate(inflater,
                parentViewGroup, false), this, initiallyExpanded = initiallyExpanded)
            else -> throw IllegalArgumentException("onCreateParentViewHolder: Invalid view type")
        }
    }

    companion object
}
