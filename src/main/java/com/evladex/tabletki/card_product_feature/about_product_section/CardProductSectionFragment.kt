/*
 * Shows one section of a product card (warnings with characteristics, instruction, FAQ or
 * description), chosen by the navigation argument index. Data comes either from offline favorite
 * data passed in the arguments or from the activity-scoped shared view model's live data. Each
 * path fills dataList and then calls setUpAdapter, which picks the list adapter from the element
 * type and the index. Most click callbacks do nothing. A position click forwards the name to the
 * view model's pharmacy search, and launchFragment forwards to ActivityJob with goodsName as the
 * header title.
 */
package com.evladex.tabletki.card_product_feature.about_product_section

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.evladex.instruction_and_faq_module.CardExpandedAdapter
import com.evladex.tabletki.base.ActivityJob
import com.evladex.tabletki.base.BaseFragment
import com.evladex.tabletki.base.extensions.observeLiveData
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.base.recycler_view.LinerLayoutItemDecoration
import com.evladex.tabletki.base.recycler_view.models.ItemGroup
import com.evladex.tabletki.card_product_feature.R
import com.evladex.tabletki.card_product_feature.base.CardProductSharedViewModel
import com.evladex.tabletki.card_product_feature.base.toItemGroupModel
import com.evladex.tabletki.card_product_feature.databinding.FragmentCardProductSectionBinding
import com.evladex.tabletki.card_product_feature.models.LookAlsoModel
import com.evladex.tabletki.card_product_feature.recycler_view_adapters.CardAdapter
import com.evladex.tabletki.core.domain.CardProductPreview
import com.evladex.tabletki.core.domain.CardSectionDomain
import com.evladex.tabletki.core.domain.CharacteristicDomain
import com.evladex.tabletki.core.domain.FaqDomain
import com.evladex.tabletki.core.domain.UtmDataDomain
import com.evladex.tabletki.core.domain.UtmDataItem
import com.evladex.tabletki.core.enums.ScreenViewType

class CardProductSectionFragment : BaseFragment(), CardAdapter.OnItemClickListener {

    /**
     * Assigned in onCreateView before anything reads it, so it must not be accessed before the
     * view is created.
     */
    lateinit var binding: FragmentCardProductSectionBinding
    private val getBinding get() = binding

    /**
     * Assigned just before each setUpAdapter call, which reads it. In offline mode with no offline
     * data it is never assigned and no adapter is set.
     */
    lateinit var dataList: List<Any>
    private val args: CardProductSectionFragmentArgs by navArgs()
    /**
     * Index 1 builds warnings and characteristics, 2 instruction parts, 3 FAQs (online only) and 7
     * description parts. Any other value yields an empty list.
     */
    private val getScreenType get() = args.index
    /**
     * Set only on the online path, so offline it stays null and launchFragment passes a null
     * header title.
     */
    var goodsName: String? = null

    private val sharedViewModel: CardProductSharedViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentCardProductSectionBinding.inflate(inflater, container, false)
        if (args.isOffline) {
            args.offlineFavoriteDataDomain?.let { data ->
                dataList = when (getScreenType) {
                    1 -> {
                        // Keeps a characteristic only when its name, its values and its first
                        // value's name are all non-empty. For example, values [{name=""}] is
                        // dropped.
                        val warmingList = mutableListOf<CharacteristicDomain>()
                        data.goods?.characteristics?.forEach { characteristic ->
                            if (characteristic.name.isNullOrEmpty().not() && characteristic.values.isNullOrEmpty().not()) {
                                if (characteristic.values!![0].name.isNullOrEmpty()
                                        .not()
                                ) warmingList.add(
                                    characteristic
                                )
                            }
                        }
                        warmingList.toList()
                    }
                    2 -> data.goods?.instructionByParts ?: listOf()
                    7 -> data.goods?.descriptionByParts ?: listOf()
                    else -> listOf()
                }
                setUpAdapter()
            }
        } else {
            // Every live data emission rebuilds dataList and the adapter. The cast throws if the
            // live data holds another type.
            observeLiveData(sharedViewModel.liveData) { preview ->
                val productPreview = preview as CardProductPreview
                goodsName = productPreview.goodsName
                dataList = when (getScreenType) {
                    1 -> {
                        val warmingList = mutableListOf<Any>()
                        // Each warning becomes a characteristic named by its subject, with one
                        // child value carrying the remark. Both carry the allowed flag as a string
                        // in image. Warnings are added before the product's own characteristics.
                        productPreview.goodsWarning?.items?.map { warning ->
                            CharacteristicDomain(
                                id = null, name = warning.subject, code = null, screenViewType = null, values = listOf(
                                    CharacteristicDomain(
                                        id = null, name = warning.remark, code = null, screenViewType = null,
                                        image = warning.allowed.toString(), values = null
                                    )
                                ), image = warning.allowed.toString()
                            )
                        }?.let { mapList -> warmingList.addAll(mapList) }
                        productPreview.characteristics?.let { characteristics -> warmingList.addAll(characteristics) }

                        warmingList
                    }
                    2 -> productPreview.instructionByParts ?: listOf()
                    3 -> productPreview.faqs ?: listOf()
                    7 -> productPreview.descriptionByParts ?: listOf()
                    else -> listOf()
                }
                setUpAdapter()
            }
        }

        return getBinding.root
    }

    private fun setUpAdapter() {
        // FAQ mode is detected by the type of the first element. An empty list therefore falls
        // through by index, and index 1 or 3 ends up with an empty CardAdapter.
        if (dataList.isNotEmpty() && dataList[0] is FaqDomain) {
            @Suppress("UNCHECKED_CAST")
            val dataListTemp = (dataList as List<FaqDomain>).toItemGroupModel()
            getBinding.list.apply {
                adapter = CardExpandedAdapter(dataListTemp)
                // Checking the decoration count stops repeated emissions from stacking extra
                // spacing on the list.
                if (itemDecorationCount == 0) addItemDecoration(
                    LinerLayoutItemDecoration(
                        resources.getDimensionPixelOffset(R.dimen.cst_dp16), isVertical = true
                    )
                )
            }

        } else if (getScreenType != 2 && getScreenType != 7) {
            // In preview mode the list's margins are cleared and CardAdapter gets true for both
            // trailing flags. Outside preview, the third argument follows the offline flag.
            if (args.isPreview) {
                getBinding.list.apply {
                    val linearParams = layoutParams as LinearLayout.LayoutParams
                    linearParams.setMargins(0, 0, 0, 0)
                    layoutParams = linearParams
                    adapter = CardAdapter(dataList, this@CardProductSectionFragment, true, true)
                }
            } else {
                getBinding.list.adapter =
                    CardAdapter(dataList, this@CardProductSectionFragment, args.isOffline)
            }
        } else {
            // Indices 2 and 7 need every element to be a CardSectionDomain, otherwise the cast
            // throws. Each section becomes a group whose only child is its html text.
            val sectionGroups = dataList.map { item ->
                val section = item as CardSectionDomain
                ItemGroup(
                    parent = section, childList = arrayListOf(section.html.toString())
                )
            }
            val groups = ArrayList(sectionGroups)
            val binding = getBinding

            binding.list.apply {

                val linearParams = layoutParams as LinearLayout.LayoutParams
                // Adds 16dp horizontal margins around the expandable sections.
                linearParams.setMargins(
                    resources.getDimensionPixelOffset(R.dimen.cst_dp16),
                    0,
                    resources.getDimensionPixelOffset(R.dimen.cst_dp16),
                    0
                )
                layoutParams = linearParams

                // The second argument is true only for the description index 7.
                adapter = CardExpandedAdapter(
                    groups, getScreenType == 7
                )

                // A single section opens already expanded, for example an instruction with one
                // part.
                if (groups.size == 1) {
                    (adapter as CardExpandedAdapter).expandAllParents()
                }
            }

            // The floating button shows once the scroll offset passes 500 pixels. Each
            // setUpAdapter call replaces this listener rather than adding another.
            binding.scrollView.setOnScrollChangeListener { _, _, _, _, _ ->
                binding.floatingBtn.isVisible = (binding.scrollView.scrollY > 500)
            }

            // Scrolls the section back to the top.
            binding.floatingBtn.setSafeOnClickListener { binding.scrollView.scrollTo(0, 0) }
        }
    }

    override fun onTextItemClick(item: String) {
    }

    override fun onSkuClick(url: String?, sku: String?, index: Int?, utmDataDomain: UtmDataDomain?) {
    }

    override fun onSkuPositionClick(name: String?, index: Int?, utmDataDomain: UtmDataDomain?) {
        // Empty or null names are ignored, so the non-null assertion below cannot fail.
        if (name.isNullOrEmpty().not()) {
            sharedViewModel.showPharmaciesInSearch(name!!, index)
        }
    }

    override fun onPositionClick(index: Int) {
    }

    override fun onLookAlsoClick(lookAlsoModel: LookAlsoModel) {
    }

    override fun launchFragment(
        screen: ScreenViewType?,
        otc: String?,
        drugId: String?,
        articleId: Int?,
        sourceArticleId: Int?,
        item: Any?,
        utmDataItem: UtmDataItem?
    ) {
        // Only screen, otc and drugId are forwarded, with goodsName as the title. articleId,
        // sourceArticleId, item and utmDataItem are dropped.
        ActivityJob.apply {
            launchFragment(
                screen, otc, drugId, headerTitle = goodsName
            )
        }
    }
}
