/*
 * Builds purchase-event parameter maps for market, market-basket, water and food orders. The
 * market functions map products with toProductModelAF into a read-only list and put "NA" in place
 * of an absent promo list. The water and food functions build mutable lists of service models and
 * write brand and currency onto each item. Every function returns a HashMap<AFParamsBase, Any?>.
 * Some values may be null, and optional keys are added in `also` blocks only when the order has
 * the data.
 */
package com.dorvano.analytics.providers.appsflyer.mapper

import com.dorvano.analytics.AnalyticsEngine
import com.dorvano.analytics.extensions.isNotEmpty
import com.dorvano.analytics.mappers.ProductMapper
import com.dorvano.analytics.models.FoodAppsflyerModel
import com.dorvano.analytics.models.OrderModel
import com.dorvano.analytics.models.WaterAppsflyerModel
import com.dorvano.analytics.providers.appsflyer.params.AFParams
import com.dorvano.analytics.providers.appsflyer.params.AFParamsBase
import com.dorvano.analytics.providers.appsflyer.params.FoodAFParams
import com.dorvano.analytics.providers.appsflyer.params.MarketAFParams
import com.dorvano.analytics.providers.appsflyer.params.WaterAFParams

internal object AFPurchaseMapper {

    fun marketPurchaseParams(
        order: OrderModel,
        appliedPromoIds: List<String>?
    ): HashMap<AFParamsBase, Any?> {
        // A null product list becomes emptyList(), so ContentList is never null.
        val af = order.products
            ?.map { ProductMapper.toProductModelAF(it) }
            ?: emptyList()
        return hashMapOf(
            AFParams.Revenue to order.totalChargedAmount,
            MarketAFParams.PromoApplied to (appliedPromoIds.takeIf { it?.isNotEmpty() == true } ?: "NA"),
            MarketAFParams.ContentList to af,
            AFParams.Currency to AnalyticsEngine.getCurrencyCode(),
            AFParams.Description to order.serviceType?.value,
            MarketAFParams.ContentType to "product",
            MarketAFParams.ServiceType to order.serviceType?.value
        )
    }

    /**
     * Uses the same keys as marketPurchaseParams plus BasketId and OrderId. Both of those may hold
     * null if the order lacks them.
     */
    fun marketBasketPurchaseParams(
        order: OrderModel,
        appliedPromoIds: List<String>?
    ): HashMap<AFParamsBase, Any?> {
        val af = order.products
            ?.map { ProductMapper.toProductModelAF(it) }
            ?: emptyList()
        return hashMapOf(
            AFParams.Revenue to order.totalChargedAmount,
            MarketAFParams.ContentType to "product",
            AFParams.Currency to AnalyticsEngine.getCurrencyCode(),
            MarketAFParams.BasketId to order.basketId,
            AFParams.OrderId to order.id,
            AFParams.Description to order.serviceType?.value,
            MarketAFParams.ContentList to af,
            MarketAFParams.PromoApplied to (appliedPromoIds.takeIf { it?.isNotEmpty() == true } ?: "NA"),
            MarketAFParams.ServiceType to order.serviceType?.value
        )
    }

    fun waterPurchaseParams(
        order: OrderModel
    ): HashMap<AFParamsBase, Any?> {
        val af = ArrayList<WaterAppsflyerModel>()
        order.products?.mapTo(af) { ProductMapper.toWaterAppsflyerModel(it) }
        af.forEach {
            it.brandId = order.brandId
            it.brand = order.brandName
            it.currency = AnalyticsEngine.getCurrencyCode()
        }
        return hashMapOf<AFParamsBase, Any?>(
            AFParams.OrderId to order.id,
            AFParams.Revenue to order.totalChargedAmount,
            AFParams.Currency to AnalyticsEngine.getCurrencyCode(),
            AFParams.Contents to af,
            AFParams.ServiceType to order.serviceType?.value
        ).also {
            // Water stores the promo under FoodAFParams.PromoApplied, and only when promoId is
            // non-null.
            order.promoId?.let { promoId -> it[FoodAFParams.PromoApplied] = promoId }
        }
    }

    fun foodPurchaseParams(
        order: OrderModel
    ): HashMap<AFParamsBase, Any?> {
        val af = ArrayList<FoodAppsflyerModel>()
        order.products?.mapTo(af) { ProductMapper.toFoodAppsflyerModel(it) }
        af.forEach {
            it.brandId = order.restaurantId
            it.brand = order.restaurantName
            it.currency = AnalyticsEngine.getCurrencyCode()
        }
        return hashMapOf<AFParamsBase, Any?>(
            AFParams.Revenue to order.totalChargedAmount,
            AFParams.Currency to AnalyticsEngine.getCurrencyCode(),
            AFParams.OrderId to order.id,
            AFParams.Contents to af,
            FoodAFParams.DeliveryType to order.deliveryType,
            FoodAFParams.PromoApplied to order.promoId,
            FoodAFParams.Brand to order.restaurantName,
            FoodAFParams.BrandId to order.restaurantId,
            FoodAFParams.RestaurantName to order.restaurantName,
            AFParams.ServiceType to order.serviceType?.value
        ).also {
            // City is added only when the imported isNotEmpty extension returns true for
            // order.city.
            if (order.city.isNotEmpty()) it[AFParams.City] = order.city
            // The WaterAFParams brand keys are added to the food map only when brandId or
            // brandName is non-null. These are separate from the restaurant-based brand keys set
            // above.
            order.brandId?.let { id -> it[WaterAFParams.BrandId] = id }
            order.brandName?.let { name -> it[WaterAFParams.BrandName] = name }
        }
    }
}
