/*
 * Builds one custom-list row: after binding the item to the layout, it empties the container and
 * refills it with rows for whichever of the waiting item, goods data and nearest reception are
 * present. Every text row comes from createInfoRow, which gives it a tinted start icon and a label
 * coloured apart from its value. The waiting-item block decides a delivered flag and an
 * availability flag, and those two flags drive its status text, its switch and its date row. The
 * container is hidden when no row was added, and a tap on the root reports the item to the
 * listener.
 */
package com.evladex.tabletki.catalog_feature.recycler_view.view_holders

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat

import com.evladex.tabletki.base.extensions.formatDateShort
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.base.extensions.setVisibleIf
import com.evladex.tabletki.base.recycler_view.view_holders.BaseViewHolder
import com.evladex.tabletki.basket_feature.delivery.recycler_view.views.ViewCheckedChangeListener
import com.evladex.tabletki.catalog_feature.R
import com.evladex.tabletki.catalog_feature.databinding.ItemSkuCustomListBinding
import com.evladex.tabletki.catalog_feature.custom_list.ExpiryReminder
import com.evladex.tabletki.catalog_feature.recycler_view.CustomListAdapter
import com.evladex.tabletki.core.domain.ItemSkuDomain

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class CustomListItemViewHolder(val binding: ItemSkuCustomListBinding)
    : BaseViewHolder<ItemSkuDomain, CustomListAdapter.OnItemClickListener>(binding) {

    /**
     * Rebuilds all child views on each call, so a recycled holder keeps no rows or toggle state
     * from the item it showed before.
     */
    override fun bind(domain: ItemSkuDomain, listeners: CustomListAdapter.OnItemClickListener) {
        binding.setItem(domain)
        binding.container.apply {
            // Without this, each rebind of a recycled holder would add its rows beneath the rows
            // left from earlier items.
            removeAllViews()

            domain.waitingItem?.let { waitingItem ->
                var isDelivered = false
                // The date-only pattern parses just the leading day and ignores any trailing time
                // text, so the items count as delivered only when the sent day is a later calendar
                // day than the created day; two timestamps on the same day give not delivered.
                val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
                val dateTimeSentOrdered = sdf.parse(waitingItem.dateTimeSent)
                val dateTimeCreatedOrdered = sdf.parse(waitingItem.dateTimeCreated)

                if (dateTimeSentOrdered!!.after(dateTimeCreatedOrdered)) isDelivered = true

                // Only the first rest entry counts; an empty list or a null count gives 0, which
                // means not available.
                val restInfoCount = waitingItem.restInfo.firstOrNull()?.count ?: 0
                val available = restInfoCount > 0

                addView(
                    LinearLayout(binding.root.context).apply {
                        orientation = LinearLayout.HORIZONTAL
                        addView(createInfoRow(
                                R.drawable.ic_pharmacy,
                                R.color.grey_28,
                                binding.root.resources.getString(R.string.addShoppingAnalogPharmArgument1),
                                waitingItem.restInfo.firstOrNull()?.name ?: "")
                        )
                        // With neither flag set, the row holds only the pharmacy info. Available
                        // gives the two joined strings in green; delivered with a count of 0 gives
                        // the out-of-stock text in purple.
                        if (isDelivered || available) {
                            val restValue = if (available) {
                                "${binding.root.resources.getString(R.string.analogueAvailable)} ${binding
                                        .root.resources.getString(R.string.analogueDelivered)}"
                            } else {
                                binding.root.resources.getString(R.string.analogueOutOfStock)
                            }
                            val textColor = if (available) {
                                resources.getColor(R.color.green_10)
                            } else {
                                resources.getColor(R.color.purple_3)
                            }
                            val title = TextView(binding.root.context).apply {
                                layoutParams = LinearLayout.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT
                                ).apply {
                                    // Both this label and the pharmacy row have weight 1, so they
                                    // split the horizontal line, and END gravity pushes the status
                                    // to the right edge.
                                    weight = 1f
                                }
                                setTextColor(textColor)
                                gravity = Gravity.END
                                isAllCaps = true
                                text = restValue
                            }
                            addView(title)
                        }
                    }
                )
                // The ContextThemeWrapper applies the checkBox style to the switch while it is
                // being built.
                val subscribeSwitch = Switch(ContextThemeWrapper(binding.root.context, R.style.checkBox)).apply {
                    val margin = resources.getDimensionPixelSize(R.dimen.indent_2)
                    layoutParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        setMargins(0, margin, 0, 0)
                    }

                    text = binding.root.resources.getString(R.string.product_list_subscribe)
                    // This reduces to "not both delivered and available": the switch is locked
                    // only when the item was delivered and the first rest count is above 0.
                    isEnabled = !isDelivered || (isDelivered && !available)
                    isChecked = waitingItem.isActive

                    compoundDrawablePadding = margin
                    var drawable: Drawable? = ResourcesCompat.getDrawable(resources, R.drawable.ic_content_copy, null)
                    drawable?.let {
                        DrawableCompat.setTint(drawable, resources.getColor(R.color.grey_28))
                    }
                    setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)

                    typeface = ResourcesCompat.getFont(context, R.font.proxima_nova_regular)
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.font_3))
                    setTextColor(resources.getColor(R.color.grey_29))

                    // Checked changes go to ViewCheckedChangeListener, which also gets the adapter
                    // listeners and this waiting item's id, so each switch reports for its own
                    // item.
                    setOnCheckedChangeListener(ViewCheckedChangeListener(2, listeners, waitingItem.id))
                }
                addView(subscribeSwitch)
                // Delivered items show the sent date under the waiting-items label; others show
                // the created date. Both dates are formatted by formatDateShort.
                addView(createInfoRow(R.drawable.ic_calendar,
                        R.color.grey_28,
                        when(isDelivered) {
                            true -> {
                                binding.root.resources.getString(R.string.addShoppingAnalogWaitingItems)
                            }
                            false -> {
                                binding.root.resources.getString(R.string.dateTimeCreated)
                            }
                        },
                        when(isDelivered) {
                            true -> {
                                waitingItem.dateTimeSent.formatDateShort()
                            }
                            false -> {
                                waitingItem.dateTimeCreated.formatDateShort()
                            }
                        }
                ))
            }

            domain.goodsData?.let { goodsData ->

                val expireDateParser = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
                // The parser expects a full timestamp such as year-month-dayThh:mm:ss in the
                // default locale; the output keeps only day.month and a two-digit year.
                val expireDateFormat = SimpleDateFormat("dd.MM.yy", Locale.getDefault())
                // A null, empty or whitespace-only comment adds no comment block.
                if (goodsData.comment?.isNotBlank() == true) {
                    val label = binding.root.resources.getString(R.string.comment) + ":"
                    val value = goodsData.comment ?: ""

                    val descriptionLayout = LinearLayout(binding.root.context).apply {
                        orientation = LinearLayout.VERTICAL
                    }
                    // The comment starts collapsed to three lines, ending in an ellipsis.
                    val commentView = createInfoRow(R.drawable.ic_content_copy, R.color.grey_28, label, value).apply {
                        ellipsize = TextUtils.TruncateAt.END
                        maxLines = 3
                    }

                    val expandedDescription = TextView(descriptionLayout.context).apply {
                        gravity = Gravity.END
                        typeface = ResourcesCompat.getFont(context, R.font.proxima_nova_regular)
                        setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.font_3))
                        val colorStates = ColorStateList(
                                arrayOf(intArrayOf(android.R.attr.state_pressed), intArrayOf()),
                                intArrayOf(resources.getColor(R.color.green_9), resources.getColor(R.color.green_10))
                        )
                        setTextColor(colorStates)
                        // The toggle's own isSelected flag stores the expanded state; a new
                        // TextView is not selected, so it always starts as "expand".
                        text = if (isSelected) {
                            resources.getString(R.string.hide)
                        } else {
                            resources.getString(R.string.expand)
                        }
                        // Each tap swaps between the full comment with unlimited lines and the
                        // three-line ellipsized form, and updates the toggle label to match.
                        setOnClickListener {
                            if (!isSelected) {
                                commentView.apply {
                                    ellipsize = null
                                    maxLines = Integer.MAX_VALUE
                                }
                                isSelected = true
                                text = resources.getString(R.string.hide)
                            } else {
                                commentView.apply {
                                    ellipsize = TextUtils.TruncateAt.END
                                    maxLines = 3
                                }
                                isSelected = false
                                text = resources.getString(R.string.expand)
                            }
                        }
                    }
                    // The expand toggle is only needed once the laid-out comment is cut off at three lines
                    commentView.post {
                        // Before layout, lineCount is 0 and layout can be null; both give false,
                        // so the toggle stays hidden. A two-line comment has an ellipsis count of
                        // 0 and also hides it.
                        val lastLine = commentView.lineCount - 1
                        expandedDescription.setVisibleIf(
                                lastLine >= 0 && (commentView.layout?.getEllipsisCount(lastLine) ?: 0) > 0
                        )
                    }
                    descriptionLayout.addView(commentView)
                    descriptionLayout.addView(expandedDescription)
                    addView(descriptionLayout)
                }
                // A null stock maps to -1 and is skipped, while 0 is still shown as "0".
                if ((goodsData.inStock ?: -1) >= 0) {
                    addView(
                            createInfoRow(
                                    R.drawable.ic_warehouse,
                                    R.color.grey_28,
                                    binding.root.resources.getString(R.string.analogueInStock) + ":",
                                    goodsData.inStock.toString()
                            )
                    )
                }
                if (!goodsData.expireDate.isNullOrBlank()) {
                    // The blank check above makes the !! assertion hold; a string that does not
                    // match the pattern makes parse throw instead of returning.
                    val expireDate = expireDateParser.parse(goodsData.expireDate!!)
                    // "Now" comes from the device clock, so the expiry state can change between
                    // binds of the same item.
                    val currentDateTime = Calendar.getInstance().timeInMillis
                    val expireDateTime = expireDate?.time
                    expireDateTime?.let {
                        // Expired once the expiry moment has come; "sell till" from the reminder
                        // time on (14 days before, at 11:00); otherwise the plain date.
                        when (ExpiryReminder.state(expireDateTime, currentDateTime)) {
                            // Red clock icon with the expired label.
                            ExpiryReminder.State.EXPIRED -> {
                                addView(
                                        createInfoRow(
                                                R.drawable.ic_clock,
                                                R.color.red,
                                                binding.root.resources.getString(R.string.date_expired) + ":",
                                                expireDateFormat.format(expireDate)
                                        )
                                )
                            }
                            // Yellow warning icon with the sell-till label.
                            ExpiryReminder.State.SOON -> {
                                addView(
                                        createInfoRow(
                                                R.drawable.ic_clock_warning,
                                                R.color.yellow,
                                                binding.root.resources.getString(R.string.date_should_sell_till) + ":",
                                                expireDateFormat.format(expireDate)
                                        )
                                )
                            }
                            // Grey calendar icon with the on-sale label.
                            ExpiryReminder.State.LATER -> {
                                addView(
                                        createInfoRow(
                                                R.drawable.ic_calendar,
                                                R.color.grey_28,
                                                binding.root.resources.getString(R.string.date_on_sale) + ":",
                                                expireDateFormat.format(expireDate)
                                        )
                                )
                            }
                        }
                    }
                }
            }
            // The row is added only for a non-null, non-empty value, which is rendered with
            // toString.
            if (!domain.nearestReception.isNullOrEmpty()) {
                addView(createInfoRow(
                        R.drawable.ic_ticket_outline,
                        R.color.grey_28,
                        binding.root.resources.getString(R.string.nearestReceptionText) + ":",
                        domain.nearestReception.toString()
                ))
            }
            // An item with no waiting item, no goods data and no nearest reception leaves the
            // container empty, so the container is hidden.
            setVisibleIf(childCount > 0)
        }
        // The listener is set again on each bind, so a tap reports the item bound now and not one
        // from an earlier bind.
        binding.root.setSafeOnClickListener {
            listeners.onItemClicked(domain)
        }
    }

    /**
     * Produces a full-width, weight-1 row whose text is "label value". A span colours the label
     * grey_29, and the space and value keep grey_26. For example, "Comment:" has length 8, so the
     * span covers characters 0 to 8.
     */
    fun createInfoRow(@DrawableRes icon: Int, @ColorRes iconTint: Int, label: String, value: String): TextView {
        return TextView(binding.root.context).apply {
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams
                    .WRAP_CONTENT).apply {
                weight = 1f
            }
            // The same indent serves as both the top padding, which spaces the stacked rows apart,
            // and the gap between icon and text.
            val spacing = resources.getDimensionPixelSize(R.dimen.indent_2)
            setPadding(0, spacing, 0, 0)
            compoundDrawablePadding = spacing
            // If the drawable cannot be loaded, the row still shows its text without an icon.
            var drawable: Drawable? = ResourcesCompat.getDrawable(resources, icon, null)
            drawable?.let {
                DrawableCompat.setTint(drawable, resources.getColor(iconTint))
            }
            setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)

            typeface = ResourcesCompat.getFont(context, R.font.proxima_nova_regular)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.font_3))
            setTextColor(resources.getColor(R.color.grey_26))
            text = SpannableStringBuilder("$label $value").apply {
                setSpan(ForegroundColorSpan(resources.getColor(R.color.grey_29)), 0, label.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }

    companion object {
        const val defaultValue = 0
    }
}
