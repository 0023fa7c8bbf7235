/*
 * Renders one favourite pharmacy: the data binding, a schedule text, the average response time
 * with its value in bold, and the distance. In offline mode the remove, waiting-time and search
 * controls are hidden. The search button passes the branch id to the adapter's listener.
 */
package com.evladex.tabletki.profile_feature.base.adapters.recycler_view.view_holders

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.base.extensions.setShow
import com.evladex.tabletki.base.recycler_view.view_holders.BaseViewHolder
import com.evladex.tabletki.core.domain.BranchInfoDomain
import com.evladex.tabletki.profile_feature.R
import com.evladex.tabletki.profile_feature.base.adapters.recycler_view.ProfileAdapter
import com.evladex.tabletki.profile_feature.databinding.ItemFavoriteShopBinding
import java.text.DecimalFormat

class ShopViewHolder(private val binding: ItemFavoriteShopBinding, private val offline: Boolean) :
    BaseViewHolder<BranchInfoDomain, ProfileAdapter.OnItemClickListener>(binding) {

    override fun bind(item: BranchInfoDomain, listeners: ProfileAdapter.OnItemClickListener) {
        binding.ivRemove.setShow(!offline)
        binding.tvWaitingOrder.setShow(!offline)
        binding.btnSearchHere.setShow(!offline)
        binding.setBranchInfoDomain(item)
        binding.setListener(listeners)

        // Builds newline-separated text from currentState followed by each schedule entry. For
        // example, "Open" with ["Mon 9-18", "Tue 9-18"] gives three lines, and with no state and
        // no schedule the view is hidden.
        var scheduleStr = item.currentState ?: ""

        item.schedule?.forEach { scheduleItem ->
            scheduleStr = "$scheduleStr${if (scheduleStr.isEmpty()) "" else "\n"}$scheduleItem"
        }

        binding.tvOpenTime.text = scheduleStr
        binding.tvOpenTime.setShow(scheduleStr.isNotEmpty())

        val time = SpannableString(item.averageResponseTime)
        // Bolds from the first colon to the end, such as the value after a label. A colon at index
        // 0 or no colon leaves the text plain.
        if (time.isNotEmpty() && time.indexOf(":") > 0) {
            time.setSpan(StyleSpan(Typeface.BOLD), time.indexOf(":"), time.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        binding.tvWaitingOrder.text = time

        val distance = item.distance ?: ""
        binding.tvDistance.text =
            if (distance.isEmpty()) binding.root.resources.getString(R.string.how_to_get)
            else DecimalFormat("##.#").format(distance.toDouble()) + " " + binding.root.resources.getString(R.string.km_from_you)

        binding.btnSearchHere.setSafeOnClickListener {
            // A branch without an id makes the button do nothing.
            item.id?.let { id -> listeners.openSearchInPharmacy(id) }
        }
    }
}
