/*
 * Reads the advertising ID and the limit-ad-tracking flag from Google Play services afresh on
 * every property access, with nothing cached.
 */
package com.dorvano.advertising

import android.content.Context
import com.dorvano.core.util.mobilservicesbridge.AdvertisingHelper
import com.google.android.gms.ads.identifier.AdvertisingIdClient

class AdvertisingHelperImpl(private val appContext: Context) : AdvertisingHelper {
    override val isLimitAdTrackingEnabled: Boolean
        get() {
            return try {
                AdvertisingIdClient.getAdvertisingIdInfo(appContext).isLimitAdTrackingEnabled
            } catch (e: Exception) {
                // Any exception from the blocking lookup, including the one thrown when it runs on
                // the main thread, reports tracking as not limited.
                false
            }
        }
    override val deviceId: String
        get() {
            return try {
                // A null id and a failed lookup both give an empty string.
                AdvertisingIdClient.getAdvertisingIdInfo(appContext).id.orEmpty()
            } catch (e: Exception) {
                ""
            }
        }
}
