/*
 * Declares access to a device identifier and a limit-ad-tracking flag.
 */
package com.dorvano.core.util.mobilservicesbridge

interface AdvertisingHelper {
    val deviceId: String
    fun isLimitAdTrackingEnabled2(): Boolean
}
