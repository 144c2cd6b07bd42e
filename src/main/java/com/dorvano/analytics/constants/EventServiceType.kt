package com.dorvano.analytics.constants

/**
 * The value is the service code sent with events (the ids of Constants.ActiveGetirServices), not
 * the ordinal. Codes with no constant map to SERVICE_NONE.
 */
enum class EventServiceType(val value: Int) {
    SERVICE_NONE(0),
    SERVICE_GETIR10(10),
    SERVICE_GETIR_FOOD(2),
    SERVICE_GETIR_BUYUK(3),
    SERVICE_GETIR_WATER(4),
    SERVICE_GETIR_ARTISAN(6),
    SERVICE_GETIR_BITAKSI(7),
    SERVICE_GETIR_WATER_MP(8),
    SERVICE_GETIR_DRIVE(12);

    companion object {
        @JvmStatic
        fun fromValue(value: Int?): EventServiceType = entries.firstOrNull { it.value == value } ?: SERVICE_NONE

        @JvmStatic
        fun fromServiceType(serviceType: Int?): EventServiceType = fromValue(serviceType)
    }
}
