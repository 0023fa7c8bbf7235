/*
 * Maps each marketing attribute kind to the exact key string that appears in an attribute list, so
 * toItemSkuDomain can find a value by comparing Attribute.key against property.
 */
package com.evladex.tabletki.core.domain

/**
 * Keys mix camelCase and snake_case, so each property must match the incoming key character for
 * character.
 */
enum class MarketingAttributeType(val property: String) {
    Image("image"),
    ImageLogo("imageLogo"),
    Title("title"),
    NameProduct("name"),
    Producer("producer"),
    MinPrice("minPrice"),
    Text("text"),
    ImageWidth("image_width"),
    ImageLogoWidth("imageLogoWidth"),
    ImageHeight("image_height"),
    ImageLogoHeight("imageLogoHeight"),
    BlockHeight("block_height"),
    MarginTop("margin_top"),
    Btn("btn"),
    CornerRadius("cornerRadius"),

    /**
     * The key here differs from the constant name, so lookups must use property, not name.
     */
    ImageArea("imageAreaMobile"),
    DescriptionArea("descriptionArea"),

    ImagePositionRight("imagePositionRight"),

    Description("description"),

    BackgroundColor("backgroundColor"),
    TextColor("textColor"),
    BtnColor("btnColor"),
    BtnTextColor("btnTextColor"),

    ColumnsMobile("columnsMobile"),
    ColumnsDesktop("columnsDesktop"),

    AutoRound("autoRound"),

    TitlePositionLeft("titlePositionLeft"),

    TitleFontBold("titleFontBold"),

    TitleFontSize("titleFontSize"),

    BtnFilter("btnFilter"),
    BtnFilterOwner("btnFilterOwner"),
    BtnTitle("btnTitle")
}
