package com.dorvano.core.util.mobilservicesbridge

/**
 * Exposes an advertising device id and the tracking flag through one interface.
 */
interface AdvertisingHelper {
    val deviceId: String
    val isLimitAdTrackingEnabled: Boolean

    /**
     * A helper is only created when Play services are present, so an existing one is available.
     */
    fun isAvailable(): Boolean = true
}
