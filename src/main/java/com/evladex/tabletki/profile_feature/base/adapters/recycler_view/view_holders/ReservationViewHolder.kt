/*
 * Renders one reservation row: it fills the data binding from a BasketDomain, colours the status
 * views, rebuilds a list of reserved item names with their labels, and shows an expiry countdown
 * for pickup orders. The countdown is shown only while the hours left are below a threshold read
 * from restore-state preferences when the holder is built. Both the row and its arrow open the
 * same reservation details through the adapter's listener.
 */
package com.evladex.tabletki.profile_feature.base.adapters.recycler_view.view_holders

import android.view.ContextThemeWrapper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.evladex.tabletki.base.custom_views.LabelView
import com.evladex.tabletki.base.extensions.formatDateShort
import com.evladex.tabletki.base.extensions.getStringRes
import com.evladex.tabletki.base.extensions.pluralForm
import com.evladex.tabletki.base.extensions.getTimeDifference
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.base.extensions.setShow
import com.evladex.tabletki.base.extensions.getRestoreStatePrefs
import com.evladex.tabletki.base.recycler_view.view_holders.BaseViewHolder
import com.evladex.tabletki.core.domain.BasketDomain
import com.evladex.tabletki.profile_feature.R
import com.evladex.tabletki.profile_feature.base.adapters.recycler_view.ProfileAdapter
import com.evladex.tabletki.profile_feature.databinding.ItemReservationBinding

class ReservationViewHolder(private val binding: ItemReservationBinding) :
    BaseViewHolder<BasketDomain, ProfileAdapter.OnItemClickListener>(binding) {

    /**
     * Read once per holder, so a later change to the preference reaches only holders created after
     * it; 12 is used when the key is absent.
     */
    private val showOrderExpireViewWhenHoursLessThan: Int =
        getRestoreStatePrefs(binding.root.context).getInt("tag_showOrderExpireViewWhenHoursLessThan", 12)

    override fun bind(item: BasketDomain, listeners: ProfileAdapter.OnItemClickListener) {
        if (!item.dateTime.isNullOrEmpty()) {
            // A null or empty dateTime leaves tvDate as it was.
            binding.tvDate.text = item.dateTime!!.formatDateShort()
        }
        // tvNumber is hidden only for status values 6 and 7; a null status keeps it shown.
        binding.tvNumber.setShow(item.status?.toInt() != 6 && item.status?.toInt() != 7)
        binding.setBasket(item)

        // A place that is not open now always gets colour index 3, whatever its own status colour
        // is.
        val statusColorIndex = if (item.isOpenNow) {
            item.statusColorIndex
        } else {
            3
        }

        binding.tvReservationStatus.setViewStatus(statusColorIndex)
        binding.stateTextView.setViewStatus(item.paymentData?.colorIndex ?: 0)

        binding.root.setSafeOnClickListener {
            listeners.openReservationDetails(item)
        }

        binding.ivArrow.setSafeOnClickListener {
            listeners.openReservationDetails(item)
        }

        // The container is cleared first because holders are reused, and without this the lines of
        // earlier bound items would pile up.
        binding.llReserves.removeAllViews()

        // Each reserve line adds one text view and then one LabelView per label, all with a top
        // margin of R.dimen.five, in source order.
        for (domain in item.reserveLines) {
            val textView = TextView(ContextThemeWrapper(binding.root.context, R.style.AppTheme_TextView))
            textView.text = domain.name
            val param: LinearLayout.LayoutParams =
                LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            param.setMargins(0, binding.root.resources.getDimensionPixelSize(R.dimen.five), 0, 0)
            textView.layoutParams = param

            binding.llReserves.addView(textView)

            domain.infoLabels?.let { labelGroupDomain ->
                labelGroupDomain.labels?.let { labelDomains ->
                    for (labelDomain in labelDomains) {
                        val label = LabelView(binding.root.context, labelDomain)
                        val labelParam: LinearLayout.LayoutParams =
                            LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                        labelParam.setMargins(0, binding.root.resources.getDimensionPixelSize(R.dimen.five), 0, 0)
                        label.layoutParams = labelParam
                        binding.llReserves.addView(label)
                    }
                }
            }
        }

        // The timer is considered only for orders without delivery that carry an expiry date; the
        // other cases hide it below.
        if (!item.withDelivery && !item.expiredDateTime.isNullOrEmpty()) {

            // If no time difference can be computed, bind returns here and the timer visibility is
            // left untouched.
            val time = item.expiredDateTime?.getTimeDifference() ?: return

            var hStr = ""
            var mStr = ""
            // time.first is treated as hours and time.second as minutes. With a threshold of 12,
            // (3, 5) gives both parts, (15, 0) hides the timer, and (0, 0) hides it too.
            if (time.first > 0 || time.second > 0) {
                if (time.first < showOrderExpireViewWhenHoursLessThan) {
                    if (time.first > 0) {
                        hStr = "${time.first} ${pluralForm(
                            getStringRes(binding.root, R.string.hour),
                            getStringRes(binding.root, R.string.hours),
                            getStringRes(binding.root, R.string.hourss),
                            time.first
                        )}"
                    }

                    if (time.second > 0) {
                        mStr = "${time.second} ${pluralForm(
                            getStringRes(binding.root, R.string.minute),
                            getStringRes(binding.root, R.string.minutes),
                            getStringRes(binding.root, R.string.minutess),
                            time.second
                        )}"
                    }

                } else {
                    binding.frameTimer.setShow(false)
                }
            } else {
                binding.frameTimer.setShow(false)
            }

            // Hiding has already happened above in the out-of-range cases; this check also catches
            // them because both strings stay empty there.
            if (hStr.isEmpty() && mStr.isEmpty()) {
                binding.frameTimer.setShow(false)
            } else {
                binding.tvExpireTime.text = binding.root.resources.getString(R.string.expired_timer, "$hStr $mStr")
                binding.frameTimer.setShow(true)
            }
        } else {
            binding.frameTimer.setShow(false)
        }
    }

    /**
     * Maps a colour index onto the selected, enabled and activated flags. Indices 1 and 2 leave
     * isActivated as it was, 0 and 3 leave isEnabled as it was, and any other index changes
     * nothing.
     */
    private fun View.setViewStatus(colorIndex: Int) {
        when (colorIndex) {
            2 -> {
                isSelected = true
                isEnabled = true
            }
            1 -> {
                isSelected = true
                isEnabled = false
            }
            0 -> {
                isSelected = false
                isActivated = false
            }
            3 -> {
                isSelected = false
                isActivated = true
            }
        }
    }
}
