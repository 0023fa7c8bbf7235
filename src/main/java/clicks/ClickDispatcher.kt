package clicks

import android.view.View
import com.evladex.tabletki.base.extensions.logEvent2
import com.evladex.tabletki.base.extensions.setVisibleIf
import com.evladex.tabletki.where_is_feature.databinding.ItemShopBinding

/**
 * Outlined click listener of the where-is list's shop row (ShopViewHolder passes its binding and
 * kind 23): logs the tap, opens the branch info block and hides the "details" link. The same body
 * stands as app.clicks.ClickDispatcher's ItemShopBinding branch (kinds above 22), which comes in
 * with main/.
 */
class ClickDispatcher(
    val target: Any,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        (target as ItemShopBinding).apply {
            logEvent2(root.context, "Pharmacy_Details_Click", this::class.java.simpleName, null)
            clBranchInfo.setVisibleIf(true)
            tvDetails.setVisibleIf(false)
        }
    }
}
