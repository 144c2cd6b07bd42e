package com.dorvano.finance.fx.domain.mapper

import com.dorvano.finance.fx.data.api.model.response.RatePairResponse
import com.dorvano.finance.fx.data.api.model.response.RateResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class RateItemMapperTest {

    @Test
    fun searchTermsSplitOnBarsAndFoldToAscii() {
        val pair = RatePairResponse(name = "Amerikan Doları", shortname = "USD", searchString = "Dolar|Amerikan Doları", productId = "p1")
        val item = RateItemMapper.map(RateResponse(pair = pair, enabled = true))
        assertEquals(listOf("Dolar", "Amerikan Dolari"), item.searchStringList)
        assertEquals("p1", item.productId)
        assertFalse(item.hasError!!)
    }

    @Test
    fun aRateWithoutItsEnabledFlagIsShownAsFailed() {
        val item = RateItemMapper.map(RateResponse())
        assertTrue(item.hasError!!)
        assertNull(item.titleItem)
        assertNull(item.searchStringList)
        assertTrue(RateItemMapper.map(RateResponse(enabled = false)).hasError!!)
    }
}
