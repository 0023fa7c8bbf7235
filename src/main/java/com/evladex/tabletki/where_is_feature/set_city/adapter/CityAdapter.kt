/*
 * Shows CityModel rows in a RecyclerView with two row layouts, chosen per item from its settlement
 * flag. getItemViewType picks the type, onCreateViewHolder inflates the matching holder, and
 * onBindViewHolder passes the item and the shared listener to that holder's bind. Both cities and
 * listener are lateinit, so they must be assigned before the RecyclerView asks for the item count
 * or binds a row.
 */
package com.evladex.tabletki.where_is_feature.set_city.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evladex.tabletki.base.databinding.ItemSearchAddressBinding
import com.evladex.tabletki.base.default_search_dialog.models.CityModel
import com.evladex.tabletki.base.recycler_view.view_holders.BaseViewHolder
import com.evladex.tabletki.core.domain.CityDomain
import com.evladex.tabletki.where_is_feature.databinding.ItemFilterDefaultCardWhereBinding
import com.evladex.tabletki.where_is_feature.set_city.adapter.view_holders.ItemCitySelectedViewHolder
import com.evladex.tabletki.where_is_feature.set_city.adapter.view_holders.ItemSearchCityViewHolder

class CityAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface OnItemClickListener {
        fun onCityClick(city: CityDomain)
    }

    /**
     * Settlement items get the search-style holder (type 1); every other item gets the
     * selected-card holder (type 0).
     */
    override fun getItemViewType(position: Int): Int = if (cities[position].settlement) ItemSearchCityViewHolder.viewType else ItemCitySelectedViewHolder.viewType

    /**
     * Assigning a new list here calls no notify method, so the caller must refresh the adapter
     * after replacing it.
     */
    lateinit var cities: List<CityModel>
    override fun getItemCount(): Int = cities.size

    lateinit var listener: OnItemClickListener

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Both holders take the CityModel and OnItemClickListener type arguments, so after this
        // unchecked cast bind receives the item and listener directly.
        with(holder as BaseViewHolder<CityModel, OnItemClickListener>) {
            when (this) {
                is ItemCitySelectedViewHolder -> bind(cities[position], listener)

                is ItemSearchCityViewHolder -> bind(cities[position], listener)

                else -> throw IllegalArgumentException("onBindViewHolder: Invalid view type")

            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = LayoutInflater.from(parent.context).run {
        when (viewType) {
            ItemCitySelectedViewHolder.viewType -> ItemCitySelectedViewHolder(ItemFilterDefaultCardWhereBinding.inflate(this, parent, false))

            ItemSearchCityViewHolder.viewType -> ItemSearchCityViewHolder(ItemSearchAddressBinding.inflate(this, parent))

            else -> throw IllegalArgumentException("onCreateViewHolder: Invalid view type")
        } as BaseViewHolder<CityModel, OnItemClickListener>
    }
}
