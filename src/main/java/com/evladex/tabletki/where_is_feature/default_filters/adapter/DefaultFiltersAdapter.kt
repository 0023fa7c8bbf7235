/*
 * Binds a mixed list of filter data to four row kinds in a RecyclerView: plain filter cards,
 * selected-filter chips, a clear row and section titles. getItemViewType picks the row kind from
 * each item's runtime type, onCreateViewHolder inflates the matching binding, and onBindViewHolder
 * casts the item back and fills its views. Filter cards and selected chips turn a
 * FilterDefaultDomain key and value into a localized label, and chips also show location names in
 * Ukrainian or Russian by the saved language. Taps go to the listeners field, which must be set
 * before the first bind. The items list is shared with the base class and replaced in place by
 * replaceItems.
 */
package com.evladex.tabletki.where_is_feature.default_filters.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat

import com.evladex.tabletki.base.extensions.getSavedLanguage
import com.evladex.tabletki.base.extensions.setVisibleIf
import com.evladex.tabletki.base.recycler_view.BaseRecyclerViewAdapter
import com.evladex.tabletki.base.recycler_view.view_holders.BaseViewHolder
import com.evladex.tabletki.core.domain.AddressDomain
import com.evladex.tabletki.core.domain.CityDomain
import com.evladex.tabletki.core.domain.FilterDefaultDomain
import com.evladex.tabletki.core.domain.GetFilterItemDomain
import com.evladex.tabletki.core.domain.SectionDomain
import com.evladex.tabletki.core.domain.StationDomain
import com.evladex.tabletki.resources.R
import com.evladex.tabletki.resources.databinding.ItemFilterClearBinding
import com.evladex.tabletki.resources.databinding.ItemFilterSelectedCardBinding
import com.evladex.tabletki.where_is_feature.databinding.ItemFilterDefaultCardWhereBinding
import com.evladex.tabletki.where_is_feature.databinding.ItemFilterTitleBinding
import com.evladex.tabletki.where_is_feature.default_filters.adapter.view_holders.DefaultFilterCardClickListener
import com.evladex.tabletki.where_is_feature.default_filters.adapter.view_holders.ItemFilterDefaultCardViewHolder
import com.evladex.tabletki.where_is_feature.default_filters.adapter.view_holders.ItemFilterTitleViewHolder
import com.evladex.tabletki.where_is_feature.default_filters.adapter.view_holders.ItemSelectedFilterDefaultCardViewHolder
import com.evladex.tabletki.where_is_feature.default_filters.adapter.view_holders.ItemSelectedFilterDefaultClearViewHolder

class DefaultFiltersAdapter(
    override val items: ArrayList<Any?>,
) : BaseRecyclerViewAdapter(items) {

    /**
     * Must be assigned before the list is first bound; every bind reads it, and reading it unset
     * throws UninitializedPropertyAccessException. Card clicks, clear-row taps and chip icon taps
     * all route through it.
     */
    lateinit var listeners: OnItemClickListenerFilters

    /**
     * Suppresses the lint warning for setting concatenated or numeric text directly, as the
     * radius, count and section labels do.
     */
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: BaseViewHolder<*, *>, position: Int) {
        // Dispatches on the holder class, and each branch casts items[position] to the type that
        // getItemViewType mapped to that holder, so the two methods must agree or the cast throws.
        when (holder) {
            is ItemFilterDefaultCardViewHolder -> {
                (items[position] as FilterDefaultDomain).let {
                    with(holder.binding) {
                        setItem(it)
                        // Reset before the key switch because holders are recycled: a count badge
                        // or code-13 arrow icon from an earlier item would otherwise stay on a row
                        // whose key never sets them.
                        tvCount.setVisibleIf(false)
                        titleText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                        // Keys without a branch, and codes without a branch inside a key, give an
                        // empty title.
                        titleText.text = when (it.key) {
                            "filter_by_product" -> {
                                // The badge shows only for a positive count and is capped at two
                                // digits: 7 shows "7" and 150 shows "99". A null value leaves the
                                // badge hidden, and the value must parse as an integer, since
                                // toInt throws otherwise.
                                it.value?.toInt()?.let { count ->
                                    tvCount.setVisibleIf(count > 0)
                                    tvCount.text = if (count > 99) "99" else count.toString()
                                }
                                root.resources.getString(R.string.filter_title_products_in_pharmacy)
                            }
                            "radius" -> {
                                // "-1" stands for no radius limit and gets its own title; any
                                // other value is shown followed by a space and the title_km
                                // string, so "5" becomes "5 " plus that string.
                                if (it.value == "-1") {
                                    root.resources.getString(R.string.filter_by_radius_all_title)
                                } else {
                                    it.value + " " + root.resources.getString(R.string.title_km)
                                }
                            }
                            "sort" -> {
                                // A null or unlisted sort code gives an empty title. The codes are
                                // INDEX_SORT_*: 0 the default order, 1 price, 2 distance.
                                when (it.value?.toInt()) {
                                    0 -> root.resources.getString(
                                        R.string.search_sort_by_rating_pharmacy
                                    )
                                    1 -> root.resources.getString(R.string.search_sort_by_price)
                                    2 -> root.resources.getString(R.string.search_sort_by_distance)
                                    else -> ""
                                }
                            }
                            "more_filters" -> {
                                // Codes 5 and anything above 13 have no branch here and leave the
                                // title empty.
                                when (it.value?.toInt()) {
                                    3 -> root.resources.getString(
                                        R.string.filter_title_open_midnight
                                    )
                                    4 -> root.resources.getString(R.string.filter_title_open_now)
                                    6 -> root.resources.getString(
                                        R.string.filter_title_my_pharmacies
                                    )
                                    7 -> root.resources.getString(
                                        R.string.where_is_all_in_stock
                                    )
                                    8 -> root.resources.getString(
                                        R.string.filter_title_fast
                                    )
                                    9 -> root.resources.getString(
                                        R.string.filter_title_all_in_one
                                    )
                                    10 -> root.resources.getString(
                                        R.string.filter_title_generator
                                    )
                                    11 -> root.resources.getString(R.string.where_is_fractional_only)
                                    // Code 13 is the only card code with an icon: a trailing arrow
                                    // spaced from the text by half_standard_double_margin and
                                    // tinted by isSelected.
                                    13 -> {
                                        titleText.setCompoundDrawablePadding(
                                            root.resources.getDimensionPixelOffset(R.dimen.half_standard_double_margin)
                                        )
                                        titleText.setCompoundDrawablesWithIntrinsicBounds(
                                            null, null,
                                            ResourcesCompat.getDrawable(
                                                    root.resources,
                                                    R.drawable.ic_select_more_details_icon, null
                                            ), null
                                        )
                                        // compoundDrawables holds the start, top, end and bottom
                                        // slots; only the end slot was filled just above, so the
                                        // null check skips the other three.
                                        for (drawable in titleText.compoundDrawables) {
                                            drawable?.let { draw ->
                                                DrawableCompat.setTint(
                                                    draw,
                                                    root.resources.getColor(
                                                        if (it.isSelected) R.color.filter_selected_text_color
                                                        else R.color.expend_icon_color
                                                    )
                                                )
                                            }
                                        }
                                        // Falls back to the filter_title_tires string when name is
                                        // null or empty, so the label never ends with a bare
                                        // colon.
                                        root.resources.getString(R.string.filter_title_additional_discount_section) +
                                            ": " +
                                            (it.name.takeIf { name ->
                                                name.isNullOrEmpty().not()
                                            } ?: root.resources.getString(R.string.filter_title_tires))
                                    }
                                    12 -> {
                                        it.name + " " + root.resources.getString(R.string.text_in_location) + " " +
                                            it.name
                                    }
                                    else -> ""
                                }
                            }
                            "social_programs" -> it.name
                            else -> ""
                        }
                        // Comparing with true makes a null selected count as unselected; the title
                        // and the check icon show it through their view selected state.
                        titleText.isSelected = it.selected == true
                        selectedIcon.isSelected = it.selected == true
                        // A new listener is built on each bind so a click refers to the item now
                        // in this row, not to one from an earlier bind of the recycled holder.
                        root.setOnClickListener(
                            DefaultFilterCardClickListener(it,
                                listeners,
                                holder,
                                this)
                        )
                    }
                    // Applies the data-binding changes from setItem now instead of on the next
                    // frame, so a recycled row never draws the previous item's values.
                    holder.binding.executePendingBindings()
                }
            }
            is ItemSelectedFilterDefaultClearViewHolder -> {
                (items[position] as String).let {
                    with(holder.binding) {
                        // The cast requires clearText's parent to be a LinearLayout; the params
                        // object is changed and then reassigned so the new bottom margin triggers
                        // a relayout.
                        clearText.layoutParams = (clearText.layoutParams as LinearLayout.LayoutParams).apply {
                            bottomMargin = root.resources.getDimensionPixelSize(R.dimen.standard_margin)
                        }
                        // A tap anywhere on the clear row calls onClearClick, and no item is
                        // passed.
                        root.setOnClickListener {
                            listeners.onClearClick()
                        }
                    }
                    holder.binding.executePendingBindings()
                }
            }
            is ItemSelectedFilterDefaultCardViewHolder -> {
                // Only CityDomain items reach this view type; the concrete types are matched below
                val domain: Any = items[position] as CityDomain
                domain.let {
                    with(holder.binding) {
                        // Reset first because codes 8, 10 and 13 add a leading icon and
                        // filter_by_product shows the badge, and a recycled chip would keep them.
                        tvCount.setVisibleIf(false)
                        subtitleText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                        // The first matching check wins, so the CityDomain branch at the end
                        // applies only to items that none of the earlier checks match.
                        when {
                            // A saved language of "uk" picks nameUk; any other value falls back to
                            // nameRu. The same rule is used for each location type below.
                            it is AddressDomain -> subtitleText.text =
                                if (root.context.getSavedLanguage() == "uk") it.nameUk else it.nameRu
                            it is SectionDomain -> subtitleText.text =
                                if (root.context.getSavedLanguage() == "uk") it.nameUk else it.nameRu
                            it is StationDomain -> subtitleText.text =
                                if (root.context.getSavedLanguage() == "uk") it.nameUk else it.nameRu
                            // Same key and code mapping as the card branch, except that codes 8
                            // and 10 get a leading icon always tinted with the selected color,
                            // code 13 puts its icon at the start without extra padding, and no
                            // selected flag is applied to the views.
                            it is FilterDefaultDomain -> subtitleText.text = when (it.key) {
                                "filter_by_product" -> {
                                    it.value?.toInt()?.let { count ->
                                        tvCount.setVisibleIf(count > 0)
                                        tvCount.text = if (count > 99) "99" else count.toString()
                                    }
                                    root.resources.getString(R.string.filter_title_products_in_pharmacy)
                                }
                                "radius" -> {
                                    if (it.value == "-1") {
                                        root.resources.getString(R.string.filter_by_radius_all_title)
                                    } else {
                                        it.value + " " + root.resources.getString(R.string.title_km)
                                    }
                                }
                                "sort" -> {
                                    when (it.value?.toInt()) {
                                        0 -> root.resources.getString(
                                            R.string.search_sort_by_rating_pharmacy
                                        )
                                        1 -> root.resources.getString(R.string.search_sort_by_price)
                                        2 -> root.resources.getString(R.string.search_sort_by_distance)
                                        else -> ""
                                    }
                                }
                                "more_filters" -> {
                                    when (it.value?.toInt()) {
                                        3 -> root.resources.getString(
                                            R.string.filter_title_open_midnight
                                        )
                                        4 -> root.resources.getString(R.string.filter_title_open_now)
                                        6 -> root.resources.getString(
                                            R.string.filter_title_my_pharmacies
                                        )
                                        7 -> root.resources.getString(
                                            R.string.where_is_all_in_stock
                                        )
                                        // Only the start slot is filled, so the tint loop that
                                        // follows touches just that one drawable.
                                        8 -> {
                                            subtitleText.setCompoundDrawablesWithIntrinsicBounds(
                                                ResourcesCompat.getDrawable(
                                                    root.resources,
                                                    R.drawable.ic_select_clock_icon, null
                                                ), null, null, null
                                            )
                                            for (drawable in subtitleText.compoundDrawables) {
                                                drawable?.let { draw ->
                                                    DrawableCompat.setTint(
                                                        draw,
                                                        root.resources.getColor(R.color.filter_selected_text_color)
                                                    )
                                                }
                                            }
                                            root.resources.getString(R.string.filter_title_fast)
                                        }
                                        9 -> root.resources.getString(
                                            R.string.filter_title_all_in_one
                                        )
                                        // Handled like code 8, but with the midnight icon and the
                                        // generator title.
                                        10 -> {
                                            subtitleText.setCompoundDrawablesWithIntrinsicBounds(
                                                ResourcesCompat.getDrawable(
                                                    root.resources,
                                                    R.drawable.ic_select_midnight_icon, null
                                                ), null, null, null
                                            )
                                            for (drawable in subtitleText.compoundDrawables) {
                                                drawable?.let { draw ->
                                                    DrawableCompat.setTint(
                                                        draw,
                                                        root.resources.getColor(R.color.filter_selected_text_color)
                                                    )
                                                }
                                            }
                                            root.resources.getString(R.string.filter_title_generator)
                                        }
                                        11 -> root.resources.getString(R.string.where_is_fractional_only)
                                        // Unlike the card's trailing arrow, the chip places this
                                        // icon at the start, still tinted by isSelected.
                                        13 -> {
                                            subtitleText.setCompoundDrawablesWithIntrinsicBounds(
                                                ResourcesCompat.getDrawable(
                                                    root.resources,
                                                    R.drawable.ic_select_more_details_icon, null
                                                ), null, null, null
                                            )
                                            for (drawable in subtitleText.compoundDrawables) {
                                                drawable?.let { draw ->
                                                    DrawableCompat.setTint(
                                                        draw,
                                                        root.resources.getColor(
                                                            if (it.isSelected) R.color.filter_selected_text_color
                                                            else R.color.expend_icon_color
                                                        )
                                                    )
                                                }
                                            }
                                            root.resources.getString(R.string.filter_title_additional_discount_section) +
                                                ": " +
                                                (it.name.takeIf { name ->
                                                    name.isNullOrEmpty().not()
                                                } ?: root.resources.getString(R.string.filter_title_tires))
                                        }
                                        12 -> {
                                            it.name + " " + root.resources.getString(R.string.text_in_location) + " " +
                                                it.name
                                        }
                                        else -> ""
                                    }
                                }
                                "social_programs" -> it.name
                                else -> ""
                            }
                            // GetFilterItemDomain shows its name as is, with no language choice.
                            it is GetFilterItemDomain -> subtitleText.text = it.name
                            it is CityDomain -> subtitleText.text =
                                if (root.context.getSavedLanguage() == "uk") it.nameUk else it.nameRu
                            else -> subtitleText.text = ""
                        }
                        // Only the chip's icon takes taps, not the whole row, and the listener
                        // receives the bound item itself.
                        selectedIcon.setOnClickListener {
                            listeners.onSelectionChanged(domain)
                        }
                    }
                    holder.binding.executePendingBindings()
                }
            }
            is ItemFilterTitleViewHolder -> {
                (items[position] as TitleModel).let {
                    // Title rows skip executePendingBindings, so their text is applied on the next
                    // binding pass rather than at once.
                    holder.binding.setTitleModel(it)
                }
            }
            else -> throw IllegalArgumentException("onBindViewHolder: Invalid view type")
        }
    }

    /**
     * Empties and refills the same ArrayList the adapter was built with, so any caller still
     * holding that list sees the new contents. notifyDataSetChanged rebinds every row because no
     * diff is computed.
     */
    override fun replaceItems(list: List<Any>) {
        items.clear()
        items.addAll(ArrayList(list))
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        // Maps by runtime type: a String is the clear row, a CityDomain a selected chip, a
        // TitleModel a title, and anything else, null included, a default card, which
        // onBindViewHolder then casts to FilterDefaultDomain.
        return when (items[position]) {
            is String -> {
                SELECTED_FILTER_CLEAR_VIEW_DATA
            }
            is CityDomain -> {
                SELECTED_FILTER_DEFAULT_VIEW_DATA
            }
            is TitleModel -> {
                FILTER_TITLE_DATA
            }
            else -> FILTER_DEFAULT_VIEW_DATA
        }
    }

    /**
     * Counts every entry, including the clear row and title rows.
     */
    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*, *> {
        // Each binding is inflated with attachToParent false because RecyclerView adds the row
        // view to the parent itself.
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            FILTER_DEFAULT_VIEW_DATA -> ItemFilterDefaultCardViewHolder(
                ItemFilterDefaultCardWhereBinding.inflate(
                    inflater, parent, false
                )
            )
            SELECTED_FILTER_CLEAR_VIEW_DATA -> ItemSelectedFilterDefaultClearViewHolder(
                ItemFilterClearBinding.inflate(
                    inflater, parent, false
                )
            )
            SELECTED_FILTER_DEFAULT_VIEW_DATA -> ItemSelectedFilterDefaultCardViewHolder(
                ItemFilterSelectedCardBinding.inflate(
                    inflater, parent, false
                )
            )
            FILTER_TITLE_DATA -> ItemFilterTitleViewHolder(
                ItemFilterTitleBinding.inflate(
                    inflater, parent, false
                )
            )
            else -> throw IllegalArgumentException("onCreateViewHolder: Invalid view type")
        }
    }

    companion object {
        /**
         * These ids link getItemViewType to onCreateViewHolder and must stay distinct; an id with
         * no case in onCreateViewHolder throws.
         */
        private const val FILTER_DEFAULT_VIEW_DATA = 0
        private const val SELECTED_FILTER_CLEAR_VIEW_DATA = 1
        private const val SELECTED_FILTER_DEFAULT_VIEW_DATA = 2
        private const val FILTER_TITLE_DATA = 3
    }

}
