/*
 * Opens the CardPreview dialog, packing the title, icons, drawable, logo and price flag into its
 * bundle.
 */
package com.evladex.tabletki.base.navifation

import com.evladex.tabletki.base.ActivityJob
import com.evladex.tabletki.core.BundleBuilders

/**
 * Displays a card preview view.
 */
fun showCardPreview(
    title: String,
    endIcon: String?,
    drawable: Int,
    logo: String?,
    priceLabel: Boolean
) {
    ActivityJob.showDialogScreenView(
        ActivityJob.DialogScreenViewType.CardPreview,
        BundleBuilders.cardPreview(title, endIcon, drawable, logo, priceLabel)
    )
}
