package com.dorvano.finance.gfcore.extensions

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class StringExtensionsTest {

    @Test
    fun aPhoneNumberIsElevenDigitsWithoutALeadingZero() {
        assertEquals("53212345678" to true, "532 1234 5678".validatePhoneNumber())
        assertEquals(false, "05321234567".validatePhoneNumber().second)
        assertEquals(false, "532-123-4567".validatePhoneNumber().second)
    }

    @Test
    fun amountsGroupByThousandsAndDropDecimals() {
        assertEquals("1.234.567", "1234567".formatAmountWithSeparators())
        assertEquals("0", "".formatAmountWithSeparators())
        assertEquals("-0", " -0 ".formatAmountWithSeparators())
        assertEquals("12/05/1990", "12051990".formatAsDate())
        assertNull("1205199".formatAsDate())
    }
}
