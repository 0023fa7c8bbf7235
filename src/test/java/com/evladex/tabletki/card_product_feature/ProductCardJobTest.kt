package com.evladex.tabletki.card_product_feature

import androidx.fragment.app.DialogFragment
import com.evladex.tabletki.R
import com.evladex.tabletki.main.launchFromSplash
import com.evladex.tabletki.main.useServer
import com.evladex.tabletki.main.waitUntil
import com.evladex.tabletki.server.InProcessServer
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * Job 5, the product card's quick preview: a long tap on a product of the search listing opens
 * it, with the name, the producer and the instruction of the card the preview loads.
 * (The card's own journey test stays in history, commit 372eb60: not yet passing.)
 */
@RunWith(RobolectricTestRunner::class)
class ProductCardJobTest {
    private val server = InProcessServer.start()

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    @Test
    fun aListingOpensTheQuickPreview() {
        useServer(InProcessServer.baseUrl(server))
        val main = launchFromSplash()

        // a long tap on a product of the listing
        main.searchFor("Нурофен", "Нурофен таблетки 200 мг №12").performLongClick()
        waitUntil { main.navController.currentDestination?.id == R.id.cardPreviewDialog }
        val preview = (main.topFragment() as DialogFragment).dialog!!.window!!.decorView
        // the name and the producer come from the card the preview loads
        waitUntil { preview.findText("Reckitt Benckiser") != null }
        assertNotNull(preview.findText("Нурофен таблетки 200 мг №12"))
        // its first tab, the instruction, lists the instruction's sections
        waitUntil { preview.findText("Показання") != null }
    }
}
