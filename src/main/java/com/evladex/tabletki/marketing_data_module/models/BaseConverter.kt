/*
 * Turns one marketing block from the domain layer into a flat, mixed-type list of display models
 * that a screen can render in order. One companion function first scans the block's attributes for
 * shared settings (top margin, corner radius, image area, image size). For non-SKU blocks it also
 * emits a title header model ahead of any content, then picks content models by block type. The
 * top margin is applied once: to the header when one was emitted, otherwise to each content model.
 * Nothing is kept between calls.
 */
package com.evladex.tabletki.marketing_data_module.models

import com.evladex.tabletki.base.extensions.parseColorSafe
import com.evladex.tabletki.core.domain.BaseBlocksDomain
import com.evladex.tabletki.core.domain.MarketingAttributeType
import com.evladex.tabletki.core.domain.MarketingDataDomain
import com.evladex.tabletki.core.domain.MarketingType
import com.evladex.tabletki.core.domain.toItemSkuDomain
import com.evladex.tabletki.core.enums.ScreenViewType

/**
 * Holds no state; callers reach the conversion through the companion as
 * BaseConverter.convertBlock(block).
 */
class BaseConverter {
    companion object {
        /**
         * The returned ArrayList<Any> mixes unrelated model types, so consumers must check each
         * element's type. Lookups use firstOrNull, so the first of several equal keys wins.
         * Numeric attributes are parsed with String.toInt(), which throws NumberFormatException on
         * non-integer text rather than falling back to a default.
         */
        fun convertBlock(block: MarketingDataDomain.Block) : ArrayList<Any> {
            val list = arrayListOf<Any>()
            // marginTop is the block's top margin. It goes to the TitleModel when one is emitted;
            // otherwise each content model below carries it via the titleWasAdded checks.
            val marginTop = block.attributes.firstOrNull { it.key == MarketingAttributeType.MarginTop.property }?.value?.toInt()
            // Read once at block level; only the advanceImage and simple image branches use it,
            // substituting 0 when absent.
            val cornerRadius = block.attributes.firstOrNull { it.key == MarketingAttributeType.CornerRadius.property }?.value?.toInt()
            // Also block-level, and likewise defaulted to 0 only in the advanceImage and simple
            // image branches.
            val imageArea = block.attributes.firstOrNull { it.key == MarketingAttributeType.ImageArea.property }?.value?.toInt()
            // Width and height stay 0 when the block has no ImageWidth or ImageHeight attribute;
            // every branch that uses block-level sizes then receives 0.
            var imageWidth = 0
            var imageHeight = 0
            // Set only when a header model is emitted; each content branch reads it to decide
            // whether to carry marginTop itself.
            var titleWasAdded = false
            // Here a repeated ImageWidth or ImageHeight key overwrites the earlier value, so the
            // last one wins, unlike the firstOrNull lookups elsewhere. A repeated Title key adds
            // one header per occurrence. Because this loop ends before the type switch, headers
            // always come before content in the list.
            block.attributes.forEach {
                when(it.key) {
                    // a block title becomes a separate header model, except for SKU blocks which carry their own title
                    MarketingAttributeType.Title.property -> {
                        if(it.value != null && block.type != MarketingType.SKU) {
                            // Header defaults are left false, bold true and size 0; the SKU branch
                            // below defaults left to true instead.
                            val titlePositionLeft = block.attributes.firstOrNull { attribute -> attribute.key == MarketingAttributeType.TitlePositionLeft.property }?.value?.toBoolean() ?: false
                            val titleFontBold = block.attributes.firstOrNull { attribute -> attribute.key == MarketingAttributeType.TitleFontBold.property }?.value?.toBoolean() ?: true
                            val titleFontSize = block.attributes.firstOrNull { attribute -> attribute.key == MarketingAttributeType.TitleFontSize.property }?.value?.toInt() ?: 0
                            var filter: ScreenViewType? = null
                            // valueOf throws IllegalArgumentException when the attribute is
                            // missing or names no ScreenViewType constant. The empty catch then
                            // leaves filter null, and the header is still added.
                            try {
                                filter = ScreenViewType.valueOf(block.attributes.firstOrNull { attribute -> attribute.key == MarketingAttributeType.BtnFilterOwner.property }?.value ?: "")
                            } catch (e: Exception) {}
                            val btnFilter = block.attributes.firstOrNull { attribute -> attribute.key == MarketingAttributeType.BtnFilter.property }?.value
                            val btnTitle = block.attributes.firstOrNull { attribute -> attribute.key == MarketingAttributeType.BtnTitle.property }?.value
                            list.add(TitleModel(it.value, marginTop, titlePositionLeft, titleFontBold, titleFontSize, filter, btnFilter, btnTitle))
                            titleWasAdded = true
                        }
                    }
                    // The null check is what guards the !! on the next read of it.value.
                    MarketingAttributeType.ImageWidth.property -> { if(it.value != null) imageWidth = it.value!!.toInt() }
                    MarketingAttributeType.ImageHeight.property -> { if(it.value != null) imageHeight = it.value!!.toInt() }
                }
            }
            // Double division never throws. Width 300 and height 150 give 2.0. With both
            // attributes absent it is 0.0 / 0.0, which is NaN. A positive width over a zero height
            // gives Infinity.
            val imageRatio = imageWidth.toDouble() / imageHeight.toDouble()
            when(block.type) {
                MarketingType.SKU -> {
                    // An SKU block with no items yields an empty list, since SKU blocks never get
                    // a header either.
                    if(block.items.isNotEmpty()) {
                        val blockFilter = block.filter
                        val items = block.items.map { it.toItemSkuDomain() }
                        // For SKU blocks the title travels inside the Catalog model rather than as
                        // a separate TitleModel.
                        val title = block.attributes.firstOrNull { it.key == MarketingAttributeType.Title.property }?.value
                        val titlePositionLeft = block.attributes.firstOrNull { attribute -> attribute.key == MarketingAttributeType.TitlePositionLeft.property }?.value?.toBoolean() ?: true
                        val titleFontBold = block.attributes.firstOrNull { attribute -> attribute.key == MarketingAttributeType.TitleFontBold.property }?.value?.toBoolean() ?: true
                        val titleFontSize = block.attributes.firstOrNull { attribute -> attribute.key == MarketingAttributeType.TitleFontSize.property }?.value?.toInt() ?: 0
                        // marginTop is passed unconditionally here, because the SKU path never
                        // sets titleWasAdded.
                        list.add(BaseBlocksDomain.Block.Catalog(
                            catalogFilter = blockFilter,
                            null,
                            listGoods = items,
                            title = title,
                            marginTop = marginTop,
                            positionIsLeft = titlePositionLeft,
                            isBold = titleFontBold,
                            textSize = titleFontSize
                        ))
                    }
                }
                MarketingType.verticalblock -> {
                    // One Item per block item. Every image gets the block-level width and height,
                    // not sizes from the item's own attributes.
                    block.items.forEach {
                        val title = it.attributes.firstOrNull { attribute -> attribute.key == MarketingAttributeType.Title.property }?.value
                        val images = BaseBlocksDomain.Block.Images(
                            null,
                            null,
                            imageSmall = BaseBlocksDomain.Block.Images.Image(
                                url = it.attributes.firstOrNull { attribute -> attribute.key == MarketingAttributeType.Image.property }?.value,
                                null,
                                width = imageWidth,
                                height = imageHeight)
                        )
                        list.add(BaseBlocksDomain.Block.Item(title = title, images = images, filter = it.filter, marginTop = if(!titleWasAdded) marginTop else null))
                    }
                }
                MarketingType.horizontalblock -> {
                    // Defaults to 0 here, whereas the simple image branch defaults the same
                    // attribute to 150.
                    val blockHeight = block.attributes.firstOrNull { attribute -> attribute.key == MarketingAttributeType.BlockHeight.property }?.value?.toInt() ?: 0
                    // Each ImageModel reads its own width and height from item attributes (0 when
                    // absent) but shares the block-level ratio. For example, a 300x150 block hands
                    // 2.0 to every item, even one whose own attributes say 100x100.
                    val items = block.items.map {
                        ImageModel(
                            url = it.attributes.firstOrNull { attribute -> attribute.key == MarketingAttributeType.Image.property }?.value,
                            filter = it.filter,
                            imageRatio = imageRatio,
                            imageWidth = it.attributes.firstOrNull { attribute -> attribute.key == MarketingAttributeType.ImageWidth.property }?.value?.toInt() ?: 0,
                            imageHeight = it.attributes.firstOrNull { attribute -> attribute.key == MarketingAttributeType.ImageHeight.property }?.value?.toInt() ?: 0
                        )
                    }
                    // Exactly one HorizontalBlockModel is added, even when the block has no items.
                    list.add(HorizontalBlockModel(items, blockHeight, if(!titleWasAdded) marginTop else null))
                }
                MarketingType.text -> {
                    block.items.forEach {
                        // One HTML text model per item; the text is null when the item has no Text
                        // attribute.
                        list.add(HtmlTextModel(it.attributes.firstOrNull { attribute -> attribute.key == MarketingAttributeType.Text.property }?.value, it.filter, marginTop = if(!titleWasAdded) marginTop else null))
                    }
                }
                MarketingType.image -> {
                    // if we have 2 or more items in array -> create image slider
                    if(block.items.size > 1) {
                        // Each slide computes its own ratio from item attributes, so a 400x200
                        // item gets 2.0. The slider model itself receives the block-level ratio.
                        var imageModels = block.items.map {
                            val itemImageWidth = it.attributes.firstOrNull { attribute -> attribute.key == MarketingAttributeType.ImageWidth.property }?.value?.toInt() ?: 0
                            val itemImageHeight = it.attributes.firstOrNull { attribute -> attribute.key == MarketingAttributeType.ImageHeight.property }?.value?.toInt() ?: 0
                            val itemImageRatio = itemImageWidth.toDouble() / itemImageHeight.toDouble()
                            ImageModel(
                                url = it.attributes.firstOrNull { attribute -> attribute.key == MarketingAttributeType.Image.property }?.value,
                                filter = it.filter,
                                imageRatio = itemImageRatio,
                                imageHeight = itemImageHeight,
                                imageWidth = itemImageWidth
                            )
                        }
                        list.add(ImageSliderModel(items = imageModels, imageRatio = imageRatio, marginTop = if(!titleWasAdded) marginTop else null))
                    }
                    else {
                        // With exactly one item this adds a single ImageModel sized from
                        // block-level attributes. With no items nothing is added, leaving any
                        // header on its own.
                        block.items.forEach {
                            list.add(ImageModel(
                                url = it.attributes.firstOrNull { attribute -> attribute.key == MarketingAttributeType.Image.property }?.value,
                                filter = it.filter,
                                imageRatio = imageRatio,
                                imageWidth = imageWidth,
                                imageHeight = imageHeight,
                                marginTop = if(!titleWasAdded) marginTop else null
                            ))
                        }
                    }
                }
                MarketingType.button -> {
                    // Button text and filter come from the block, not from items, so one
                    // ButtonModel is added whatever the item count.
                    val text = block.attributes.firstOrNull { attribute -> attribute.key == MarketingAttributeType.Btn.property }?.value
                    val filter = block.filter
                    list.add(ButtonModel(
                        title = text,
                        url = null,
                        filter = filter,
                        marginTop = if(!titleWasAdded) marginTop else null
                    ))
                }
                MarketingType.advanceImage -> {
                    // Null when absent; the later positionRight == true comparison treats null the
                    // same as false.
                    val positionRight = block.attributes.firstOrNull { attribute -> attribute.key == MarketingAttributeType.ImagePositionRight.property }?.value?.toBoolean()
                    block.items.forEach {
                        // In AdditionalInfo, missing text attributes become empty strings, missing
                        // integers become 0, and colour strings go to parseColorSafe even when
                        // null.
                        list.add(ImageModel(
                            url = it.attributes.firstOrNull { attribute -> attribute.key == MarketingAttributeType.Image.property }?.value,
                            filter = it.filter,
                            imageRatio = imageRatio,
                            imageWidth = imageWidth,
                            imageHeight = imageHeight,
                            marginTop = if(!titleWasAdded) marginTop else null,
                            additionalInfo = ImageModel.AdditionalInfo(
                                title = it.attributes.firstOrNull { attribute -> attribute.key == MarketingAttributeType.Title.property }?.value ?: "",
                                description = it.attributes.firstOrNull { attribute -> attribute.key == MarketingAttributeType.Description.property }?.value ?: "",
                                imageLogo = it.attributes.firstOrNull { attribute -> attribute.key == MarketingAttributeType.ImageLogo.property }?.value ?: "",
                                btnText = it.attributes.firstOrNull { attribute -> attribute.key == MarketingAttributeType.Btn.property }?.value ?: "",
                                backgroundColor = it.attributes.firstOrNull { attribute -> attribute.key == MarketingAttributeType.BackgroundColor.property }?.value.parseColorSafe(),
                                textColor = it.attributes.firstOrNull { attribute -> attribute.key == MarketingAttributeType.TextColor.property }?.value.parseColorSafe(),
                                btnColor = it.attributes.firstOrNull { attribute -> attribute.key == MarketingAttributeType.BtnColor.property }?.value.parseColorSafe(),
                                btnTextColor = it.attributes.firstOrNull { attribute -> attribute.key == MarketingAttributeType.BtnTextColor.property }?.value.parseColorSafe(),
                                cornerRadius = cornerRadius ?: 0,
                                imageArea = imageArea ?: 0,
                                imagePositionRight = positionRight == true,
                                descriptionArea = it.attributes.firstOrNull { attribute -> attribute.key == MarketingAttributeType.DescriptionArea.property }?.value?.toInt() ?: 0,
                                imageLogoWidth = it.attributes.firstOrNull { attribute -> attribute.key == MarketingAttributeType.ImageLogoWidth.property }?.value?.toInt() ?: 0,
                                imageLogoHeight = it.attributes.firstOrNull { attribute -> attribute.key == MarketingAttributeType.ImageLogoHeight.property }?.value?.toInt() ?: 0,
                            )
                        ))
                    }
                }
                // All four types build the same SimpleImageModel. They differ only in the round
                // flag and in whether the models are grouped for horizontal scrolling.
                MarketingType.simpleImage, MarketingType.roundImage, MarketingType.HorizontalSimpleImage, MarketingType.HorizontalRoundImage -> {
                    val horizontalImages = arrayListOf<Any>()
                    // Only the two Horizontal variants scroll sideways; simpleImage and roundImage
                    // add their models straight to the result.
                    val isHorizontal = block.type == MarketingType.HorizontalSimpleImage || block.type == MarketingType.HorizontalRoundImage
                    // Mobile and desktop column counts default to 1, so an unconfigured block lays
                    // out one column.
                    val columnsMobile = block.attributes.firstOrNull { attribute -> attribute.key == MarketingAttributeType.ColumnsMobile.property }?.value?.toInt() ?: 1
                    val columnsDesktop = block.attributes.firstOrNull { attribute -> attribute.key == MarketingAttributeType.ColumnsDesktop.property }?.value?.toInt() ?: 1
                    val isAutoRound = block.attributes.firstOrNull { attribute -> attribute.key == MarketingAttributeType.AutoRound.property }?.value?.toBoolean() ?: false
                    // Falls back to 150 when absent, unlike the horizontalblock branch, which uses
                    // 0.
                    val blockHeight = block.attributes.firstOrNull { attribute -> attribute.key == MarketingAttributeType.BlockHeight.property }?.value?.toInt() ?: 150
                    // Iterates by index because each model records its position within the block
                    // through index = i.
                    for(i in 0 until block.items.size) {
                        val item = block.items[i]
                        val simpleImageModel = SimpleImageModel(
                            isRoundView = block.type == MarketingType.roundImage || block.type == MarketingType.HorizontalRoundImage,
                            url = item.attributes.firstOrNull { attribute -> attribute.key == MarketingAttributeType.Image.property }?.value,
                            filter = item.filter,
                            imageRatio = imageRatio,
                            imageWidth = imageWidth,
                            imageHeight = imageHeight,
                            marginTop = if(!titleWasAdded) marginTop else null,
                            title = item.attributes.firstOrNull { attribute -> attribute.key == MarketingAttributeType.Title.property }?.value ?: "",
                            imageArea =  imageArea ?: 0,
                            cornerRadius = cornerRadius ?: 0,
                            columnsMobile = columnsMobile,
                            columnsDesktop = columnsDesktop,
                            backgroundColor = item.attributes.firstOrNull { attribute -> attribute.key == MarketingAttributeType.BackgroundColor.property }?.value.parseColorSafe(),
                            textColor = item.attributes.firstOrNull { attribute -> attribute.key == MarketingAttributeType.TextColor.property }?.value.parseColorSafe(),
                            index = i,
                            autoRound = isAutoRound,
                            isHorizontalScroll = isHorizontal,
                            blockHeight = blockHeight
                        )
                        // Horizontal models are collected and added after the loop as one group;
                        // the others go into the result one by one, after any header.
                        if(isHorizontal) horizontalImages.add(simpleImageModel)
                        else list.add(simpleImageModel)
                    }
                    // A horizontal block with no items still adds an empty SimpleImageGroup.
                    if(isHorizontal) list.add(SimpleImageGroup(horizontalImages))
                }
                else -> {
                    // unsupported block: drop a title that would otherwise stand alone
                    if(list.isNotEmpty() && list.last() is TitleModel) list.removeAt(list.lastIndex)
                    // At this point the list can hold only header models, so the caller gets
                    // either nothing or the remaining headers.
                    return list
                }
            }
            // Every handled type reaches this return with any headers first and content models
            // after them.
            return list
        }
    }
}
