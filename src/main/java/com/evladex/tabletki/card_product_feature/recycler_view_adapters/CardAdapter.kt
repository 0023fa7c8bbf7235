/*
 * Shows a mixed list of product-card rows in a RecyclerView: the runtime class of each element
 * picks a view type, onCreateViewHolder inflates the matching data-binding layout and holder, and
 * onBindViewHolder casts the element back and fills the row. Characteristic and AnotherSkuDomain
 * rows are filled here, while the other holders fill themselves through their own methods. Taps
 * wired in this class go to the optional OnItemClickListener through ?. calls, so they do nothing
 * when it is null. A per-view map keeps the first layout params seen on each AnotherSkuDomain row,
 * so a recycled view can get them back after position 0 replaced them.
 */
package com.evladex.tabletki.card_product_feature.recycler_view_adapters

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.evladex.tabletki.base.LinkTouchMovementMethod
import com.evladex.tabletki.base.extensions.getSavedLanguage
import com.evladex.tabletki.base.recycler_view.SkuClickListener
import com.evladex.tabletki.base.recycler_view.view_holders.BaseViewHolder
import com.evladex.tabletki.card_product_feature.R
import com.evladex.tabletki.card_product_feature.databinding.ItemAnotherSkusBinding
import com.evladex.tabletki.card_product_feature.databinding.ItemCharacteristicsBinding
import com.evladex.tabletki.card_product_feature.databinding.ItemDefectivesSeiesBinding
import com.evladex.tabletki.card_product_feature.databinding.ItemLookAlsoBinding
import com.evladex.tabletki.card_product_feature.databinding.ItemLookAlsoSocprogramBinding
import com.evladex.tabletki.card_product_feature.databinding.ItemShowAllBinding
import com.evladex.tabletki.card_product_feature.databinding.ItemTitleBinding
import com.evladex.tabletki.card_product_feature.models.LookAlsoModel
import com.evladex.tabletki.card_product_feature.models.TextModel
import com.evladex.tabletki.card_product_feature.recycler_view_adapters.view_holders.AnotherSkuViewHolder
import com.evladex.tabletki.card_product_feature.recycler_view_adapters.view_holders.CharacteristicClickSpan
import com.evladex.tabletki.card_product_feature.recycler_view_adapters.view_holders.CharacteristicViewHolder
import com.evladex.tabletki.card_product_feature.recycler_view_adapters.view_holders.DefectiveSeriesViewHolder
import com.evladex.tabletki.card_product_feature.recycler_view_adapters.view_holders.LookAlsoSocProgramViewHolder
import com.evladex.tabletki.card_product_feature.recycler_view_adapters.view_holders.LookAlsoViewHolder
import com.evladex.tabletki.card_product_feature.recycler_view_adapters.view_holders.MaybeYouLookingViewHolder
import com.evladex.tabletki.card_product_feature.recycler_view_adapters.view_holders.ShowMoreViewHolder
import com.evladex.tabletki.card_product_feature.recycler_view_adapters.view_holders.TitleViewHolder
import com.evladex.tabletki.core.domain.AnotherSkuDomain
import com.evladex.tabletki.core.domain.CharacteristicDomain
import com.evladex.tabletki.core.domain.DefectiveSeriesDomain
import com.evladex.tabletki.core.domain.MaybeYouLookingDomain
import com.evladex.tabletki.core.domain.SocialProgramsItem
import com.evladex.tabletki.core.repositories.BaseFragmentListener
import com.evladex.tabletki.marketing_data_module.databinding.ItemMaybeYouSearchBinding

/**
 * Rows are chosen by the runtime class of each element in items. The list may hold only
 * CharacteristicDomain, TextModel, MaybeYouLookingDomain, AnotherSkuDomain, DefectiveSeriesDomain,
 * LookAlsoModel, SocialProgramsItem or String. Any other element makes onCreateViewHolder throw.
 * isCompact turns off tappable characteristic values.
 */
class CardAdapter(
    private val items: List<Any>,
    private val listener: OnItemClickListener? = null,
    private val isCompact: Boolean = false,
    private val showDivider: Boolean = false,
) : RecyclerView.Adapter<BaseViewHolder<*, *>>() {

    /**
     * Keyed by the root view of AnotherSkuDomain rows, holding the params seen at that view's
     * first bind; weak keys let an entry go once its view is garbage collected.
     */
    private val skuDefaultParams = java.util.WeakHashMap<View, ViewGroup.LayoutParams>()

    /**
     * View type ids returned by getItemViewType; 0 is not among them because it is the fallback
     * for unsupported elements, and onCreateViewHolder throws on it.
     */
    companion object {
        private const val CHARACTERISTIC_VIEW_TYPE =  1
        private const val CHARACTERISTIC_TEXT_VIEW_TYPE =  2
        private const val MAYBE_YOU_LOOKING_VIEW_TYPE =  3
        private const val ANOTHER_SKUS_VIEW_TYPE =  4
        private const val DEFECTIVE_SERIES_VIEW_TYPE =  5
        private const val LOOK_ALSO_VIEW_TYPE =  7
        private const val LOOK_ALSO_SOCIAL_PROGRAM_VIEW_TYPE =  8
        private const val TITLE_VIEW_TYPE =  9
    }

    /**
     * Because it extends BaseFragmentListener and SkuClickListener, a single implementation serves
     * those contracts as well as the row callbacks below.
     */
    interface OnItemClickListener : BaseFragmentListener, SkuClickListener {
        fun onTextItemClick(key: String)
        fun onPositionClick(position: Int)
        fun onLookAlsoClick(key: LookAlsoModel)
        /**
         * Has an empty default body, so implementers need not override it, and a tap on an
         * AnotherSkuDomain row then does nothing.
         */
        fun onAnotherSkuClick(item: AnotherSkuDomain) {
        }
    }

    override fun getItemCount() = items.size

    /**
     * Checks run top to bottom and the first matching class wins; an element of any other class
     * gets 0, which makes onCreateViewHolder throw IllegalArgumentException.
     */
    override fun getItemViewType(position: Int): Int {
        return when(items[position]) {
            is CharacteristicDomain -> CHARACTERISTIC_VIEW_TYPE

            is TextModel -> CHARACTERISTIC_TEXT_VIEW_TYPE

            is MaybeYouLookingDomain -> MAYBE_YOU_LOOKING_VIEW_TYPE

            is AnotherSkuDomain -> ANOTHER_SKUS_VIEW_TYPE

            is DefectiveSeriesDomain -> DEFECTIVE_SERIES_VIEW_TYPE

            is LookAlsoModel -> LOOK_ALSO_VIEW_TYPE

            is SocialProgramsItem -> LOOK_ALSO_SOCIAL_PROGRAM_VIEW_TYPE

            is String -> TITLE_VIEW_TYPE

            else -> 0
        }
    }

    /**
     * Each layout is inflated with attachToParent false because RecyclerView adds the row itself;
     * only CharacteristicViewHolder receives the adapter's isCompact and showDivider flags.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<*, *> {
        val inflater = LayoutInflater.from(parent.context)

        val holder = when(viewType) {
            CHARACTERISTIC_VIEW_TYPE -> {
                val binding = ItemCharacteristicsBinding.inflate(
                    inflater, parent, false
                )

                CharacteristicViewHolder(binding, isCompact, showDivider)
            }

            CHARACTERISTIC_TEXT_VIEW_TYPE -> {
                val binding = ItemShowAllBinding.inflate(
                    inflater, parent, false
                )

                ShowMoreViewHolder(binding)
            }

            MAYBE_YOU_LOOKING_VIEW_TYPE -> {
                val binding = ItemMaybeYouSearchBinding.inflate(
                    inflater, parent, false
                )

                MaybeYouLookingViewHolder(binding)
            }

            ANOTHER_SKUS_VIEW_TYPE -> {
                val binding = ItemAnotherSkusBinding.inflate(
                    inflater, parent, false
                )

                AnotherSkuViewHolder(binding)
            }

            DEFECTIVE_SERIES_VIEW_TYPE -> {
                val binding = ItemDefectivesSeiesBinding.inflate(
                    inflater, parent, false
                )

                DefectiveSeriesViewHolder(binding)
            }

            LOOK_ALSO_VIEW_TYPE -> {
                val binding = ItemLookAlsoBinding.inflate(
                    inflater, parent, false
                )

                LookAlsoViewHolder(binding)
            }

            LOOK_ALSO_SOCIAL_PROGRAM_VIEW_TYPE -> {
                val binding = ItemLookAlsoSocprogramBinding.inflate(
                    inflater, parent, false
                )

                LookAlsoSocProgramViewHolder(binding)
            }

            TITLE_VIEW_TYPE -> {
                val binding = ItemTitleBinding.inflate(
                    inflater, parent, false
                )

                TitleViewHolder(binding)
            }

            else -> throw IllegalArgumentException("onCreateViewHolder: Invalid view type")
        }

        return holder
    }

    /**
     * Dispatches on the holder's class and casts items[position] to the type getItemViewType tied
     * to that holder, so the cast relies on the holder having been created for this position's
     * element class.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<*, *>, position: Int) {
        with(holder) {
            if(this is CharacteristicViewHolder) {
                val item = items[position] as CharacteristicDomain

                // Joins the value names with a blank line between them and none after the last:
                // names A, B and C give "A\n\nB\n\nC". A null values list yields an empty string
                // through orEmpty.
                val name = item
                    .values
                    ?.map { characteristic ->
                        var separator = ""
                        // The !! holds because this lambda only runs when values was non-null at
                        // the start of the chain.
                        if(item.values!!.indexOf(characteristic) != item.values!!.lastIndex) {
                            separator = "\n\n"
                        }

                        "${characteristic.name}$separator"
                    }
                    .orEmpty()
                    .joinToString(separator = "") { it }

                // executePendingBindings at the end of each apply block makes the data binding
                // update the views within this bind rather than on a later frame.
                binding.apply {
                    nameView.text = item.name

                    // Each value with a non-null screenViewType becomes a tappable span unless
                    // isCompact is set; all other values stay plain text.
                    val spannable = SpannableStringBuilder(name).also { spannable ->
                        item.values?.forEach { characteristic ->
                            if(characteristic.screenViewType != null && isCompact != true) {
                                val textColor = binding.root.resources.getColor(R.color.selection_bg)
                                val selectionColor = binding.root.resources.getColor(R.color.selection_text)

                                val clickSpan = CharacteristicClickSpan(
                                    binding, listener, characteristic,
                                    textColor,
                                    selectionColor,
                                )

                                // The span covers the first occurrence of the value's name in the
                                // joined text: for "A\n\nB" and name B it runs from 3 to 4, end
                                // exclusive. A null name throws NullPointerException at these !!
                                // calls.
                                spannable.setSpan(
                                    clickSpan,
                                    spannable.indexOf(characteristic.name!!),
                                    spannable.indexOf(characteristic.name!!) + characteristic.name!!.count(),
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }
                        }
                    }

                    valueView.apply {
                        // The movement method is set on the same view as the span text, and
                        // touches reach the click spans through it.
                        movementMethod = LinkTouchMovementMethod.getInstance()
                        text = spannable
                    }

                    valueView.apply {
                        // Any Throwable while resolving or setting the icon is swallowed, so the
                        // row still binds but keeps whatever left icon the view already had.
                        try {
                            // The icon comes from the numeric image code: 2 gives the description
                            // icon, 1 the calendar and 0 the banned one; any other or null code
                            // gives null, which clears an icon left by a recycled row.
                            val image = when(item.image?.toInt()) {
                                2 -> {
                                    ResourcesCompat.getDrawable(root.resources, R.drawable.ic_description, null)
                                }
                                1 -> {
                                    ResourcesCompat.getDrawable(root.resources, R.drawable.ic_calendar, null)
                                }
                                0 -> {
                                    ResourcesCompat.getDrawable(root.resources, R.drawable.ic_banned, null)
                                }
                                else -> {
                                    null
                                }
                            }

                            setCompoundDrawablesWithIntrinsicBounds(image, null, null, null)
                        } catch (e: Throwable) { }

                        // The divider shows only on the row at adapter position 0 when showTitle
                        // is not true; every other bind sets it GONE, so a recycled view never
                        // keeps a stale divider.
                        if(holder.position == 0 && showTitle != true) {
                            dividerView.visibility = View.VISIBLE
                        } else {
                            dividerView.visibility = View.GONE
                        }
                    }
                }.executePendingBindings()
            } else if(this is ShowMoreViewHolder) {
                val item = items[position] as TextModel

                binding.apply {
                    rootLayout.setOnClickListener {
                        // A tap anywhere on the row reports this TextModel's key.
                        listener?.onTextItemClick(item.key)
                    }
                }.executePendingBindings()
            } else if(this is MaybeYouLookingViewHolder) {
                // This branch and the DefectiveSeries, LookAlso and social program branches pass
                // the cast item to the holder's own method; of these, only
                // DefectiveSeriesViewHolder gets no listener.
                val item = items[position] as MaybeYouLookingDomain

                bind(item, listener)
            } else if(this is AnotherSkuViewHolder) {
                val item = items[position] as AnotherSkuDomain
                binding.apply {
                    // Only an exact "ru" from getSavedLanguage picks goodsNameRu; a null context
                    // turns into the string "null" and so falls through to goodsNameUk.
                    val title = if(root.context?.getSavedLanguage().toString() == "ru") {
                        item.goodsNameRu
                    } else {
                        item.goodsNameUk
                    }

                    // A null name is shown as the text "null" by the string template.
                    subtitleView.text = "${title.toString()}"

                    // Null prices become empty strings: min 50 and max 120 read "50 - 120"
                    // followed by the currency string, while two nulls leave " - " and the
                    // currency.
                    val minPrice = item.priceMin?.toString().orEmpty()
                    val maxPrice = item.priceMax?.toString().orEmpty()
                    val hrn = root.resources.getString(R.string.hrn)

                    titleView.text = "$minPrice - ${maxPrice} $hrn"

                    // goodsValuePackaging codes 0, 1 and 2 pick three different drawables; any
                    // other value, null included, gives null, which clears the image view below.
                    val image = when(item.goodsValuePackaging?.toInt()) {
                        0 -> ResourcesCompat.getDrawable(root.resources, R.drawable.ic_only_tabletki, null)
                        1 -> ResourcesCompat.getDrawable(root.resources, R.drawable.ic_where_you_want, null)
                        2 -> ResourcesCompat.getDrawable(root.resources, R.drawable.ic_global, null)
                        else -> {
                            null
                        }
                    }

                    // The first row gets new layout params, full width with zero margins, which
                    // replace those from its layout. Other rows get their layout's params back.
                    val defaultParams = skuDefaultParams.getOrPut(root) { root.layoutParams }
                    // Fresh params are built on every bind at position 0. getOrPut runs first, so
                    // the view's inflated params are already stored before they are replaced.
                    if(holder.position == 0) {
                        val params = ConstraintLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        ).apply {
                            setMargins(0,0,0,0)
                        }

                        root.layoutParams = params
                    } else if(root.layoutParams !== defaultParams) {
                        // The identity check skips params already in place, so only a view that
                        // last held the position 0 params gets them swapped back and laid out
                        // again.
                        root.layoutParams = defaultParams
                    }

                    imageView.setImageDrawable(image)

                    // The click listener is set on the inner constraintLayout, not the root, and
                    // sends this row's item to onAnotherSkuClick.
                    constraintLayout.setOnClickListener {
                        listener?.onAnotherSkuClick(item)
                    }
                }.executePendingBindings()
            } else if(this is DefectiveSeriesViewHolder) {
                val item = items[position] as DefectiveSeriesDomain

                fillDetails(item)
            } else if(this is LookAlsoViewHolder) {
                val item = items[position] as LookAlsoModel

                showModel(item, listener)
            } else if(this is LookAlsoSocProgramViewHolder) {
                val item = items[position] as SocialProgramsItem

                showProgram(item, listener)
            } else if(this is TitleViewHolder) {
                val item = items[position] as String

                binding.titleView.text = item
            } else {
                // Reached only for a holder class outside the eight handled above, so a view type
                // added in onCreateViewHolder without a branch here ends in this exception.
                throw IllegalArgumentException("onBindViewHolder: Invalid view type")
            }
        }
    }
}
