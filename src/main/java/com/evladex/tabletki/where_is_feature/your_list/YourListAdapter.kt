/*
 * Shows the entries of a shopping list in a RecyclerView, one data-bound row per SearchDomain.
 * onCreateViewHolder inflates ItemYourListBinding and gives every ViewHolder the same isOffline
 * flag, and onBindViewHolder passes the entry and the listener to ViewHolder.bind. bind fills the
 * row in one of two modes: an SKU entry gets a quantity chip and an optional analog checkbox,
 * while any other entry gets a product count and one chip per filter key. User actions go back
 * through OnItemClickListener, and replaceData swaps the whole list and redraws every row.
 */
package com.evladex.tabletki.where_is_feature.your_list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableBoolean
import androidx.recyclerview.widget.RecyclerView
import com.evladex.tabletki.base.extensions.createEndText
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.core.domain.SearchDomain
import com.evladex.tabletki.where_is_feature.R
import com.evladex.tabletki.where_is_feature.databinding.ItemYourListBinding
import com.evladex.tabletki.where_is_feature.your_list.models.FilterShoppingListModel
import com.evladex.tabletki.where_is_feature.your_list.view_holders.CheckBoxShoppingListView
import com.evladex.tabletki.where_is_feature.your_list.view_holders.FilterShoppingListView

/**
 * Adapter for showing the items of the shopping list
 */
class YourListAdapter(
    private var items: List<SearchDomain> = listOf(),
    private val listener: OnItemClickListener,
    private val isOffline: ObservableBoolean
) : RecyclerView.Adapter<YourListAdapter.ViewHolder>() {

    /**
     * Callbacks the host implements; rows only call them, and the one change a row makes to its
     * item is writing includeAnalog.
     */
    interface OnItemClickListener {
        fun onDeleteClick(data: SearchDomain)
        /**
         * A null key comes from tapping the row or the filter button; a chip tap passes a key.
         */
        fun onFilterClick(searchDomain: SearchDomain, key: String? = null)
        fun showNumberPicker(searchDomain: SearchDomain)
        fun changeIncludeAnalogs(searchDomain: SearchDomain)
    }

    class ViewHolder(
        private val binding: ItemYourListBinding,
        private val isOffline: ObservableBoolean
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(
            data: SearchDomain,
            listener: OnItemClickListener?
        ) {
            with(binding) {
                this.isOffline = this@ViewHolder.isOffline
                this.data = data
                this.index = data.index
                // isSku is nullable, so null counts as not an SKU.
                val _isItSku = data.isSku == true
                tvNameOfProduct.text = data.name

                // createEndText picks one of the three word forms from the count, with a null
                // skuCount treated as 0; only the non-SKU branch shows it.
                val sizeText = createEndText(
                    data.skuCount ?: 0,
                    root.resources.getString(R.string.product),
                    root.resources.getString(R.string.producta),
                    root.resources.getString(R.string.products)
                )

                // Rows are recycled, so chips from the previously bound item must be removed
                // before new ones are added, or they would pile up.
                llFilters.removeAllViews()

                if (_isItSku) {
                    ibFilters.visibility = View.INVISIBLE
                    // Clears a row click listener that a non-SKU binding of this recycled row may
                    // have set.
                    mainLayout.setOnClickListener(null)
                    tvDescription.setSingleLine(true)
                    tvDescription.text = data.description
                    // The quantity chip shows minCount as text, for example 3 shows "3", while a
                    // null or zero minCount shows the "any" string.
                    llFilters.addView(
                        FilterShoppingListView(
                            root.context,
                            FilterShoppingListModel(
                                title = root.resources.getString(R.string.quantity),
                                key = "key_quantity",
                                list = listOf(
                                    if (data.minCount != null) {
                                        if (data.minCount !=0) {
                                            data.minCount.toString()
                                        } else {
                                            root.resources.getString(R.string.any)
                                        }
                                    }
                                    else {
                                        root.resources.getString(R.string.any)
                                    }
                                )
                            )
                        ) {
                            listener?.showNumberPicker(data)
                        }
                    )
                    if (data.showAnalogCheckBox == true) {
                        llFilters.addView(
                            CheckBoxShoppingListView(
                                root.context,
                                isChecked = data.includeAnalog == true,
                                text = data.includeAnalogTitle
                            ) { isCheck ->
                                data.includeAnalog = isCheck
                                // includeAnalog is written into the item before the callback, so
                                // the host and any later rebind see the new state.
                                listener?.changeIncludeAnalogs(data)
                            }
                        )
                    }
                } else {

                    tvDescription.setSingleLine(true)
                    tvDescription.text = "${data.skuCount ?: 0} $sizeText"

                    // Filters are grouped by key in first-seen order, one chip per group, titled
                    // by the group's first filterName; keys a, b, a give chip a with two values,
                    // then chip b.
                    data.filtersList?.groupBy {
                        return@groupBy it.key
                    }?.forEach {
                        if (it.value.isNotEmpty()) {
                                llFilters.addView(
                                    FilterShoppingListView(
                                        root.context,
                                        FilterShoppingListModel(
                                            title = it.value[0].filterName,
                                            key = it.key,
                                            list = it.value.map { filterItemModel ->
                                                return@map if (filterItemModel.name.isNullOrEmpty()) {
                                                    // A null or empty value name is shown as the "all
                                                    // of" string.
                                                    root.resources.getString(R.string.all_of)
                                                } else {
                                                    filterItemModel.name.toString()
                                                }
                                            }
                                        )
                                    ) {
                                        // Here it is the value the filter view passes to its click
                                        // callback, not the forEach map entry, since onFilterClick
                                        // takes a String? key.
                                        listener?.onFilterClick(data, it)
                                    }
                                )
                        }
                    }
                    ibFilters.visibility = View.VISIBLE

                    mainLayout.setSafeOnClickListener {
                        listener?.onFilterClick(data)
                    }
                    ibFilters.setSafeOnClickListener {
                        listener?.onFilterClick(data)
                    }
                }
                listener?.run {
                    // Sets the layout's clickListener variable only when a listener is given.
                    clickListener = this
                }
                // Applies the bound variables at once, so the row is drawn with this item's data
                // rather than waiting for the next frame.
                executePendingBindings()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemYourListBinding = ItemYourListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        // Every holder gets the same ObservableBoolean, so changing it updates the offline state
        // of all rows through data binding.
        return ViewHolder(binding, isOffline)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position], listener)
    }

    override fun getItemCount() = items.size

    /**
     * Stores the given list itself and rebinds every row with no item animations.
     */
    fun replaceData(list: List<SearchDomain>) {
        items = list
        notifyDataSetChanged()
    }
}
