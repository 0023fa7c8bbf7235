/*
 * Lists five block kinds; the constants are lowercase, so name() returns lowercase text and
 * valueOf() matches only lowercase text.
 */
package com.evladex.tabletki.core.domain

enum class BaseBlockType {
    image,
    content,
    catalog,
    button,
    smallcontent
}
