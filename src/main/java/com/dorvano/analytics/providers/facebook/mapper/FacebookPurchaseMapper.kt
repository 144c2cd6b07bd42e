/*
 * Turns an order into Facebook parameters keyed by FacebookParam. It first builds one content list
 * from the order's products, then adds entries for the shop and restaurant IDs, and finally copies
 * order fields next to that list. The same list fills both CONTENT and CONTENT_ID, so the IDs
 * follow the items in the same order.
 */
package com.dorvano.analytics.providers.facebook.mapper

import com.dorvano.analytics.mappers.ProductMapper
import com.dorvano.analytics.models.OrderModel
import com.dorvano.analytics.models.ProductModel
import com.dorvano.analytics.providers.facebook.enums.FacebookParam

object FacebookPurchaseMapper {
    fun mapOrderToParams(order: OrderModel): HashMap<FacebookParam, Any?> {
        val contentList: ArrayList<ProductModel> = ArrayList()

        order.products?.apply {
            contentList.addAll(this.map {
                ProductMapper.toIdPriceQuantityModel(it)
            })
        }

        // Add shop ID to content list
        order.shopId?.apply {
            // Shop and restaurant IDs go in as pseudo-products with count 1 and price 0.0, so they
            // appear in CONTENT_ID but carry no price of their own.
            contentList.add(ProductMapper.toIdPriceQuantityModel(ProductModel(id = this, orderCount = 1, price = 0.0)))
        }
        
        // Add restaurant ID to content list
        order.restaurantId?.apply {
            contentList.add(ProductMapper.toIdPriceQuantityModel(ProductModel(id = this, orderCount = 1, price = 0.0)))
        }

        val params = hashMapOf<FacebookParam, Any?>()
        params[FacebookParam.CONTENT_TYPE] = order.contentType ?: "product"
        params[FacebookParam.CONTENT] = contentList
        params[FacebookParam.PROMO_ID] = order.promoId
        params[FacebookParam.DELIVERY_TYPE] = order.deliveryType

        params[FacebookParam.RESTAURANT_NAME] = order.restaurantName
        params[FacebookParam.CONTENT_ID] = contentList.map { it.id }
        // Brand keys are set only when present, while the other keys are stored even when their
        // value is null.
        order.brandId?.apply { params[FacebookParam.BRAND_ID] = this }
        order.brandName?.apply { params[FacebookParam.BRAND_NAME] = this }

        params[FacebookParam.SERVICE_TYPE] = order.serviceType?.value
        params[FacebookParam.VALUE_TO_SUM] = order.totalChargedAmount
        params[FacebookParam.ORDER_ID] = order.id
        params[FacebookParam.EVENT_ID] = order.id

        return params
    }
}
