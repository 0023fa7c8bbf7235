/*
 * Fills the goods card screen once a CardProductDomain arrives, and links that screen's views to
 * their click handlers. The single invoke call runs in a fixed order. It publishes a preview to
 * the shared view model, sets the observable state used by XML binding, and then builds each
 * section of the layout from the product stored in cardProductViewModel.state. After that it
 * starts observing the product's shopping list status and may open the where-to-buy dialog. Last,
 * it clears two one-shot state flags and logs a view-item analytics event.
 */
package com.evladex.tabletki.card_product_feature.card_product

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evladex.tabletki.base.CustomTypefaceSpan
import com.evladex.tabletki.base.LinkTouchMovementMethod
import com.evladex.tabletki.base.analytics.AnalyticsDomain
import com.evladex.tabletki.base.analytics.AnalyticsEvents
import com.evladex.tabletki.base.analytics.ViewItemEvent
import com.evladex.tabletki.base.custom_views.LabelView
import com.evladex.tabletki.base.custom_views.PrescriptionLabelView
import com.evladex.tabletki.base.extensions.formatPrice
import com.evladex.tabletki.base.extensions.logAnalyticsEvent
import com.evladex.tabletki.base.extensions.observeLiveData
import com.evladex.tabletki.base.extensions.pluralForm
import com.evladex.tabletki.base.extensions.setDisabledDimmed
import com.evladex.tabletki.base.extensions.setEnabledOpaque
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.base.extensions.setVisibleIf
import com.evladex.tabletki.base.imageSlider.ImageSlideAdapter
import com.evladex.tabletki.base.recycler_view.models.toItemGroups
import com.evladex.tabletki.card_product_feature.R
import com.evladex.tabletki.card_product_feature.models.LookAlsoModel
import com.evladex.tabletki.card_product_feature.models.TextModel
import com.evladex.tabletki.card_product_feature.recycler_view_adapters.CardAdapter
import com.evladex.tabletki.core.domain.CardProductDomain
import com.evladex.tabletki.core.domain.CharacteristicDomain
import com.evladex.tabletki.core.domain.toCardPreview
import com.evladex.tabletki.marketing_data_module.CatalogAdapter
import com.evladex.tabletki.marketing_data_module.ProductInThisSeriesAdapter
import com.evladex.tabletki.modifier_module.ModifierExpAdapter
import java.util.Locale

/**
 * Implements Function1 so that it can be handed anywhere a (CardProductDomain) -> Unit callback is
 * expected. It keeps only the fragment and reaches the view models, binding and navigation
 * arguments through it.
 */
internal class CardProductSubscriber(
    private val fragment: CardProductFragment
) : Function1<CardProductDomain, Unit> {

    /**
     * The sections below read fragment.cardProductViewModel.state.cardProduct rather than the
     * result argument. The layout therefore reflects whatever state holds when this runs, while
     * the preview, title, favorite flag and analytics use result.
     */
    override fun invoke(result: CardProductDomain) {

        // The preview is posted rather than set, so the shared view model's observers receive it
        // on a later main-thread pass. This makes the call usable from any thread.
        val cardProductPreview = result.toCardPreview()
        fragment.cardProductSharedViewModel.liveData.postValue(cardProductPreview)

        // Update observable fields for XML binding
        fragment.cardProductViewModel.state.shouldShowLoading.set(false)
        // The label goes into state so that the title in the XML layout updates through data
        // binding.
        fragment.cardProductViewModel.state.titleText.set(result.label)
        // isFavorite is nullable. Only an explicit true marks the card as a favorite, so both null
        // and false leave the icon unmarked.
        fragment.cardProductViewModel.state.isAddedToFavoriteItems.set(result.isFavorite == true)

        with(fragment.binding) {

            // Each header listener gets the fragment, and some also get the binding. This runs on
            // every call, so each run replaces the earlier listeners instead of adding more.
            header.subtitleView.text = fragment.navArgs.headerTitle
            header.container.setOnClickListener(CardProductFragment.HeaderClickListener(fragment))
            etSearch.setSafeOnClickListener(SearchClick(fragment, this))
            ivShoppingList.setSafeOnClickListener(HeaderShoppingListClick(fragment))
            ivSave.setSafeOnClickListener(HeaderFavoriteClick(fragment, this))
            ivShare.setSafeOnClickListener(HeaderShareClick(fragment, this))

            //region characteristics
            run {
                // The list mixes types: String headings and CharacteristicDomain rows. CardAdapter
                // must tell each entry apart by its type. The order is the warning title, then the
                // warning rows, then the general characteristics heading, then the
                // characteristics.
                val cardProduct = fragment.cardProductViewModel.state.cardProduct
                val list = mutableListOf<Any>()
                // Example: a warning with a title and two items, plus three characteristics, gives
                // a list of 1 + 2 + 1 + 3 = 7 entries. Without a warning, the list starts with the
                // heading.
                cardProduct?.goodsWarning?.let { goodsWarning ->
                    goodsWarning.title?.let { title ->
                        list.add(title)
                    }
                    // Each warning item becomes a two-level row. The parent carries the subject
                    // and the allowed flag as text. Its single child carries the remark and the
                    // same flag, so the adapter can show the remark nested under its subject.
                    goodsWarning.items?.let { items ->
                        list.addAll(items.map { item ->
                            val titleWarning = item.subject
                            // The flag is kept as a string because CharacteristicDomain takes it
                            // in a text slot.
                            val isAllowed = item.allowed.toString()
                            val childList = listOf(
                                CharacteristicDomain(
                                    null,
                                    item.remark,
                                    null,
                                    null,
                                    item.allowed.toString(),
                                    null
                                )
                            )
                            CharacteristicDomain(
                                null,
                                titleWarning,
                                null,
                                null,
                                isAllowed,
                                childList
                            )
                        })
                    }
                }
                // The heading is added only when the characteristics list is non-null, even if
                // that list is empty. In that case the section shows a heading with no rows below
                // it.
                cardProduct?.characteristics?.let { characteristics ->
                    list.add(recyclerView1.resources.getString(R.string.general_characteristics))
                    list.addAll(characteristics)
                }
                // The recycler is hidden only when neither warnings nor characteristics produced
                // an entry.
                recyclerView1.setVisibleIf(list.isNotEmpty())
                // The adapter also receives the offline flag from state, read once here, so a
                // later change in connectivity does not reach this adapter.
                recyclerView1.adapter =
                    CardAdapter(list, fragment, fragment.cardProductViewModel.state.isOffline.get())
            }
            //endregion

            //region lookAlso
            run {
                // Every entry added below is either a LookAlsoModel (a label resource, an action
                // key and an optional count) or a raw social program item. CardAdapter resolves
                // each one.
                val cardProduct = fragment.cardProductViewModel.state.cardProduct

                val lookAlsoList = mutableListOf<Any>()

                // The test compares with false, so it passes only when defectiveSeries is present
                // and non-empty. This row alone also carries a count, defectiveSeriesCount.
                if (cardProduct?.defectiveSeries?.isNullOrEmpty() == false)
                    lookAlsoList.add(
                        LookAlsoModel(
                            R.string.disposalInstructions,
                            "defectives",
                            cardProduct?.defectiveSeriesCount
                        )
                    )
                // When both kinds of text exist, the description wins. Example: with
                // descriptionByParts and instructionByParts both filled, the row gets
                // R.string.description and the action "description". The instruction row appears
                // only when there is no description.
                if (!cardProduct?.instructionByParts.isNullOrEmpty() || !cardProduct?.descriptionByParts.isNullOrEmpty()) {
                    val labelRes =
                        if (!cardProduct?.descriptionByParts.isNullOrEmpty()) R.string.description else R.string.instructionUpdate
                    val action =
                        if (!cardProduct?.descriptionByParts.isNullOrEmpty()) "description" else "instruction"
                    lookAlsoList.add(LookAlsoModel(labelRes, action, null))
                }
                // The price history and FAQ rows follow the same non-null, non-empty rule as the
                // defective series row.
                if (cardProduct?.priceHistory?.isNullOrEmpty() == false)
                    lookAlsoList.add(LookAlsoModel(R.string.priceHistory, "price_history", null))
                if (cardProduct?.faqs?.isNullOrEmpty() == false)
                    lookAlsoList.add(LookAlsoModel(R.string.faq, "faq", null))
                // Social program items are appended unwrapped, after the fixed rows, in their own
                // order.
                cardProduct?.socialProgramsInfo?.items?.let { items ->
                    lookAlsoList.addAll(
                        items
                    )
                }

                // The whole block is hidden when nothing was added, but the adapter is still set
                // below, with an empty list.
                lookAlsoLayout.setVisibleIf(lookAlsoList.isNotEmpty())

                // Unlike the characteristics adapter, this one is built without the offline flag.
                val lookAlsoAdapter = CardAdapter(lookAlsoList, fragment)
                lookAlsoRecycler.adapter = lookAlsoAdapter
            }
            //endregion

            //region maybeYouLooking

            run {
                // Drug cards list maybeLooking suggestions vertically. Other cards list
                // productsInSeries horizontally.
                val cardProduct = fragment.cardProductViewModel.state.cardProduct

                maybeYouLookingLayout.visibility =
                    if (!cardProduct?.maybeLooking.isNullOrEmpty() || !cardProduct?.productsInSeries.isNullOrEmpty()) View.VISIBLE else View.GONE

                val listItems = arrayListOf<Any?>()
                // The branch value is the layout manager, and each branch also sets the title,
                // padding and items.
                val layoutManager = if (cardProduct?.isDrugs == true) {
                    maybeYouLookingTitle.text = fragment.resources.getString(R.string.maybe_you_looking)
                    maybeYouLookingRecycler.setPadding(0, 0, 0, 0)

                    // This view is made visible only here; the other branch does not change it.
                    drugsOnlyView.visibility = View.VISIBLE

                    cardProduct.maybeLooking?.let {
                        listItems.addAll(it)
                    }

                    // Only the first three suggestions are shown, followed by a "show more" item
                    if (listItems.size > 3) {
                        // Example: five suggestions become the first three plus a
                        // TextModel("show_more", "key_maybe_you_looking"), four entries in all.
                        // Three or fewer suggestions are kept as they are, with no extra row.
                        val sublist = listItems.toMutableList().subList(0, 3).toMutableList()
                        sublist.add(
                            TextModel(
                                "show_more",
                                "key_maybe_you_looking"
                            )
                        )
                        listItems.clear()
                        listItems.addAll(sublist)
                    }

                    LinearLayoutManager(fragment.context, RecyclerView.VERTICAL, false)
                } else {
                    // Series products get side padding in the horizontal strip. The drug list
                    // above sets its padding to zero.
                    val dimensOffset = fragment.resources.getDimensionPixelOffset(R.dimen.smart_margin_L)
                    maybeYouLookingRecycler.setPadding(dimensOffset, 0, dimensOffset, 0)
                    maybeYouLookingTitle.text = fragment.resources.getString(R.string.has_also_in_this_series)
                    cardProduct?.productsInSeries?.let { products ->
                        listItems.addAll(products)
                    }
                    LinearLayoutManager(fragment.context, RecyclerView.HORIZONTAL, false)
                }

                // This is the final visibility of the block, and it is based on the items actually
                // loaded.
                maybeYouLookingLayout.setVisibleIf(listItems.isNotEmpty())
                // The layout manager is replaced on every call, matching the branch chosen above.
                maybeYouLookingRecycler.layoutManager = layoutManager

                // If the activity is null, outMetrics keeps its default field values and is still
                // passed to the adapter.
                val outMetrics = DisplayMetrics()
                val display = fragment.activity?.windowManager?.defaultDisplay
                display?.getMetrics(outMetrics)

                // The "show more" row is the card adapter's (ProductInThisSeriesAdapter has no row
                // for it): it follows the suggestions through a ConcatAdapter.
                val showMore = listItems.filterIsInstance<TextModel>()
                // The show-more TextModel is taken out so that listItems holds only products. It
                // goes into the CardAdapter placed after the products adapter, which puts it last.
                listItems.removeAll(showMore)
                // The products adapter gets listItems both through its constructor and through
                // itemList, so both refer to the same list after the removal above.
                maybeYouLookingRecycler.adapter = ConcatAdapter(ProductInThisSeriesAdapter(listItems).also {
                    it.itemList = listItems
                    it.onItemClickListener = fragment
                    it.displayMetrics = outMetrics
                }, CardAdapter(showMore, fragment))
            }

            //endregion

            //region allPrices
            run {
                val localCardProduct = fragment.cardProductViewModel.state.cardProduct

                // The location name is inserted through a template. A null name therefore appears
                // as the text "null".
                val locationText =
                    fragment.resources.getString(R.string.id_from_pharmacy) + " ${localCardProduct?.locationName}"
                // The clickable span starts at the first occurrence of the location name and runs
                // to the end of the text. The prefix string stays plain.
                val locationSpannable = SpannableStringBuilder(locationText)
                locationSpannable.setSpan(
                    PriceSectionClickableSpan(
                        fragment,
                        fragment.resources.getColor(R.color.primary),
                        fragment.resources.getColor(R.color.secondary),
                    ),
                    locationText.indexOf(string = "${localCardProduct?.locationName}"),
                    locationSpannable.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                tvLocation.text = locationSpannable
                // This movement method is what routes taps on the text to
                // PriceSectionClickableSpan.
                tvLocation.movementMethod = LinkTouchMovementMethod.getInstance()

                // Both buttons get their listeners here, before either branch below enables or
                // dims them.
                btnAllPrices.setSafeOnClickListener(PharmacyButtonClick(fragment, this))
                btnInMap.setSafeOnClickListener(MapClick(fragment, this))

                // isCardsFounded is true only when cardsCount is non-null and above zero. Both
                // null and 0 take the no-goods branch.
                val isCardsFounded =
                    localCardProduct?.cardsCount != null && localCardProduct.cardsCount!! > 0

                // The binding variable is set from the same value, so the layout's bound
                // expressions agree with the branch taken here.
                setIsCardsFounded(isCardsFounded)
                // The shopping list icon is shown by default here and hidden only in the
                // location-looking case further down.
                ivShoppingList.setVisibleIf(true)

                if (isCardsFounded) {

                    // Both prices are formatted the same way, so comparing the two strings tells
                    // whether the range has a single value.
                    val price_min = localCardProduct?.priceMin.formatPrice(false)
                    val price_max = localCardProduct?.priceMax.formatPrice(false)

                    // Example: min 100 and max 150 with three cards gives "priceFrom 100 priceTo
                    // 150 priceUAH", using the resource strings. With one card, only "priceFrom
                    // 100 priceUAH" is built. Equal prices give "100 priceUAH".
                    val priceString = if (price_min == price_max) {
                        "$price_min ${fragment.resources.getString(R.string.priceUAH)}"
                    } else {
                        if (localCardProduct?.cardsCount == 1)
                            "${fragment.resources.getString(R.string.priceFrom)} ${price_min} ${
                                fragment.resources.getString(
                                    R.string.priceUAH
                                )
                            }"
                        else
                            "${fragment.resources.getString(R.string.priceFrom)} ${price_min} ${fragment.resources.getString(R.string.priceTo)} $price_max ${
                                fragment.resources.getString(
                                    R.string.priceUAH
                                )
                            }"
                    }

                    val ssbCardProductPrice = SpannableStringBuilder(priceString)

                    // The span is placed at the first occurrence of price_min. The builder holds
                    // the same text as priceString, so both indexOf calls find the same position.
                    // The number is drawn bold and at 1.5 times the size.
                    ssbCardProductPrice.setSpan(
                        CustomTypefaceSpan(fragment.resources.getResourceTypeName(R.font.poppins_bold_600), Typeface.DEFAULT_BOLD),
                        priceString.indexOf(string = price_min),
                        ssbCardProductPrice.indexOf(string = price_min) + price_min.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    ssbCardProductPrice.setSpan(
                        RelativeSizeSpan(1.5f),
                        priceString.indexOf(string = price_min),
                        ssbCardProductPrice.indexOf(string = price_min) + price_min.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    // This repeats the condition under which price_max was written into the
                    // string, so the second pair of spans is applied only when the max value is
                    // present in the text.
                    if (localCardProduct?.cardsCount != 1 && price_min != price_max) {
                        ssbCardProductPrice.setSpan(
                            CustomTypefaceSpan(
                                fragment.resources.getResourceTypeName(
                                    R.font.poppins_bold_600
                                ), Typeface.DEFAULT_BOLD
                            ),
                            priceString.indexOf(string = price_max),
                            ssbCardProductPrice.indexOf(string = price_max) + price_max.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        ssbCardProductPrice.setSpan(
                            RelativeSizeSpan(1.5f),
                            priceString.indexOf(string = price_max),
                            ssbCardProductPrice.indexOf(string = price_max) + price_max.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }

                    tvPrice.text = ssbCardProductPrice

                    // The card count is compared against this threshold of zero.
                    val allPricesCntnd = 0

                    // Elvis binds tighter than >, so this reads (cardsCount ?: 0) > 0. Example: 5
                    // cards with delivery available gives "incoming_items 5", then pluralForm's
                    // choice for 5, then " + " and the lowercased deliveryFree text.
                    tvInBranches.text = when (localCardProduct?.cardsCount ?: 0 > allPricesCntnd) {
                        true -> root.context.getString(R.string.incoming_items) + " " + localCardProduct?.cardsCount + " " + pluralForm(
                            root.context.getString(R.string.card_of_incoming),
                            root.context.getString(R.string.cards_of_incoming),
                            root.context.getString(R.string.cards_of_incoming),
                            localCardProduct?.cardsCount ?: 0
                        ) + if (localCardProduct?.canBeDelivered == true) " + " + root.context.getString(
                            R.string.deliveryFree
                        ).lowercase(Locale.ROOT) else ""
                        else -> root.context.getString(R.string.close_options_in_other_pharmacies) + " " + root.context.getString(
                            R.string.deliveryFree
                        ).lowercase(Locale.ROOT)
                    }
                    // In this branch the count line is shown, and both buttons are enabled with
                    // the all-offers label.
                    tvInBranches.setVisibleIf(true)
                    btnAllPrices.text = btnAllPrices.resources.getString(R.string.see_all_offers)
                    btnAllPrices.setEnabledOpaque()
                    btnInMap.setEnabledOpaque()
                } else {

                    // As with the location text, a null location name appears as "null" in this
                    // message.
                    tvPrice.text = fragment.resources.getString(R.string.no_goods_in_location) + " ${localCardProduct?.locationName}"
                    tvInBranches.setVisibleIf(false)
                    // This label and the enabled buttons are the default when no goods are found
                    // locally. The check below may replace them.
                    btnAllPrices.text =
                        btnAllPrices.resources.getString(R.string.get_in_order_a_country_wide)
                    btnAllPrices.setEnabledOpaque()
                    btnInMap.setEnabledOpaque()
                    // Elvis binds tighter than ==, so this means (cardsCount ?: 0) == 0 and
                    // (cardsCountTotal ?: 0) == 0. Example: 0 local cards but 4 in total leaves
                    // the country-wide button enabled. 0 and 0 switches it to the deliver label,
                    // dims both buttons and hides the shopping list icon.
                    val isLocationLooking =
                        localCardProduct?.cardsCount ?: 0 == 0 && localCardProduct?.cardsCountTotal
                            ?: 0 == 0

                    if (isLocationLooking) {
                        btnAllPrices.text = fragment.resources.getString(R.string.deliver)
                        ivShoppingList.setVisibleIf(false)
                        btnAllPrices.setDisabledDimmed()
                        btnInMap.setDisabledDimmed()
                    }
                }
            }
            //endregion

            //region infoLabels
            run {
                val cardProduct = fragment.cardProductViewModel.state.cardProduct
                val viewForInsert = infoLabelsLayout
                // The layout is emptied first so that each call rebuilds the labels from scratch
                // instead of appending them to the ones added before.
                viewForInsert.removeAllViews()

                // Without info labels, the prescription and bonus views sit side by side. With
                // labels, everything is stacked in a column.
                viewForInsert.orientation =
                    if (cardProduct?.infoLabels?.labels.isNullOrEmpty()) LinearLayout.HORIZONTAL else LinearLayout.VERTICAL

                // The prescription view is added first, so it always comes before the bonus image
                // and the info labels.
                if (cardProduct?.isDrugs == true) {
                    viewForInsert.addView(
                        PrescriptionLabelView(
                            root.context,
                            cardProduct.isPrescription,
                            false
                        )
                    )
                }

                // The bonus image is wrapped in its own layout params so that it keeps its natural
                // size and aligns to the start of the column.
                if (cardProduct?.affordableProgram?.enabled == true) {
                    viewForInsert.addView(
                        ImageView(root.context).apply {
                            layoutParams =
                                LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                            (layoutParams as LinearLayout.LayoutParams).gravity = Gravity.START
                            setImageResource(R.drawable.bonus_program)
                        }
                    )
                }

                // One LabelView is added per label, in list order.
                cardProduct?.infoLabels?.labels?.forEach {
                    viewForInsert.addView(LabelView(root.context, it))
                }
            }
            //endregion

            //region images
            run {
                val cardProduct = fragment.cardProductViewModel.state.cardProduct

                // The tabs are linked to the pager before the adapter is set, and they are shown
                // only when there are at least two images.
                tabLayout.setupWithViewPager(viewPager)
                tabLayout.setVisibleIf(
                    (cardProduct?.images?.size ?: 0) > 1
                )
                // With no context, the pager gets a null adapter. A null image list becomes an
                // empty one.
                viewPager.adapter = fragment.context?.let { context ->
                    ImageSlideAdapter(
                        cardProduct?.images ?: listOf(),
                        context,
                        ImageSliderClick(fragment, cardProduct)
                    )
                }
            }
            //endregion

            //region catalog
            run {
                // This repeats the display metrics lookup from the suggestions section for the
                // catalog adapter.
                val outMetrics = DisplayMetrics()
                fragment.activity?.windowManager?.defaultDisplay?.getMetrics(outMetrics)

                catalogRecycler.layoutManager = fragment.createChipsLayoutManager()
                // The catalog adapter starts with an empty list and is given the fragment as its
                // second argument.
                catalogRecycler.adapter = CatalogAdapter(
                    arrayListOf(),
                    fragment,
                    displayMetrics = outMetrics
                )
            }
            //endregion

            //region modifiers
            run {
                val cardProduct = fragment.cardProductViewModel.state.cardProduct

                // A null modifier list becomes an empty one, which hides both views below.
                // Otherwise the modifiers are grouped by toItemGroups before being handed to the
                // adapter.
                val modifiersList = cardProduct?.modifiers?.toMutableList()?.toItemGroups() ?: mutableListOf()

                viewModifier.setVisibleIf(modifiersList.isNotEmpty())
                modifiersRecycler.setVisibleIf(modifiersList.isNotEmpty())
                modifiersRecycler.layoutManager = fragment.createChipsLayoutManager()
                modifiersRecycler.adapter = ModifierExpAdapter(modifiersList, fragment)
            }
            //endregion

            //region suggestions
            run {
                val cardProduct = fragment.cardProductViewModel.state.cardProduct

                // Each of the four suggestion views is optional in the binding. The ?. call skips
                // any that are null. Two actions receive the current product, one receives only
                // the fragment, and one receives only the product.
                as1?.setClickAction(AnalogsModifierNavAction(fragment, cardProduct))
                as2?.setClickAction(
                    SuggestionsShowAction(
                        fragment
                    )
                )
                as3?.setClickAction(
                    SimilarModifierNavAction(
                        fragment,
                        cardProduct
                    )
                )
                as4?.setClickAction(
                    WaitingListAction(
                        cardProduct
                    )
                )
            }
            //endregion

            //region APlusContent

            fragment.setUpAPlusContent()

            //endregion
        }

        //region ShoppingListData

        fragment.cardProductViewModel.getSearchDomain().let { localSearch ->

            val searchValue = localSearch.code.toString()
            // The search code and filters identify the product when the shopping list repository
            // checks whether it is already in the list.
            val queryValue = localSearch.filtersList

            // The result is observed with the fragment as lifecycle owner, and
            // CardProductShoppingListObserver applies it to the screen.
            fragment.cardProductViewModel.shoppingListRepository.checkIfObjInShoppingListLiveData(
                searchValue,
                queryValue
            ).observeLiveData(
                fragment,
                CardProductFragment.CardProductShoppingListObserver(fragment)
            )
        }

        //endregion

        if ((fragment.navArgs.openWhereIs == 0 || fragment.navArgs.openWhereIs == 1)
            && fragment.cardProductViewModel.state.openWhereIs && !fragment.baseSharedViewModel.isLoading.get()
        ) {
            // Where to buy opens only for mode 0 or 1 (the goods card's prices or delivery), once
            // per card, and not offline. Its second argument, delivery, is true only for mode 1.
            fragment.openWhereIsDialog(false, fragment.navArgs.openWhereIs == 1)
        }
        // Both flags are cleared after the check above, so a later call of invoke will not open
        // the where-to-buy dialog again.
        fragment.cardProductViewModel.state.isDevMode = false
        fragment.cardProductViewModel.state.openWhereIs = false

        // The event uses result rather than state. The minimum price and the total card count are
        // passed through toString, so a null value becomes the text "null". The product list
        // always holds exactly this one card.
        logAnalyticsEvent(fragment.context,
            ViewItemEvent(
                event = AnalyticsEvents.VIEW_ITEM,
                value = result.priceMin.toString(),
                currency = "UAH",
                productQuantity = result.cardsCountTotal.toString(),
                products = listOf(AnalyticsDomain.Product.fromCardProduct(result))
            )
        )
    }
}
