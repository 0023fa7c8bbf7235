/*
 * Shows one section of a product card in a RecyclerView, picking the section by the navigation
 * argument `index`. In onCreateView the data comes either from the offline favorite data passed in
 * the arguments or from each emission of the activity-scoped shared view model's LiveData. Either
 * way, a section-specific list is built into `dataList` and createUi runs afterwards. createUi
 * picks the adapter by element type and index: FAQ entries and instruction or description parts go
 * to expandable adapters, and everything else goes to CardAdapter with this fragment as its click
 * listener. Item clicks come back through onSkuClicked and launchFragment, which forward to the
 * shared listener or to ActivityJob.
 */
package com.evladex.tabletki.card_product_feature.about_product_section

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.evladex.tabletki.base.ActivityJob
import com.evladex.tabletki.base.BaseFragment
import com.evladex.tabletki.base.extensions.observeLiveData
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.base.extensions.setShow
import com.evladex.tabletki.base.recycler_view.LinerLayoutItemDecoration
import com.evladex.tabletki.base.recycler_view.models.ItemGroup
import com.evladex.tabletki.card_product_feature.R
import com.evladex.tabletki.card_product_feature.base.CardProductListener
import com.evladex.tabletki.card_product_feature.base.CardProductSharedViewModel
import com.evladex.tabletki.card_product_feature.base.toItemGroupModel
import com.evladex.tabletki.card_product_feature.databinding.FragmentSectionAboutProductBinding
import com.evladex.tabletki.card_product_feature.default_dialog_fragment.DefaultDialogFragment
import com.evladex.tabletki.card_product_feature.recycler_view_adapters.CardAdapter
import com.evladex.tabletki.card_product_feature.recycler_view_adapters.CardExpandedAdapter
import com.evladex.tabletki.core.domain.CardProductPreview
import com.evladex.tabletki.core.domain.CardSectionDomain
import com.evladex.tabletki.core.domain.CharacteristicDomain
import com.evladex.tabletki.core.domain.FaqDomain
import com.evladex.tabletki.core.domain.UtmDataDomain
import com.evladex.tabletki.core.domain.UtmDataItem
import com.evladex.tabletki.card_product_feature.models.LookAlsoModel
import com.evladex.tabletki.core.enums.ScreenViewType

class AboutProductSectionFragment : BaseFragment(), CardAdapter.OnItemClickListener {
    val layoutResourceId: Int = R.layout.fragment_section_about_product
    lateinit var binding: FragmentSectionAboutProductBinding
    private var cardProductListener: CardProductListener? = null
    /**
     * Scoped to the activity, so every section fragment on the card shares this instance, its
     * LiveData and its cardProductListener.
     */
    private val sharedViewModel: CardProductSharedViewModel by activityViewModels()
    private val args: AboutProductSectionFragmentArgs by navArgs()
    /**
     * Per the code's own markers, 1 is warnings and characteristics, 2 is instruction, 3 is FAQ
     * and 7 is description; any other value yields an empty list.
     */
    val index get() = args.index
    private val isPreview get() = args.isPreview
    private val isOffline get() = args.isOffline
    private val offlineFavoriteDataDomain get() = args.offlineFavoriteDataDomain
    /**
     * Set only on the online path, so in offline mode launchFragment passes a null header title.
     */
    private var cardProduct:CardProductPreview?=null
    /**
     * Assigned right before each createUi call; when offline with no favorite data it is never
     * assigned and createUi never runs.
     */
    private lateinit var dataList: List<*>
    private var dialog: DefaultDialogFragment? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSectionAboutProductBinding.inflate(inflater, container, false)
        binding.executePendingBindings()

        cardProductListener = sharedViewModel.cardProductListener
        if (isOffline) {
            // With no offline favorite data, no adapter is set and the list stays blank.
            if (offlineFavoriteDataDomain != null) {
                // The offline branch has no FAQ case, so index 3 gives an empty list here.
                dataList = when (index) {
                    2 /*INSTRUCTION*/ -> offlineFavoriteDataDomain?.goods?.instructionByParts
                        ?: emptyList()
                    7 -> offlineFavoriteDataDomain?.goods?.descriptionByParts ?: emptyList()
                    1 -> {//WARNING-CHARACTERISTICS
                        val list = arrayListOf<CharacteristicDomain>()
                        offlineFavoriteDataDomain?.goods?.characteristics?.forEach {
                            // Keeps a characteristic only when it has a name and its first value
                            // has a name, e.g. an entry whose values are [name=""] is dropped.
                            if (!it.name.isNullOrEmpty() && !it.values.isNullOrEmpty() && !it.values!![0].name.isNullOrEmpty()) {
                                list.add(it)
                            }
                        }
                        list.toList()
                    }
                    else -> emptyList()
                }
                createUi()
            }
        } else {
            // Runs on every emission, so dataList and the adapter are rebuilt each time the
            // preview changes.
            observeLiveData(sharedViewModel.liveData) { preview ->
                val productPreview = preview as CardProductPreview
                cardProduct=productPreview
                dataList = when (index) {
                    2 /*INSTRUCTION*/ -> productPreview.instructionByParts ?: emptyList()
                    3 /*FAQ*/ -> productPreview.faqs ?: emptyList()
                    7 -> productPreview.descriptionByParts ?: emptyList()
                    1 /*WARNING-CHARACTERISTICS*/ -> {
                        val list = arrayListOf<CharacteristicDomain>()
                        // Each warning becomes a two-level characteristic: the subject is the
                        // parent name, the remark is its only child, and `allowed` is stored as a
                        // string on both levels.
                        productPreview.goodsWarning?.items?.let { warnings ->
                            val characteristicList =
                                warnings.map { warning ->
                                    CharacteristicDomain(
                                        null,
                                        warning.subject,
                                        null,
                                        null,
                                        warning.allowed.toString(),
                                        listOf(
                                            CharacteristicDomain(
                                                null,
                                                warning.remark,
                                                null,
                                                null,
                                                warning.allowed.toString(),
                                                null
                                            )
                                        )
                                    )
                                }
                            list.addAll(characteristicList)
                        }
                        // Warnings go in first, so 2 warnings and 3 characteristics give 5 items
                        // with the warnings at positions 0 and 1.
                        productPreview.characteristics?.let { listOfCharacteristic -> list.addAll(listOfCharacteristic)}
                        list
                    }
                    else -> emptyList()
                }
                createUi()
            }
        }
        return binding.root
    }

    private fun createUi() {
        // FAQ data is detected by the type of the first element, not by index; an empty list
        // always falls through to the else branch.
        if (dataList.isNotEmpty() && dataList[0] is FaqDomain) { // only faqs
            @Suppress("UNCHECKED_CAST")
            val list = (dataList as List<FaqDomain>).toItemGroupModel()
            binding.recyclerView.adapter = CardExpandedAdapter(
                list
            )
            // createUi can run again on each LiveData emission, and this guard keeps the spacing
            // decoration from being added more than once.
            if (binding.recyclerView.itemDecorationCount == 0) {
                binding.recyclerView.addItemDecoration(
                    LinerLayoutItemDecoration(
                        resources.getDimensionPixelOffset(R.dimen.fifteen)
                    )
                )
            }
        } else {
            // Each section part becomes its own group, with the part as parent and its html text
            // as the single child; the cast throws if an element is not a CardSectionDomain.
            if (index == 2/*INSTRUCTION*/ || index == 7) {
                //нужно сделать список родителей и детей
                val list = arrayListOf<ItemGroup>()
                dataList.forEach {
                    it as CardSectionDomain
                    list.add(
                        ItemGroup(
                            it, arrayListOf(it.html.toString())
                        )
                    )
                }

                // The cast requires the RecyclerView's parent in the layout to be a LinearLayout.
                val params = binding.recyclerView.layoutParams as LinearLayout.LayoutParams
                params.setMargins(
                    resources.getDimensionPixelOffset(R.dimen.fifteen),
                    0,
                    resources.getDimensionPixelOffset(R.dimen.fifteen),
                    0
                )
                binding.recyclerView.layoutParams = params
                binding.recyclerView.adapter = CardExpandedAdapter(
                    list,
                    isDescription = index == 7
                )
                // With a single part there is nothing to choose between, so it opens already
                // expanded.
                if (list.size == 1) {
                    (binding.recyclerView.adapter as CardExpandedAdapter).expandAllParents()
                }
                // the button to the top is shown only while scrolling up
                binding.nestedScrollView.setOnScrollChangeListener { _: NestedScrollView, _: Int, scrollY: Int, _: Int, oldScrollY: Int ->
                    binding.floatingBtn.setShow(scrollY in 1 until oldScrollY)
                }
                binding.floatingBtn.setSafeOnClickListener {
                    binding.nestedScrollView.scrollTo(0, 0)
                }
            } else {
                // Preview mode removes the margins and passes true for both trailing CardAdapter
                // flags, while the normal mode passes isOffline as the third argument.
                if (isPreview) {
                    val params =
                        binding.recyclerView.layoutParams as LinearLayout.LayoutParams
                    params.setMargins(
                        0,
                        0,
                        0,
                        0
                    )
                    binding.recyclerView.layoutParams = params
                    binding.recyclerView.adapter =
                        CardAdapter(dataList.filterNotNull(), this, true, true)
                } else {
                    binding.recyclerView.adapter =
                        CardAdapter(dataList.filterNotNull(), this, isOffline)
                }
            }
        }
    }
    /**
     * A null or empty trade name loads nothing, but the dialog is still dismissed; otherwise the
     * shared listener loads that product with true as its third argument.
     */
    fun onSkuClicked(tradeName: String?, intCode: Int?, isTradeName: Boolean?) {
        if (!tradeName.isNullOrEmpty()) {
                cardProductListener?.loadCardProduct(tradeName, intCode, true)
        }
        dialog?.dismiss()

    }

    /**
     * Only the screen type, value and name are forwarded, and the header title comes from the
     * product loaded on the online path.
     */
    override fun launchFragment(
        screenViewType: ScreenViewType?,
        value: String?,
        name: String?,
        position: Int?,
        checkedPosition: Int?,
        analyticsObject: Any?,
        data: UtmDataItem?
    ) {
        ActivityJob.launchFragment(
            screenViewType, value = value, name = name,
            headerTitle = cardProduct?.goodsName
        )
    }

    /**
     * These CardAdapter callbacks have empty bodies, so clicks of these kinds do nothing in this
     * section.
     */
    override fun onTextItemClick(key: String) {
    }

    override fun onPositionClick(position: Int) {
    }

    override fun onLookAlsoClick(key: LookAlsoModel) {
    }

    override fun onSkuClick(sourceTitle: String?, sourceId: String?, phoneNumber: Int?, source: UtmDataDomain?) {
    }

    override fun onSkuPositionClick(sourceId: String?, positionId: Int?, source: UtmDataDomain?) {
    }

}
