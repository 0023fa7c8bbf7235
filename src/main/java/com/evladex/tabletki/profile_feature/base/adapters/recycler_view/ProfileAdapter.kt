/*
 * Shows a profile list of favorite shops, offline favorite items, reservations grouped under month
 * titles, skeleton placeholders and a show-more row in one RecyclerView. getItemViewType picks a
 * type from each item's class, and for strings from whether it is the "key_pagination" marker.
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder casts the item to what
 * that holder expects. Clicks go to the supplied listener, except the show-more row, which calls
 * back into this adapter when localPagination is true. Changes go through the base adapter's
 * append and remove methods, and deleteItem also drops a month title left with no orders.
 */
package com.evladex.tabletki.profile_feature.base.adapters.recycler_view

import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import com.evladex.tabletki.base.databinding.ItemShowMoreHorizontalBinding
import com.evladex.tabletki.base.databinding.ItemShowMoreVerticalBinding
import com.evladex.tabletki.base.recycler_view.BaseOnItemClickListener
import com.evladex.tabletki.base.recycler_view.BaseRecyclerViewAdapter
import com.evladex.tabletki.base.recycler_view.models.PaginationModel
import com.evladex.tabletki.base.recycler_view.view_holders.BaseViewHolder
import com.evladex.tabletki.base.recycler_view.view_holders.PaginationViewHolder
import com.evladex.tabletki.core.domain.BasketDomain
import com.evladex.tabletki.core.domain.BranchInfoDomain
import com.evladex.tabletki.core.domain.LatLngObj
import com.evladex.tabletki.core.domain.OfflineFavoriteDataDomain
import com.evladex.tabletki.profile_feature.base.adapters.recycler_view.view_holders.ReservationViewHolder
import com.evladex.tabletki.profile_feature.base.adapters.recycler_view.view_holders.ReserveViewHolderSkeleton
import com.evladex.tabletki.profile_feature.base.adapters.recycler_view.view_holders.ShopViewHolder
import com.evladex.tabletki.profile_feature.base.adapters.recycler_view.view_holders.SkuOfflineViewHolder
import com.evladex.tabletki.profile_feature.base.adapters.recycler_view.view_holders.TitleViewHolder
import com.evladex.tabletki.profile_feature.databinding.ItemCardOfflineBinding
import com.evladex.tabletki.profile_feature.databinding.ItemFavoriteShopBinding
import com.evladex.tabletki.profile_feature.databinding.ItemReservationBinding
import com.evladex.tabletki.profile_feature.databinding.ItemReservationSkeletonBinding
import com.evladex.tabletki.profile_feature.databinding.ItemTitleMonthBinding

/**
 * The items list is cast, not copied, to the nullable element type the base adapter takes.
 * tilesView, offline and localPagination are read with !!, so each must be non-null by the time a
 * show-more row or a shop row is created or a show-more row is bound.
 */
class ProfileAdapter(
    items: ArrayList<Any>,
    private val listener: OnItemClickListener,
    var tilesView: Boolean? = true,
    val displayMetrics: DisplayMetrics? = null,
    val offline: Boolean? = false,
    val localPagination: Boolean? = true
) : BaseRecyclerViewAdapter(@Suppress("UNCHECKED_CAST") (items as ArrayList<Any?>)), BaseOnItemClickListener {
    companion object {
        private const val TYPE_PAGINATION = 3
        private const val TYPE_DEFAULT = 0
        private const val TYPE_FAVORITE_SHOP = 1
        private const val TYPE_OFFLINE_SKU = 2
        private const val TYPE_ORDER = 5
        private const val TYPE_TITLE = 6

    }

    /**
     * Source list for local paging: onItemClick takes its next chunk from here, starting at
     * items.size - 1, which counts the shown rows without the trailing show-more marker.
     */
    private val allList: ArrayList<Any> = arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*, *> =
        when(viewType) {
            TYPE_ORDER -> {
                val binding = ItemReservationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ReservationViewHolder(binding)
            }
            TYPE_TITLE -> {
                val binding = ItemTitleMonthBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                TitleViewHolder(binding)
            }
            TYPE_PAGINATION -> {
                // tilesView true gives the vertical show-more layout and false the horizontal one;
                // the same flag is handed to the holder.
                val binding: ViewDataBinding = if (tilesView!!)
                    ItemShowMoreVerticalBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                else
                    ItemShowMoreHorizontalBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                PaginationViewHolder(binding, tilesView)
            }
            TYPE_FAVORITE_SHOP -> {
                val binding = ItemFavoriteShopBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // The offline flag is passed into each shop holder created.
                ShopViewHolder(binding, offline!!)
            }
            TYPE_OFFLINE_SKU -> {
                val binding = ItemCardOfflineBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                SkuOfflineViewHolder(binding, displayMetrics)
            }
            // skeleton view type
            101 -> {
                val binding = ItemReservationSkeletonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ReserveViewHolderSkeleton(binding)
            }
            else -> {
                super.onCreateViewHolder(parent, viewType)
            }
        }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: BaseViewHolder<*, *>, position: Int) {
        when(holder) {
            is PaginationViewHolder -> {
                // The item at a show-more position is the "key_pagination" string, so this safe
                // cast yields null there rather than throwing.
                val model = items[position] as? PaginationModel
                // With localPagination the adapter itself handles the click through onItemClick;
                // otherwise the outside listener gets it.
                holder.bind(model, if (localPagination!!) this else listener)
            }

            is ShopViewHolder -> {
                // These hard casts hold because getItemViewType chose the holder type from the
                // class of the same item.
                holder.bind(items[position] as BranchInfoDomain, listener)
            }

            is SkuOfflineViewHolder -> {
                holder.bind(items[position] as OfflineFavoriteDataDomain, listener)
            }

            is ReservationViewHolder -> {
                holder.bind(items[position] as BasketDomain, listener)
            }

            is TitleViewHolder -> {
                holder.bind(items[position] as String, listener)
            }

            is ReserveViewHolderSkeleton -> {
                // Skeleton rows carry no data and no listener.
                holder.bind(null, null)
            }

        }
    }

    override fun getItemViewType(position: Int): Int =
        when {
            items[position] is BranchInfoDomain -> TYPE_FAVORITE_SHOP
            items[position] is String -> {
                // A string is either the show-more marker or a month title: "key_pagination" maps
                // to 3, any other string to 6.
                if (items[position] == "key_pagination") TYPE_PAGINATION
                else TYPE_TITLE
            }
            items[position] is BasketDomain -> TYPE_ORDER
            items[position] is OfflineFavoriteDataDomain -> TYPE_OFFLINE_SKU
            else -> super.getItemViewType(position)
        }

    override fun onItemClick(paginationModel: PaginationModel?) {
        // With 20 items in allList and 7 rows shown (6 plus the marker), 20 - 6 = 14 > 6, so
        // allList rows 6 to 11 and a new marker are appended. With 10 items in allList, 4 is not
        // above 6, so rows 6 to 9 are appended with no marker.
        if (allList.size - (items.size - 1) > 6) {
            val list = arrayListOf<Any>()
            list.addAll(allList.subList(items.size - 1, items.size - 1 + 6))
            list.add("key_pagination")
            super.appendItems(list)
        } else super.appendItems(allList.subList(minOf(items.size - 1, allList.size), allList.size))
    }

    /**
     * Puts the new reservation at each position whose orderCode matches, then lets the base
     * adapter handle the update; other kinds of item go straight to the base.
     */
    override fun updateItem(any: Any) {
        if (any is BasketDomain) {
            for (item in items)
                if (item is BasketDomain && item.orderCode == any.orderCode) {
                    items[items.indexOf(item)] = any

                }
        }
        super.updateItem(any)
    }

    fun deleteItem(any: Any) {
        if (any is BasketDomain) {
            // Matches by orderCode, not by equality, and returns without change if no such
            // reservation is in the list.
            val item = items.firstOrNull {
                it is BasketDomain && it.orderCode == any.orderCode
            } ?: return

            val index = items.indexOf(item)

            //Remove the month title when this order is the only one under it
            if (index - 1 >= 0 && items[index - 1] is String &&
                (items.lastIndex == index || items[index + 1] is String)) {
                // Any String counts as a boundary, so a following show-more marker also marks the
                // title as empty. For example, in ["May", A, "April", B], deleting A removes "May"
                // and then A.
                super.removeItem(items[index - 1]!!)
            }

            super.removeItem(item)
        } else super.removeItem(any)
    }

    fun addItem(any: Any) {
        if (any is BasketDomain) {
            // Reservations are added at the end and announced with notifyItemInserted directly;
            // other items go through appendItems.
            items.add(items.lastIndex + 1, any)
            notifyItemInserted(items.lastIndex)
        } else super.appendItems(listOf(any))
    }

    fun addItems(list: List<Any>) {
        val filteredList = arrayListOf<Any>()

        // Skips any item already equal to one in the list, except the "key_pagination" marker,
        // which is kept even if one is present; nothing is appended when every item is a
        // duplicate.
        list.forEach { domain ->
            items.firstOrNull { it == domain}?.let { equalDomain ->
                if (equalDomain != "key_pagination")
                    return@forEach
            }
            filteredList.add(domain)
        }
        if (filteredList.isNotEmpty())
            super.appendItems(filteredList)
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder<*, *>) {
        super.onViewAttachedToWindow(holder)
        // The skeleton animation runs only while the holder is on screen: it starts on attach and
        // stops on detach.
        if (holder is ReserveViewHolderSkeleton)
            holder.animate(true)
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder<*, *>) {
        super.onViewDetachedFromWindow(holder)
        if (holder is ReserveViewHolderSkeleton)
            holder.animate(false)
    }

    /**
     * Every method has an empty default, so a screen overrides only the callbacks it uses. The
     * adapter passes this listener to each holder except skeletons, and to the show-more row only
     * when localPagination is false.
     */
    interface OnItemClickListener: BaseOnItemClickListener {
        override fun onItemClick(itemModel: PaginationModel?) {}
        fun openReservationDetails(basketDomain: BasketDomain) {}
        fun deleteShopFromFavorites(branchInfoDomain: BranchInfoDomain) {}
        fun openOfflineCard(offlineFavoriteDataDomain: OfflineFavoriteDataDomain) {}
        fun openSearchInPharmacy(pharmacyId: String) {}
        fun clickPhone(phoneNumber: String) {}
        fun clickRout(latLng: LatLngObj) {}
    }
}
