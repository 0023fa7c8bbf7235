/*
 * Either opens the notify-when-appears dialog for the product or launches a custom list screen
 * titled with the product name.
 */
package com.evladex.tabletki.card_product_feature.card_product

import com.evladex.tabletki.base.ActivityJob
import com.evladex.tabletki.core.domain.CardProductDomain
import com.evladex.tabletki.core.enums.ScreenViewType

internal class WaitingListAction(private val cardProductDomain: CardProductDomain?) : () -> Unit {
  
  override fun invoke() {
    // The dialog opens only when canAdd is true. A null product or any null link on the way falls
    // through to the list screen, whose title is then null.
    if (cardProductDomain?.hintData?.waitingListInfo?.canAdd==true) ActivityJob.launchDialog(
      ActivityJob.DialogScreenViewType.NotifyWhenAppears,
      cardProductDomain.goodsIntCode,
      cardProductDomain.goodsName
    )
    else ActivityJob.launchFragment(
      ScreenViewType.CUSTOMLIST,
      "60000000-0000-0000-0000-000000000000", headerTitle = cardProductDomain?.goodsName,
    )
  }
}
