/*
 * Drives a RecyclerView over one untyped list that mixes many element kinds, each shown by its own
 * holder and layout. getItemViewType maps each element, by its class or by a few literal marker
 * values, to an integer type. onCreateViewHolder inflates the binding and holder for that type,
 * and onBindViewHolder casts the element back and binds it with the shared listener. The tilesView
 * flag picks vertical or horizontal variants of cards, pagination and skeletons, and isTN picks
 * the alternate title layout. Changes to the list go through addItems, replaceData, updateItems
 * and deleteItemByIntCode, and the attach and detach hooks start and stop per-holder animations
 * and timers.
 */
package com.evladex.tabletki.catalog_feature.recycler_view

import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ObservableBoolean

import com.evladex.tabletki.base.databinding.ItemPromotionBinding
import com.evladex.tabletki.base.databinding.ItemShowMoreHorizontalBinding
import com.evladex.tabletki.base.databinding.ItemShowMoreVerticalBinding
import com.evladex.tabletki.base.recycler_view.BaseOnItemClickListener
import com.evladex.tabletki.base.recycler_view.BaseRecyclerViewAdapter
import com.evladex.tabletki.base.recycler_view.models.PaginationModel
import com.evladex.tabletki.base.recycler_view.view_holders.BaseViewHolder
import com.evladex.tabletki.base.recycler_view.view_holders.PaginationViewHolder
import com.evladex.tabletki.base.recycler_view.view_holders.PromotionViewHolder
import com.evladex.tabletki.marketing_data_module.databinding.ItemButtonBinding
import com.evladex.tabletki.marketing_data_module.databinding.ItemCardHorizontalBinding
import com.evladex.tabletki.marketing_data_module.databinding.ItemCardSceletonBinding
import com.evladex.tabletki.marketing_data_module.databinding.ItemCardSceletonHorizontalBinding
import com.evladex.tabletki.marketing_data_module.databinding.ItemCardVerticalBinding
import com.evladex.tabletki.marketing_data_module.databinding.ItemCatalogLevelBinding
import com.evladex.tabletki.marketing_data_module.databinding.ItemGroupLinkBinding
import com.evladex.tabletki.catalog_feature.databinding.ItemPharmacyBinding
import com.evladex.tabletki.catalog_feature.databinding.ItemPharmacyGroupBinding
import com.evladex.tabletki.marketing_data_module.databinding.ItemSmallContentBinding
import com.evladex.tabletki.marketing_data_module.databinding.ItemSpaceBinding
import com.evladex.tabletki.marketing_data_module.databinding.ItemTitleGroupBinding
import com.evladex.tabletki.marketing_data_module.databinding.ItemTnBannerBinding
import com.evladex.tabletki.marketing_data_module.databinding.ItemTnCatalogBinding
import com.evladex.tabletki.marketing_data_module.databinding.ItemTnCategoryBinding
import com.evladex.tabletki.marketing_data_module.databinding.ItemTnTitleBinding
import com.evladex.tabletki.catalog_feature.recycler_view.model.ButtonModel
import com.evladex.tabletki.catalog_feature.recycler_view.model.PharmacyGroup
import com.evladex.tabletki.catalog_feature.recycler_view.model.SmallContentModel
import com.evladex.tabletki.catalog_feature.recycler_view.view_holders.BannerViewHolder
import com.evladex.tabletki.catalog_feature.recycler_view.view_holders.BreadcrumbsViewHolder
import com.evladex.tabletki.catalog_feature.recycler_view.view_holders.ButtonViewHolder
import com.evladex.tabletki.catalog_feature.recycler_view.view_holders.CatalogTnViewHolder
import com.evladex.tabletki.catalog_feature.recycler_view.view_holders.CategoryLevelViewHolder
import com.evladex.tabletki.catalog_feature.recycler_view.view_holders.CategoryTnViewHolder
import com.evladex.tabletki.catalog_feature.recycler_view.view_holders.LinkViewHolder
import com.evladex.tabletki.catalog_feature.recycler_view.view_holders.PharmacyGroupViewHolder
import com.evladex.tabletki.catalog_feature.recycler_view.view_holders.PharmacyViewHolder
import com.evladex.tabletki.catalog_feature.recycler_view.view_holders.SkeletonViewHolder
import com.evladex.tabletki.catalog_feature.recycler_view.view_holders.SkeletonViewHolderHorizontal
import com.evladex.tabletki.catalog_feature.recycler_view.view_holders.SkuViewHolder
import com.evladex.tabletki.catalog_feature.recycler_view.view_holders.SkuViewHolderHorizontal
import com.evladex.tabletki.catalog_feature.recycler_view.view_holders.SmallContentViewHolder
import com.evladex.tabletki.catalog_feature.recycler_view.view_holders.SpaceViewHolder
import com.evladex.tabletki.catalog_feature.recycler_view.view_holders.TitleTnViewHolder
import com.evladex.tabletki.catalog_feature.recycler_view.view_holders.TitleViewHolder
import com.evladex.tabletki.core.domain.BaseBlocksDomain
import com.evladex.tabletki.core.domain.BaseDataDomain
import com.evladex.tabletki.core.domain.BreadcrumbsDomain
import com.evladex.tabletki.core.domain.CategoryLevelDomain
import com.evladex.tabletki.core.domain.Group
import com.evladex.tabletki.core.domain.ItemSkuDomain
import com.evladex.tabletki.core.domain.PromotionDomain
import com.evladex.tabletki.core.domain.UpdateSkuModel
import com.evladex.tabletki.core.domain.UpdateSkuTag
import com.evladex.tabletki.core.enums.ScreenViewType
import com.evladex.tabletki.core.repositories.BaseFragmentListener
import com.evladex.tabletki.resources.databinding.ItemBreadcrumbsBinding

/**
 * Constructor values are captured once and handed to holders as they are created. A null tilesView
 * is treated like true in getItemViewType, and a null isCards counts as false wherever it is
 * tested.
 */
class CatalogAdapter(
    items: ArrayList<Any>,
    private val listener: OnItemClickListener,
    private var tilesView: Boolean? = null,
    private var displayMetrics: DisplayMetrics? = null,
    val isCards: Boolean? = false,
    private val skuViewHolderVerticalHeight: Int? = null,
    private val skuViewHolderHorizontalHeight: Int? = null,
    private val isOffline: ObservableBoolean = ObservableBoolean(),
    private val isTN: Boolean = false,
    private val productInThisSeriesHeight: Int? = null
) : BaseRecyclerViewAdapter(items) {



    /**
     * Read only in onCreateViewHolder, so changing either flag affects holders created afterwards;
     * holders already built keep the value they received.
     */
    var isPromotion = false
    var isSocialProgram = false

    /**
     * Own list reference, shadowing the constructor argument that is also passed to the base
     * class; getItems and setItems expose this field, so every lookup in this class reads it.
     */
    private var items: ArrayList<Any> = items

    override fun getItems(): ArrayList<Any> {
        return items
    }

    /**
     * Swaps the reference only; no change notification is sent here.
     */
    override fun setItems(items: ArrayList<Any>) {
        this.items = items
    }

    /**
     * Each branch must stay in step with getItemViewType: a type constant returned there but
     * missing here falls through to the base class, and the holder built here must match the
     * element class cast in onBindViewHolder. Both SKU holder kinds receive the same isOffline
     * instance.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*, *> {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            TYPE_CATEGORY_LEVEL -> {
                val binding = ItemCatalogLevelBinding.inflate(inflater, parent, false)
                CategoryLevelViewHolder(binding)
            }
            TYPE_BREADCRUMBS -> {
                val binding = ItemBreadcrumbsBinding.inflate(inflater, parent, false)
                BreadcrumbsViewHolder(binding)
            }
            TYPE_SKU_VERTICAL -> {
                val binding = ItemCardVerticalBinding.inflate(inflater, parent, false)
                SkuViewHolder(
                    binding, isPromotion, isSocialProgram,
                    skuViewHolderVerticalHeight, isOffline
                )
            }
            TYPE_SKU_HORIZONTAL -> {
                val binding = ItemCardHorizontalBinding.inflate(inflater, parent, false)
                SkuViewHolderHorizontal(
                    binding, isPromotion,
                    isSocialProgram, skuViewHolderHorizontalHeight, isOffline
                )
            }
            TYPE_PAGINATION_VERTICAL -> {
                val binding = ItemShowMoreVerticalBinding.inflate(inflater, parent, false)
                PaginationViewHolder(binding, tilesView)
            }
            TYPE_PAGINATION_HORIZONTAL -> {
                val binding = ItemShowMoreHorizontalBinding.inflate(inflater, parent, false)
                // Unlike the vertical variant, the horizontal pagination holder also receives the
                // horizontal card height.
                PaginationViewHolder(binding, tilesView, skuViewHolderHorizontalHeight)
            }
            TYPE_TITLE -> {
                val binding = ItemTitleGroupBinding.inflate(inflater, parent, false)
                // A null isCards counts as false here; the Group title at
                // TYPE_TITLE_WITHOUT_BOTTOM_VIEW always passes false.
                TitleViewHolder(binding, isCards == true)
            }
            TYPE_LINK -> {
                val binding = ItemGroupLinkBinding.inflate(inflater, parent, false)
                LinkViewHolder(binding)
            }
            TYPE_PHARMACY -> {
                val binding = ItemPharmacyBinding.inflate(inflater, parent, false)
                PharmacyViewHolder(binding)
            }
            TYPE_PHARMACY_LAYOUT -> {
                val binding = ItemPharmacyGroupBinding.inflate(inflater, parent, false)
                PharmacyGroupViewHolder(binding)
            }
            TYPE_SPACE -> {
                val binding = ItemSpaceBinding.inflate(inflater, parent, false)
                // Uses tilesView == true, so null counts as false here, unlike getItemViewType
                // where null picks the tile variants.
                SpaceViewHolder(binding, tilesView == true)
            }
            TYPE_BUTTON -> {
                val binding = ItemButtonBinding.inflate(inflater, parent, false)
                ButtonViewHolder(binding)
            }
            TYPE_SKU_SKELETON_HORIZONTAL -> {
                val binding = ItemCardSceletonHorizontalBinding.inflate(inflater, parent, false)
                SkeletonViewHolderHorizontal(binding)
            }
            TYPE_SKU_SKELETON_VERTICAL -> {
                val binding = ItemCardSceletonBinding.inflate(inflater, parent, false)
                SkeletonViewHolder(binding)
            }
            TYPE_PROMOTION -> {
                val binding = ItemPromotionBinding.inflate(inflater, parent, false)
                PromotionViewHolder(binding, true)
            }
            TYPE_TITLE_WITHOUT_BOTTOM_VIEW ->{
                val binding = ItemTitleGroupBinding.inflate(inflater, parent, false)
                TitleViewHolder(binding, false)
            }
            TYPE_TN_BANNER ->{
                val binding = ItemTnBannerBinding.inflate(inflater, parent, false)
                BannerViewHolder(binding)
            }
            TYPE_TN_CATEGORY ->{
                val binding = ItemTnCategoryBinding.inflate(inflater, parent, false)
                CategoryTnViewHolder(binding)
            }
            TYPE_TN_TITLE ->{
                val binding = ItemTnTitleBinding.inflate(inflater, parent, false)
                TitleTnViewHolder(binding)
            }
            TYPE_TN_CATALOG ->{
                val binding = ItemTnCatalogBinding.inflate(inflater, parent, false)
                CatalogTnViewHolder(binding, productInThisSeriesHeight)
            }
            TYPE_TN_SMALL_CONTENT ->{
                val binding = ItemSmallContentBinding.inflate(inflater, parent, false)
                SmallContentViewHolder(binding)
            }
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    /**
     * Dispatches on the holder's class, then casts the element at position to what that holder
     * expects; the `as` casts throw on a mismatch, so the pairing chosen in getItemViewType is a
     * precondition. displayMetrics is assigned before bind so it is already set when bind runs.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<*, *>, position: Int) {
        when (holder) {
            is CategoryLevelViewHolder -> {
                holder.bind(getItems()[position] as CategoryLevelDomain, listener)
            }
            is BreadcrumbsViewHolder -> {
                holder.bind(getItems()[position] as BreadcrumbsDomain, listener)
            }
            is SkuViewHolder -> {
                holder.bind(getItems()[position] as ItemSkuDomain, listener)
            }
            is SkuViewHolderHorizontal -> {
                holder.displayMetrics = displayMetrics
                holder.bind(getItems()[position] as ItemSkuDomain, listener)
            }
            is PaginationViewHolder -> {
                holder.displayMetrics = displayMetrics
                // A nullable cast (as?) because the "key_pagination" marker string also maps to
                // pagination; for that string the holder is bound with null.
                holder.bind(getItems()[position] as? PaginationModel, listener)
            }
            is TitleViewHolder -> {
                // Shared by String titles and Group elements; a Group binds its name, any other
                // element its toString().
                holder.bind(
                    if(getItems()[position] is Group) {
                        (getItems()[position] as? Group)?.name.toString()
                    }
                    else getItems()[position].toString(), listener
                )
            }
            is LinkViewHolder -> {
                holder.bind(getItems()[position] as Group.SearchItem, listener)
            }
            is PharmacyViewHolder -> {
                holder.bind(getItems()[position] as BaseDataDomain.Pharmacy, listener)
            }
            is PharmacyGroupViewHolder -> {
                holder.bind(getItems()[position] as PharmacyGroup, listener)
            }
            is SpaceViewHolder -> {
                // The element is the Int marker 103 matched in getItemViewType, so the cast to Int
                // holds.
                holder.bind(getItems()[position] as Int, null)
            }
            is ButtonViewHolder -> {
                holder.bind(getItems()[position] as ButtonModel,listener)
            }
            is SkeletonViewHolder -> {
                // Skeleton placeholders carry no data; the element at position is not read.
                holder.bind(null, null)
            }
            is SkeletonViewHolderHorizontal -> {
                holder.displayMetrics = displayMetrics
                holder.bind(null, null)
            }
            is PromotionViewHolder ->{
                holder.displayMetrics = displayMetrics
                holder.bind(getItems()[position] as PromotionDomain,listener)
            }
            is BannerViewHolder ->{
                holder.displayMetrics = displayMetrics
                holder.bind(getItems()[position] as BaseBlocksDomain.Block.Images.Image,listener)
            }
            is CategoryTnViewHolder ->{
                holder.displayMetrics = displayMetrics
                holder.bind(getItems()[position] as BaseBlocksDomain.Block.Item,listener)
            }
            is TitleTnViewHolder ->{
                holder.bind(getItems()[position] as String,listener)
            }
            is CatalogTnViewHolder ->{
                holder.bind(getItems()[position] as BaseBlocksDomain.Block.Catalog, listener)
            }
            is SmallContentViewHolder ->{
                holder.bind(getItems()[position] as SmallContentModel, listener)
            }
            else -> super.onBindViewHolder(holder, position)
        }
    }

    /**
     * Branches are tried top to bottom, so order matters: the literal "key_pagination" is compared
     * by equality before the general `is String` branch, otherwise it would become a title.
     * tilesView != false means null and true both pick the vertical variant and only an explicit
     * false picks horizontal; for example tilesView = null with an ItemSkuDomain gives
     * TYPE_SKU_VERTICAL. Integers other than 103 and 101 reach the base class.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItems()[position]) {
            is CategoryLevelDomain -> TYPE_CATEGORY_LEVEL
            is BreadcrumbsDomain -> TYPE_BREADCRUMBS
            is ItemSkuDomain -> if (tilesView != false) TYPE_SKU_VERTICAL else TYPE_SKU_HORIZONTAL
            "key_pagination" ->
                if (tilesView != false) TYPE_PAGINATION_VERTICAL else TYPE_PAGINATION_HORIZONTAL
            is PaginationModel ->
                if (tilesView != false) TYPE_PAGINATION_VERTICAL else TYPE_PAGINATION_HORIZONTAL
            is String -> if(isTN) TYPE_TN_TITLE else TYPE_TITLE
            is Group.SearchItem -> TYPE_LINK
            is BaseDataDomain.Pharmacy -> TYPE_PHARMACY
            is PharmacyGroup -> TYPE_PHARMACY_LAYOUT
            // 103 marks a spacer item
            103 -> TYPE_SPACE
            is ButtonModel -> TYPE_BUTTON
            // 101 marks a skeleton placeholder
            101 -> if (tilesView != false) TYPE_SKU_SKELETON_VERTICAL else TYPE_SKU_SKELETON_HORIZONTAL
            is PromotionDomain -> TYPE_PROMOTION
            is Group -> TYPE_TITLE_WITHOUT_BOTTOM_VIEW
            is BaseBlocksDomain.Block.Images.Image -> TYPE_TN_BANNER
            is BaseBlocksDomain.Block.Item -> TYPE_TN_CATEGORY
            is BaseBlocksDomain.Block.Catalog -> TYPE_TN_CATALOG
            is SmallContentModel -> TYPE_TN_SMALL_CONTENT
            else -> super.getItemViewType(position)
        }
    }

    /**
     * Makes appending a page idempotent. A title string already shown is dropped from the batch.
     * An SKU whose id is already listed is dropped from the batch.
     */
    override fun addItems(list: List<Any>) {
        // Starts as a full copy so the removals below never touch the caller's list.
        val filtered = ArrayList<Any>()
        filtered.addAll(list)

        // Each incoming element is checked only against what is already listed, not against other
        // elements of the same batch, so two equal new titles both stay. Example: listed
        // ["Vitamins", SKU id 5], batch ["Vitamins", SKU id 5, SKU id 7] leaves [SKU id 7].
        list.forEach { item ->
            if (item is String && getItems().contains(item)) {
                filtered.remove(item)
            }
            if (item is ItemSkuDomain) {
                // Matches by id alone, so a newer copy of a listed SKU with changed fields is
                // still dropped; elements that are not SKUs yield null for the comparison.
                val existingItem = getItems().find { (it as? ItemSkuDomain)?.id == item.id }
                if (existingItem != null) {
                    filtered.remove(item)
                }
            }
        }
        super.addItems(filtered)
    }

    override fun replaceData(list: List<Any>) {
        // When isCards is true and the list has at most four elements, the spacer marker 103 is
        // appended in place to the caller's list before it is handed on. Example: 3 cards become 3
        // cards plus a spacer, while 5 stay as they are; an empty list gets just the spacer, and a
        // list that is not an ArrayList is passed on unchanged.
        if (isCards == true && list.size <= 4) (list as? ArrayList<Any>)?.add(103)
        super.replaceData(list)
    }

    /**
     * Every update event is checked against every element, so the cost grows with events times
     * items. updateItem is called only when the stored flag actually differs, and every element
     * with the matching id is updated, not just the first.
     */
    fun updateItems(list: List<UpdateSkuModel>) {
        list.forEach { item ->
            getItems().forEach {
                // return@forEach leaves only this lambda call, acting as continue for the inner
                // loop.
                if (it !is ItemSkuDomain) return@forEach
                if (it.id == item.intCode) {
                    // Tags other than FAVORITE and SHOPPING_LIST are ignored.
                    when(item.tag){
                        UpdateSkuTag.FAVORITE -> {
                            if(it.isFavorite != item.value) {
                                // FAVORITE sets both favourite flags to the same value.
                                it.isFavorite = item.value
                                it.isAddedToFavoriteItems = item.value
                                updateItem(it)
                            }
                        }

                        UpdateSkuTag.SHOPPING_LIST -> {
                            if(it.isAddedToShoppingList != item.value) {
                                it.isAddedToShoppingList = item.value
                                updateItem(it)
                            }
                        }
                        else -> {}
                    }
                }
            }

        }
    }

    /**
     * Removes only the first SKU with this id and does nothing when none is found.
     */
    fun deleteItemByIntCode(intCode: Int){
        val item = getItems().find { it is ItemSkuDomain && it.id == intCode }
        item?.let{
            deleteItem(it)
        }
    }

    /**
     * One listener type is passed to every holder, combining the base and promotion callbacks; the
     * default empty bodies let an implementer override only the events it handles.
     */
    interface OnItemClickListener : BaseOnItemClickListener, BaseFragmentListener,
        PromotionViewHolder.OnItemClickListener {
        fun onCategoryClick(intCode: Int, name: String?, screenViewType: ScreenViewType?) {}

        fun clearViewedHistory() {}
        fun onPharmacyGroupClick() {}
        fun onPharmacyGroupClickOmTerm(){}
        fun saveObjectToShoppingList(skuDomain: ItemSkuDomain) {}
        fun saveObjectToFavoriteItems(skuDomain: ItemSkuDomain) {}
        fun onSkuClicked(tradeName: String?, intCode: Int?, isTradeName: Boolean?) {}
        fun openCardPreviewDialog(name: String, intCode: Int?) {}
        fun handleUrlClick(url: String) {}
    }

    /**
     * Skeleton animation and the promotion timer are started only while the holder's view is
     * attached; the detach hook below reverses each call, so a holder scrolled away stops them and
     * starts them again when it is reattached.
     */
    override fun onViewAttachedToWindow(holder: BaseViewHolder<*, *>) {
        super.onViewAttachedToWindow(holder)

        when(holder){
            is SkeletonViewHolderHorizontal ->{
                holder.animate(true)
            }
            is SkeletonViewHolder ->{
                holder.animate(true)
            }
            is PromotionViewHolder ->{
                holder.startTimer()
            }

        }
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder<*, *>) {
        super.onViewDetachedFromWindow(holder)

        when(holder){
            is SkeletonViewHolderHorizontal ->{
                holder.animate(false)
            }
            is SkeletonViewHolder ->{
                holder.animate(false)
            }
            is PromotionViewHolder ->{
                holder.stopTimer()
            }
        }
    }

    /**
     * Values returned by getItemViewType and matched in onCreateViewHolder; each needs a distinct
     * number, or two layouts would share one type and the wrong holder could be reused.
     */
    companion object {
        private const val TYPE_DEFAULT = 0
        private const val TYPE_CATEGORY_LEVEL = 1
        private const val TYPE_BREADCRUMBS = 2
        private const val TYPE_SKU_VERTICAL = 3
        private const val TYPE_SKU_HORIZONTAL = 4
        private const val TYPE_PAGINATION_VERTICAL = 5
        private const val TYPE_PAGINATION_HORIZONTAL = 6
        private const val TYPE_TITLE = 7
        private const val TYPE_LINK = 8
        private const val TYPE_PHARMACY = 9
        private const val TYPE_PHARMACY_LAYOUT = 10
        private const val TYPE_SPACE = 11
        private const val TYPE_BUTTON = 12
        private const val TYPE_SKU_SKELETON_HORIZONTAL = 13
        private const val TYPE_SKU_SKELETON_VERTICAL = 14
        private const val TYPE_PROMOTION = 15
        private const val TYPE_TITLE_WITHOUT_BOTTOM_VIEW = 16
        private const val TYPE_TN_BANNER = 17
        private const val TYPE_TN_CATEGORY = 19
        private const val TYPE_TN_CARD_HORIZONTAL = 18
        private const val TYPE_TN_TITLE = 20
        private const val TYPE_TN_CATALOG = 21
        private const val TYPE_TN_SMALL_CONTENT = 22
    }
}
