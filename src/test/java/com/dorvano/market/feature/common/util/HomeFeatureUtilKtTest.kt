package com.dorvano.market.feature.common.util

import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.core.domain.model.dto.Currency
import org.junit.Assert.assertEquals
import org.junit.Test

class HomeFeatureUtilKtTest {

    private fun product(price: Double, struck: Double? = null) =
        MarketProductBO().apply { this.price = price; struckPrice = struck }

    @Test
    fun theBasketTotalShowsAStruckTotalOnlyWhenSomethingIsDiscounted() {
        val discounted = calculateTotalPrice(listOf(product(10.0, 12.0), product(5.0)))
        assertEquals(15.0, discounted.totalPrice, 0.0)
        assertEquals(17.0, discounted.totalStruckPrice, 0.0)
        assertEquals(0.0, calculateTotalPrice(listOf(product(10.0), product(5.0))).totalStruckPrice, 0.0)
        assertEquals("", buildPricePayload(listOf(product(10.0))).struckPrice)
    }

    @Test
    fun theCurrencyStandsBeforeOrAfterThePriceAndZeroShowsNothing() {
        assertEquals("₺" + 12.5.formatPrice(), 12.5.formatPrice(Currency("₺", true)))
        assertEquals(12.5.formatPrice() + " TL", 12.5.formatPrice(Currency(" TL", false)))
        assertEquals("", 0.0.formatPrice(Currency("₺", true)))
        assertEquals("", 12.5.formatPrice(null))
    }
}
