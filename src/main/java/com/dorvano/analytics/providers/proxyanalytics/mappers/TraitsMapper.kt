/*
 * Builds RudderTraits from client, locale, device location and consent flags in a single call,
 * keeping no state between calls. The client coordinates are written twice, under two pairs of
 * keys.
 */
package com.dorvano.analytics.providers.proxyanalytics.mappers

import androidx.annotation.RestrictTo
import com.dorvano.analytics.models.ClientModel
import com.dorvano.analytics.models.LatLonModel
import com.rudderstack.android.sdk.core.RudderTraits

@RestrictTo(RestrictTo.Scope.LIBRARY)
internal object TraitsMapper {

    internal fun buildTraits(
        client: ClientModel,
        currentLanguage: String?,
        isoCountryCode: String?,
        deviceLocation: LatLonModel?,
        isSubscriptionActive: Boolean,
        isClientSubscribed: Boolean,
        isMarketingConsentGiven: Boolean,
        hasNotificationPermission: Boolean?
    ): RudderTraits {
        return RudderTraits()
            .apply {
                put("Lat", client.lat)
                put("Lon", client.lon)
                put("\$latitude", client.lat)
                put("\$longitude", client.lon)
                // When deviceLocation is null, the fixed values -100.0 and -200.0 are written
                // instead.
                put("device_lat", deviceLocation?.lat ?: -100.0)
                put("device_lon", deviceLocation?.lon ?: -200.0)
                put("Country-Code", client.countryCode)
                put("g_counrtycode", isoCountryCode)
                put("App-Language", currentLanguage)
                put("is_subs_eligible", isSubscriptionActive)
                put("is_subscribed", isClientSubscribed)
                put("device_marketingconsent", isMarketingConsentGiven)
                put("marketing_notif", client.sendNotif)
                // device_notif is left out entirely when the permission state is null.
                hasNotificationPermission?.let {
                    put("device_notif", it)
                }
            }
    }
}
