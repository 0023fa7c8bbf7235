/*
 * Binds one product item to a vertical catalog card. It normalises the dot colour, enlarges the
 * card-stack area for larger font scales, builds a price string with an enlarged number, writes an
 * availability line, refills the footer with labels, and wires the click handlers. The constructor
 * flags are fixed for each holder: hasPromotion sets the collapsed state, and together with
 * isSocialProgram it picks which event the prices button logs. Every click handler opens the PCV
 * screen through the adapter's listener, and the page is chosen by position.
 */
package com.evladex.tabletki.marketing_data_module.view_holders

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.databinding.ObservableBoolean
import com.evladex.tabletki.base.custom_views.LabelView
import com.evladex.tabletki.base.custom_views.PrescriptionLabelView
import com.evladex.tabletki.base.extensions.formatPrice
import com.evladex.tabletki.base.extensions.logEvent2
import com.evladex.tabletki.base.extensions.pluralForm
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.base.recycler_view.view_holders.BaseViewHolder
import com.evladex.tabletki.core.domain.ItemSkuDomain
import com.evladex.tabletki.core.domain.UtmDataItem
import com.evladex.tabletki.core.enums.ScreenViewType
import com.evladex.tabletki.core.enums.WhereIsKey
import com.evladex.tabletki.marketing_data_module.CatalogAdapter
import com.evladex.tabletki.marketing_data_module.R
import com.evladex.tabletki.marketing_data_module.databinding.ItemCardVerticalBinding
import java.util.Locale

/**
 * isOffline is passed to the binding as the same ObservableBoolean, so the layout can follow its
 * changes without a rebind.
 */
class SkuViewHolder(
    val binding: ItemCardVerticalBinding,
    val hasPromotion : Boolean,
    val isSocialProgram: Boolean,
    val isOffline: ObservableBoolean
) : BaseViewHolder<ItemSkuDomain, CatalogAdapter.OnItemClickListener>(binding) {

    override fun bind(item: ItemSkuDomain, listeners: CatalogAdapter.OnItemClickListener) {

        // Any value that is not exactly six characters gets a leading "0". For example, "ABCDE"
        // becomes "0ABCDE", and null becomes "0null", which then fails to parse.
        if(item.dotColor == null || item.dotColor?.length != 6) item.dotColor = "0"+item.dotColor
        try {
            item.dotColorInt = Color.parseColor("#" + item.dotColor)
        } catch (ex: Exception) {
            // Any parse failure falls back to one fixed colour, so dotColorInt is always set after
            // this block.
            item.dotColorInt = Color.parseColor("#0B9C25")
        }

        // Change height for stack of cards in different sizes of fonts
        val resources = binding.root.resources
        val fontScale = resources.configuration.fontScale

        // This stays null below a font scale of 1.1, which leaves the layout's own height
        // untouched.
        var cardHeight: Int? = null
        if(fontScale in 1.1f..Float.MAX_VALUE){
            // The ranges share their endpoints, and when takes the first match, so 1.2 maps to
            // standard_point_height and 1.3 to point_height_120. Anything above 1.4 uses
            // standard_card_stack_height.
            val pointHeight =
                when(fontScale){
                    in 1.1f..1.2f -> R.dimen.standard_point_height
                    in 1.2f..1.3f -> R.dimen.point_height_120
                    in 1.3f..1.4f -> R.dimen.point_height_130
                    else -> R.dimen.standard_card_stack_height
                }
            // Height is (card height minus point height) times fontScale, truncated. For example,
            // 100px minus 20px at scale 1.15 gives 92px.
            cardHeight = ((resources.getDimensionPixelOffset(R.dimen.standard_card_height)
                - resources.getDimensionPixelOffset(pointHeight)) * resources.configuration.fontScale).toInt()
        }
        cardHeight?.let { height ->
            if (height > 0) {
                binding.cardsStackLayout.apply {
                    layoutParams = layoutParams.apply {
                        this.height = height
                    }
                }
            }
        }

        binding.isSelected = isOffline
        binding.item = item

        binding.isCollapsed = hasPromotion

        // set product price
        val productPrice = item.priceMin.formatPrice(setTwoDigsAfterComma = false)
        val hryvniaText = binding.root.resources.getString(R.string.hryvnia_symbol)
        // toInt truncates, so the kopeck text is appended only when the whole part of priceMin is
        // below 1000.
        val kopeckText = if (item.priceMin.toInt() < 1000) binding.root.resources.getString(R.string.kopeck_symbol) else ""
        val productPriceText = "$hryvniaText $productPrice $kopeckText"
        val priceSpannable = SpannableStringBuilder(productPriceText)
        // The 1.5x span covers the first occurrence of the formatted number inside the combined
        // text.
        priceSpannable.setSpan(RelativeSizeSpan(1.5f), priceSpannable.indexOf(productPrice), priceSpannable.indexOf(productPrice) + productPrice.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.producerText.text = priceSpannable

        // set cards text
        val cardsText: String
        // With cards, the text reads availability, count and plural word, plus the delivery phrase
        // when canBeDelivered. pluralForm receives cards_2 for both of its later forms.
        if (item.cardsCount > 0)
        {
            val availabilityText = binding.root.resources.getString(R.string.availability)
            val productCount = item.cardsCount
            val productCountText = pluralForm(
                binding.root.resources.getString(R.string.cards_1),
                binding.root.resources.getString(R.string.cards_2),
                binding.root.resources.getString(R.string.cards_2),
                item.cardsCount
            )
            var deliveryText = ""
            if(item.canBeDelivered){
                var deliveryStr = binding.root.resources.getString(R.string.or_on_delivery)
                deliveryStr = deliveryStr.lowercase(Locale.ROOT)
                deliveryText = " + $deliveryStr"
            }
            cardsText = "$availabilityText $productCount $productCountText$deliveryText"
        } else {
            // Without cards, this text is used whatever canBeDelivered says.
            val notAwailebleStr = binding.root.resources.getString(R.string.only_on_delivery)
            var deliveryStr = binding.root.resources.getString(R.string.or_on_delivery)
            deliveryStr = deliveryStr.lowercase(Locale.ROOT)
            cardsText = "$notAwailebleStr $deliveryStr"
        }

        binding.nameText.text = cardsText

        binding.footerLayout.apply {
            // Holders are recycled, so the previous item's labels must be cleared here, or they
            // would pile up.
            removeAllViews()

            // The footer switches to vertical stacking only when there is at least one info label.
            orientation = if(item.infoLabels?.labels?.isNotEmpty() == true) LinearLayout.VERTICAL else LinearLayout.HORIZONTAL

            if(item.isDrugs == true)
                addView(PrescriptionLabelView(binding.root.context, item.isPrescription == true, true))
            if(item.affordableProgram?.enabled == true) {
                addView(ImageView(binding.root.context).apply {
                    layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                        gravity = Gravity.START
                    }
                    setImageResource(R.drawable.ic_cardmag_black_24dp)
                })
            }
            item.infoLabels?.labels?.forEach {
                addView(LabelView(binding.root.context, it))
            }
        }

        binding.root.setOnLongClickListener(SkuLongClickListener(listeners, item, 0))

        binding.root.setSafeOnClickListener {
            binding.root.context?.logEvent2("Tile_Click")
            // adapterPosition is read when the click happens, not at bind time. UtmDataItem is
            // built only when utmData is non-null.
            listeners.launchFragment(ScreenViewType.PCV, item.id.toString(), item.tradeName, position = null, checkedPosition = adapterPosition, data = item.utmData?.run { UtmDataItem("PCV", "", item.id.toString(), this) })
        }

        binding.btnAllPrices.setSafeOnClickListener {
            // launch pcv with cards and deliveryPage
            when {
                hasPromotion -> binding.root.context?.logEvent2("Promotion_Prices_Button_Click")
                isSocialProgram -> binding.root.context?.logEvent2("SocialProgram_Prices_Button_Cli\u0441k")
                else -> binding.root.context?.logEvent2("Prices_Button_Clik")
            }
            // A deliverable item with no cards opens page 1 with the delivery key. Every other
            // case opens page 0.
            if (item.canBeDelivered && item.cardsCount <= 0) {
                listeners.launchFragment(ScreenViewType.PCV, item.id.toString(), item.tradeName, position = 1, checkedPosition = adapterPosition, WhereIsKey.CARD_PRODUCT_DELIVERY, item.utmData?.run { UtmDataItem("Cards", "", item.id.toString(), this) })
            } else listeners.launchFragment(ScreenViewType.PCV, item.id.toString(), item.tradeName, position = 0, checkedPosition = adapterPosition, data = item.utmData?.run { UtmDataItem("Cards", "", item.id.toString(), this) })
        }

        // The delivery icon always opens the delivery page, regardless of cardsCount.
        binding.ivDelivery.setSafeOnClickListener {
            listeners.launchFragment(ScreenViewType.PCV, item.id.toString(), item.tradeName, position = 1, checkedPosition = adapterPosition, WhereIsKey.CARD_PRODUCT_DELIVERY, item.utmData?.run { UtmDataItem("Cards", "", item.id.toString(), this) })
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
