/*
 * Converts nullable order and product domain objects into analytics OrderModel and ProductModel
 * values. Missing fields become "", 0.0 or 0, while promo and brand fields stay null.
 */
package com.dorvano.market.analytics

import com.dorvano.analytics.constants.EventServiceType
import com.dorvano.analytics.models.OrderModel
import com.dorvano.analytics.models.ProductModel
import com.dorvano.core.domain.model.business.GetirMergeOrderBO
import com.dorvano.core.domain.model.business.MarketProductBO

object MarketOrderMapper {

    /**
     * A null order still yields a model: id "", total 0.0 and an empty product list, with
     * serviceType and deliveryFee taken from the arguments.
     */
    fun toOrderModel(order: GetirMergeOrderBO?, type: EventServiceType, deliveryFee: Double?): OrderModel {
        return OrderModel(
            id = order?.id ?: "",
            totalChargedAmount = order?.totalChargedAmount ?: 0.0,
            basketId = order?.basketId ?: "",
            promoId = order?.promo?.id,
            products = mapProducts(order?.products),
            city = order?.city ?: "",
            serviceType = type,
            deliveryFee = deliveryFee
        )
    }

    fun toProductModel(product: MarketProductBO?): ProductModel {
        return ProductModel(
            id = product?.id ?: "",
            name = product?.name ?: "",
            category = product?.category ?: "",
            price = product?.price ?: 0.0,
            type = product?.type ?: 0,
            orderCount = product?.orderCount ?: 0,
            brand = product?.brand?.name,
            brandId = product?.brand?.id
        )
    }

    /**
     * A null input gives an empty list rather than null. Otherwise the output keeps the input's
     * size and order, one ProductModel per item.
     */
    fun mapProducts(products: ArrayList<MarketProductBO>?): ArrayList<ProductModel> {
        val mappedProducts = ArrayList<ProductModel>()
        if (products != null) {
            for (item in products) {
                mappedProducts.add(toProductModel(item))
            }
        }
        return mappedProducts
    }
}
