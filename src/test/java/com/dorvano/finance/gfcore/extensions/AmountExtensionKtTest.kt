package com.dorvano.finance.gfcore.extensions

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import java.util.Locale

class AmountExtensionKtTest {

    private val saved = Locale.getDefault()

    @Before
    fun english() = Locale.setDefault(Locale.US)

    @After
    fun restore() = Locale.setDefault(saved)

    @Test
    fun anAmountIsShownWithDotGroupsCommaDecimalsAndItsCurrency() {
        assertEquals("1.234,50", 1234.5.formatAmount())
        assertEquals("1.234" to "50", 1234.5.integerPart() to 1234.5.decimalPart())
        assertEquals("1234", 1234.5.integerPartNonFormatted())
        // two decimals, half-even: 0.125 is exact and goes down to the even digit
        assertEquals("0,12", 0.125.formatAmount())
        assertEquals("₺1.234,50", 1234.5.formatAmountWithCurrency("₺"))
        assertEquals("49,53 ₺", 49.53.formatAmountWithCurrency(rightCurrencySymbol = "₺", spaceBeforeRightSymbol = true))
        assertEquals("49,53", 49.53.formatAmountWithCurrency(spaceBeforeRightSymbol = true))
        // whole amounts drop the ",00"
        assertEquals("₺1.234", 1234.0.formatAmountWithOptionalDecimal("₺"))
        assertEquals("₺12,50", 12.5.formatAmountWithOptionalDecimal("₺"))
        assertEquals(1234.5, "1.234,50".parseAmount(), 0.0)
    }

    @Test
    fun typedAmountInputIsCleanedOrRejected() {
        // a lone separator, a third decimal and two trailing non-digits are rejected
        assertNull("".limitAmountInput(".", 7, 2))
        assertNull("12.34".limitAmountInput("12.345", 7, 2))
        assertNull("12".limitAmountInput("12,,", 7, 2))
        // a typed non-digit becomes the decimal separator, a leading zero goes
        assertEquals("12.", "12".limitAmountInput("12x", 7, 2))
        assertEquals("7", "0".limitAmountInput("07", 7, 2))
        assertEquals("0.5", "0.".limitAmountInput("0.5", 7, 2))
        // the integer part is cut to its limit, the decimals kept
        assertEquals("1234567.5", "1234567.5".limitAmountInput("12345678.5", 7, 2))
        assertEquals("", "1".limitAmountInput("", 7, 2))
    }

    @Test
    fun numericTextIsNormalised() {
        assertEquals("12.50", "0012,50".normalizeNumericString())
        assertEquals("7", "007".normalizeNumericString())
        assertEquals("12a", "12a".normalizeNumericString())
        assertEquals("0.5", "abc.5".normalizeNumericString())
        assertEquals("50" to "12", "5".toTwoDecimalDigits() to "123".toTwoDecimalDigits())
        assertEquals("00", "ab".toTwoDecimalDigits())
        assertEquals("1.23", "1.2.3".removeExtraDots())
        assertEquals("1,234", "1.234.5".formattedWithComma())
    }
}
