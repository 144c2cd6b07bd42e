/*
 * Picks which AppsFlyer event object to log for first-order, checkout, purchase and add-to-cart
 * actions, based on the order's service type. Each function is a `when` with an else branch, so
 * null or unlisted service types still produce an event.
 */
package com.dorvano.analytics.providers.appsflyer.mapper

import com.dorvano.analytics.constants.EventServiceType
import com.dorvano.analytics.providers.appsflyer.events.AFEvents
import com.dorvano.analytics.providers.appsflyer.events.AFEventsBase
import com.dorvano.analytics.providers.appsflyer.events.FoodAFEvents
import com.dorvano.analytics.providers.appsflyer.events.LocalsAFEvents
import com.dorvano.analytics.providers.appsflyer.events.MarketAFEvents
import com.dorvano.analytics.providers.appsflyer.events.WaterAFEvents

internal object AFServiceTypeMapper {

    fun isFirstOrderEvent(serviceIdentifier: EventServiceType?): AFEventsBase =
        when (serviceIdentifier) {
            EventServiceType.SERVICE_GETIR_BUYUK -> MarketAFEvents.GbIsFirstMarketOrder
            EventServiceType.SERVICE_GETIR10 -> MarketAFEvents.IsFirstOrder
            EventServiceType.SERVICE_GETIR_WATER_MP -> WaterAFEvents.IsFirstOrderMP
            else -> MarketAFEvents.IsFirstOrder
        }

    fun checkoutInitiatedEvent(serviceIdentifier: EventServiceType?): AFEventsBase =
        when (serviceIdentifier) {
            EventServiceType.SERVICE_GETIR_WATER_MP -> WaterAFEvents.CheckoutInitiatedMP
            EventServiceType.SERVICE_GETIR_FOOD -> FoodAFEvents.FoodInitiatedCheckout
            EventServiceType.SERVICE_GETIR_ARTISAN -> LocalsAFEvents.ArtisanInitiatedCheckout
            else -> AFEvents.Purchase
        }

    fun purchaseEvent(serviceIdentifier: EventServiceType?): AFEventsBase =
        when (serviceIdentifier) {
            EventServiceType.SERVICE_GETIR_BUYUK -> MarketAFEvents.MarketPurchase
            EventServiceType.SERVICE_GETIR10 -> MarketAFEvents.MarketPurchaseG10
            EventServiceType.SERVICE_GETIR_WATER -> WaterAFEvents.Purchase
            EventServiceType.SERVICE_GETIR_WATER_MP -> WaterAFEvents.PurchaseMP
            EventServiceType.SERVICE_GETIR_FOOD -> FoodAFEvents.FoodPurchase
            EventServiceType.SERVICE_GETIR_ARTISAN -> LocalsAFEvents.ArtisanPurchase
            else -> AFEvents.Purchase
        }

    /**
     * Takes a raw Int id and compares it with each enum constant's value property. For example,
     * null or an id matching neither constant returns AFEvents.AddToCart.
     */
    fun addToCartEvent(serviceIdentifier: Int?): AFEventsBase =
        when (serviceIdentifier) {
            EventServiceType.SERVICE_GETIR_BUYUK.value -> MarketAFEvents.MarketAddToCart
            EventServiceType.SERVICE_GETIR10.value -> MarketAFEvents.MarketAddToCartG10
            else -> AFEvents.AddToCart
        }

}
