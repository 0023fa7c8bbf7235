/*
 * Drives a RecyclerView list that mixes many unrelated row kinds in one list: catalog levels,
 * product cards, titles, links, banners, promotions, sliders, filters, skeleton placeholders and
 * more. getItemViewType maps each element to a private view type id, either by its runtime class
 * or by a literal value. onCreateViewHolder turns that id into an inflated binding and a holder,
 * and onBindViewHolder then casts the same element to the type that holder expects and fills it
 * in. Flags such as compact, showBadge, showStock, titleEnabled and tnStyle are read at those
 * stages, so values read at creation stay fixed in each holder. Some rows build nested
 * CatalogAdapter instances, and the attach/detach callbacks start and stop shimmer animations and
 * promotion timers.
 */
package com.evladex.tabletki.marketing_data_module

import android.text.Html
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import com.google.android.material.tabs.TabLayoutMediator
import com.evladex.tabletki.base.databinding.ItemPromotionBinding
import com.evladex.tabletki.base.databinding.ItemShowMoreVerticalBinding
import com.evladex.tabletki.base.extensions.dpToPx
import com.evladex.tabletki.base.extensions.setVisibleIf
import com.evladex.tabletki.base.recycler_view.BaseOnItemClickListener
import com.evladex.tabletki.base.recycler_view.BaseRecyclerViewAdapter
import com.evladex.tabletki.base.recycler_view.SkuClickListener
import com.evladex.tabletki.base.recycler_view.models.EmptyStateModel
import com.evladex.tabletki.base.recycler_view.models.PaginationModel
import com.evladex.tabletki.base.recycler_view.view_holders.BaseViewHolder
import com.evladex.tabletki.base.recycler_view.view_holders.EmptyStateViewHolder
import com.evladex.tabletki.base.recycler_view.view_holders.PaginationViewHolder
import com.evladex.tabletki.base.recycler_view.view_holders.PromotionViewHolder
import com.evladex.tabletki.core.domain.BaseBlocksDomain
import com.evladex.tabletki.core.domain.CategoryLevelDomain
import com.evladex.tabletki.core.domain.FilterDomain
import com.evladex.tabletki.core.domain.Group
import com.evladex.tabletki.core.domain.ItemSkuDomain
import com.evladex.tabletki.core.domain.PromotionDomain
import com.evladex.tabletki.core.enums.ScreenViewType
import com.evladex.tabletki.core.repositories.BaseFragmentListener
import com.evladex.tabletki.marketing_data_module.databinding.ItemButtonBinding
import com.evladex.tabletki.marketing_data_module.databinding.ItemCardHorizontalBinding
import com.evladex.tabletki.marketing_data_module.databinding.ItemCardSceletonBinding
import com.evladex.tabletki.marketing_data_module.databinding.ItemCardSceletonHorizontalBinding
import com.evladex.tabletki.marketing_data_module.databinding.ItemCardVerticalBinding
import com.evladex.tabletki.marketing_data_module.databinding.ItemCatalogLevelBinding
import com.evladex.tabletki.marketing_data_module.databinding.ItemFastFilterBinding
import com.evladex.tabletki.marketing_data_module.databinding.ItemGroupLinkBinding
import com.evladex.tabletki.marketing_data_module.databinding.ItemHorizontalBlockBinding
import com.evladex.tabletki.marketing_data_module.databinding.ItemHtmlTextBinding
import com.evladex.tabletki.marketing_data_module.databinding.ItemImageSliderBinding
import com.evladex.tabletki.marketing_data_module.databinding.ItemRoundImageBinding
import com.evladex.tabletki.marketing_data_module.databinding.ItemSimpleImageBinding
import com.evladex.tabletki.marketing_data_module.databinding.ItemSimpleImageHorizontalScrollBinding
import com.evladex.tabletki.marketing_data_module.databinding.ItemSmallContentBinding
import com.evladex.tabletki.marketing_data_module.databinding.ItemSpaceBinding
import com.evladex.tabletki.marketing_data_module.databinding.ItemTitleGroupBinding
import com.evladex.tabletki.marketing_data_module.databinding.ItemTnBannerBinding
import com.evladex.tabletki.marketing_data_module.databinding.ItemTnBannerV2Binding
import com.evladex.tabletki.marketing_data_module.databinding.ItemTnCatalogBinding
import com.evladex.tabletki.marketing_data_module.databinding.ItemTnCategoryBinding
import com.evladex.tabletki.marketing_data_module.databinding.ItemTnTitleBinding
import com.evladex.tabletki.marketing_data_module.models.ButtonModel
import com.evladex.tabletki.marketing_data_module.models.HorizontalBlockModel
import com.evladex.tabletki.marketing_data_module.models.HtmlTextModel
import com.evladex.tabletki.marketing_data_module.models.ImageModel
import com.evladex.tabletki.marketing_data_module.models.ImageSliderModel
import com.evladex.tabletki.marketing_data_module.models.SimpleImageGroup
import com.evladex.tabletki.marketing_data_module.models.SimpleImageModel
import com.evladex.tabletki.marketing_data_module.models.SmallContentModel
import com.evladex.tabletki.marketing_data_module.models.TitleModel
import com.evladex.tabletki.marketing_data_module.view_holders.BannerV2ViewHolder
import com.evladex.tabletki.marketing_data_module.view_holders.BannerViewHolder
import com.evladex.tabletki.marketing_data_module.view_holders.ButtonViewHolder
import com.evladex.tabletki.marketing_data_module.view_holders.CatalogTnViewHolder
import com.evladex.tabletki.marketing_data_module.view_holders.CategoryLevelViewHolder
import com.evladex.tabletki.marketing_data_module.view_holders.CategoryTnViewHolder
import com.evladex.tabletki.marketing_data_module.view_holders.FastFilterViewHolder
import com.evladex.tabletki.marketing_data_module.view_holders.HorizontalBlockViewHolder
import com.evladex.tabletki.marketing_data_module.view_holders.HtmlTextViewHolder
import com.evladex.tabletki.marketing_data_module.view_holders.ImageSliderViewHolder
import com.evladex.tabletki.marketing_data_module.view_holders.LinkViewHolder
import com.evladex.tabletki.marketing_data_module.view_holders.RoundImageViewHolder
import com.evladex.tabletki.marketing_data_module.view_holders.SimpleImageHorizontalScrollViewHolder
import com.evladex.tabletki.marketing_data_module.view_holders.SimpleImageViewHolder
import com.evladex.tabletki.marketing_data_module.view_holders.SkeletonViewHolder
import com.evladex.tabletki.marketing_data_module.view_holders.SkeletonViewHolderHorizontal
import com.evladex.tabletki.marketing_data_module.view_holders.SkuViewHolder
import com.evladex.tabletki.marketing_data_module.view_holders.SkuViewHolderHorizontal
import com.evladex.tabletki.marketing_data_module.view_holders.SmallContentViewHolder
import com.evladex.tabletki.marketing_data_module.view_holders.SpaceViewHolder
import com.evladex.tabletki.marketing_data_module.view_holders.TitleTnViewHolder
import com.evladex.tabletki.marketing_data_module.view_holders.TitleViewHolder
import com.evladex.tabletki.marketing_data_module.views.SmallContentView
import kotlin.math.roundToInt

/**
 * Hands itemList to BaseRecyclerViewAdapter; anything getItemViewType does not recognise falls
 * through to the base class for both its type and its holder. itemList is typed Any? so strings
 * and integer markers can sit beside domain objects. compact has three states: only an explicit
 * false selects horizontal cards, medium pagination and horizontal skeletons, and null behaves
 * like true in those choices. offline is passed to every product card holder this adapter creates.
 */
class CatalogAdapter(
    private val itemList: ArrayList<Any?>,
    private val listener: OnItemClickListener,
    var compact: Boolean? = null,
    var displayMetrics: DisplayMetrics? = null,
    private val titleEnabled: Boolean? = false,
    private val offline: ObservableBoolean = ObservableBoolean(),
    private val tnStyle: Boolean = false
) : BaseRecyclerViewAdapter(itemList) {

    /**
     * Read only in onCreateViewHolder, where it becomes the promotion flag of product card
     * holders, so changing it has no effect on holders already created.
     */
    var showBadge = false
    /**
     * Passed as the social-program flag to product card holders at creation; like showBadge,
     * holders that already exist keep the old value.
     */
    var showStock = false

    /**
     * The when branches are tested top to bottom and the first match wins, so their order is part
     * of the mapping. The literal "key_pagination" must come before the generic String case, or it
     * would render as a title, and Block.Images.Image is tested before ImageModel. Example: an
     * ItemSkuDomain gives SKU_VERTICAL_ITEM when compact is null or true, and SKU_HORIZONTAL_ITEM
     * when compact is false.
     */
    override fun getItemViewType(position: Int): Int {
        // Reads the constructor's itemList and binds the element to item so the ImageModel and
        // SimpleImageModel branches can read fields of the smart-cast value.
        return when (val item = itemList[position]) {
            is CategoryLevelDomain -> CATEGORY_LEVEL_ITEM
            is ItemSkuDomain -> if (compact == false) SKU_HORIZONTAL_ITEM else SKU_VERTICAL_ITEM
            "key_pagination" -> if (compact == false) PAGINATION_VERTICAL_ITEM_MEDIUM else PAGINATION_VERTICAL_ITEM
            is PaginationModel -> if (compact == false) PAGINATION_VERTICAL_ITEM_MEDIUM else PAGINATION_VERTICAL_ITEM
            is String -> TITLE_ITEM
            is TitleModel -> TITLE_ITEM_TN
            is Group.SearchItem -> LINK_ITEM
            // Equality against the boxed Int 103; replaceItems appends exactly this value, so that
            // trailing marker becomes a DIVIDER_ITEM row.
            103 -> DIVIDER_ITEM
            is ButtonModel -> BUTTON_ITEM
            // Another Int marker, matched by equality like 103; it yields a shimmer placeholder
            // whose orientation follows compact the same way product cards do.
            101 -> if (compact == false) RECOMMENDATION_SKELETON_HORIZONTAL_ITEM else RECOMMENDATION_SKELETON_ITEM
            is PromotionDomain -> PROMOTION_ITEM
            is Group -> SUBCATEGORY_TITLE_ITEM
            is BaseBlocksDomain.Block.Images.Image -> IMAGE_ITEM_TN
            is ImageModel -> if (item.additionalInfo != null) BANNER_V2_ITEM_TN else IMAGE_ITEM_TN
            is BaseBlocksDomain.Block.Item -> CATEGORY_TN_ITEM
            is BaseBlocksDomain.Block.Catalog -> CATALOG_TN_ITEM
            is SmallContentModel -> SMALL_CONTENT_ITEM
            is HtmlTextModel -> HTML_TEXT_ITEM
            is HorizontalBlockModel -> HORIZONTAL_BLOCK_ITEM
            is ImageSliderModel -> PAGER_ITEM_TN
            is FilterDomain -> FAST_FILTER_ITEM
            is SimpleImageModel -> if (item.isRoundView) ROUND_IMAGE_ITEM else SIMPLE_IMAGE_ITEM
            is SimpleImageGroup -> SIMPLE_IMAGE_HORIZONTAL_SCROLL_ITEM
            else -> super.getItemViewType(position)
        }
    }

    // Skips titles and products that are already in the list
    override fun appendItems(items: List<Any>) {
        // Works on a copy so removals do not disturb the forEach over items, and the caller's list
        // is left unchanged.
        val newItems = ArrayList(items)
        items.forEach {
            // Each occurrence in items triggers one removal, so every repeat of a title already in
            // itemList is dropped. A new string that repeats within the page itself is kept, since
            // only itemList is checked.
            if (it is String && itemList.contains(it)) newItems.remove(it)
            // Duplicates between SKUs on the same new page are not filtered, because the lookup
            // only searches itemList.
            if (it is ItemSkuDomain) {
                // SKUs are matched by id, not by equality; the new page's SKU is dropped from
                // newItems.
                val existingItem = itemList.find { item -> (item as? ItemSkuDomain)?.id == it.id }
                // The lookup uses id, but remove works by equality on the page's own object.
                // Example: itemList holds SKU id 7 and the page is [SKU 7, SKU 8], so only SKU 8
                // is appended.
                existingItem?.let { _ -> newItems.remove(it) }
            }
        }
        // The base class does the actual appending; a page made only of duplicates passes an empty
        // list.
        super.appendItems(newItems)
    }


    /**
     * Each branch casts items[position] to the type that getItemViewType paired with this holder's
     * view type. The casts rely on that pairing, so an element of another type at the position
     * would throw ClassCastException.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<*, *>, position: Int) {
        when (holder) {
            is CategoryLevelViewHolder -> holder.bind(items[position] as CategoryLevelDomain, listener)
            is SkuViewHolder -> holder.bind(items[position] as ItemSkuDomain, listener)
            is SkuViewHolderHorizontal -> {
                // displayMetrics is assigned on every bind, before the bind call, so a reused
                // holder gets this adapter's current value, which may be null.
                holder.displayMetrics = displayMetrics
                holder.bindSku(items[position] as ItemSkuDomain, listener)
            }
            is PaginationViewHolder -> holder.bind(items[position] as? PaginationModel, listener)
            is TitleViewHolder -> {
                holder.binding.apply {
                    // TitleViewHolder serves both plain String titles and Group subcategory
                    // titles: a Group shows its name, any other element shows its toString().
                    titleView.text = if (items[position] is Group) (items[position] as? Group)?.name.toString() else items[position].toString()
                    // withDivider was fixed at creation: titleEnabled == true for String titles,
                    // and always false for Group titles.
                    viewBottom.setVisibleIf(holder.withDivider)
                }
            }
            is LinkViewHolder -> {
                val item = items[position] as Group.SearchItem
                holder.binding.apply {
                    titleView.text = item.name
                    // The click passes the item's code, converted with toString(), to the
                    // listener's openLink, whose default does nothing.
                    root.setOnClickListener { listener.openLink(item.code.toString()) }
                }
            }
            is SpaceViewHolder -> holder.binding.apply {
                // Height depends on showDivider, which the holder took from compact == true at
                // creation: cart_space when it is true, default_20 otherwise. Width always matches
                // the parent.
                val layoutParams = ViewGroup.LayoutParams(
                    MATCH_PARENT,
                    root.resources.getDimensionPixelOffset(if (holder.showDivider) R.dimen.cart_space else R.dimen.default_20)
                )
                spaceView.layoutParams = layoutParams
            }
            is ButtonViewHolder -> holder.bindButton(items[position] as ButtonModel, listener)
            is SkeletonViewHolder -> holder.binding.apply {
                shimmerLayout.apply {
                    // Shimmer starts here and again in onViewAttachedToWindow, and stops in
                    // onViewDetachedFromWindow.
                    setMaskWidth(0.8f)
                    startShimmerAnimation()
                }
                // Applies pending binding changes immediately rather than on the next frame.
                executePendingBindings()
            }
            is SkeletonViewHolderHorizontal -> holder.binding.apply {
                displayMetrics?.let { metrics ->
                    val layoutParams = linearLayout.layoutParams
                    // The card is half the screen width; for example, widthPixels 1080 gives a 540
                    // px card. With null metrics the inflated width is left as it is.
                    layoutParams.width = (metrics.widthPixels * 0.5).toInt()
                    linearLayout.layoutParams = layoutParams
                }

                shimmerLayout.apply {
                    setMaskWidth(0.8f)
                    startShimmerAnimation()
                }
                executePendingBindings()
            }
            is PromotionViewHolder -> {
                holder.displayMetrics = displayMetrics
                holder.bind(listener, items[position] as PromotionDomain)
            }
            is BannerViewHolder -> {
                holder.displayMetrics = displayMetrics
                // IMAGE_ITEM_TN covers both Block.Images.Image and ImageModel without
                // additionalInfo, so the element is passed with only a non-null assertion rather
                // than a cast to one type.
                holder.bindBanner(listener, items[position]!!)
            }
            is BannerV2ViewHolder -> {
                holder.displayMetrics = displayMetrics
                // Only an ImageModel whose additionalInfo is non-null reaches this holder.
                holder.bindBanner(listener, items[position] as ImageModel)
            }
            is CategoryTnViewHolder -> {
                holder.displayMetrics = displayMetrics
                holder.bind(items[position] as BaseBlocksDomain.Block.Item, listener)
            }
            is TitleTnViewHolder -> holder.bindTitle(listener, items[position] as TitleModel)
            is CatalogTnViewHolder -> {
                holder.displayMetrics = displayMetrics
                holder.bind(items[position] as BaseBlocksDomain.Block.Catalog, listener)
            }
            is SmallContentViewHolder -> {
                val item = items[position] as SmallContentModel
                holder.binding.apply {
                    // Holders are reused, so old child views are cleared before one
                    // SmallContentView is built per entry; without this, children would pile up
                    // across binds.
                    contentContainer.removeAllViews()
                    item.items.forEach {
                        // Every child gets the same model height and the adapter's listener.
                        val view = SmallContentView(root.context, it, listener, item.height)
                        contentContainer.addView(view)
                    }
                }
            }
            is HtmlTextViewHolder -> {
                val item = items[position] as HtmlTextModel
                holder.binding.apply {
                    item.marginTop?.let {
                        // Horizontal padding is default_16 on both sides, the top comes from
                        // marginTop converted from dp, and the bottom is zero. Padding is changed
                        // only when marginTop is present.
                        secondTextView.setPadding(
                            firstTextView.resources.getDimensionPixelSize(R.dimen.default_16),
                            dpToPx(firstTextView.context, it),
                            firstTextView.resources.getDimensionPixelSize(R.dimen.default_16),
                            0
                        )
                    }
                    // Parses the model's HTML string into styled text for the view.
                    secondTextView.text = Html.fromHtml(item.html)
                }
            }
            is HorizontalBlockViewHolder -> holder.bind(items[position] as HorizontalBlockModel, listener)
            is ImageSliderViewHolder -> {
                holder.displayMetrics = displayMetrics
                val item = items[position] as ImageSliderModel
                holder.binding.apply {
                    item.marginTop?.let {
                        // marginTop is truncated with toInt() before dpToPx, so any fractional
                        // part is lost.
                        paddingView.setPadding(0, dpToPx(root.context, it.toInt()), 0, 0)
                    }
                    // Pager and padding sizes are set only when metrics are known; otherwise both
                    // keep their inflated layout sizes.
                    holder.displayMetrics?.let { metrics ->
                        val ratio = item.imageRatio.takeIf { it > 0 } ?: 3.0
                        // Height in px is screen width divided by ratio, rounded. Examples: at
                        // 1080 px, ratio 0 falls back to 3.0 and gives 360; ratio 2.0 gives 540.
                        val height = (metrics.widthPixels / ratio).roundToInt()
                        val layoutParams = pager.layoutParams
                        layoutParams.height = height
                        pager.layoutParams = layoutParams
                        with(root) {
                            // paddingView height is the pager height plus marginTop in px plus
                            // default_24. For example, a 360 px pager with no marginTop gives 360
                            // plus default_24.
                            val paddingViewHeight = height + dpToPx(context, item.marginTop?.toInt() ?: 0) + resources.getDimensionPixelSize(R.dimen.default_24)
                            paddingView.layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, paddingViewHeight)
                        }
                    }
                    // The nested adapter and mediator are rebuilt on every bind; the previous
                    // mediator is detached first, since TabLayoutMediator.attach() throws
                    // IllegalStateException if it is called again on an attached mediator.
                    (tabLayout.tag as? TabLayoutMediator)?.detach()
                    // The nested adapter gets a copy of the slide list and tnStyle = true, so its
                    // banner rows are created full width. Its compact stays null and titleEnabled
                    // false, and it gets a new ObservableBoolean instead of this adapter's offline
                    // flag.
                    pager.adapter = CatalogAdapter(ArrayList(item.items), listener, displayMetrics = holder.displayMetrics, offline = ObservableBoolean(), tnStyle = true)
                    // The tab configuration lambda does nothing, so tabs keep their default
                    // content. The mediator is kept in the tag so the next bind can find it and
                    // detach it.
                    tabLayout.tag = TabLayoutMediator(tabLayout, pager) { _, _ -> }.also { it.attach() }
                }
            }
            is FastFilterViewHolder -> {
                holder.displayMetrics = displayMetrics
                holder.bind(items[position] as FilterDomain, listener)
            }
            is SimpleImageViewHolder -> {
                holder.displayMetrics = displayMetrics
                holder.bind(listener, items[position] as SimpleImageModel)
            }
            is RoundImageViewHolder -> {
                holder.displayMetrics = displayMetrics
                holder.bind(listener, items[position] as SimpleImageModel)
            }
            is SimpleImageHorizontalScrollViewHolder -> {
                holder.displayMetrics = displayMetrics
                val item = items[position] as SimpleImageGroup
                holder.binding.apply {
                    // A new nested adapter is set on every bind; tnStyle false means banners
                    // inside it are not created full width.
                    recyclerView.adapter = CatalogAdapter(ArrayList(item.items), listener, displayMetrics = holder.displayMetrics, offline = ObservableBoolean(), tnStyle = false)
                }
            }
            is EmptyStateViewHolder -> holder.bind(items[position] as EmptyStateModel, listener)
            else -> super.onBindViewHolder(holder, position)
        }
    }

    /**
     * Values captured here (showBadge, showStock, offline, titleEnabled, compact, tnStyle) are
     * fixed into each holder for its lifetime; rebinding does not refresh them.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*, *> {
        val inflater = LayoutInflater.from(parent.context)
        // tnStyle is passed as fullWidth to both banner holder types.
        val isTnStyle = tnStyle

        return when(viewType) {
            CATEGORY_LEVEL_ITEM -> {
                val binding = DataBindingUtil.inflate<ItemCatalogLevelBinding>(inflater, R.layout.item_catalog_level, parent, false)
                CategoryLevelViewHolder(binding)
            }
            SKU_VERTICAL_ITEM -> {
                val binding = DataBindingUtil.inflate<ItemCardVerticalBinding>(inflater, R.layout.item_card_vertical, parent, false)
                // The vertical and horizontal card holders take the same three flags under
                // different parameter names.
                SkuViewHolder(binding, hasPromotion = showBadge, isSocialProgram = showStock, isOffline = offline)
            }
            SKU_HORIZONTAL_ITEM -> {
                val binding = DataBindingUtil.inflate<ItemCardHorizontalBinding>(inflater, R.layout.item_card_horizontal, parent, false)
                SkuViewHolderHorizontal(binding, isPromotion = showBadge, isSocialProgram = showStock, isOffline = offline)
            }
            RECOMMENDATION_SKELETON_ITEM -> {
                val binding = DataBindingUtil.inflate<ItemCardSceletonBinding>(inflater, R.layout.item_card_sceleton, parent, false)
                SkeletonViewHolder(binding)
            }
            RECOMMENDATION_SKELETON_HORIZONTAL_ITEM -> {
                val binding = DataBindingUtil.inflate<ItemCardSceletonHorizontalBinding>(inflater, R.layout.item_card_sceleton_horizontal, parent, false)
                SkeletonViewHolderHorizontal(binding)
            }
            // Both pagination ids use one layout and holder; compact only decides which id is
            // used, and RecyclerView pools the two ids separately.
            PAGINATION_VERTICAL_ITEM, PAGINATION_VERTICAL_ITEM_MEDIUM -> {
                val binding = DataBindingUtil.inflate<ItemShowMoreVerticalBinding>(inflater, R.layout.item_show_more_vertical, parent, false)
                PaginationViewHolder(binding)
            }
            TITLE_ITEM -> {
                val binding = DataBindingUtil.inflate<ItemTitleGroupBinding>(inflater, R.layout.item_title_group, parent, false)
                // String titles get a divider only when titleEnabled is exactly true.
                TitleViewHolder(binding, withDivider = titleEnabled == true)
            }
            LINK_ITEM -> {
                val binding = DataBindingUtil.inflate<ItemGroupLinkBinding>(inflater, R.layout.item_group_link, parent, false)
                LinkViewHolder(binding)
            }
            DIVIDER_ITEM -> {
                val binding = DataBindingUtil.inflate<ItemSpaceBinding>(inflater, R.layout.item_space, parent, false)
                // Here a null compact counts as false, unlike getItemViewType, where null acts
                // like true.
                SpaceViewHolder(binding, showDivider = compact == true)
            }
            PROMOTION_ITEM -> {
                val binding = DataBindingUtil.inflate<ItemPromotionBinding>(inflater, R.layout.item_promotion, parent, false)
                // Promotion cards are always created compact, whatever the compact flag holds.
                PromotionViewHolder(binding, isCompact = true)
            }
            SUBCATEGORY_TITLE_ITEM -> {
                val binding = DataBindingUtil.inflate<ItemTitleGroupBinding>(inflater, R.layout.item_title_group, parent, false)
                TitleViewHolder(binding, withDivider = false)
            }
            BUTTON_ITEM -> {
                val binding = DataBindingUtil.inflate<ItemButtonBinding>(inflater, R.layout.item_button, parent, false)
                ButtonViewHolder(binding)
            }
            IMAGE_ITEM_TN -> {
                val binding = DataBindingUtil.inflate<ItemTnBannerBinding>(inflater, R.layout.item_tn_banner, parent, false)
                BannerViewHolder(binding, fullWidth = isTnStyle)
            }
            CATEGORY_TN_ITEM -> {
                val binding = DataBindingUtil.inflate<ItemTnCategoryBinding>(inflater, R.layout.item_tn_category, parent, false)
                CategoryTnViewHolder(binding)
            }
            TITLE_ITEM_TN -> {
                val binding = DataBindingUtil.inflate<ItemTnTitleBinding>(inflater, R.layout.item_tn_title, parent, false)
                TitleTnViewHolder(binding)
            }
            CATALOG_TN_ITEM -> {
                val binding = DataBindingUtil.inflate<ItemTnCatalogBinding>(inflater, R.layout.item_tn_catalog, parent, false)
                CatalogTnViewHolder(binding)
            }
            SMALL_CONTENT_ITEM -> {
                val binding = DataBindingUtil.inflate<ItemSmallContentBinding>(inflater, R.layout.item_small_content, parent, false)
                SmallContentViewHolder(binding)
            }
            HTML_TEXT_ITEM -> {
                val binding = ItemHtmlTextBinding.inflate(inflater, parent, false)
                HtmlTextViewHolder(binding)
            }
            HORIZONTAL_BLOCK_ITEM -> {
                val binding = ItemHorizontalBlockBinding.inflate(inflater, parent, false)
                HorizontalBlockViewHolder(binding)
            }
            PAGER_ITEM_TN -> {
                val binding = ItemImageSliderBinding.inflate(inflater, parent, false)
                ImageSliderViewHolder(binding)
            }
            FAST_FILTER_ITEM -> {
                val binding = DataBindingUtil.inflate<ItemFastFilterBinding>(inflater, R.layout.item_fast_filter, parent, false)
                FastFilterViewHolder(binding)
            }
            BANNER_V2_ITEM_TN -> {
                val binding = DataBindingUtil.inflate<ItemTnBannerV2Binding>(inflater, R.layout.item_tn_banner_v2, parent, false)
                BannerV2ViewHolder(binding, fullWidth = isTnStyle)
            }
            SIMPLE_IMAGE_ITEM -> {
                val binding = DataBindingUtil.inflate<ItemSimpleImageBinding>(inflater, R.layout.item_simple_image, parent, false)
                SimpleImageViewHolder(binding)
            }
            ROUND_IMAGE_ITEM -> {
                val binding = DataBindingUtil.inflate<ItemRoundImageBinding>(inflater, R.layout.item_round_image, parent, false)
                RoundImageViewHolder(binding)
            }
            SIMPLE_IMAGE_HORIZONTAL_SCROLL_ITEM -> {
                val binding = ItemSimpleImageHorizontalScrollBinding.inflate(inflater, parent, false)
                SimpleImageHorizontalScrollViewHolder(binding)
            }
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    /**
     * Restarts shimmer and the promotion timer each time a row returns to the screen, pairing with
     * the detach callback that stops them so off-screen rows neither animate nor tick.
     */
    override fun onViewAttachedToWindow(holder: BaseViewHolder<*, *>) {
        super.onViewAttachedToWindow(holder)
        when(holder) {
            is SkeletonViewHolder -> holder.binding.shimmerLayout.startShimmerAnimation()
            is SkeletonViewHolderHorizontal -> holder.binding.shimmerLayout.startShimmerAnimation()
            is PromotionViewHolder -> holder.startTimer()
        }
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder<*, *>) {
        super.onViewDetachedFromWindow(holder)
        // The timer is nullable, so a holder without one is skipped without error.
        when(holder) {
            is SkeletonViewHolder -> holder.binding.shimmerLayout.stopShimmerAnimation()
            is SkeletonViewHolderHorizontal -> holder.binding.shimmerLayout.stopShimmerAnimation()
            is PromotionViewHolder -> holder.timer?.cancel()
        }
    }

    /**
     * Changes the caller's list in place, and only when it is an ArrayList; any other List passes
     * through without the marker. With titleEnabled true, a 3-item list becomes 4 items ending in
     * 103, which getItemViewType turns into DIVIDER_ITEM. An empty list also qualifies and becomes
     * just the spacer.
     */
    override fun replaceItems(items: List<Any>) {
        // Short lists get a trailing space item
        if (titleEnabled == true && items.size <= 4) {
            (items as? ArrayList<Any>)?.add(103)
        }
        // The base class does the actual replacement, using the list with the marker if one was
        // added.
        super.replaceItems(items)
    }

    /**
     * View type ids only need to be distinct from each other; they are neither contiguous nor in
     * numeric order, and BANNER_V2_ITEM_TN sits out of sequence. A new row kind needs matching
     * branches in getItemViewType, onCreateViewHolder and onBindViewHolder.
     */
    companion object {
        private const val CATEGORY_LEVEL_ITEM = 1
        private const val SKU_VERTICAL_ITEM = 3
        private const val SKU_HORIZONTAL_ITEM = 4
        private const val PAGINATION_VERTICAL_ITEM = 5
        private const val PAGINATION_VERTICAL_ITEM_MEDIUM = 6
        private const val TITLE_ITEM = 7
        private const val LINK_ITEM = 8
        private const val DIVIDER_ITEM = 11
        private const val BUTTON_ITEM = 12
        private const val RECOMMENDATION_SKELETON_HORIZONTAL_ITEM = 13
        private const val RECOMMENDATION_SKELETON_ITEM = 14
        private const val PROMOTION_ITEM = 15
        private const val SUBCATEGORY_TITLE_ITEM = 16

        private const val IMAGE_ITEM_TN = 17
        private const val BANNER_V2_ITEM_TN = 27
        private const val CATEGORY_TN_ITEM = 19
        private const val TITLE_ITEM_TN = 20
        private const val CATALOG_TN_ITEM = 21

        private const val SMALL_CONTENT_ITEM = 22
        private const val HTML_TEXT_ITEM = 23
        private const val HORIZONTAL_BLOCK_ITEM = 24
        private const val PAGER_ITEM_TN = 25
        private const val FAST_FILTER_ITEM = 26
        private const val SIMPLE_IMAGE_ITEM = 28
        private const val ROUND_IMAGE_ITEM = 29
        private const val SIMPLE_IMAGE_HORIZONTAL_SCROLL_ITEM = 30
    }

    /**
     * Combines the base click listener, fragment listener, promotion, SKU and empty-state
     * handlers, so one object serves every holder and can be handed unchanged to the nested
     * adapters.
     */
    interface OnItemClickListener : BaseOnItemClickListener, BaseFragmentListener, PromotionViewHolder.OnItemClickListener, SkuClickListener, EmptyStateViewHolder.Handler {
        fun openScreen(type: Int, screenViewType: ScreenViewType?) {}
        /**
         * Has an empty default body; link rows call it with the item's code converted to a string.
         */
        fun openLink(url: String) {}
    }
}
