package com.dorvano.water.temp.domain.mapper.productdetail

import com.dorvano.water.core.data.model.product.Product
import com.dorvano.water.core.data.model.product.SalesInformation
import com.dorvano.water.core.data.model.productdetail.ProductDetailData
import com.dorvano.water.temp.domain.mapper.product.WaterDepositCarboyBadgeDataMapper
import org.junit.Assert.assertEquals
import org.junit.Test

class WaterProductDetailDataMapperTest {

    private val mapper = WaterProductDetailDataMapper(WaterDepositCarboyBadgeDataMapper())

    private fun saleState(isOpen: Boolean?, isScheduled: Boolean?): Pair<Boolean?, Boolean?> {
        val sales = SalesInformation(null, null, null, isOpen, isScheduled, 10.0, "10 TL", "p1")
        val ui = mapper.mapToUIModel(ProductDetailData(Product(null, sales), null, null))
        return ui.canBeAddedToBasket to ui.isProductClosedForSale
    }

    @Test
    fun aProductCanBeAddedWhenOpenOrScheduledAndIsClosedOnlyWhenNeither() {
        assertEquals(true to false, saleState(isOpen = true, isScheduled = false))
        assertEquals(true to false, saleState(isOpen = false, isScheduled = true))
        assertEquals(false to true, saleState(isOpen = false, isScheduled = false))
        assertEquals(false to false, saleState(isOpen = null, isScheduled = null))
    }
}
