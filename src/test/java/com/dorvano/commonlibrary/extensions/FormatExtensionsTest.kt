/*
 * Checks the price extensions: dot grouping with comma decimals for Double and Float, and parsing
 * a shown price back without its currency symbol, with null giving null.
 */
package com.dorvano.commonlibrary.extensions

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class FormatExtensionsTest {

    @Test
    fun pricesUseDotGroupingAndCommaDecimalsWhateverTheLocale() {
        assertEquals("1.234,50", 1234.5.formatPrice())
        assertEquals("0,99", 0.99f.formatFloatPrice())
    }

    @Test
    fun aShownPriceParsesBackWithoutItsCurrencySymbol() {
        assertEquals(12.5, "₺12,50".parsePriceToDouble()!!, 0.0)
        assertNull((null as String?).parsePriceToDouble())
    }
}
