package com.dorvano.finance.gfcards.ui.creditCardLimit

import org.junit.Assert.assertEquals
import org.junit.Test

class RequestedLimitErrorKtTest {

    @Test
    fun aRequestedCardLimitReportsTheFirstRuleItBreaks() {
        assertEquals(RequestedLimitError.MIN_LIMIT, errorText(200, 500, 1000, 5000))
        assertEquals(RequestedLimitError.SCALE, errorText(1200, 500, 1000, 5000))
        assertEquals(RequestedLimitError.SAME, errorText(5000, 500, 1000, 5000))
        assertEquals(RequestedLimitError.MAX_LIMIT, errorText(9000, 500, 1000, 5000, maxLimit = 8000))
        assertEquals(RequestedLimitError.NONE, errorText(6000, 500, 1000, 5000, maxLimit = 8000))
        assertEquals(RequestedLimitError.NONE, errorText(null, 500, 1000, 5000))
    }
}
