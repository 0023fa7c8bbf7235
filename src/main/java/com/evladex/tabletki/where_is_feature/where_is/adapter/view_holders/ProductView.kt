/*
 * ProductView is a row that inflates item_product and fills it from one SearchFilter: a short
 * label, a price line and a CardView for each sku. The inBasket ObservableBoolean is handed to
 * every CardView, and its change callback rewrites the label. With showSingleCard, only the first
 * sku's card is shown, along with a count of the remaining skus. Otherwise every sku gets a card.
 * Unless expandAll is true, tapping the header flips data.isExpand, and that flag sets the card
 * list's visibility and the arrow's rotation the next time a view is built.
 */
package com.evladex.tabletki.where_is_feature.where_is.adapter.view_holders

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import com.evladex.tabletki.base.extensions.addOnPropertyChanged
import com.evladex.tabletki.base.extensions.pluralForm
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.base.extensions.setVisibleIf
import com.evladex.tabletki.base.extensions.toPriceGriven
import com.evladex.tabletki.core.domain.SearchFilter
import com.evladex.tabletki.where_is_feature.databinding.ItemProductBinding
import com.evladex.tabletki.where_is_feature.where_is.adapter.base.ChildrenChangeListeners
import java.util.Locale

class ProductView(
    ctx: Context,
    data: SearchFilter,
    listener: ChildrenChangeListeners,
    expandAll: Boolean?,
    showPhotoSku: Boolean?,
    isLastItem: Boolean,
    showSingleCard: Boolean
) : ConstraintLayout(ctx) {

    lateinit var binding: ItemProductBinding
    /**
     * Shared with each child CardView; it is true while at least one sku of this product is in the
     * basket.
     */
    private val inBasket = ObservableBoolean()

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(ctx),
            com.evladex.tabletki.where_is_feature.R.layout.item_product,
            this,
            true
        )
        // The top divider is hidden on the last row.
        binding.viewTop.setVisibleIf(!isLastItem)
        binding.searchFilter = data
        binding.quantity = data.index
        // Elvis binds tighter than >=, so a null name counts as length 0 and keeps the bound
        // quantity text; "Aspirin" becomes "As".
        if (data.name?.length ?: 0 >= 2)
            binding.quantityView.text = data.name?.subSequence(0, 2)

        inBasket.addOnPropertyChanged {
            binding.quantityView.text = when {
                // Any sku already in the basket outranks the two-letter label.
                data.skus?.firstOrNull { it.inBasket.get() } != null -> resources.getString(com.evladex.tabletki.where_is_feature.R.string.title_position_item_basket)
                data.name?.length ?: 0 > 1 -> data.name?.subSequence(
                    0,
                    2
                )
                else -> ""
            }
        }
        inBasket.set(data.skus?.firstOrNull { it.inBasket.get() } != null)
        // This throws if priceMin is null. Equal bounds print one price, and unequal bounds get
        // the "from" prefix; either form is preceded by the "more" placeholder when skus is null
        // or empty.
        val priceText = if (data.priceMin!! == data.priceMax) {
            val priceMore = if (data.skus.isNullOrEmpty())
                binding.root.resources.getString(com.evladex.tabletki.where_is_feature.R.string.placeholder_price_more) + " "
            else ""
            "$priceMore${data.priceMin?.toPriceGriven(false)}"

        } else {
            val priceMore = if (data.skus.isNullOrEmpty())
                binding.root.resources.getString(com.evladex.tabletki.where_is_feature.R.string.placeholder_price_more) + " "
            else ""
            "$priceMore${binding.root.resources.getString(com.evladex.tabletki.where_is_feature.R.string.prefix_price_from)} ${data.priceMin?.toPriceGriven(false)}"
        }
        binding.priceText.text = priceText
        // The price text is still computed when hidden, so priceMin must be non-null even then.
        binding.priceText.visibility = if (data.hidePrice) View.GONE else View.VISIBLE

        binding.cardLayout.setVisibleIf(data.isExpand)

        val rotation = if (data.isExpand) 180f else 0f
        binding.actionButton.rotation = rotation
        // Old cards are cleared so building the list again never duplicates them.
        binding.cardLayout.removeAllViews()
        // The product header is hidden and only the first sku is shown as a card.
        if (showSingleCard) {
            binding.cardLayout.setVisibleIf(true)
            binding.productLayout.setVisibleIf(false)
            data.skus?.let { list ->
                list.firstOrNull()?.let { sku ->
                    binding.cardLayout.addView(
                        CardView(binding.root.context).apply {
                            // priceSpecial is set only when there are at least two skus; with 4
                            // skus, it reads the lowercased prefix, then 3 and the plural form
                            // chosen for 3.
                            bind(
                                sku = sku,
                                listeners = listener,
                                inBasketObservableBoolean = inBasket,
                                isOnBasketScreen = isLastItem,
                                quantityInShoppingCart = data.index,
                                showSku = showPhotoSku == true,
                                priceSpecial = list.takeIf { it.size > 1 }?.let {
                                    "${resources.getString(com.evladex.tabletki.where_is_feature.R.string.prefix_sku_more).lowercase(
                                        Locale.ROOT
                                    )} ${list.size - 1} ${pluralForm(
                                        resources.getString(com.evladex.tabletki.where_is_feature.R.string.option_count_sku_1),
                                        resources.getString(com.evladex.tabletki.where_is_feature.R.string.option_count_sku_2),
                                        resources.getString(com.evladex.tabletki.where_is_feature.R.string.option_count_sku_3),
                                        list.size - 1
                                    )}"
                                },
                                moreOptionClick = {
                                    listener.onChildFilterChanged(data, showPhotoSku == true, null)
                                }
                            )
                        }
                    )
                }
            }
        } else {
            // Only the first card added (childCount is still 0) is told to start expanded, and
            // only under expandAll.
            data.skus?.forEach { sku ->
                binding.cardLayout.addView(
                    CardView(binding.root.context, sku, listener, inBasket, expandAll == true && binding.cardLayout.childCount == 0, data.index, showPhotoSku == true)
                )
            }
            if (expandAll == true) {
                binding.cardLayout.setVisibleIf(true)
                binding.productLayout.setVisibleIf(false)
                if (binding.cardLayout.childCount == 0) {
                    data.skus?.forEach { sku ->
                        binding.cardLayout.addView(
                            CardView(binding.root.context, sku, listener, inBasket, binding.cardLayout.childCount == 0, data.index, showPhotoSku == true)
                        )
                    }
                }
            } else {
                // The arrow forwards to the header's click so both share one toggle.
                binding.actionButton.setSafeOnClickListener {
                    binding.productLayout.callOnClick()
                }
                binding.productLayout.setSafeOnClickListener {
                    // The arrow rotates a further 180 degrees from its current angle over 200 ms,
                    // and the flag is flipped on the model so the state outlives this view.
                    binding.actionButton.animate().rotation(binding.actionButton.rotation + 180f).duration = 200
                    data.isExpand = !data.isExpand
                    binding.cardLayout.setVisibleIf(data.isExpand)
                }
            }
        }
    }
}
