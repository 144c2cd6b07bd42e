/*
 * Maps an order's service type to the Facebook event to log, with one table for purchases and one
 * for engagement. Both return null for a null or unlisted type, so the caller has to skip logging
 * then. The two water types share PURCHASE_WATER but map to different engagement events.
 */
package com.dorvano.analytics.providers.facebook.mapper

import com.dorvano.analytics.constants.EventServiceType
import com.dorvano.analytics.providers.facebook.enums.FacebookEvent

object FacebookServiceTypeMapper {
    fun toPurchaseEvent(serviceIdentifier: EventServiceType?): FacebookEvent? {
        return when (serviceIdentifier) {
            EventServiceType.SERVICE_GETIR_WATER -> FacebookEvent.PURCHASE_WATER
            EventServiceType.SERVICE_GETIR_FOOD -> FacebookEvent.PURCHASE_FOOD
            EventServiceType.SERVICE_GETIR_ARTISAN -> FacebookEvent.PURCHASE_ARTISAN
            EventServiceType.SERVICE_GETIR_WATER_MP -> FacebookEvent.PURCHASE_WATER
            else -> null
        }
    }

    fun toEngagementEvent(serviceIdentifier: EventServiceType?): FacebookEvent? {
        return when (serviceIdentifier) {
            // Only the engagement table covers SERVICE_GETIR_BUYUK.
            EventServiceType.SERVICE_GETIR_BUYUK -> FacebookEvent.START_TRIAL
            EventServiceType.SERVICE_GETIR_WATER -> FacebookEvent.SPENT_CREDITS
            EventServiceType.SERVICE_GETIR_FOOD -> FacebookEvent.SUBSCRIBE
            EventServiceType.SERVICE_GETIR_ARTISAN -> FacebookEvent.SUBSCRIBE
            EventServiceType.SERVICE_GETIR_WATER_MP -> FacebookEvent.DONATE
            else -> null
        }
    }
}
