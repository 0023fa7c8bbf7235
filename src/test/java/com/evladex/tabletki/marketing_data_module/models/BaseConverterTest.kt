/*
 * Builds MarketingDataDomain blocks by hand, runs them through BaseConverter.convertBlock and
 * checks the rows it returns for each MarketingType. An image block gives a title row and an
 * image, or one slider when it has several images; an SKU block gives a single catalog; an empty
 * or untyped block gives nothing. Round images are grouped into one row, and an advanced image
 * carries its additional info. The helpers turn MarketingAttributeType pairs into attributes keyed
 * by the type's property string, so each test lists only the attributes it cares about.
 * Robolectric supplies the Android Color class the conversion uses.
 */
package com.evladex.tabletki.marketing_data_module.models

import android.app.Application
import android.graphics.Color
import com.evladex.tabletki.core.domain.BaseBlocksDomain
import com.evladex.tabletki.core.domain.FilterDomain
import com.evladex.tabletki.core.domain.MarketingAttributeType
import com.evladex.tabletki.core.domain.MarketingAttributeType.BackgroundColor
import com.evladex.tabletki.core.domain.MarketingAttributeType.Image
import com.evladex.tabletki.core.domain.MarketingAttributeType.ImageHeight
import com.evladex.tabletki.core.domain.MarketingAttributeType.ImageWidth
import com.evladex.tabletki.core.domain.MarketingAttributeType.MarginTop
import com.evladex.tabletki.core.domain.MarketingAttributeType.MinPrice
import com.evladex.tabletki.core.domain.MarketingAttributeType.NameProduct
import com.evladex.tabletki.core.domain.MarketingAttributeType.Title
import com.evladex.tabletki.core.domain.MarketingDataDomain
import com.evladex.tabletki.core.domain.MarketingType
import com.evladex.tabletki.core.enums.ScreenViewType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * How a marketing block of the server's GetMarketingData becomes the home page's rows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaseConverterTest {

    /**
     * Keys each value by the enum's property string, which is the key the domain attributes carry.
     */
    private fun attrs(vararg pairs: Pair<MarketingAttributeType, String>) =
        pairs.map { MarketingDataDomain.Attribute(it.first.property, it.second) }

    /**
     * All item fields other than the attributes and the optional filter are left at zero or null.
     */
    private fun item(vararg pairs: Pair<MarketingAttributeType, String>, filter: FilterDomain? = null) =
        MarketingDataDomain.Item(attrs(*pairs), filter, 0, null, null)

    /**
     * The type is nullable so that a block of no known type can be built.
     */
    private fun block(type: MarketingType?, attributes: List<MarketingDataDomain.Attribute>, vararg items: MarketingDataDomain.Item) =
        MarketingDataDomain.Block(attributes, null, items.toList(), 0, type)

    @Test
    fun singleImageGetsTheTitleRowAndTheBlockRatio() {
        // The size is given on the block, not on the item: 300 by 150.
        val rows = BaseConverter.convertBlock(
            block(
                MarketingType.image,
                attrs(Title to "Акції", MarginTop to "12", ImageWidth to "300", ImageHeight to "150"),
                item(Image to "https://img/1.png")
            )
        )

        // A title row first, then the image.
        assertEquals(2, rows.size)
        val title = rows[0] as TitleModel
        assertEquals("Акції", title.title)
        assertEquals(12, title.marginTop)
        val image = rows[1] as ImageModel
        assertEquals("https://img/1.png", image.url)
        // The ratio is width over height: 300 / 150 = 2.0.
        assertEquals(2.0, image.imageRatio, 0.0)
        // the top margin went to the title, so the image carries none
        assertNull(image.marginTop)
        assertNull(image.additionalInfo)
    }

    @Test
    fun twoImagesMakeOneSlider() {
        // Here each item has its own size: a is 100/50 = 2.0 and b is 100/25 = 4.0.
        val rows = BaseConverter.convertBlock(
            block(
                MarketingType.image, attrs(MarginTop to "8"),
                item(Image to "a", ImageWidth to "100", ImageHeight to "50"),
                item(Image to "b", ImageWidth to "100", ImageHeight to "25")
            )
        )

        // single() also proves that no title row appears when the block has no Title.
        val slider = rows.single() as ImageSliderModel
        assertEquals(listOf("a", "b"), slider.items.map { it.url })
        assertEquals(listOf(2.0, 4.0), slider.items.map { it.imageRatio })
        // With no title row, the block's top margin goes to the slider itself.
        assertEquals(8, slider.marginTop)
    }

    @Test
    fun skuBlockIsOneCatalogWithItsTitleAndNoTitleRow() {
        val rows = BaseConverter.convertBlock(
            block(
                MarketingType.SKU, attrs(Title to "Популярне"),
                item(NameProduct to "Нурофен", MinPrice to "99.5", filter = FilterDomain(null, ScreenViewType.PCV, "42", null))
            )
        )

        // single() shows that the block's Title goes into the catalog rather than into a separate
        // title row.
        val catalog = rows.single() as BaseBlocksDomain.Block.Catalog
        assertEquals("Популярне", catalog.title)
        // a missing TitlePositionLeft leaves the SKU title on the left
        assertTrue(catalog.positionIsLeft)
        val sku = catalog.listGoods!!.single()
        // The SKU id comes from the filter's code string "42"; the name comes from NameProduct and
        // the price from MinPrice "99.5".
        assertEquals(42, sku.id)
        assertEquals("Нурофен", sku.name)
        assertEquals(99.5, sku.priceMin, 0.0)
    }

    @Test
    fun emptySkuBlockAndUnknownBlockLeaveNothing() {
        // An SKU block with no items gives no rows at all, not even its title.
        assertTrue(BaseConverter.convertBlock(block(MarketingType.SKU, attrs(Title to "Порожньо"))).isEmpty())
        // an unsupported block drops the title that would otherwise stand alone
        assertTrue(BaseConverter.convertBlock(block(null, attrs(Title to "Невідомий"), item(Image to "x"))).isEmpty())
    }

    @Test
    fun horizontalRoundImagesAreGroupedInOrder() {
        // Only the first image has a BackgroundColor.
        val rows = BaseConverter.convertBlock(
            block(
                MarketingType.HorizontalRoundImage, attrs(),
                item(Image to "1", Title to "Один", BackgroundColor to "FF0000"),
                item(Image to "2", Title to "Два")
            )
        )

        val group = rows.single() as SimpleImageGroup
        val images = group.items.map { it as SimpleImageModel }
        // The index follows item order, starting at 0.
        assertEquals(listOf(0, 1), images.map { it.index })
        assertTrue(images.all { it.isRoundView && it.isHorizontalScroll })
        // The height is 150 even though no height attribute was given.
        assertEquals(150, images[0].blockHeight)
        // The colour is given without "#" and compares equal to the parsed "#FF0000".
        assertEquals(Color.parseColor("#FF0000"), images[0].backgroundColor)
        // no colour given: white
        assertEquals(Color.WHITE, images[1].backgroundColor)
    }

    @Test
    fun advanceImageCarriesItsAdditionalInfo() {
        // ImageArea 40 is set on the block, while the title and button text are set on the item.
        val rows = BaseConverter.convertBlock(
            block(
                MarketingType.advanceImage, attrs(MarketingAttributeType.ImageArea to "40"),
                item(Image to "banner", Title to "Знижки", MarketingAttributeType.Btn to "Детальніше")
            )
        )

        val info = (rows.single() as ImageModel).additionalInfo!!
        assertEquals("Знижки", info.title)
        assertEquals("Детальніше", info.btnText)
        // The expected 0.6 is what is left of 100 after an ImageArea of 40: (100 − 40) / 100.
        assertEquals(0.6f, info.textAreaRatio, 0.0001f)
    }
}
