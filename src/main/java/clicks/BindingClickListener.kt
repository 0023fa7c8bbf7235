package clicks

import android.view.View
import com.evladex.tabletki.base.extensions.logEvent2
import com.evladex.tabletki.base.extensions.setVisibleIf
import com.evladex.tabletki.where_is_feature.databinding.ViewShopBinding

/**
 * Outlined click listener of ShopView's info block (kind 22 with its ViewShopBinding): logs the
 * tap, opens the branch info block and hides the "details" link. The same body stands as
 * app.clicks.ClickDispatcher's kind 22, which comes in with main/.
 */
class BindingClickListener(
    val target: Any,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        (target as ViewShopBinding).apply {
            logEvent2(root.context, "Pharmacy_Details_Click", this::class.java.simpleName, null)
            clBranchInfo.setVisibleIf(true)
            tvDetails.setVisibleIf(false)
        }
    }
}
