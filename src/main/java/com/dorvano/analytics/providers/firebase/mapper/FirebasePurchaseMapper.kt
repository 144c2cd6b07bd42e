/*
 * Builds the Firebase parameter map for an order. Each product becomes an item through
 * ProductMapper, and the map also gets currency, total, order ID, delivery fee, promo IDs and
 * client ID.
 */
package com.dorvano.analytics.providers.firebase.mapper

import com.dorvano.analytics.AnalyticsEngine
import com.dorvano.analytics.mappers.ProductMapper
import com.dorvano.analytics.models.OrderModel
import com.dorvano.analytics.providers.firebase.enums.FirebaseParam

object FirebasePurchaseMapper {
    fun modelToMap(order: OrderModel,
                   appliedPromoIds: List<String>? = null,
                   clientId: String? = null): HashMap<FirebaseParam, Any?> {

        val items = order.products?.map {
            return@map ProductMapper.toProductModelFirebase(it)
        }

        val params = hashMapOf<FirebaseParam, Any?>()
        // Missing products, promo IDs or delivery fee become an empty list, an empty list or 0.0.
        // USER_ID stays null when no client ID is given.
        params[FirebaseParam.ITEMS] = items ?: arrayListOf<Any?>()

        params[FirebaseParam.CURRENCY] = AnalyticsEngine.currencyCode
        params[FirebaseParam.VALUE] = order.totalChargedAmount
        params[FirebaseParam.TRANSACTION_ID] = order.id
        params[FirebaseParam.SHIPPING] = order.deliveryFee ?: 0.0
        params[FirebaseParam.COUPON] = appliedPromoIds ?: emptyList<String>()
        params[FirebaseParam.USER_ID] = clientId

        // With no service type, the SERVICE_TYPE key is left out, not stored as null.
        order.serviceType?.value?.apply {
            params[FirebaseParam.SERVICE_TYPE] = this
        }

        return params
    }
}
