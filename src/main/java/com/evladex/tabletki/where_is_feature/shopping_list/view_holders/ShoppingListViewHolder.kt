/*
 * Binds one shopping-list entry, a SearchDomain, into its card, and builds the card's rows anew on
 * every bind. For a non-SKU entry it shows the SKU count with a pluralized word and one
 * FilterShoppingListView per filter key; the card, the toggle and each section all call
 * onItemRenamed. For an SKU entry it shows the description and a single quantity row that calls
 * onItemOpen. It can also add an include-analog checkbox that writes back into the item and calls
 * onItemSelected, and tapping the card opens a card preview.
 */
package com.evladex.tabletki.where_is_feature.shopping_list.view_holders

import androidx.databinding.DataBindingUtil

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.ObservableBoolean
import com.evladex.tabletki.base.extensions.pluralize
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.base.navifation.showCardPreview
import com.evladex.tabletki.base.recycler_view.view_holders.BaseViewHolder
import com.evladex.tabletki.core.domain.GetFilterItemDomain
import com.evladex.tabletki.core.domain.SearchDomain
import com.evladex.tabletki.where_is_feature.R
import com.evladex.tabletki.where_is_feature.databinding.ItemCheckboxShoppingListBinding
import com.evladex.tabletki.where_is_feature.databinding.ItemShoppingListBinding
import com.evladex.tabletki.where_is_feature.shopping_list.ShoppingListAdapter
import com.evladex.tabletki.where_is_feature.shopping_list.models.FilterShoppingListModel

class ShoppingListViewHolder(val binding: ItemShoppingListBinding,
                             val isOffline: ObservableBoolean) : BaseViewHolder<SearchDomain, ShoppingListAdapter.OnItemClickListener>(binding) {

    override fun bind(item: SearchDomain, listeners: ShoppingListAdapter.OnItemClickListener) {
        binding.setEnabledState(isOffline)
        binding.setSearchDomain(item)
        binding.setBadgeCount(item.index)
        val isSKU = item.isSku
        binding.priceView.text = item.name

        // pluralize receives the one, few and plural wordings and picks among them by skuCount.
        val rXCount = item.skuCount
        val itemText = pluralize(binding.root.resources.getString(R.string.string_item_one),
                binding.root.resources.getString(R.string.string_item_few),
                binding.root.resources.getString(R.string.string_item_plural), rXCount)

        val container = binding.container
        // Rows are appended on every bind, so without this a reused holder would still show the
        // previous item's filter rows and checkbox.
        container.removeAllViews()
        val itemViewContainer = binding.rootLayout
        val iconButton = binding.toggleButton
        // This local priceView is the subtitle view, not binding.priceView, which got the item
        // name above.
        val priceView = binding.subtitleView

        if (!isSKU) {
            priceView.isSingleLine = true
            priceView.text = "${item.skuCount} $itemText"
            val items = item.filtersList
            // Group the filters by key, keeping their original order
            val sectionLists = LinkedHashMap<String?, MutableList<GetFilterItemDomain>>()
            for (filterItem in items) {
                val key = filterItem.key
                var sectionList = sectionLists[key]
                if (sectionList == null) {
                    sectionList = ArrayList<GetFilterItemDomain>()
                    sectionLists[key] = sectionList
                }
                sectionList.add(filterItem)
            }

            for (sectionList in sectionLists.entries) {
                if (sectionList.value.isEmpty()) {
                    continue
                }
                val context = binding.root.context
                // Each section's title comes from its first filter. For example, filters (form,
                // Tablets), (dose, 5mg), (form, Syrup) give the sections form → [Tablets, Syrup]
                // and dose → [5mg], in that order. A null key forms its own section.
                val filterName = sectionList.value[0].filterName
                val key = sectionList.key
                val value = sectionList.value
                val capacity = value.size
                val textArray = ArrayList<String>(capacity)
                for (filterItem in value) {
                    var itemName = filterItem.name
                    // A filter with a null or empty name is shown as the "any" text.
                    if (itemName.isNullOrEmpty()) {
                        itemName = binding.root.resources.getString(R.string.text_any)
                    }
                    textArray.add(itemName)
                }
                val model = FilterShoppingListModel(
                        filterName,
                        key,
                        textArray
                )
                // The row calls back only for a non-null section key, and it forwards that key to
                // onItemRenamed.
                container.addView(FilterShoppingListView(context, model) { key ->
                    listeners.onItemRenamed(item, key)
                })
            }
            iconButton.visibility = View.VISIBLE
            // The card and the toggle both pass a null key instead of a section key.
            itemViewContainer.setSafeOnClickListener {
                listeners.onItemRenamed(item, null)
            }

            iconButton.setSafeOnClickListener {
                listeners.onItemRenamed(item, null)
            }
        } else {
            itemViewContainer.setSafeOnClickListener {
                // A null name is passed as an empty string.
                showCardPreview(
                        item.name ?: "",
                        item.description,
                        item.intCode,
                        binding.root.resources.getString(R.string.text_more_about_item),
                        true)
            }
            // INVISIBLE rather than GONE, so the toggle still takes up its space in the layout.
            iconButton.visibility = View.INVISIBLE
            priceView.isSingleLine = true
            priceView.text = item.description

            // The quantity row shows the no-data text when minCount is 0, and otherwise the number
            // itself (for example "3"). Its key is non-null, so a tap always reaches the callback,
            // which ignores the key and calls onItemOpen.
            val view = FilterShoppingListView(
                    binding.root.context,
                    FilterShoppingListModel(
                            binding.root.resources.getString(R.string.text_quantity),
                            "key_quantity",
                            listOf(if (item.minCount == 0) {
                                binding.root.resources.getString(R.string.text_no_data)
                            } else {
                                item.minCount.toString()
                            })
                    )
            ) {
                listeners.onItemOpen(item)
            }
            container.addView(view)

            if (item.showAnalogCheckBox) {
                val includeAnalog = item.includeAnalog
                val includeAnalogTitle = item.includeAnalogTitle
                // The item is updated before onItemSelected, so the listener already sees the new
                // includeAnalog value.
                val checkBoxListener = { newValue: Boolean ->
                    item.includeAnalog = newValue
                    listeners.onItemSelected(item)
                }
                val checkBoxView = CheckBoxShoppingListView(binding.root.context)
                checkBoxView.binding = DataBindingUtil.inflate(
                        LayoutInflater.from(checkBoxView.context),
                        R.layout.item_checkbox_shopping_list,
                        checkBoxView,
                        true
                )
                if (includeAnalogTitle != null) {
                    checkBoxView.binding.checkBox.text = includeAnalogTitle
                }
                // The checked state is set before the change listener is attached, so restoring it
                // on bind does not fire onItemSelected.
                checkBoxView.binding.checkBox.isChecked = includeAnalog
                checkBoxView.binding.checkBox.setOnCheckedChangeListener { _, isChecked ->
                    checkBoxListener(isChecked)
                }
                container.addView(checkBoxView)
            }
        }
        // The filters label follows the toggle: it is visible for non-SKU entries and invisible
        // for SKU entries.
        binding.root.findViewById<View>(R.id.filtersWord).visibility = iconButton.visibility

        binding.setOnItemClickListener(listeners)
    }
}
