package com.dorvano.water.temp.helpers

import com.dorvano.analytics.constants.EventServiceType

/**
 * The two water services: GETIR_WATER serves the Kuzeyden brand, GETIR_WATER_MP (the
 * marketplace) every other brand. The numbers are the service ids sent to and read from the API.
 */
enum class WaterDomains(private val domainType: Int) {
    GETIR_WATER(4),
    GETIR_WATER_MP(8);

    fun value(): Int = domainType

    companion object {
        fun getDefault(): WaterDomains = GETIR_WATER_MP

        fun orDefault(domain: WaterDomains?): WaterDomains = domain ?: getDefault()

        fun getDomainType(isKuzeyden: Boolean?): WaterDomains =
            if (isKuzeyden == true) GETIR_WATER else GETIR_WATER_MP

        fun fromDomainType(domainType: Int?): WaterDomains =
            entries.firstOrNull { it.domainType == domainType } ?: getDefault()

        fun getWaterService(domain: WaterDomains?): EventServiceType =
            EventServiceType.fromValue(orDefault(domain).domainType)
    }
}
