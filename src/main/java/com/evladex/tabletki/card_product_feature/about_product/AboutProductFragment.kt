/*
 * Shows one product card: it reads the trade name and int code from the navigation arguments, asks
 * AboutProductViewModel for the product, and rebuilds the whole screen in createUi each time a
 * CardProductDomain arrives on cardProductLiveData. Activity-scoped shared view models feed
 * changes back into the open card. SKU updates refresh the favourite and shopping-list flags, and
 * a city change or the needToUpdateCardProduct flag reload the product in place. Taps on
 * characteristics, related lists, prices and images go to ActivityJob launches or to Navigation
 * destinations. The binding and the LiveData subscriptions live as long as the fragment, while the
 * SKU and city observers and one callback follow the view lifecycle.
 */
package com.evladex.tabletki.card_product_feature.about_product

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.Observable
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.evladex.tabletki.base.ActivityJob
import com.evladex.tabletki.base.BaseFragment
import com.evladex.tabletki.base.CardReviewViewModel
import com.evladex.tabletki.base.CustomTypefaceSpan
import com.evladex.tabletki.base.LinkTouchMovementMethod
import com.evladex.tabletki.base.TouchableSpan
import com.evladex.tabletki.base.extensions.firebaseAnalyticsLogEvent
import com.evladex.tabletki.base.extensions.observeLiveData
import com.evladex.tabletki.base.extensions.addOnPropertyChanged
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.base.extensions.toStr
import com.evladex.tabletki.base.extensions.createEndText
import com.evladex.tabletki.base.extensions.setShow
import com.evladex.tabletki.base.extensions.setEnabledOpaque
import com.evladex.tabletki.base.recycler_view.LinerLayoutItemDecorationHorizontal
import com.evladex.tabletki.base.viewModel.BaseSharedViewModel
import com.evladex.tabletki.card_product_feature.R
import com.evladex.tabletki.card_product_feature.base.CardProductListener
import com.evladex.tabletki.card_product_feature.base.CardProductSharedViewModel
import com.evladex.tabletki.card_product_feature.base.ImageSlideAdapter
import com.evladex.tabletki.card_product_feature.databinding.FragmentAboutProductBinding
import com.evladex.tabletki.card_product_feature.default_dialog_fragment.DefaultDialogFragment
import com.evladex.tabletki.card_product_feature.models.LookAlsoModel
import com.evladex.tabletki.card_product_feature.models.TextModel
import com.evladex.tabletki.card_product_feature.recycler_view_adapters.CardAdapter
import com.evladex.tabletki.core.toAnyList
import com.evladex.tabletki.core.domain.CardProductDomain
import com.evladex.tabletki.core.domain.CharacteristicDomain
import com.evladex.tabletki.core.domain.UpdateSkuTag
import com.evladex.tabletki.core.domain.toCardPreview
import com.evladex.tabletki.core.domain.toCityDomain
import com.evladex.tabletki.core.enums.ScreenViewType
import com.evladex.tabletki.core.enums.WhereIsKey
import com.evladex.tabletki.core.repositories.OnClickDialogCallback
import com.evladex.tabletki.pop_up_feature.PopUpDefaultFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Acts as the click listener for its CardAdapter lists, TabAdapter and CardProductListener, so
 * list rows and dialogs call back into the methods below.
 */
class AboutProductFragment : BaseFragment(),
    CardAdapter.OnItemClickListener, TabAdapter.OnItemClickListener,
    CardProductListener {

    /**
     * Assigned on every product result in subscribeUi; callbacks and observers check isInitialized
     * first because they can fire before the first result has arrived.
     */
    lateinit var cardProduct: CardProductDomain
    val viewModel: AboutProductViewModel by viewModel()
    private val cardViewModel: CardReviewViewModel by viewModel()
    /**
     * Shared at activity scope, so the product preview and the selected image index are visible to
     * other screens of the same activity.
     */
    private val sharedViewModel: CardProductSharedViewModel by activityViewModels()
    private val baseSharedViewModel: BaseSharedViewModel by activityViewModels()
    /**
     * Set only by an in-place reload and cleared after the next result is handled, so a reload
     * does not reopen the WhereIs dialog that the openWhereIs argument requests on first load.
     */
    private var cityChanged = false
    private lateinit var binding: FragmentAboutProductBinding

    /**
     * Holds the last full-list dialog from showMaybeYouLookingDialog so onSkuClicked can dismiss
     * it after a row in it is chosen.
     */
    private var dialog: DefaultDialogFragment? = null
    /**
     * Holds the shopping-list LiveData observed for the current product so it can be unsubscribed
     * when the next product arrives.
     */
    private var inYourListLiveData: LiveData<Int?>? = null

    /**
     * Fires when the shared needToUpdateCardProduct observable changes and reloads the current
     * product in place with update = true; it does nothing before the first product is loaded.
     */
    private val needToUpdateCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            if (::cardProduct.isInitialized)
                loadProductCard(
                    cardProduct.tradeName.toString(),
                    cardProduct.goodsIntCode,
                    update = true
                )
        }
    }

    /**
     * Moves the image pager to the index another screen stored in the shared imageSelectedIndex.
     */
    private val imageSelectedCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            binding.imagesViewPager.setCurrentItem(sharedViewModel.imageSelectedIndex.get())
        }
    }

    private val args: AboutProductFragmentArgs by navArgs()

    /**
     * The binding survives view destruction, so returning to this fragment reuses the same views
     * and subscriptions instead of inflating and subscribing again.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Only the first onCreateView inflates, passes the offline state and resources to the view
        // model and calls subscribeUi; a second call would otherwise add duplicate observers.
        if (!::binding.isInitialized) {
            binding = FragmentAboutProductBinding.inflate(inflater, container, false)
            binding.isOffline = baseSharedViewModel.isOffline()
            viewModel.setOffline(baseSharedViewModel.isOffline())
            binding.viewModel = viewModel
            viewModel.setResources(resources)
            subscribeUi()
            binding.executePendingBindings()
        }
        // Runs on every view creation, including a return from back navigation, so the product is
        // fetched again each time; the result is handled in subscribeUi.
        viewModel.getCardProduct(tradeName, intCode)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ActivityJob.selectBottomNav(this)
        // Everything in this block needs the hosting activity; if the fragment is not attached, no
        // shared observer or callback is registered.
        activity?.let { lifecycleActivity ->
            val sharedViewModel =
                ViewModelProvider(lifecycleActivity).get(BaseSharedViewModel::class.java)
            viewModel.setBaseSharedViewModel(sharedViewModel)
            // Tied to viewLifecycleOwner, so this observer is removed with the view and registered
            // again on the next onViewCreated.
            observeLiveData(
                viewLifecycleOwner,
                sharedViewModel.updateSkuItemsLiveData
            ) { updateSkuList ->
                if (!::cardProduct.isInitialized) return@observeLiveData
                // Only entries whose intCode matches the shown product apply; if goodsIntCode is
                // null, every entry is skipped through return@forEach.
                updateSkuList.forEach { updateSku ->
                    if (updateSku.intCode == (cardProduct.goodsIntCode ?: return@forEach)) {
                        // Only FAVORITE and SHOPPING_LIST tags change this screen; any other tag
                        // is ignored.
                        when (updateSku.tag) {
                            UpdateSkuTag.FAVORITE -> {
                                // The value is written only when it differs, so no change
                                // notification is raised when the flag already matches.
                                if (viewModel.isAddedToFavoriteItems().get() != updateSku.value)
                                    viewModel.isAddedToFavoriteItems().set(updateSku.value)
                            }
                            UpdateSkuTag.SHOPPING_LIST -> {
                                if (viewModel.isAddedToShoppingList().get() != updateSku.value)
                                    viewModel.isAddedToShoppingList().set(updateSku.value)
                            }
                            else -> {}
                        }
                    }
                }
            }

            // After a city change the same product is fetched again in place, because prices and
            // availability in createUi depend on the location.
            observeLiveData(viewLifecycleOwner, sharedViewModel.cityChangedLiveData) {
                if (::cardProduct.isInitialized)
                    loadProductCard(
                        cardProduct.tradeName.toString(),
                        cardProduct.goodsIntCode,
                        update = true
                    )
            }

            // Registered once per view; onDestroyView removes it so a destroyed view is not
            // rebuilt by a later change.
            sharedViewModel.needToUpdateCardProduct.addOnPropertyChangedCallback(needToUpdateCallback)
        }
    }

    /**
     * Removal happens before super so the callback is detached while the view still exists.
     */
    override fun onDestroyView() {
        baseSharedViewModel.needToUpdateCardProduct.removeOnPropertyChangedCallback(needToUpdateCallback)
        super.onDestroyView()
    }

    /**
     * Paired with the registration in subscribeUi, which runs once per fragment instance, so this
     * callback is removed with the fragment and not with its view.
     */
    override fun onDestroy() {
        sharedViewModel.imageSelectedIndex.removeOnPropertyChangedCallback(imageSelectedCallback)
        super.onDestroy()
    }

    /**
     * Called only when the binding is first created; the observers use the fragment itself as
     * lifecycle owner, matching a binding that outlives individual views.
     */
    private fun subscribeUi() {
        observeLiveData(this, viewModel.cardProductLiveData) {
            // The order matters: cardProduct and viewModel.cardProductDomain must be set before
            // createUi, which reads both, and createUi must install the adapters before the notify
            // call that follows.
            viewModel.shouldShowLoading.set(false)
            // Publishes a preview of the loaded product on the shared view model; postValue also
            // works from a non-main thread.
            sharedViewModel.cardPreviewMutableLiveData.postValue(it.toCardPreview())
            viewModel.titleText.set(it.label)
            cardProduct = it
            viewModel.cardProductDomain = it
            createUi()
            (binding.rvMaybeYouLooking.adapter as CardAdapter).notifyDataSetChanged()
            // The favourite flag comes from the server result here, while later SKU updates adjust
            // it through the observer in onViewCreated.
            viewModel.isAddedToFavoriteItems().set(it.isFavorite)
            // A call may return a new LiveData, so the one observed before is kept to drop it here.
            inYourListLiveData?.removeObservers(this)
            inYourListLiveData = viewModel.checkIfObjInYourListLiveData()
            // The shopping-list flag follows this LiveData for as long as the current product is
            // shown.
            observeLiveData(this, inYourListLiveData!!) {
                viewModel.isAddedToShoppingList().set(it)
            }
            // Must be set before selectFragment runs, because both WhereIs bundles read
            // searchDomainObservable.
            viewModel.searchDomainObservable.set(viewModel.createSearchDomainForWhereIs())

            // Opens the WhereIs list automatically only on a normal load that was asked for by the
            // argument and only while online. For example, a city-triggered reload has cityChanged
            // = true, so the list is not opened again.
            if (openWhereIs && !cityChanged && !baseSharedViewModel.isOffline().get())
                selectFragment(4)

            cityChanged = false
        }

        observeLiveData(
            this,
            baseSharedViewModel.openBasketLiveData
        ) { }

        sharedViewModel.imageSelectedIndex.addOnPropertyChangedCallback(imageSelectedCallback)

        observeLiveData(
            this,
            cardViewModel.cardReviewArgsLiveData
        ) { }
    }

    /**
     * Both branches call saveObjectToYourList. When the product is already in the list, a
     * confirmation pop-up comes first, and the call and the removal event happen only on accept.
     * Otherwise the call runs at once and an adding event is logged.
     */
    private fun addToShoppingList() {
        if (viewModel.isAddedToShoppingList().get()) {
            val title = resources.getString(R.string.do_you_want_to_remove_field_from_list)
            val deleteText = resources.getString(R.string.delete)
            val cancelText = resources.getString(R.string.cancel)
            val clickListener = object : OnClickDialogCallback {
                // The dialog passed in is the pop-up itself; dismissAllowingStateLoss avoids an
                // exception if state has already been saved.
                override fun clickAccept(dialog: DialogFragment) {
                    context.firebaseAnalyticsLogEvent(
                        "ShoppingList_Item_Removing",
                        this@AboutProductFragment::class.java.simpleName
                    )
                    viewModel.saveObjectToYourList()
                    dialog.dismissAllowingStateLoss()
                }
            }

            val removeDialog = PopUpDefaultFragment(
                title = title,
                acceptBtnName = deleteText,
                cancelBtnName = cancelText,
                clickListener = clickListener
            )
            showDialogFragment(removeDialog, "")
        } else {
            viewModel.saveObjectToYourList()

            context.firebaseAnalyticsLogEvent(
                "ShoppingList_Item_Adding",
                this::class.java.simpleName
            )
        }
    }

    /**
     * Rebuilds every section from cardProduct on each result, so it must leave views in a correct
     * state whether the previous load was in stock, out of stock, a drug or not.
     */
    private fun createUi() {

        binding.header.tvTitleHeader.text = headerTitle
        binding.header.header.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.etSearch.setSafeOnClickListener {
            context.firebaseAnalyticsLogEvent(
                "SKU_Search_Click",
                this::class.java.simpleName
            )
            ActivityJob.launchDialog(
                ActivityJob.DialogScreenViewType.GlobalSearch,
                null,
                cardProduct.goodsName
            )
        }
        binding.ivShoppingList.setOnClickListener {
            it.isPressed = false
            addToShoppingList()
        }

        // Reads the product from the view model, not from the field, and does nothing while
        // goodsId is null.
        binding.ivSave.setOnClickListener {
            it.isPressed = false
            val cardProduct = viewModel.cardProductDomain
            if (cardProduct?.goodsId == null) return@setOnClickListener
            // Both branches call the same save method; only the non-favourite branch also logs the
            // adding event.
            if (cardProduct.isFavorite!!) { // true == remove from Favorite List flag
                viewModel.saveObjectToFavoriteItems()
            } else {
                viewModel.saveObjectToFavoriteItems()
                context.firebaseAnalyticsLogEvent(
                    "Favorite_Goods_Adding",
                    this::class.java.simpleName
                )
            }
        }
        // The share sheet opens only when shareUrl is present, but the sharing event is logged on
        // every tap.
        binding.ivShare.setOnClickListener {
            viewModel.cardProductDomain?.shareUrl?.let { shareUrl ->
                shareLink(shareUrl, resources.getString(R.string.share))
            }

            context.firebaseAnalyticsLogEvent(
                "Product_Card_Sharring",
                this::class.java.simpleName
            )
        }

        // The list mixes plain strings, which act as section headers, with CharacteristicDomain
        // rows. For example, a warning with a title and two items gives [title, row1, row2,
        // characteristics header, ...product characteristics].
        val characteristicsDomainList = mutableListOf<Any>()
        cardProduct.goodsWarning?.let { goodsWarmingDomain ->
            goodsWarmingDomain.title?.let { title -> characteristicsDomainList.add(title) }

            goodsWarmingDomain.items?.let { warmingList ->
                characteristicsDomainList.addAll(warmingList.map {
                    // Each warning item becomes a row whose subject is the heading and whose
                    // single child row carries the remark; both rows carry the item's allowed flag
                    // as text.
                    CharacteristicDomain(
                        null,
                        it.subject,
                        null,
                        null,
                        it.allowed.toString(),
                        listOf(
                            CharacteristicDomain(
                                null,
                                it.remark,
                                null,
                                null,
                                it.allowed.toString(),
                                null
                            )
                        )
                    )
                })
            }
        }
        characteristicsDomainList.add(resources.getString(R.string.characteristics))
        cardProduct.characteristics?.let { list -> characteristicsDomainList.addAll(list) }
        binding.rvCharacteristics.setShow(characteristicsDomainList.isNotEmpty())
        // Passes the offline state into the adapter so the characteristic rows can adapt to it.
        binding.rvCharacteristics.adapter = CardAdapter(characteristicsDomainList, this@AboutProductFragment, isOffline = baseSharedViewModel.isOffline().get())


        // The look-also section is hidden when the generated list is null or empty.
        val lookAlsoList = viewModel.generateLookAlsoList()
        binding.lookAlsoLayout.visibility =
            if (lookAlsoList.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.rvLookAlso.adapter = CardAdapter(lookAlsoList, this)


        val maybeYouLookingConditionSatisfied =
            cardProduct.maybeLooking.isNullOrEmpty() && cardProduct.productsInSeries.isNullOrEmpty()
        binding.maybeYouLookingLayout.visibility =
            if (maybeYouLookingConditionSatisfied) View.GONE else View.VISIBLE

        val mList = mutableListOf<Any>()
        val horizontalOrientation = LinearLayoutManager.HORIZONTAL
        // Vertical by default; only the non-drug branch switches to a horizontal manager.
        var manager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        // Drugs show a vertical "maybe you are looking" list, and other goods a horizontal
        // "products in this series" strip.
        if (cardProduct.isDrugs == true) {
            // The horizontal spacing decoration from an earlier non-drug load is removed so it
            // does not apply to the vertical list.
            if (binding.rvMaybeYouLooking.itemDecorationCount == 1)
                binding.rvMaybeYouLooking.removeItemDecorationAt(0)

            binding.tvMaybeYouLookingTitle.text = resources.getString(R.string.maybe_you_looking)
            binding.viewLineMaybeYouAreLooking.visibility = View.VISIBLE
            val maybeYouLookingList = cardProduct.maybeLooking!!
            mList.addAll(maybeYouLookingList)
            // Longer lists are cut to three rows plus a show-more entry whose key matches
            // showMaybeYouLookingDialog. For example, 5 items give 3 product rows and 1 show-more
            // row.
            if (mList.size > 3) {
                val fewMaybeYouLookingList = mutableListOf<Any>()
                fewMaybeYouLookingList.addAll(mList.subList(0, 3))
                fewMaybeYouLookingList.add(
                    TextModel(
                        "show_more",
                        "key_maybe_you_looking"
                    )
                )
                mList.clear()
                mList.addAll(fewMaybeYouLookingList)
            }
        } else {
            manager = LinearLayoutManager(context, horizontalOrientation, false)
            cardProduct.productsInSeries?.let { mList.addAll(it) }
            binding.tvMaybeYouLookingTitle.text =
                resources.getString(R.string.products_in_this_series)
            // Added only when no decoration is present, so repeated createUi calls on reloads do
            // not stack spacing.
            if (binding.rvMaybeYouLooking.itemDecorationCount == 0) binding.rvMaybeYouLooking.addItemDecoration(
                LinerLayoutItemDecorationHorizontal(resources.getDimensionPixelOffset(R.dimen.ten))
            )


            binding.rvMaybeYouLooking.visibility = View.VISIBLE
        }
        // Visibility of the whole section follows the final list, so an empty series or empty drug
        // list hides it.
        binding.maybeYouLookingLayout.setShow(mList.isNotEmpty())
        binding.rvMaybeYouLooking.layoutManager = manager
        // The row height is null unless the system font scale is enlarged; see
        // getProductInThisSeriesViewHolderHeight.
        binding.rvMaybeYouLooking.adapter = CardAdapter(
            mList,
            this,
            cardViewHolderHeight = getProductInThisSeriesViewHolderHeight()
        )


        // set price + btn text
        val priceText =
            "${resources.getString(R.string.prices_in)} ${cardProduct.locationName}"

        // Only the location name, found by its first occurrence, up to the end of the text becomes
        // tappable and opens the city picker with the current location.
        val priceTitleSpannable = SpannableStringBuilder(priceText)
        val textGreen = resources.getColor(R.color.text_green)
        val pressedTextGreen = resources.getColor(R.color.text_green_pressed)
        val span = object : TouchableSpan(textGreen, pressedTextGreen) {
            override fun onClick(widget: View) {
                ActivityJob.launchDialog(ActivityJob.DialogScreenViewType.SetCity, viewModel.locationRepository.myLocation?.toCityDomain())
            }
        }
        priceTitleSpannable.setSpan(
            span,
            priceTitleSpannable.indexOf(cardProduct.locationName.toString()),
            priceTitleSpannable.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.tvPriceTitle.text = priceTitleSpannable
        // A link movement method is needed so taps on the TextView reach the TouchableSpan.
        binding.tvPriceTitle.movementMethod = LinkTouchMovementMethod.getInstance()

        // Index 4 opens the WhereIs list; see selectFragment.
        binding.btnAllPrices.setOnClickListener {
            selectFragment(4)

            context.firebaseAnalyticsLogEvent(
                "Pharmacies_Button_Click",
                this::class.java.simpleName
            )
        }

        // Index 5 opens the same WhereIs dialog with the map flag set.
        binding.btnInMap.setOnClickListener {

            context.firebaseAnalyticsLogEvent(
                "Map_Click",
                this::class.java.simpleName
            )

            selectFragment(5)
        }

        val cardsCount = cardProduct.cardsCount
        // A product counts as available only when cardsCount is present and positive; null or 0
        // selects the out-of-stock branch.
        val isAvailable: Boolean = cardsCount != null && cardsCount > 0
        binding.isAvailable = isAvailable
        if (isAvailable) {
            val minPrice = cardProduct.priceMin.toStr()
            val maxPrice = cardProduct.priceMax.toStr()

            val singleCard = cardsCount != null && cardsCount == 1
            // Three formats: equal prices show one price; several cards with different prices show
            // a range; a single card with different min and max shows only "from" plus the
            // minimum. For example, min 40, max 55 and 3 cards give the range form.
            val prices = when {
                minPrice == maxPrice -> "$minPrice ${resources.getString(R.string.grn)}"
                !singleCard -> "${resources.getString(R.string.from)} $minPrice ${resources.getString(R.string.to)} $maxPrice ${resources.getString(R.string.grn)}"
                else -> "${resources.getString(R.string.from)} $minPrice ${resources.getString(R.string.grn)}"
            }
            val spannableString = SpannableStringBuilder(prices)

            // Each shown price is bolded and enlarged 1.5 times; spans are found with indexOf on
            // the composed text.
            spannableString.setSpan(
                CustomTypefaceSpan(
                    resources.getResourceTypeName(R.font.lato),
                    Typeface.DEFAULT_BOLD
                ),
                prices.indexOf(minPrice),
                prices.indexOf(minPrice) + minPrice.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            spannableString.setSpan(
                RelativeSizeSpan(1.5f),
                prices.indexOf(minPrice),
                prices.indexOf(minPrice) + minPrice.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // The maximum is styled only in the range format, the only format in which it appears.
            if (!singleCard && minPrice != maxPrice) {
                spannableString.setSpan(
                    CustomTypefaceSpan(
                        resources.getResourceTypeName(R.font.lato),
                        Typeface.DEFAULT_BOLD
                    ),
                    prices.indexOf(maxPrice),
                    prices.indexOf(maxPrice) + maxPrice.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                spannableString.setSpan(
                    RelativeSizeSpan(1.5f),
                    prices.indexOf(maxPrice),
                    prices.indexOf(maxPrice) + maxPrice.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            binding.tvPrice.text = spannableString
            // Shows the in-word, the count and the word form that createEndText picks for that
            // count from the three strings passed to it.
            binding.tvInBranches.text = StringBuilder()
                .append(resources.getString(R.string.`in`)).append(" ")
                .append(cardProduct.cardsCount).append(" ")
                .append(
                    createEndText(
                        cardsCount ?: 0,
                        resources.getString(R.string.pharmacy),
                        resources.getString(R.string.shops),
                        resources.getString(R.string.shops)
                    )
                ).toString()
            // A reload (a city change) may follow an out-of-stock load: what that branch set is undone.
            binding.tvInBranches.setShow(true)
            binding.ivShoppingList.setShow(true)
            binding.btnAllPrices.text = resources.getString(R.string.see_all_offers)
            binding.btnAllPrices.setEnabledOpaque()
            binding.btnInMap.setEnabledOpaque()
        } else {
            binding.tvPrice.text =
                "${resources.getString(R.string.out_of_stock_in)} ${cardProduct.locationName}"
            binding.tvInBranches.setShow(false)
            binding.btnAllPrices.text = resources.getString(R.string.prices_in_other_cities)

            // Null counts are treated as 0. The nothing-found state, with disabled and dimmed
            // buttons and a hidden shopping-list icon, applies only when the product has no cards
            // either here or in total.
            if (cardsCount ?: 0 == 0 && cardProduct.cardsCountTotal ?: 0 == 0) {
                binding.btnAllPrices.text = resources.getString(R.string.not_found_in_pharmacies)
                binding.ivShoppingList.setShow(false)
                binding.btnAllPrices.isEnabled = false
                binding.btnInMap.isEnabled = false

                binding.btnAllPrices.alpha = 0.3f
                binding.btnInMap.alpha = 0.3f
            }
        }

        //  ===============================================
        //      Slide View logic
        //  ===============================================
        binding.imagesViewPagerTabLayout.setupWithViewPager(binding.imagesViewPager)
        // Page indicator tabs are shown only for two or more images; null images count as 0.
        binding.imagesViewPagerTabLayout.setShow(cardProduct.images?.size ?: 0 > 1)
        // With no attached context the pager gets no adapter.
        binding.imagesViewPager.adapter = context?.let { context ->
            ImageSlideAdapter(cardProduct.images, context, { imageIndex ->
                cardProduct.images?.let { images ->
                    if (findNavController().currentDestination?.label == AboutProductFragment::class.java.simpleName){
                        try {
                            findNavController().navigate(AboutProductFragmentDirections.actionAboutProductFragmentToImageDialogFragment( images.toTypedArray(),imageIndex))
                        }catch (ex:Exception){ ex.printStackTrace() }
                    }
                }
            })
        }
    }

    /**
     * Reacts only to the show-more key used when the list is cut, and opens the full maybeLooking
     * list in a dialog that calls back into this fragment.
     */
    override fun showMaybeYouLookingDialog(key: String) {
        if (key == "key_maybe_you_looking") {
            val title = resources.getString(R.string.maybe_you_looking)
            val maybeYouLookingList = cardProduct.maybeLooking!!
            val dialogFragment = DefaultDialogFragment(
                title,
                maybeYouLookingList,
                this
            )

            dialog = dialogFragment

            showDialogFragment(dialogFragment, "FullScreenDialog")
        }
    }

    /**
     * A null or empty trade name only dismisses the dialog; otherwise a new product card screen is
     * opened through loadProductCard.
     */
    override fun onSkuClicked(tradeName: String?, intCode: Int?, isTradeName: Boolean?) {
        if (!tradeName.isNullOrEmpty())
            loadProductCard(tradeName, intCode)

        dialog?.dismissAllowingStateLoss()
    }

    /**
     * A null, zero or negative code shows a pop-up instead of a request; otherwise the review is
     * requested through cardViewModel.
     */
    override fun openCardPreviewDialog(name: String, intCode: Int?) {
        when {
            (intCode ?: 0) <= 0 -> {
                val errorMessage = getString(R.string.sry_we_havent_extra_data_about_it_product)
                ActivityJob.showPopUp(errorMessage, 0)
            }
            else -> cardViewModel.getCardReview(
                name,
                intCode,
                cardProduct.goodsName
            )
        }
    }

    /**
     * Called by the tab adapter to move the image pager to the tapped position.
     */
    override fun selectItem(position: Int) {
        binding.imagesViewPager.setCurrentItem(position)
    }

    /**
     * Dispatches look-also rows by their string key; unknown keys do nothing.
     */
    override fun onLookAlsoClicked(lookAlsoModel: LookAlsoModel) {
        when(lookAlsoModel.key){
            "where_is" -> {
                selectFragment(4)
                context.firebaseAnalyticsLogEvent(
                    "Pharmacies_Link_Click",
                    this::class.java.simpleName
                )
            }
            "similar_products" -> {
                context.firebaseAnalyticsLogEvent(
                    "Similar_Click",
                    this::class.java.simpleName
                )
                ActivityJob.launchFragment(
                    screenViewType = ScreenViewType.SIMG,
                    value = cardProduct.goodsIntCode.toString(),
                    name = cardProduct.goodsName,
                    rootCode = cardProduct.goodsName
                )
            }
            "analogs" -> {
                context.firebaseAnalyticsLogEvent(
                    "Analogs_Link_Click",
                    this::class.java.simpleName
                )
                ActivityJob.launchFragment(
                    screenViewType = cardProduct.screenViewType,
                    value = cardProduct.goodsIntCode.toString(),
                    name = cardProduct.goodsName,
                    rootCode = cardProduct.goodsName
                )
            }
            "instruction" -> {
                // Each section dialog opens only when its data is present and this fragment is the
                // current destination; the leading numeric argument differs per section and is
                // passed as it stands.
                viewModel.cardProductDomain?.instructionByParts?.toAnyList()?.let { data ->
                    if (findNavController().currentDestination?.label == AboutProductFragment::class.java.simpleName){
                        findNavController().navigate(AboutProductFragmentDirections.actionAboutProductFragmentToAboutProductSectionDialogFragment(
                            2,
                            viewModel.cardProductDomain?.goodsName.toString(),
                            data
                        ))
                    }
                }
                // The event is logged even when the data is missing and nothing opened.
                context.firebaseAnalyticsLogEvent(
                    "Instruction_Link_Click",
                    this::class.java.simpleName
                )
            }
            "faq" -> {
                viewModel.cardProductDomain?.faqs?.toAnyList()?.let { data ->
                    if (findNavController().currentDestination?.label == AboutProductFragment::class.java.simpleName){
                        findNavController().navigate(AboutProductFragmentDirections.actionAboutProductFragmentToAboutProductSectionDialogFragment(
                            3,
                            viewModel.cardProductDomain?.goodsName.toString(),
                            data
                        ))
                    }
                }
                context.firebaseAnalyticsLogEvent(
                    "FAQ_Link_Click",
                    this::class.java.simpleName
                )
            }
            "defectives" -> {
                viewModel.cardProductDomain?.defectiveSeries?.toAnyList()?.let { data ->
                    if (findNavController().currentDestination?.label == AboutProductFragment::class.java.simpleName){
                        findNavController().navigate(AboutProductFragmentDirections.actionAboutProductFragmentToAboutProductSectionDialogFragment(
                            9,
                            viewModel.cardProductDomain?.goodsName.toString(),
                            data
                        ))
                    }
                }
                context.firebaseAnalyticsLogEvent(
                    "Defective_Click",
                    this::class.java.simpleName
                )
            }
            "description" -> {
                viewModel.cardProductDomain?.descriptionByParts?.toAnyList()?.let { data ->
                    if (findNavController().currentDestination?.label == AboutProductFragment::class.java.simpleName){
                        findNavController().navigate(AboutProductFragmentDirections.actionAboutProductFragmentToAboutProductSectionDialogFragment(
                            7,
                            viewModel.cardProductDomain?.goodsName.toString(),
                            data
                        ))
                    }
                }
                context.firebaseAnalyticsLogEvent(
                    "Description_Link_Click",
                    this::class.java.simpleName
                )
            }
            "price_history" ->{
                // The returns leave onLookAlsoClicked entirely when the product or its code is
                // missing, so no graph dialog opens.
                val cardProductDomain = viewModel.cardProductDomain ?: return
                val goodsIntCode = cardProductDomain.goodsIntCode ?: return

                if (findNavController().currentDestination?.label == AboutProductFragment::class.java.simpleName){
                    findNavController().navigate(AboutProductFragmentDirections.actionAboutProductFragmentToGraphDialog(viewModel.cardProductDomain?.goodsName.toString(),  goodsIntCode))
                }
            }
        }
    }

    /**
     * Forwards a launch request, adding the current product name as rootCode.
     */
    override fun launchFragment(screenViewType: ScreenViewType?, value: String?, name: String?) {
        ActivityJob.launchFragment(
            screenViewType = screenViewType,
            value = value,
            name = name,
            rootCode = cardProduct.goodsName
        )
    }

    /**
     * Only indexes 4 and 5 do anything, and nothing runs once the fragment is detached. Both build
     * the same WhereIs bundle and differ only in the open-map flag.
     */
    override fun selectFragment(index: Int) {
        if (isDetached) return
        when (index) {
            4 -> {
                val bundle = bundleOf(
                    getString(R.string.bundle_key) to WhereIsKey.CARD_PRODUCT,
                    getString(R.string.bundle_key_search_domain) to viewModel.searchDomainObservable.get(),
                    getString(R.string.bundle_key_openMap) to false,
                    getString(R.string.bundle_key_showPhotoSku) to false,
                    getString(R.string.bundle_key_name) to cardProduct.goodsName,
                    getString(R.string.bundle_key_promotionCode) to promotionCode
                )
                // The social programme entry is added to the bundle only when the navigation
                // argument is present.
                socialProgramItem?.let {
                    bundle.putParcelable(getString(R.string.bundle_key_socialProgramItem), it)
                }
                ActivityJob.launchDialog(
                    ActivityJob.DialogScreenViewType.WhereIs,
                    bundle
                )
            }
            5 -> {
                val bundle = bundleOf(
                    getString(R.string.bundle_key) to WhereIsKey.CARD_PRODUCT,
                    getString(R.string.bundle_key_search_domain) to viewModel.searchDomainObservable.get(),
                    getString(R.string.bundle_key_openMap) to true,
                    getString(R.string.bundle_key_showPhotoSku) to false,
                    getString(R.string.bundle_key_name) to cardProduct.goodsName,
                    getString(R.string.bundle_key_promotionCode) to promotionCode
                )
                socialProgramItem?.let {
                    bundle.putParcelable(getString(R.string.bundle_key_socialProgramItem), it)
                }
                ActivityJob.launchDialog(
                    ActivityJob.DialogScreenViewType.WhereIs,
                    bundle
                )
            }
        }
    }

    /**
     * update = true refetches the product into this screen and marks the load as city-triggered;
     * any other value, including null, opens a separate product card screen with the code as text
     * and the current name as rootCode.
     */
    override fun loadProductCard(tradeName: String, intCode: Int?, update: Boolean?) {
        when {
            update == true -> {
                cityChanged = true
                viewModel.getCardProduct(tradeName, intCode)
            }
            else -> {
                ActivityJob.launchFragment(
                    ScreenViewType.PCV,
                    intCode.toString(),
                    tradeName,
                    rootCode = cardProduct.goodsName
                )
            }
        }
    }

    // Enlarges the horizontal card height when the system font scale is increased
    private fun getProductInThisSeriesViewHolderHeight(): Int? {
        // Scales from 1.1 upward enlarge the row height in proportion. For example, if the
        // dimension resolves to 100 px and the scale is 1.3, rows get 130 px; below 1.1 it returns
        // null and the adapter's own height applies.
        val fontScale = resources.configuration.fontScale
        return if (fontScale in 1.1f..Float.MAX_VALUE)
            (resources.getDimensionPixelOffset(R.dimen.card_view_horizontal_height) * resources.configuration.fontScale).toInt()
        else null
    }

    /**
     * Logs the tap and opens the social programme screen for the given code, passing the current
     * product name as rootCode.
     */
    override fun socialProgramClicked(code: Int) {
        context.firebaseAnalyticsLogEvent(
            "SocialProgram_Link_Click",
            this::class.java.simpleName
        )
        ActivityJob.launchFragment(
            ScreenViewType.SOCPRG,
            code.toString(),
            rootCode = cardProduct.goodsName
        )
    }

    /**
     * These getters read the navigation arguments on each access, so they must not be used before
     * the fragment has its arguments.
     */
    val tradeName: String get() = args.tradeName
    val intCode: Int get() = args.intCode
    private val openWhereIs get() = args.openWhereIs
    private val headerTitle get() = args.headerTitle
    private val promotionCode get() = args.promotionCode
    private val socialProgramItem get() = args.socialProgramItem

    override fun getLayoutResourceId() = R.layout.fragment_about_product
}
