@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dorvano.moov.invoice.impl.domain.ext

import org.junit.Assert.*
import org.junit.Test

// the invoice form accepts a tax number only when isValid() holds
class TaxNoExtKtTest {

    @Test
    fun anElevenDigitIdentityNumberPassesOnlyWithBothCheckDigitsRight() {
        assertTrue("10000000146".validateTCKN())
        assertTrue("10000000146".isValid())
        // last check digit, first check digit off by one
        assertFalse("10000000147".isValid())
        assertFalse("10000000156".validateTCKN())
        // a letter, a missing digit, an extra digit, too short or nothing at all
        assertFalse("1000000014a".validateTCKN())
        assertFalse("1000000014".validateTCKN())
        assertFalse("100000001460".isValid())
        assertFalse("123".isValid())
        assertFalse("".isValid())
    }
}
