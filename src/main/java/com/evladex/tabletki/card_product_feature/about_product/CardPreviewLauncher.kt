/*
 * Shows the card preview dialog through ActivityJob, forwarding the received Bundle as is, even
 * when it is null.
 */
package com.evladex.tabletki.card_product_feature.about_product

import android.os.Bundle
import com.evladex.tabletki.base.ActivityJob

private object CardPreviewLauncher : (Bundle?) -> Unit {
    override fun invoke(bundle: Bundle?) {
        ActivityJob.launchDialog(ActivityJob.DialogScreenViewType.CardPreview, bundle)
    }
}
