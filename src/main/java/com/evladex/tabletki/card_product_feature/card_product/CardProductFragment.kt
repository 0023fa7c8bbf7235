/*
 * Shows one product card and turns taps on its parts into navigation to other screens and dialogs.
 * onCreateView inflates the data-binding layout once and keeps it for later view recreations,
 * hooks the view model's live data to observer classes, and requests the product for the nav
 * arguments' trade name and code on every call. onViewCreated handles one-shot results and
 * activity-wide events. The listener overrides from the adapters and CardProductListener all read
 * cardProductViewModel.state.cardProduct, the product loaded last. They then either open a new
 * screen through ActivityJob, navigate to a dialog through the generated directions, or fill a
 * Bundle for the where-is dialog.
 */
package com.evladex.tabletki.card_product_feature.card_product

import android.content.res.Configuration
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.evladex.tabletki.base.ActivityJob
import com.evladex.tabletki.base.BaseFragment
import com.evladex.tabletki.base.analytics.ScreenViewDomain
import com.evladex.tabletki.base.extensions.dpToPx
import com.evladex.tabletki.base.extensions.getOnceResult
import com.evladex.tabletki.base.extensions.logEvent2
import com.evladex.tabletki.base.extensions.observeLiveData
import com.evladex.tabletki.base.extensions.popBackStackSafe
import com.evladex.tabletki.base.extensions.addOnPropertyChanged
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.base.extensions.setHeight
import com.evladex.tabletki.base.extensions.setVisibleIf
import com.evladex.tabletki.base.imageSlider.TabAdapter
import com.evladex.tabletki.base.navifation.showCardPreview
import com.evladex.tabletki.base.recycler_view.models.PaginationModel
import com.evladex.tabletki.base.viewModel.BaseSharedViewModel
import com.evladex.tabletki.card_product_feature.R
import com.evladex.tabletki.card_product_feature.base.CardProductListener
import com.evladex.tabletki.card_product_feature.base.CardProductSharedViewModel
import com.evladex.tabletki.card_product_feature.databinding.FragmentCardProductBinding
import com.evladex.tabletki.card_product_feature.default_dialog_fragment.DefaultDialogFragment
import com.evladex.tabletki.card_product_feature.models.LookAlsoModel
import com.evladex.tabletki.card_product_feature.recycler_view_adapters.CardAdapter
import com.evladex.tabletki.core.domain.ModifierDomain
import com.evladex.tabletki.core.domain.PromotionDomain
import com.evladex.tabletki.core.domain.SearchDomain
import com.evladex.tabletki.core.domain.UtmDataDomain
import com.evladex.tabletki.core.domain.UtmDataItem
import com.evladex.tabletki.core.enums.AdditionalScreenViewType
import com.evladex.tabletki.core.enums.ScreenViewType
import com.evladex.tabletki.core.enums.WhereIsKey
import com.evladex.tabletki.core.toAnyList
import com.evladex.tabletki.marketing_data_module.CatalogAdapter
import com.evladex.tabletki.marketing_data_module.ProductInThisSeriesAdapter
import com.evladex.tabletki.modifier_module.ModifierExpAdapter
import com.evladex.tabletki.core.domain.BasketListingKey
import kotlinx.coroutines.ExperimentalCoroutinesApi
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlin.math.roundToInt

@ExperimentalCoroutinesApi
class CardProductFragment : BaseFragment(), CardAdapter.OnItemClickListener,
    TabAdapter.OnItemClickListener,
    CardProductListener, ProductInThisSeriesAdapter.OnItemClickListener,
    CatalogAdapter.OnItemClickListener, ModifierExpAdapter.OnItemClickListener {


    /**
     * Inflated only on the first onCreateView and then reused, so its observers and click
     * listeners outlive view recreation.
     */
    lateinit var binding: FragmentCardProductBinding

    /**
     * Scoped to this fragment, while the next two shared view models are scoped to the host
     * activity.
     */
    val cardProductViewModel: CardProductViewModel by viewModel()
    val cardProductSharedViewModel by activityViewModels<CardProductSharedViewModel>()

    val baseSharedViewModel: BaseSharedViewModel by activityViewModels()
    val navArgs by navArgs<CardProductFragmentArgs>()

    /**
     * Lazy, so there is one handle per fragment instance; a value removed from it in onViewCreated
     * stays removed when the view is rebuilt.
     */
    private val savedStateHandle by lazy {
        navArgs.toSavedStateHandle()
    }

    /**
     * Kept so onSkuPositionClick can close the "maybe looking" dialog after a choice is made in
     * it.
     */
    private var defaultDialog: DefaultDialogFragment? = null

    /**
     * A click on a shared element over the card (a dialog's basket button) opens the basket.
     */
    private val clickEventObserver: (Any?) -> Unit = { BasketOpenListener(true) }

    /**
     * Handles rotation in place: the catalog adapter gets fresh metrics from the activity's
     * default display and redraws, and the A+ preview heights are recomputed for the new screen
     * width.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        val display = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(display)
        val recyclerCatalog = binding.catalogRecycler.adapter as? CatalogAdapter
        recyclerCatalog?.displayMetrics = display
        recyclerCatalog?.notifyDataSetChanged()
        setUpAPlusContent()
        super.onConfigurationChanged(newConfig)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Observers here use the fragment as owner, not the view's owner, so they must be added
        // only once per fragment; the guard ensures it.
        if (!::binding.isInitialized) {
            binding = FragmentCardProductBinding.inflate(inflater, container, false)
            binding.lifecycleOwner = this
            cardProductViewModel.state.isOffline = baseSharedViewModel.isLoading
            cardProductViewModel.state.isDevMode = navArgs.isDevMode
            binding.setViewModel(cardProductViewModel)
            cardProductViewModel.state.cardProductLiveData.observeLiveData(this, CardProductSubscriber(this))
            baseSharedViewModel.clickEvent.observeLiveData(this, clickEventObserver)

            cardProductViewModel.state.marketingDataLiveData.observeLiveData(this, CatalogListObserver(
                this))

            // One-shot results from other screens, each handled by its own observer class.
            getOnceResult("launchAnalogs", ScreenLaunchObserver(this))
            getOnceResult("launchWhereIsWithModifiers", AnalogsSelectionObserver(this))

            // Applies the view model binding at once, before the dev-mode views below get their
            // listeners.
            binding.executePendingBindings()

            if (cardProductViewModel.state.isDevMode){
                binding.apply {
                    devSettingsLayout.setVisibleIf(true)
                    btnRefresh.setSafeOnClickListener(DevSettingsClick(this@CardProductFragment))


                    val languageVariantName = cardProductViewModel.state.language
                    val isRussian = languageVariantName == "ru"

                    // This reduces to "not uk": "uk" picks descriptionView, while "ru", "en" or
                    // any other value picks nameView.
                    val fromView  = if (isRussian || languageVariantName != "uk") {
                        nameView
                    }else{
                        descriptionView
                    }

                    nameView.setOnClickListener(LanguageSwitchListener(fromView , binding , this@CardProductFragment, 0))

                    descriptionView.setOnClickListener(LanguageSwitchListener(fromView , binding , this@CardProductFragment, 1))
                }
            }
        }

        // Outside the guard, so returning to this card from the back stack loads the product
        // again.
        cardProductViewModel.getCardProduct(
            navArgs.tradeName,
            navArgs.intCode)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ActivityJob.selectBottomNav(this, false)
        // Read and then removed, so the A+ dialog opens only on the first view creation and not
        // again when the user comes back to the card.
        val type = savedStateHandle.get<AdditionalScreenViewType>("additionalScreenViewType")
        savedStateHandle.remove<AdditionalScreenViewType>("additionalScreenViewType")
        if (type == AdditionalScreenViewType.ADVANCEDCONTENT){
            showAPlusContentDialog()
        }
        activity?.let {
            // Resolves BaseSharedViewModel from the activity's store with the default key, the
            // same instance that baseSharedViewModel returns. Its observers use viewLifecycleOwner
            // because they are added again for every view.
            val viewModel = ViewModelProvider(it)[BaseSharedViewModel::class.java]
            cardProductViewModel.sharedViewModel = viewModel
            viewModel.updateSkuListData.observeLiveData(viewLifecycleOwner, SkuUpdateListener(this))
            viewModel.navigationEvent.observeLiveData(viewLifecycleOwner, CityChangeListener(this))
            viewLifecycleOwner.addOnPropertyChanged(viewModel.progressVisible, ObservableLoadListener(this))
        }

        // Results set on this back-stack entry by dialogs opened from the card: the chosen image
        // index and a request to open the where-is dialog.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Int>("imageSelectedIndex")
            ?.observe(viewLifecycleOwner, TabPagerSelector(this))

        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean>("launchWhereIs")
            ?.observe(viewLifecycleOwner, PharmacyToggleListener(this))
    }

    override fun onItemClick(domain: PaginationModel?) {
    }

    override fun onTextItemClick(key: String) {
        if (key == "key_maybe_you_looking") {
            // When the product has no "maybe looking" data, defaultDialog becomes null and nothing
            // is shown.
            defaultDialog = cardProductViewModel.state.cardProduct?.maybeLooking?.let {
                DefaultDialogFragment(resources.getString(R.string.name_maybe_looking),
                    it,
                    this)
            }

            defaultDialog?.let { showDialogFragment(it, "FullScreenDialog") }
        }
    }

    override fun onGoToSearch() { }

    override fun onSkuClick(
        skuImage: String?,
        skuPrice: String?,
        skuIntCode: Int?,
        utm: UtmDataDomain?,
    ) {
        // A UTM event is sent only when the code is positive and UTM data is present.
        if (skuIntCode != null && skuIntCode > 0 && utm != null) {
            // For example, code 123 with UTM data present sends an event whose value is "123".
            cardProductViewModel.setEvent(UtmDataItem("PCV", "PCV", skuIntCode.toString(), utm))
        }
        // Nulls become "" for the image and price and 0 for the code, so the preview always gets
        // non-null values.
        showCardPreview (skuImage.orEmpty(), skuPrice.orEmpty(), skuIntCode ?: 0, cardProductViewModel.state.goodsName.orEmpty(), true)
    }

    override fun onItemClick(promotionDomain: PromotionDomain) {}

    override fun onPositionClick(position: Int) {
        context.logEvent2("SocialProgram_Link_Click", "CardProductFragment")
        ActivityJob.launchFragment(
            ScreenViewType.SOCPRG,
            position.toString(),
            headerTitle = cardProductViewModel.state.goodsName
        )
    }

    override fun onSkuPositionClick(
        skuImage: String?,
        skuPrice: Int?,
        utm: UtmDataDomain?,
    ) {
        if (utm != null) {
            // The value named skuPrice is sent as the event's value and used as the product code
            // in loadCardProduct.
            cardProductViewModel.setEvent(UtmDataItem("PCV", "PCV", skuPrice.toString(), utm))
        }
        // Passing false always opens a new product screen, and only after that is the dialog that
        // offered the SKU dismissed.
        loadCardProduct(skuImage, skuPrice, false)
        defaultDialog?.dismissAllowingStateLoss()
    }

    override fun loadCardProduct(
        skuImage: String?,
        skuPrice: Int?,
        hasModifiers: Boolean?,
    ) {
        // A null hasModifiers counts as false. True reloads this same card through the view model,
        // with skuImage and skuPrice in the tradeName and intCode places. Otherwise a new PCV
        // screen is pushed with skuPrice as its key.
        if (hasModifiers == true) {
            cardProductViewModel.getCardProduct(
                skuImage,
                skuPrice)
        } else {
            ActivityJob.launchFragment(
                ScreenViewType.PCV,
                skuPrice.toString(),
                skuImage,
                headerTitle = cardProductViewModel.state.goodsName
            )
        }
    }

    override fun launchFragment(
        section: ScreenViewType?,
        sectionKey: String?,
        value: String?,
        param: Int?,
        position: Int?,
        tradeName: Any?,
        utm: UtmDataItem?,
    ) {
        // position and utm are ignored, and tradeName is passed on as the screen's item.
        ActivityJob.launchFragment(
            section,
            sectionKey,
            value,
            param,
            item = tradeName,
            headerTitle = cardProductViewModel.state.goodsName
        )
    }

    override fun onAnalogsToggled(collapsed: Boolean) {}

    override fun openLink(url: String) {
        ActivityJob.handleUrl(url, "PCV")
    }

    override fun openScreen(position: Int, type: ScreenViewType?) {}

    override fun onModifierItemClick(modifier: ModifierDomain.ModifierItem) {
        // Any exception from converting the code or loading the card is swallowed by runCatching,
        // so a bad modifier code leaves the card unchanged.
        runCatching {
            loadCardProduct("", modifier.skuIntCode?.toInt(), true)
        }
    }

    override fun onLookAlsoClick(lookAlsoModel: LookAlsoModel) {
        val modelDomain = cardProductViewModel.state.cardProduct
        // Keys that match none of the branches do nothing.
        when (lookAlsoModel.key) {

            "analogs" -> {
                context.logEvent2("Analogs_Link_Click", "CardProductFragment")
                ActivityJob.launchFragment(
                    modelDomain?.hintData?.analogsDataInfo?.screenViewType,
                    modelDomain?.hintData?.analogsDataInfo?.value,
                    modelDomain?.goodsName,
                    headerTitle = modelDomain?.goodsName
                )
            }

            "description" -> {
                if (modelDomain != null) {
                    modelDomain.descriptionByParts?.toAnyList()?.let {
                        // Navigating only while the card is the current destination stops a second
                        // tap, made while a dialog is already on top, from running an action that
                        // the dialog's destination does not have.
                        if (findNavController().currentDestination?.label == "CardProductFragment") {
                            findNavController().navigate(
                                CardProductFragmentDirections.ToAboutProductSectionDialogFragment(
                                    7, // description section
                                    modelDomain.goodsName.toString(),
                                    it
                                )
                            )
                        }
                    }
                }
                // Logged even when there are no description parts and no navigation happens.
                context.logEvent2("Description_Link_Click", "CardProductFragment")
            }

            "instruction" -> {
                if (modelDomain != null) {
                    modelDomain.instructionByParts?.toAnyList()?.let {
                        if (findNavController().currentDestination?.label == "CardProductFragment") {
                            findNavController().navigate(
                                CardProductFragmentDirections.ToAboutProductSectionDialogFragment(
                                    2, // instruction section
                                    modelDomain.goodsName.toString(),
                                    it
                                )
                            )
                        }
                    }
                }
                // Sends the code as text, so a missing product gives the string "null".
                ActivityJob.sendFirebaseAnalyticsScreenView(ScreenViewDomain(ScreenViewDomain.Type.SKU, ScreenViewDomain.Screen.Instruction, modelDomain?.goodsIntCode.toString()))
                context.logEvent2("Instruction_Link_Click", "CardProductFragment")
            }

            "faq" -> {
                if (modelDomain != null) {
                    modelDomain.faqs?.toAnyList()?.let {
                        if (findNavController().currentDestination?.label == "CardProductFragment") {
                            findNavController().navigate(
                                CardProductFragmentDirections.ToAboutProductSectionDialogFragment(
                                    3, // FAQ section
                                    modelDomain.goodsName.toString(),
                                    it
                                )
                            )
                        }
                    }
                }
                ActivityJob.sendFirebaseAnalyticsScreenView(ScreenViewDomain(ScreenViewDomain.Type.SKU, ScreenViewDomain.Screen.FAQ, modelDomain?.goodsIntCode.toString()))
                context.logEvent2("FAQ_Link_Click", "CardProductFragment")
            }

            "defectives" -> {
                if (modelDomain != null) {
                    modelDomain.defectiveSeries?.toAnyList()?.let {
                        if (findNavController().currentDestination?.label == "CardProductFragment") {
                            findNavController().navigate(
                                CardProductFragmentDirections.ToAboutProductSectionDialogFragment(
                                    9, // defective series section
                                    modelDomain.goodsName.toString(),
                                    it
                                )
                            )
                        }
                    }
                }
                context.logEvent2("Defective_Click", "CardProductFragment")
            }

            "similar_products" -> {
                context.logEvent2("Similar_Click", "CardProductFragment")
                ActivityJob.launchFragment(
                    ScreenViewType.SIMG,
                    modelDomain?.goodsIntCode.toString(),
                    modelDomain?.goodsName,
                    headerTitle = modelDomain?.goodsName
                )
            }

            "price_history" -> {
                // Skipped when there is no product code. The nav check below stops a double open.
                modelDomain?.goodsIntCode?.toInt()?.let {
                    if (findNavController().currentDestination?.label == "CardProductFragment") {
                        findNavController().navigate(
                            CardProductFragmentDirections.ToGraphDialog(
                                modelDomain.goodsName.toString(),
                                it
                            )
                        )
                    }
                }
                ActivityJob.sendFirebaseAnalyticsScreenView(ScreenViewDomain(ScreenViewDomain.Type.SKU, ScreenViewDomain.Screen.PriceHistory, modelDomain?.goodsIntCode.toString()))
            }

            "where_is" -> {
                openWhereIsDialog(false)
                context.logEvent2("Pharmacies_Link_Click", "CardProductFragment")
            }
        }
    }

    fun openWhereIsDialog(
        fromCommandaButton: Boolean,
        fromCart: Boolean = false,
        modifierSkus: List<String> = emptyList(),
        isForFranchise: Boolean = false,
    ) {

        // A detached fragment cannot resolve string resources, so the bundle is not built.
        if (isDetached) return

        val bundle = Bundle()
        // The source key marks whether the dialog was opened from the cart (delivery) or from the
        // card itself.
        bundle.putSerializable(
            getString(R.string.card_product_source),
            if (fromCart) WhereIsKey.CARD_PRODUCT_DELIVERY else WhereIsKey.CARD_PRODUCT
        )
        bundle.putSerializable("listingKey", BasketListingKey.SKU)
        val cardProduct = cardProductViewModel.state.cardProduct
        bundle.putParcelable(
            getString(R.string.search_domain),
            SearchDomain(
                null,
                code = cardProduct?.goodsIntCode.toString(),
                name = cardProduct?.goodsName,
                includeAnalog = isForFranchise,
                description = cardProduct?.aboutProduction?.producersName,
                imageUrl = try {
                    // An empty image list makes get(0) throw, and the catch turns that into no
                    // image.
                    cardProduct?.images?.get(0)?.url
                } catch (e: Exception) {
                    null
                },
                screenViewType = ScreenViewType.PCV,
                canBeDelivered = cardProduct?.canBeDelivered == true,

                skuIds = modifierSkus.filter { modifierSku -> modifierSku != cardProduct?.goodsIntCode.toString() }
            )
        )
        bundle.putBoolean(getString(R.string.is_need_to_open_map), fromCommandaButton)
        bundle.putBoolean(getString(R.string.isInReserveMode), false)
        bundle.putString(getString(R.string.product_name), cardProductViewModel.state.goodsName)
        bundle.putInt(getString(R.string.promotion_code_key), navArgs.promotionCode)
        // A product without data gives a null array here.
        bundle.putParcelableArray(
            getString(R.string.list_of_modifiers_key),
            cardProductViewModel.state.cardProduct?.getModifiersList()?.toTypedArray()
        )
        navArgs.socialProgramItem?.let {
            bundle.putParcelable(getString(R.string.social_program_key), it)
        }
        ActivityJob.showDialog(ActivityJob.DialogScreenViewType.WhereIs, bundle)
    }

    fun setUpAPlusContent() {
        val model = cardProductViewModel.state.cardProduct
        model?.advancedContent?.let {
            binding.apply {
                val displayMetrics = root.resources.displayMetrics
                // The preview fills the screen width minus 33 dp on each side.
                val margin = dpToPx(root.context, 33) * 2
                val width = displayMetrics.widthPixels - margin
                // Height keeps the source preview's aspect ratio; for example, a 900 px width and
                // a 1200×800 source give ratio 1.5 and height 600, and the self-treatment strip
                // then gets 15% of that, 90 px.
                val ratio = it.sourcePreviewWidth / it.sourcePreviewHeight
                val height = (width / ratio).roundToInt()

                // Runs on each call, so rotation recomputes these sizes from the new display
                // width.
                setHeight(ivAPlusPreview, height)
                setHeight(ivAPlusSelfTreatment, (height * 0.15).roundToInt())

                itemAPlus.setSafeOnClickListener(APlusImageFirstClick(this))

                btnAPlusDetails.setSafeOnClickListener(APlusImageDialogClick(this@CardProductFragment))
            }
        }
    }

    fun showAPlusContentDialog(){
        // The result listener is added before navigating, so it is in place when the dialog
        // returns its result.
        setFragmentResultListener("APlusContentDialog_Result", APlusContentDialogResultListener(this))
        runCatching {
            // Navigation failures are swallowed by runCatching; the product code comes from the
            // state, or from the nav arguments when the state has none yet.
            findNavController().navigate(
                CardProductFragmentDirections.ToAPlusContentDialog(
                    ScreenViewType.PCV,
                    cardProductViewModel.state.goodsIntCode?.toString() ?: navArgs.intCode.toString(),
                    cardProductViewModel.state.goodsName ?: ""
                ))
        }
    }

    /**
     * The header's tap: back to the screen the card was opened from.
     */
    class HeaderClickListener(private val fragment: CardProductFragment) : View.OnClickListener {
        override fun onClick(view: View?) {
            popBackStackSafe(fragment)
        }
    }

    /**
     * How many shopping-list rows hold the product (the DAO counts them), shown by the header's
     * shopping-list action.
     */
    class CardProductShoppingListObserver(private val fragment: CardProductFragment) : (Int?) -> Unit {
        override fun invoke(listItemId: Int?) {
            // Null counts as 0, so no value means not added; any positive value, for example 2,
            // marks the product as added.
            fragment.cardProductViewModel.state.isAddedToShoppingList.set((listItemId ?: 0) > 0)
        }
    }
}
