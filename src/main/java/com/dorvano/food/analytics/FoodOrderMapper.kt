/*
 * Converts food-domain orders and products into the analytics OrderModel and ProductModel, filling
 * missing values with defaults so that a null order or product still maps.
 */
package com.dorvano.food.analytics

import com.dorvano.analytics.constants.EventServiceType
import com.dorvano.analytics.models.OrderModel
import com.dorvano.analytics.models.ProductModel
import com.dorvano.getirfood.domain.model.business.FoodOrderBO
import com.dorvano.getirfood.domain.model.business.FoodProductBO

object FoodOrderMapper {

    /**
     * A null order still yields a model with id "", totalChargedAmount 0.0 and an empty products
     * list. The order's own promo id wins over autoSelectPromoId: a null promo with
     * autoSelectPromoId "x" gives promoId "x".
     */
    fun foodOrderToOrderModel(order: FoodOrderBO?, autoSelectPromoId: String? = null): OrderModel = OrderModel(
        id = order?.id ?: "",
        totalChargedAmount = order?.totalChargedAmount ?: 0.0,
        basketId = order?.basketId,
        promoId = order?.promo?.id ?: autoSelectPromoId,
        products = order?.products.toProductModels(),
        restaurantId = order?.restaurant?.id,
        scheduledOrderKey = order?.scheduledOrderKey,
        scheduledOrderDate = order?.scheduledOrderDate,
        serviceType = EventServiceType.SERVICE_GETIR_FOOD,
        deliveryType = order?.deliveryType,
        restaurantName = order?.restaurant?.name,
    )

    /**
     * Takes its id from getRealId(). A null product maps to an empty id and name, price 0.0 and
     * quantity 0.
     */
    fun FoodProductBO?.toProductModel(): ProductModel = ProductModel(
        id = this?.getRealId() ?: "",
        name = this?.name ?: "",
        price = this?.price ?: 0.0,
        quantity = this?.count ?: 0,
    )

    /**
     * A null list gives an empty ArrayList, never null, and products keep their original order.
     */
    private fun ArrayList<FoodProductBO>?.toProductModels(): ArrayList<ProductModel> {
        val models = arrayListOf<ProductModel>()
        this?.forEach { model ->
            models.add(model.toProductModel())
        }
        return models
    }
}
