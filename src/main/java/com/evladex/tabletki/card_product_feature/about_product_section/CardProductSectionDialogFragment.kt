/*
 * Shows one product-card section in a dialog and picks how to render the navigation argument list
 * by its index: FAQs with the anchored one pre-expanded, expandable HTML sections, or a plain card
 * list. The header closes the dialog and shows an optional title. A floating button appears once
 * the scroll view leaves the top and scrolls it back.
 */
package com.evladex.tabletki.card_product_feature.about_product_section

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.navigation.fragment.navArgs
import com.evladex.instruction_and_faq_module.CardExpandedAdapter
import com.evladex.tabletki.base.BaseDialogFragment
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.base.extensions.setVisibleIf
import com.evladex.tabletki.base.recycler_view.LinerLayoutItemDecoration
import com.evladex.tabletki.base.recycler_view.models.ItemGroup
import com.evladex.tabletki.card_product_feature.R
import com.evladex.tabletki.card_product_feature.base.toItemGroupModel
import com.evladex.tabletki.card_product_feature.databinding.DialogFragmentCardProductSectionBinding
import com.evladex.tabletki.card_product_feature.recycler_view_adapters.CardAdapter
import com.evladex.tabletki.core.domain.CardSectionDomain
import com.evladex.tabletki.core.domain.FaqDomain

class CardProductSectionDialogFragment : BaseDialogFragment() {

    private val navArgs by navArgs<CardProductSectionDialogFragmentArgs>()

    private lateinit var binding: DialogFragmentCardProductSectionBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogFragmentCardProductSectionBinding.inflate(inflater, container, false)

        binding.header.apply {
            // dismissAllowingStateLoss lets the dialog close even after the fragment's state has
            // been saved, instead of throwing.
            root.setSafeOnClickListener { dismissAllowingStateLoss() }

            // A null or empty title leaves the subtitle view with its layout text.
            if (navArgs.title.isNullOrEmpty().not()) {
                subtitleView.text = navArgs.title
            }
        }

        // The button shows only while scrollY is above 0, so returning to the top hides it again.
        binding.scrollView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            setVisibleIf(binding.floatingBtn, scrollY > 0)
        }

        binding.floatingBtn.setSafeOnClickListener {
            binding.scrollView.scrollTo(0, 0)
        }

        // Index 9 only adds this title; its list still falls to the else branch and uses
        // CardAdapter.
        if (navArgs.index == 9) {
            binding.titleView.also {
                it.text = getString(R.string.tabs_pregnancy)
                setVisibleIf(it, true)
            }
        }

        when (navArgs.index) {
            3 -> {
                // The cast of the whole list is unchecked here, so a non-FaqDomain element fails
                // only when it is used.
                @Suppress("UNCHECKED_CAST")
                val faqs: List<ItemGroup> = (navArgs.list as List<FaqDomain>).toItemGroupModel()
                // The first FAQ whose anchor equals the navigation anchor is picked; with no
                // match, item stays null and nothing is pre-expanded.
                val item = faqs.firstOrNull { group ->
                    val parent = group.parent
                    parent is FaqDomain && parent.anchor == navArgs.anchor
                }
                binding.titleView.also {
                    it.text = getString(R.string.questions)
                    setVisibleIf(it, true)
                }
                with(binding.list) {
                    adapter = CardExpandedAdapter(faqs)
                    addItemDecoration(
                        LinerLayoutItemDecoration(
                            resources.getDimensionPixelOffset(R.dimen.normal_indent),
                            true
                        )
                    )

                    if (item != null) {
                        (adapter as? CardExpandedAdapter)?.expandParent(item)
                    }
                }
            }
            2, 7 -> {
                // Each section becomes a group with one child, its HTML as text; the cast throws
                // if an element is not a CardSectionDomain.
                val sections = navArgs.list.map { section ->
                    ItemGroup(section, mutableListOf((section as CardSectionDomain).html.toString()))
                }
                binding.list.run {
                    // Only left and right margins are set, top and bottom become 0; the cast
                    // assumes the list sits in a LinearLayout.
                    layoutParams = (layoutParams as LinearLayout.LayoutParams).also {
                        it.setMargins(
                            resources.getDimensionPixelOffset(R.dimen.normal_indent),
                            0,
                            resources.getDimensionPixelOffset(R.dimen.normal_indent),
                            0
                        )
                    }

                    // The adapter's second argument is true only for index 7, the one difference
                    // between the two indexes.
                    adapter = CardExpandedAdapter(sections, navArgs.index == 7)

                    // A single section is shown already expanded
                    if (sections.size == 1) {
                        (adapter as CardExpandedAdapter).expandAllParents()
                    }
                }
            }
            else -> {
                // Every other index passes the list unchanged to CardAdapter, with no title or
                // extra decoration.
                binding.list.adapter = CardAdapter(navArgs.list)
            }
        }
        return binding.root
    }

}
