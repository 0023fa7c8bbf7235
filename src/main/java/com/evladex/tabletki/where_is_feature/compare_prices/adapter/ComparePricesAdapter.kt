/*
 * Binds a mixed list to two row layouts: product rows, whose price strip holds one view per
 * pharmacy, and pharmacy rows with a remove icon. Items of any other type fall back to
 * BaseRecyclerViewAdapter. The item's class picks the view type, which in turn picks the holder
 * and the branch of onBindViewHolder that fills it. Clicks on a price, on the trade-name link and
 * on a row's cancel icon are wrapped in handlers that receive the OnClickListener, so the screen
 * owning the list decides what each action does.
 */
package com.evladex.tabletki.where_is_feature.compare_prices.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import com.evladex.tabletki.base.extensions.formatPrice
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.base.extensions.setVisibleIf
import com.evladex.tabletki.base.recycler_view.BaseRecyclerViewAdapter
import com.evladex.tabletki.base.recycler_view.view_holders.BaseViewHolder
import com.evladex.tabletki.core.domain.ComparePharmacyDomain
import com.evladex.tabletki.where_is_feature.R
import com.evladex.tabletki.where_is_feature.compare_prices.model.ComparePharmacyProduct
import com.evladex.tabletki.where_is_feature.databinding.ItemComparePricesBinding
import com.evladex.tabletki.where_is_feature.databinding.ItemPharmacyInCompareBinding
import com.evladex.tabletki.where_is_feature.databinding.ItemPriceBinding
import java.util.Locale

class ComparePricesAdapter(
    override val items: ArrayList<Any?>,
    private val listener: OnClickListener
) : BaseRecyclerViewAdapter(items) {

    override fun getItemViewType(position: Int): Int {
        // The type is decided by the item's class, so a row's layout follows whatever object sits
        // in items at that position.
        return when (items[position]) {
            is ComparePharmacyProduct -> VIEW_TYPE_PRODUCT
            is ComparePharmacyDomain -> VIEW_TYPE_PHARMACY
            else -> super.getItemViewType(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*, *> {
        return when (viewType) {
            VIEW_TYPE_PRODUCT -> ComparePricesItemViewHolder(
                ItemComparePricesBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )

            VIEW_TYPE_PHARMACY -> PharmacyInCompareViewHolder(
                ItemPharmacyInCompareBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )

            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*, *>, position: Int) {
        if (holder is ComparePricesItemViewHolder) {
            val item = items[position] as ComparePharmacyProduct
            // Prefer the product that already has a pharmacy in the basket
            val product = item.products.firstOrNull { sku -> sku.pharmacies.any { it.inBasket.get() } }
                ?: item.products.firstOrNull()

            if (product != null) {

                // Counts the products beyond the one shown: 3 products give 2, which shows the
                // trade-name link, while 1 product gives 0, which hides the link and keeps the row
                // collapsed.
                val tradeNamesCount = item.products.size - 1
                // A recycled holder keeps the state of the row it showed before: this row is expanded
                // while the rows of its other products (built by the listener's onListChanged) follow it.
                holder.expanded = tradeNamesCount > 0 && (items.getOrNull(position + 1) as? ComparePharmacyProduct)
                    ?.run { index == 0 && tradeName == null && products.singleOrNull() in item.products } == true
                val container = holder.binding.container
                // Holders are recycled, so price views added by an earlier bind are cleared here;
                // without this each rebind would append another set of prices.
                container.removeAllViews()

                holder.binding.apply {
                    subtitle = product.icon
                    title = product.name
                    quantity = item.index
                    availabilityText.text = product.name
                    discountText.text = product.producer
                    discountText.setVisibleIf(product.producer.isNullOrEmpty().not())


                    if (tradeNamesCount > 0) {
                        val text = StringBuilder()
                            .append(root.resources.getString(R.string.label_search_in_tradenames))
                            .append(" ")
                            .append(item.tradeName)
                            .toString()

                        // Lower-cased with the default locale and handed to ExpandClickHandler as
                        // its hideText.
                        val showMore = root.resources.getString(R.string.action_show_more)
                            .lowercase(Locale.getDefault())

                        tvShowMore.text = text
                        tvShowMore.setVisibleIf(true)
                        tvShowMore.setSafeOnClickListener(
                            ExpandClickHandler(
                                holder = holder,
                                binding = this,
                                hideText = showMore,
                                showMoreText = text,
                                item = item,
                                listeners = listener,
                                sku = product
                            )
                        )

                    } else {
                        tvShowMore.setVisibleIf(false)
                    }

                }

                val defaultSelectedProduct = item.products.firstOrNull()
                // The highlighted pharmacy comes from the first product, even when a different
                // product is shown; it is the first pharmacy with a price after sorting with
                // ByPriceComparator, or null when none has a price.
                val defaultSelectedPharmacy = defaultSelectedProduct?.pharmacies
                    ?.sortedWith(ByPriceComparator<Any>())
                    ?.firstOrNull { it.price != null }

                // ByPriceComparator only chooses the highlighted pharmacy; ByIndexComparator
                // sets the order in which prices are shown.
                product.pharmacies.sortedWith(ByIndexComparator<Any>()).forEach {
                    // Matched by branch id, because the highlighted pharmacy may come from another
                    // product's pharmacy list.
                    val itemSelected = defaultSelectedPharmacy?.branchId == it.branchId
                    // Each price view gets its own handler, bound to this pharmacy, holder and
                    // product.
                    val priceClickListener = AddToBasketHandler(it, holder, product, listener)
                    val priceView = PriceView(holder.binding.root.context)
                    priceView.apply {
                        // Inflated with attachToRoot true, so the layout becomes the PriceView's
                        // child and its binding is kept on the view.
                        binding = DataBindingUtil.inflate<ItemPriceBinding>(
                            LayoutInflater.from(context),
                            R.layout.item_price,
                            this,
                            true
                        )
                        binding.setSelectedPrice(itemSelected)

                        // The selected price is set in bold and every other price in regular
                        // weight.
                        val priceTextFont = if (itemSelected) {
                            ResourcesCompat.getFont(binding.root.context, R.font.manrope_bold)
                        } else {
                            ResourcesCompat.getFont(binding.root.context, R.font.manrope_regular)
                        }

                        binding.tvPrice.typeface = priceTextFont
                        binding.tvPrice.setSafeOnClickListener(AddToBasketClickHandler(priceClickListener))
                        // A pharmacy without a price shows a dashed placeholder, and hasPrice is
                        // set to false for the layout.
                        binding.priceText = it.price?.formatPrice(false) ?: "- - -"
                        binding.inBasket = it.inBasket
                        binding.hasPrice = it.price != null
                        // Every price view gets weight 1 inside the LinearLayout container.
                        layoutParams =
                            LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                1f
                            )
                    }
                    container.addView(priceView)
                }
            }
        } else if (holder is PharmacyInCompareViewHolder) {
            val item = items[position] as ComparePharmacyDomain
            holder.binding.apply {
                tvName.text = item.name
                tvAddress.text = item.address
                // Removal goes through the listener, which decides whether the row is taken out of
                // items.
                ivCancel.setSafeOnClickListener(PharmacyRemoveHandler(listener, item))
            }
        } else {
            super.onBindViewHolder(holder, position)
        }
    }


    /**
     * Actions from rows are passed out through this interface instead of changing screen state
     * inside the adapter.
     */
    interface OnClickListener {
        fun onListChanged(
            list: ArrayList<ComparePharmacyProduct.ProductSku>,
            position: Int,
            forceChangeAll: Boolean
        )

        fun onPriceSelected(pharmacy: ComparePharmacyProduct.Pharmacy)
        fun onPharmacyRemoved(item: ComparePharmacyDomain)
    }



    companion object {
        /**
         * View types for the two row kinds; any other item type uses the base adapter's view type.
         */
        private const val VIEW_TYPE_PRODUCT = 0
        private const val VIEW_TYPE_PHARMACY = 1
    }
}
