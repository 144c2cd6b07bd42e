/*
 * Builds the parameter map for an initiated-checkout AppsFlyer event for food, artisan and water
 * orders. Each function converts the order's products into that service's model through
 * ProductMapper. It then writes brand and currency from the order and AnalyticsEngine onto every
 * item and returns a HashMap keyed by AFParamsBase. The maps differ in keys: food adds a content
 * type and an optional promo id, artisan and water add currency, and water also adds revenue.
 */
package com.dorvano.analytics.providers.appsflyer.mapper

import com.dorvano.analytics.AnalyticsEngine
import com.dorvano.analytics.mappers.ProductMapper
import com.dorvano.analytics.models.ArtisanAppsflyerEvent
import com.dorvano.analytics.models.FoodAppsflyerModel
import com.dorvano.analytics.models.OrderModel
import com.dorvano.analytics.models.WaterAppsflyerModel
import com.dorvano.analytics.providers.appsflyer.params.AFParams
import com.dorvano.analytics.providers.appsflyer.params.AFParamsBase
import com.dorvano.analytics.providers.appsflyer.params.FoodAFParams

internal object AFInitiatedCheckoutMapper {

    fun foodCheckoutParams(
        order: OrderModel
    ): HashMap<AFParamsBase, Any?> {
        // When order.products is null, mapTo never runs, so Contents maps to an empty list rather
        // than to null.
        val af = ArrayList<FoodAppsflyerModel>()
        order.products?.mapTo(af) { ProductMapper.toFoodAppsflyerModel(it) }
        af.forEach {
            // Food takes its brand fields from restaurantId and restaurantName, while the artisan
            // and water functions use brandId and brandName.
            it.brandId = order.restaurantId
            it.brand = order.restaurantName
            it.currency = AnalyticsEngine.getCurrencyCode()
        }
        return hashMapOf<AFParamsBase, Any?>(
            AFParams.ContentType to "product",
            AFParams.Contents to af,
            AFParams.ServiceType to order.serviceType?.value
        ).also {
            // The PromoId key is added only when promoId is non-null, so a missing promo leaves
            // the key out instead of mapping it to null.
            order.promoId?.let { promoId -> it[FoodAFParams.PromoId] = promoId }
        }
    }

    fun artisanCheckoutParams(
        order: OrderModel
    ): HashMap<AFParamsBase, Any?> {
        val af = ArrayList<ArtisanAppsflyerEvent>()
        order.products?.mapTo(af) { ProductMapper.toArtisanAppsflyerEvent(it) }
        af.forEach {
            it.brandId = order.brandId
            it.brand = order.brandName
            it.currency = AnalyticsEngine.getCurrencyCode()
        }
        // ServiceType keeps its key even when order.serviceType is null, in which case the value
        // is null.
        return hashMapOf(
            AFParams.Currency to AnalyticsEngine.getCurrencyCode(),
            AFParams.Contents to af,
            AFParams.ServiceType to order.serviceType?.value
        )
    }


    fun waterCheckoutParams(
        order: OrderModel
    ): HashMap<AFParamsBase, Any?> {
        val af = ArrayList<WaterAppsflyerModel>()
        order.products?.mapTo(af) { ProductMapper.toWaterAppsflyerModel(it) }
        af.forEach {
            it.brandId = order.brandId
            it.brand = order.brandName
            it.currency = AnalyticsEngine.getCurrencyCode()
        }
        return hashMapOf(
            AFParams.Revenue to order.totalChargedAmount,
            AFParams.Currency to AnalyticsEngine.getCurrencyCode(),
            AFParams.Contents to af,
            AFParams.ServiceType to order.serviceType?.value
        )
    }
}
