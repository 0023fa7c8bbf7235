/*
 * Covers number formatting for prices and quantities, Ukrainian plural forms and phone formatting.
 */
package com.evladex.tabletki.base.extensions

import org.junit.Assert.assertEquals
import org.junit.Test

class TextViewExtTest {

    @Test
    fun pricesShowTwoDecimalsAndQuantitiesDropTrailingZeros() {
        assertEquals("149.00", 149.0.formatPrice())
        assertEquals("49.50", formatNumber(49.5))
        assertEquals("0.00", null.formatPrice())
        assertEquals("49", toStr(49.0))
        assertEquals("49.5", 49.5.toStr())
        assertEquals("2", doubleToQtyStr(2.0))
        // The fraction is dropped rather than rounded: 1234.5 gives "1234".
        assertEquals("1234", doubleToIntegerStr(1234.5))
    }

    @Test
    fun pluralFollowsUkrainianRules() {
        // 1 and 21 take the singular, 2 and 24 the few form, and 0, 5, 11, 12 and 112 the many
        // form; the teens take the many form despite their last digit.
        val forms = listOf(1 to "товар", 21 to "товар", 2 to "товари", 24 to "товари", 5 to "товарів",
            11 to "товарів", 12 to "товарів", 112 to "товарів", 0 to "товарів")
        forms.forEach { (count, expected) ->
            assertEquals("$count", expected, pluralForm("товар", "товари", "товарів", count))
        }
    }

    @Test
    fun phoneNumbersAreFormattedFromTheirDigits() {
        assertEquals("+380671234567", "+38 (067) 123-45-67".phoneDigits())
        assertEquals("+38 (067) 123-45-67", "+380671234567".formatPhoneNumber())
        // A string that is not a full number comes back unchanged.
        assertEquals("12345", "12345".formatPhoneNumber())
    }
}
