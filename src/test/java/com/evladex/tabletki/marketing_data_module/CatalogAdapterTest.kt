/*
 * Checks how CatalogAdapter handles the models it is given: which row type each model gets, how a
 * recycled slider row is rebound, the spacer added to a short titled list, and how an appended SKU
 * that is already listed is treated. Each adapter is built straight from a model list with a
 * listener that ignores every call. Robolectric runs with a plain Application, so the app's own
 * start-up never runs.
 */
package com.evladex.tabletki.marketing_data_module

import android.app.Application
import android.widget.FrameLayout
import com.evladex.tabletki.base.themedContext
import com.evladex.tabletki.core.domain.BaseBlocksDomain
import com.evladex.tabletki.core.domain.ItemSkuDomain
import com.evladex.tabletki.marketing_data_module.models.ImageModel
import com.evladex.tabletki.marketing_data_module.models.ImageSliderModel
import com.evladex.tabletki.marketing_data_module.models.SimpleImageModel
import com.evladex.tabletki.marketing_data_module.view_holders.ImageSliderViewHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/**
 * The row each marketing model gets on the home page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CatalogAdapterTest {

    /**
     * A dynamic proxy answers every listener method with null, so clicks need no hand-written
     * implementation.
     */
    private val listener = Proxy.newProxyInstance(
        javaClass.classLoader, arrayOf(CatalogAdapter.OnItemClickListener::class.java)
    ) { _, _, _ -> null } as CatalogAdapter.OnItemClickListener

    /**
     * Only the AdditionalInfo varies; the URL is "u" and the ratio 2.0.
     */
    private fun image(info: ImageModel.AdditionalInfo? = null) = ImageModel("u", null, 2.0, 0, 0, null, info)

    private fun simple(round: Boolean) = SimpleImageModel(
        round, "u", null, 1.0, 0, 0, null, "", 0, 0, 1, 1, 0, 0, 0, false, false, 150
    )

    private val info = ImageModel.AdditionalInfo("t", "d", "", "b", 0, 0, 0, 0, 0, 40, false, 0, 0, 0)

    @Test
    fun bannersWithAdditionalInfoAndRoundImagesGetTheirOwnRows() {
        val banner = BaseBlocksDomain.Block.Images.Image("u", null, 1, 1)
        // Positions: 0 a plain image, 1 an image with info, 2 a server banner, 3 a round simple
        // image, 4 a square one.
        val adapter = CatalogAdapter(arrayListOf(image(), image(info), banner, simple(true), simple(false)), listener)

        // The additional info alone separates position 1 from position 0.
        assertNotEquals(adapter.getItemViewType(0), adapter.getItemViewType(1))
        // a plain image model is shown like a server banner image
        assertEquals(adapter.getItemViewType(0), adapter.getItemViewType(2))
        // The round flag alone separates positions 3 and 4.
        assertNotEquals(adapter.getItemViewType(3), adapter.getItemViewType(4))
    }

    @Test
    fun aRecycledSliderShowsItsOwnSlides() {
        val adapter = CatalogAdapter(
            arrayListOf(ImageSliderModel(listOf(image()), 3.0, null), ImageSliderModel(listOf(image(), image()), 3.0, null)), listener
        )
        // One holder is created for the slider type and bound first to the one-slide slider at
        // position 0.
        val holder = adapter.onCreateViewHolder(FrameLayout(themedContext()), adapter.getItemViewType(0)) as ImageSliderViewHolder
        adapter.onBindViewHolder(holder, 0)

        // scrolled on, the same row shows the second slider
        adapter.onBindViewHolder(holder, 1)

        // The pager must count the second slider's two slides, not the single slide left over from
        // the first bind.
        assertEquals(2, holder.binding.pager.adapter!!.itemCount)
    }

    @Test
    fun shortListsWithTitlesEndWithASpacer() {
        val items = arrayListOf<Any>("Заголовок", image())
        // Starts empty, so the whole list comes in through replaceItems.
        val adapter = CatalogAdapter(arrayListOf(), listener, titleEnabled = true)

        adapter.replaceItems(items)

        // A title and an image, plus one entry added by the adapter, make three.
        assertEquals(3, adapter.itemCount)
        // The added entry is the integer 103, placed last.
        assertEquals(103, adapter.items[2])
    }

    @Test
    fun aNextPageSkuAlreadyListedIsNotAddedAgain() {
        // Each SKU has the same trade name; only the id and the prices differ.
        fun sku(id: Int, price: Double) = ItemSkuDomain(
            id = id, tradeName = "Нурофен", tradeNameIntCode = 1, idGroup = null, uri = null, name = "Нурофен $id",
            producer = null, priceMin = price, priceMax = price, action = null, isPrescription = false,
            dotColor = null, outputForm = null
        )
        val adapter = CatalogAdapter(arrayListOf(sku(1, 80.0)), listener)

        // the next page holds the listed SKU again, priced anew, and a new one
        adapter.appendItems(listOf(sku(1, 82.5), sku(2, 90.0)))

        // SKU 1 keeps its place and appears once, followed by SKU 2; the test does not check which
        // of the two prices the row keeps.
        assertEquals(listOf(1, 2), adapter.items.map { (it as ItemSkuDomain).id })
    }
}
