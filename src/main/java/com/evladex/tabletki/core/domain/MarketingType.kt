/*
 * Enumerates the layout kinds that a marketing Block can declare in its type field.
 */
package com.evladex.tabletki.core.domain

enum class MarketingType {
    image,
    advanceImage,
    verticalblock,
    horizontalblock,
    SKU,
    text,
    button,
    simpleImage,
    roundImage,
    HorizontalRoundImage,
    HorizontalSimpleImage
}
