/*
 * Chooses Firebase events from a service type. The first-order and purchase lookups never return
 * null: a null or unlisted type falls back to the generic FIRST_ORDER or PURCHASE event. The
 * achievement lookup returns null outside its four listed types, and the caller then logs nothing.
 */
package com.dorvano.analytics.providers.firebase.mapper

import com.dorvano.analytics.constants.EventServiceType
import com.dorvano.analytics.providers.firebase.enums.FirebaseEvent

object FBServiceTypeMapper {
    fun toFirstOrderEvent(serviceIdentifier: EventServiceType?): FirebaseEvent {
        return when (serviceIdentifier) {
            EventServiceType.SERVICE_GETIR_WATER -> FirebaseEvent.FIRST_WATER_ORDER
            EventServiceType.SERVICE_GETIR_FOOD -> FirebaseEvent.FIRST_FOOD_ORDER
            EventServiceType.SERVICE_GETIR_ARTISAN -> FirebaseEvent.FIRST_ARTISAN_ORDER
            else -> FirebaseEvent.FIRST_ORDER
        }
    }

    fun toPurchaseEvent(serviceIdentifier: EventServiceType?): FirebaseEvent {
        return when (serviceIdentifier) {
            // Only water gets its own purchase event; food and artisan use the generic one.
            EventServiceType.SERVICE_GETIR_WATER -> FirebaseEvent.WATER_PURCHASE
            else -> FirebaseEvent.PURCHASE
        }
    }

    fun toAchievementEvent(serviceIdentifier: EventServiceType?): FirebaseEvent? {
        return when (serviceIdentifier) {
            EventServiceType.SERVICE_GETIR_ARTISAN,
            EventServiceType.SERVICE_GETIR_FOOD,
            EventServiceType.SERVICE_GETIR_WATER,
            EventServiceType.SERVICE_GETIR_BUYUK-> FirebaseEvent.UNLOCK_ACHIEVEMENT
            else -> null
        }
    }
}
