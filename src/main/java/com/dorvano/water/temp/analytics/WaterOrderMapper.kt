/*
 * Converts water basket items and an order total into analytics order and product models.
 * waterOrderToOrderModel builds the order. It hands each item to toProductModel through
 * toProductModels and copies brand data from the first item. Null inputs become empty strings,
 * zeros or an empty list rather than failing.
 */
package com.dorvano.water.temp.analytics

import com.dorvano.analytics.constants.EventServiceType
import com.dorvano.analytics.models.OrderModel
import com.dorvano.analytics.models.ProductModel
import com.dorvano.water.temp.domain.model.basket.WaterBasketItemBO
import com.dorvano.water.temp.helpers.WaterDomains

/**
 * Maps water basket data to the analytics [OrderModel] and [ProductModel].
 */
object WaterOrderMapper {

    fun waterOrderToOrderModel(
        orderId: String?,
        products: List<WaterBasketItemBO>?,
        chargeAmount: Double,
        promoId: String? = null
    ): OrderModel {
        // Brand fields come only from the first item. A null or empty list leaves both of them
        // null.
        val firstItem = products?.firstOrNull()
        return OrderModel(
            id = orderId ?: "",
            totalChargedAmount = chargeAmount,
            promoId = promoId,
            products = toProductModels(products),
            serviceType = WaterDomains.getWaterService(
                WaterDomains.GETIR_WATER_MP
            ),
            brandId = firstItem?.brandId,
            brandName = firstItem?.brandName
        )
    }

    /**
     * A null product, or null fields, map to an empty string or zero. vendorId is the exception
     * and stays null.
     */
    fun toProductModel(product: WaterBasketItemBO?): ProductModel {
        return ProductModel(
            id = product?.productId ?: "",
            name = product?.productName ?: "",
            orderCount = product?.count ?: 0,
            price = product?.price ?: 0.0,
            vendorId = product?.vendorId
        )
    }

    /**
     * Keeps the basket order. A null list yields an empty list.
     */
    fun toProductModels(products: List<WaterBasketItemBO>?): ArrayList<ProductModel> {
        val arrayList = arrayListOf<ProductModel>()
        products?.forEach { arrayList.add(toProductModel(it)) }
        return arrayList
    }
}
