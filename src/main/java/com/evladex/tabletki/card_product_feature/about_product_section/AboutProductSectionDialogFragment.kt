/*
 * Shows a dialog listing one product card section, built from the navigation arguments and laid
 * out according to the index argument. Index 3 wraps the list as FAQ groups in an expandable
 * adapter and opens the entry whose anchor matches the argument. Index 2 or 7 turns each section
 * into a group with its HTML text as the only child. Every other index hands the raw list to a
 * plain adapter. A header click closes the dialog, and a floating button returns the scroll view
 * to the top.
 */
package com.evladex.tabletki.card_product_feature.about_product_section

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import androidx.navigation.fragment.navArgs
import com.evladex.tabletki.base.BaseDialogFragment
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.base.extensions.setShow
import com.evladex.tabletki.base.recycler_view.LinerLayoutItemDecoration
import com.evladex.tabletki.base.recycler_view.models.ItemGroup
import com.evladex.tabletki.card_product_feature.R
import com.evladex.tabletki.card_product_feature.base.toItemGroupModel
import com.evladex.tabletki.card_product_feature.databinding.DialogFragmentAboutSectionProductBinding
import com.evladex.tabletki.card_product_feature.recycler_view_adapters.CardAdapter
import com.evladex.tabletki.card_product_feature.recycler_view_adapters.CardExpandedAdapter
import com.evladex.tabletki.core.domain.CardSectionDomain
import com.evladex.tabletki.core.domain.FaqDomain

class AboutProductSectionDialogFragment : BaseDialogFragment() {

    private val args: AboutProductSectionDialogFragmentArgs by navArgs()

    /**
     * Assigned only in onCreateView, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: DialogFragmentAboutSectionProductBinding

    fun getLayoutResourceId(): Int = R.layout.dialog_fragment_about_section_product

    fun getIndex() = args.index

    fun getTitle() = args.title

    fun getAnchor() = args.anchor

    @Suppress("UNCHECKED_CAST")
    fun getList(): List<Any> = args.list as List<Any>

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogFragmentAboutSectionProductBinding.inflate(inflater, container, false)
        binding.header.root.setSafeOnClickListener {
            // Closes the dialog even if the fragment state was already saved, where a plain
            // dismiss would throw.
            dismissAllowingStateLoss()
        }
        binding.nestedScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
            // Show the "scroll to top" button only while scrolling up and not at the top
            binding.floatingBtn.setShow(scrollY in 1 until oldScrollY)
        })
        binding.floatingBtn.setSafeOnClickListener {
            binding.nestedScrollView.scrollTo(0, 0)
        }
        // A null or empty title leaves the header's layout text unchanged.
        if (!getTitle().isNullOrEmpty()) {
            binding.header.titleView.text = getTitle()
        }
        // Index 9 only sets the heading; it still reaches the final else branch and uses
        // CardAdapter.
        if (getIndex() == 9) {
            binding.tvTitle.text = getString(R.string.defective_series)
            binding.tvTitle.setShow(true)
        }
        if (getIndex() == 3) {
            binding.tvTitle.text = getString(R.string.faq)
            binding.tvTitle.setShow(true)
            val itemGroup = (getList() as List<FaqDomain>).toItemGroupModel()
            binding.recyclerView.adapter = CardExpandedAdapter(itemGroup)
            binding.recyclerView.addItemDecoration(
                LinerLayoutItemDecoration(resources.getDimensionPixelOffset(R.dimen.fifteen))
            )
            // Expand the question whose anchor was passed in the arguments
            val wantToExpand = itemGroup.firstOrNull {
                // Groups whose parent is not a FaqDomain never match, so the cast below cannot
                // fail.
                if (it.parent is FaqDomain) {
                    (it.parent as FaqDomain).anchor == getAnchor()
                } else {
                    false
                }
            }
            // With no matching anchor, every question stays collapsed.
            if (wantToExpand != null && binding.recyclerView.adapter is CardExpandedAdapter) {
                (binding.recyclerView.adapter as CardExpandedAdapter).expandParent(wantToExpand)
            }
        } else if (getIndex() == 2 || getIndex() == 7) {
            val itemGroup = ArrayList<ItemGroup>()
            getList().forEach { model ->
                itemGroup.add(
                    ItemGroup(
                        parent = model,
                        childList = arrayListOf((model as CardSectionDomain).html.toString())
                    )
                )
            }
            (binding.recyclerView.layoutParams as LinearLayout.LayoutParams).apply {
                setMargins(
                    resources.getDimensionPixelOffset(R.dimen.fifteen),
                    0,
                    resources.getDimensionPixelOffset(R.dimen.fifteen),
                    0
                )
            }.also {
                // Reassigning the params makes the view apply the new horizontal margins.
                binding.recyclerView.layoutParams = it
            }
            binding.recyclerView.adapter = CardExpandedAdapter(
                itemGroup,
                isDescription = getIndex() == 7
            )
            // A single section opens at once, while several sections start collapsed.
            if (itemGroup.size == 1) {
                (binding.recyclerView.adapter as CardExpandedAdapter).expandAllParents()
            }
        } else {
            binding.recyclerView.adapter = CardAdapter(getList())
        }
        return binding.root
    }
}
