/*
 * Feeds a RecyclerView of pharmacy search results from one list of Any items, which mixes single
 * shop cards, batches of cards, text and suggestion rows, empty-list links, a delivery department
 * info block and shimmer skeletons. getItemViewType maps each item's class to a companion
 * constant, onCreateViewHolder builds the matching holder from the constructor's display flags,
 * and onBindViewHolder casts the item at that position back to its model. appendItems skips cards
 * and batches already present, and both appendItems and replaceItems add a pagination row after
 * new data while paginated is set. Sku and filter changes reported by child holders are passed on
 * to the AdapterListener.
 */
package com.evladex.tabletki.where_is_feature.where_is.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import com.evladex.tabletki.base.extensions.loadBingImage
import com.evladex.tabletki.base.extensions.setVisibleIf
import com.evladex.tabletki.base.recycler_view.BaseRecyclerViewAdapter
import com.evladex.tabletki.base.recycler_view.view_holders.BaseViewHolder
import com.evladex.tabletki.core.domain.Card
import com.evladex.tabletki.core.domain.SearchFilter
import com.evladex.tabletki.core.domain.ShopCardDomain
import com.evladex.tabletki.core.domain.Sku
import com.evladex.tabletki.modifier_module.databinding.ItemSuggestionBinding
import com.evladex.tabletki.where_is_feature.R
import com.evladex.tabletki.where_is_feature.databinding.ItemDeliveryDepartmentInfoBinding
import com.evladex.tabletki.where_is_feature.databinding.ItemEmptyListBinding
import com.evladex.tabletki.where_is_feature.databinding.ItemShopBinding
import com.evladex.tabletki.where_is_feature.databinding.ItemShopSkeletonBinding
import com.evladex.tabletki.where_is_feature.databinding.ItemShopsBinding
import com.evladex.tabletki.where_is_feature.databinding.ItemTextBinding
import com.evladex.tabletki.where_is_feature.where_is.adapter.base.AdapterListener
import com.evladex.tabletki.where_is_feature.where_is.adapter.base.ChildrenChangeListeners
import com.evladex.tabletki.where_is_feature.where_is.adapter.model.DeliveryDepartmentInfo
import com.evladex.tabletki.where_is_feature.where_is.adapter.model.EmptyListModel
import com.evladex.tabletki.where_is_feature.where_is.adapter.model.TextModel
import com.evladex.tabletki.where_is_feature.where_is.adapter.view_holders.DeliveryDepartmentInfoViewHolder
import com.evladex.tabletki.where_is_feature.where_is.adapter.view_holders.EmptyListViewHolder
import com.evladex.tabletki.where_is_feature.where_is.adapter.view_holders.LinkView
import com.evladex.tabletki.where_is_feature.where_is.adapter.view_holders.ShopViewHolder
import com.evladex.tabletki.where_is_feature.where_is.adapter.view_holders.ShopViewHolderSkeleton
import com.evladex.tabletki.where_is_feature.where_is.adapter.view_holders.ShopsViewHolder
import com.evladex.tabletki.where_is_feature.where_is.adapter.view_holders.SuggestionViewHolder
import com.evladex.tabletki.where_is_feature.where_is.adapter.view_holders.TextItemClickListener
import com.evladex.tabletki.where_is_feature.where_is.adapter.view_holders.TextViewHolder
import java.util.ArrayList

/**
 * The nullable display flags and compact, hasFavorite and isOffline are read only in
 * onCreateViewHolder, so changing them affects holders created afterwards, not rows already on
 * screen.
 */
class ShopsAdapter(
    items: ArrayList<Any>,
    private val adapterListener: AdapterListener,
    private var showPhone: Boolean?,
    private var showAddress: Boolean?,
    private val showSchedule: Boolean? = false,
    private val showRoute: Boolean? = false,
    private var showCallButton: Boolean? = false,
    var isOffline: ObservableBoolean = ObservableBoolean(),
    private var compact: Boolean,
    var hasFavorite: Boolean,
    // The same list object becomes the base adapter's items (a list of rows that may hold nulls), so
    // callers that mutate it change the adapter's data.
) : BaseRecyclerViewAdapter(@Suppress("UNCHECKED_CAST") (items as ArrayList<Any?>)), ChildrenChangeListeners {

    /**
     * When true, appendItems and replaceItems add a PAGINATION TextModel after the new data. When
     * false, appendItems removes the existing pagination row.
     */
    var paginated: Boolean = false
    /**
     * Copied into each ShopViewHolder's isExpanded just before bind, so a change shows up the next
     * time a shop row is bound.
     */
    var highlighted: Boolean = false

    /**
     * Child holders report basket changes here, and the operation string is forwarded as
     * innerCode.
     */
    override fun onChildSkuChanged(sku: Sku, operation: String?) {
        adapterListener.onSkuBasketChanged(sku = sku, innerCode = operation)
    }

    /**
     * These types must match the branches in onCreateViewHolder. A SUGGESTION TextModel gets its
     * own type; every other TextModel shares TEXT.
     */
    override fun getItemViewType(position: Int): Int {
        // The position comes from the RecyclerView, so it is expected to be inside items; the
        // class checks below run in order and the first match wins.
        val item = items[position]

        return when {
            item is Card -> SHOP
            item is TextModel -> {
                when (item.type) {
                    TextModel.Types.SUGGESTION -> SUGGESTION
                    else -> TEXT
                }
            }

            item is EmptyListModel -> EMPTY_LIST
            item is ShopCardDomain.BatchCards -> SHOPS
            item is DeliveryDepartmentInfo -> DELIVERY_DEPARTMENT_INFO
            else -> {
                // Unrecognized items are typed by the base adapter; SKELETON is never returned here.
                return super.getItemViewType(position)
            }
        }
    }

    /**
     * The filter callback from a child holder is renamed on the way out: add becomes applied and
     * key becomes query.
     */
    override fun onChildFilterChanged(searchFilter: SearchFilter, add: Boolean, key: String?) {
        adapterListener.onFilterApplied(filter = searchFilter, applied = add, query = key)
    }

    /**
     * Filters the incoming list before handing it to the base adapter. For example, suppose items
     * holds a card whose branch id is 7 plus a pagination row, and list holds cards with ids 7 and
     * 9. The card with id 7 is skipped, and the old pagination row is removed. The base adapter
     * then receives [card 9, new pagination row].
     */
    override fun appendItems(list: List<Any>) {
        val mutableList = ArrayList<Any>()

        list.forEach { item ->
            when (item) {
                is Card -> {
                    // A Card counts as already shown when a Card in items has a branch id equal to
                    // the new item's id.
                    val cached = items.find { cached ->
                        cached is Card && cached.branch?.id == item.id
                    }

                    if (cached == null) {
                        // The same match is checked against the batch being built, so a duplicate
                        // inside one incoming list is added only once.
                        val mutableCached = mutableList.find { mutable ->
                            mutable is Card && mutable.branch?.id == item.id
                        }
                        if (mutableCached == null) {
                            mutableList.add(item)
                        }
                    }
                }

                is ShopCardDomain.BatchCards -> {
                    // Batches are de-duplicated by batchNo, first against the current items and
                    // then within the incoming list.
                    val cached = items.find { cached ->
                        cached is ShopCardDomain.BatchCards && cached.batchNo == item.batchNo
                    }

                    if (cached == null) {
                        val mutableCached = mutableList.find { mutable ->
                            mutable is ShopCardDomain.BatchCards && mutable.batchNo == item.batchNo
                        }
                        if (mutableCached == null) {
                            mutableList.add(item)
                        }
                    }
                }

                else -> {
                    // Any other type, such as text or empty-list models, is passed through without
                    // a duplicate check.
                    mutableList.add(item)
                }
            }
        }

        // findLast takes only the last pagination row. Any earlier one is left in place.
        val mutableCached = items.findLast { cached ->
            cached is TextModel && cached.type == TextModel.Types.PAGINATION
        }

        if (mutableCached == null) {
            if (paginated) {
                mutableList.add(TextModel(TextModel.Types.PAGINATION, ""))
            }
        } else {
            // With an empty incoming list the existing pagination row stays where it is. With new
            // data it is removed and re-added after that data, so the loader stays at the tail.
            if (paginated == true) {
                if (list.isNotEmpty()) {
                    items.indexOf(mutableCached).takeIf { it >= 0 }?.let { index ->
                        items.removeAt(index)
                        // Each removal is reported at once, so the RecyclerView's positions match
                        // items before the base adapter receives the new rows.
                        notifyItemRemoved(index)
                    }
                    mutableList.add(TextModel(TextModel.Types.PAGINATION, ""))
                }
            } else {
                items.indexOf(mutableCached).takeIf { it >= 0 }?.let { index ->
                    items.removeAt(index)
                    notifyItemRemoved(index)
                }
            }
        }

        super.appendItems(mutableList)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*, *>, position: Int) {
        when (holder) {
            is ShopViewHolder -> {
                // Set before bind so that bind reads the current highlighted value.
                holder.isExpanded = highlighted
                holder.bind(data = items[position] as Card, listeners = adapterListener)
            }

            is TextViewHolder -> holder.bindText(listeners = adapterListener, model = items[position] as TextModel)
            is SuggestionViewHolder -> holder.bindSuggestion(listeners = adapterListener, model = items[position] as TextModel)

            is EmptyListViewHolder -> {
                val model = items[position] as EmptyListModel

                val container = holder.binding.container
                // Holders are recycled, so the link views from a previous model are cleared first;
                // without this, the links would pile up across binds.
                container.removeAllViews()
                model.child.forEach {
                    val view = LinkView(context = holder.binding.root.context)

                    // attachToParent is true, so item_link's root is added inside the LinkView
                    // itself.
                    view.binding = DataBindingUtil.inflate(
                        LayoutInflater.from(view.context),
                        R.layout.item_link,
                        view,
                        true,
                    )

                    view.binding.textView.text = it.getTitle(context = view.binding.root.context)
                    view.binding.root.isEnabled = it.isEnabled

                    // Each link's click handler gets the model it was built from.
                    view.binding.root.setOnClickListener(
                        TextItemClickListener(adapterListener, it)
                    )

                    container.addView(view)
                }
            }

            is ShopViewHolderSkeleton -> holder.binding.apply {
                // Shimmer is also started on attach and stopped on detach. Starting it here covers
                // a holder that is rebound while already attached.
                shimmerLayout.setMaskWidth(0.8f)
                shimmerLayout.startShimmerAnimation()
                executePendingBindings()
            }

            is ShopsViewHolder -> holder.bindCards(model = items[position] as ShopCardDomain.BatchCards, listeners = adapterListener)

            is DeliveryDepartmentInfoViewHolder -> {
                val info = items[position] as DeliveryDepartmentInfo
                val binding = holder.binding

                // The image is requested even for a blank icon, and the ImageView is then hidden
                // by the next line.
                binding.ivIcon.loadBingImage(info.icon, null, false, ImageView.ScaleType.FIT_XY)
                binding.ivIcon.setVisibleIf(!info.icon.isNullOrBlank())

                binding.tvTitle.text = info.departmentName

                binding.tvDescription.text = info.costDescription
                // The description is hidden when it is null or empty, while the title is always
                // set.
                binding.tvDescription.setVisibleIf(!info.costDescription.isNullOrEmpty())

                // Without known working hours a placeholder template is shown
                val schedule = if (info.schedule.isEmpty()) {
                    val resources = binding.root.resources
                    "${resources.getString(2132017958)}: __:__ - __:__\n${resources.getString(2132018292)}: __:__ - __:__"
                } else {
                    // Joins the schedule lines with newlines and no trailing break. For example,
                    // ["Mon 9-18", "Sat 10-16"] becomes "Mon 9-18\nSat 10-16".
                    var lines = ""
                    info.schedule.forEach { line ->
                        lines += if (lines.isNotEmpty()) "\n$line" else line
                    }
                    lines
                }
                binding.tvSchedule.text = schedule
            }
        }
    }

    /**
     * viewType is one of the companion constants returned by getItemViewType or by the base
     * adapter. Any value not handled here goes to the base adapter.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*, *> {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            SHOP -> ShopViewHolder(
                binding = ItemShopBinding.inflate(inflater, parent, false),
                showBadge = showAddress,
                showPrice = showPhone,
                showCallButton = showCallButton,
                expandable = showSchedule,
                // the row's binding reads the shopping list's flag (its variable isShoppingList, which
                // shows the compare button) through setShowCallButton, the from-card flag (isFromCard)
                // through setShowBadge, and the map's (isSingle: its lists and sheet) through setIsReservable
                isReservable = compact,
                isDisabled = isOffline.get(),
                isCompactMode = compact,
                showDeliveryServices = hasFavorite,
                childrenListener = this,
            )

            // each pharmacy's binding (ShopView) reads showRating as isSingle, showPhone as isOnlyShop (the
            // map's; it hides the batch's total), showDistance as isShoppingList (the compare button) and
            // isHighlighted as isFromCard; ShopView hides the distance and map link by isCompact, as offline
            SHOPS -> ShopsViewHolder(
                binding = ItemShopsBinding.inflate(inflater, parent, false),
                showRating = compact,
                showPhone = compact,
                showFastOffer = showCallButton,
                showSchedule = showSchedule,
                showDistance = showCallButton,
                isHighlighted = showAddress == true,
                isCompact = isOffline.get(),
                isPrimary = hasFavorite,
                childrenChangeListeners = this,
            )

            // Every non-suggestion TextModel, including the pagination row, is created as a
            // TextViewHolder.
            TEXT -> TextViewHolder(ItemTextBinding.inflate(inflater, parent, false))
            SUGGESTION -> SuggestionViewHolder(ItemSuggestionBinding.inflate(inflater, parent, false))

            // The only branch that creates a skeleton holder. getItemViewType here never returns
            // SKELETON, so it can only come from the base adapter's own typing.
            SKELETON -> ShopViewHolderSkeleton(ItemShopSkeletonBinding.inflate(inflater, parent, false))

            EMPTY_LIST -> EmptyListViewHolder(ItemEmptyListBinding.inflate(inflater, parent, false))
            DELIVERY_DEPARTMENT_INFO -> {
                // Inflates the layout and then binds it. The holder receives the binding, not the
                // raw view.
                val view = inflater.inflate(R.layout.item_delivery_department_info, parent, false)
                ItemDeliveryDepartmentInfoBinding.bind(view).run {
                    DeliveryDepartmentInfoViewHolder(binding = this)
                }
            }

            else -> {
                return super.onCreateViewHolder(parent, viewType)
            }
        }
    }

    /**
     * The base adapter's attach handling runs first, then the skeleton-specific step.
     */
    override fun onViewAttachedToWindow(holder: BaseViewHolder<*, *>) {
        super.onViewAttachedToWindow(holder)

        // Skeleton holders start their shimmer on attach and stop it on detach.
        when (holder) {
            is ShopViewHolderSkeleton -> holder.binding.shimmerLayout.startShimmerAnimation()
        }
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder<*, *>) {
        super.onViewDetachedFromWindow(holder)

        when (holder) {
            is ShopViewHolderSkeleton -> holder.binding.shimmerLayout.stopShimmerAnimation()
        }
    }

    /**
     * Adds one pagination row to the end of an incoming list when paginated is set. The check uses
     * TextModel equality against a fresh instance. The incoming list itself is cast and appended
     * to, so the caller's list gains the row.
     */
    override fun replaceItems(list: List<Any>) {
        val pagItem = TextModel(TextModel.Types.PAGINATION, "")

        if (paginated) {
            if (!list.contains(pagItem)) {
                (list as ArrayList<Any>).add(pagItem)
            }
        }

        super.replaceItems(list = list)
    }

    /**
     * These values must stay distinct, because getItemViewType and onCreateViewHolder match on
     * them. SKELETON sits apart from the small values used for the other types.
     */
    companion object {
        const val EMPTY_LIST = 2
        const val SKELETON = 101
        const val SHOP = 0
        const val SHOPS = 3
        const val TEXT = 1
        const val SUGGESTION = 5
        const val DELIVERY_DEPARTMENT_INFO = 4
    }
}
