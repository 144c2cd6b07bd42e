/*
 * Sends the push impression analytics event, built from the push data currently held in
 * PushNotificationDataStore plus the client id from ClientRepository. With no stored push data the
 * method returns before building anything, so nothing is sent.
 */
package com.dorvano.common.feature.push

import com.dorvano.analytics.helper.AnalyticsHelper
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.common.repository.ClientRepository
import com.dorvano.notificationimpl.PushNotificationDataStore
import javax.inject.Inject

class PushNotificationImpressionEvent @Inject constructor(
    private val analyticsHelper: AnalyticsHelper,
    private val clientRepository: ClientRepository,
    private val pushNotificationDataStore: PushNotificationDataStore
) {

    fun trackPushNotificationImpression() {
        // The store is read once, and all map values below come from this single pushEventData
        // object.
        val pushEventData = pushNotificationDataStore.pushEventData ?: return
        // Same eight keys as the clicked and sent events; values come from the stored push data, and the
        // client id is read at send time.
        val impressionParameters = hashMapOf<BaseParams, Any?>(
            CommonParams.NotificationId to pushEventData.notificationId,
            CommonParams.NotificationType to pushEventData.notificationType,
            CommonParams.TargetDomain to pushEventData.targetDomain,
            CommonParams.PromoIds to pushEventData.promoIds,
            CommonParams.Source to pushEventData.source,
            CommonParams.ClientId to clientRepository.client.id,
            CommonParams.CampaignId to pushEventData.campaignId,
            CommonParams.CampaignType to pushEventData.campaignType
        )
        // Null fields are kept as map entries with null values, because the map's value type is
        // Any?.
        analyticsHelper.sendEventWithParams(CommonEvents.PushImpression, impressionParameters)
    }
}
