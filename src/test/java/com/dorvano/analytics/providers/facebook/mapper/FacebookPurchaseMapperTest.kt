package com.dorvano.analytics.providers.facebook.mapper

import com.dorvano.analytics.constants.EventServiceType
import com.dorvano.analytics.models.OrderModel
import com.dorvano.analytics.models.ProductModel
import com.dorvano.analytics.providers.facebook.enums.FacebookParam
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test

class FacebookPurchaseMapperTest {

    @Test
    fun aFoodOrderListsItsProductsThenTheRestaurantAndCarriesTheOrderTotals() {
        val order = OrderModel(
            id = "o-5", totalChargedAmount = 42.5, promoId = "p-1",
            products = arrayListOf(ProductModel(id = "x", orderCount = 2, price = 10.0, name = "Soup"), ProductModel(id = "y", orderCount = 1, price = 22.5)),
            restaurantId = "r-1", restaurantName = "Kebab", serviceType = EventServiceType.SERVICE_GETIR_FOOD, deliveryType = 1, brandId = "br"
        )

        val params = FacebookPurchaseMapper.mapOrderToParams(order)

        assertEquals(listOf("x", "y", "r-1"), params[FacebookParam.CONTENT_ID])
        @Suppress("UNCHECKED_CAST")
        val content = params[FacebookParam.CONTENT] as List<ProductModel>
        assertEquals(listOf(2, 1, 1), content.map { it.orderCount })
        assertEquals(listOf(10.0, 22.5, 0.0), content.map { it.price })
        assertEquals("product", params[FacebookParam.CONTENT_TYPE])
        assertEquals(42.5, params[FacebookParam.VALUE_TO_SUM])
        assertEquals("o-5", params[FacebookParam.ORDER_ID])
        assertEquals("o-5", params[FacebookParam.EVENT_ID])
        assertEquals(2, params[FacebookParam.SERVICE_TYPE])
        assertEquals("p-1", params[FacebookParam.PROMO_ID])
        assertEquals("Kebab", params[FacebookParam.RESTAURANT_NAME])
        assertEquals("br", params[FacebookParam.BRAND_ID])
        assertFalse(params.containsKey(FacebookParam.BRAND_NAME))
    }

    @Test
    fun anOrderWithoutProductsStillListsItsShopAndKeepsItsOwnContentType() {
        val order = OrderModel(id = "o-6", totalChargedAmount = 5.0, products = null, shopId = "s-1", contentType = "water")

        val params = FacebookPurchaseMapper.mapOrderToParams(order)

        assertEquals(listOf("s-1"), params[FacebookParam.CONTENT_ID])
        assertEquals("water", params[FacebookParam.CONTENT_TYPE])
        assertNull(params[FacebookParam.SERVICE_TYPE])
    }
}
