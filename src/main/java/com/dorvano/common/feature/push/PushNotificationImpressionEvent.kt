package com.dorvano.common.feature.push

import com.dorvano.analytics.helper.AnalyticsHelper
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.common.repository.ClientRepository
import com.dorvano.notificationimpl.PushNotificationDataStore
import javax.inject.Inject

/**
 * Sends PushImpression built from the stored push event data and the current client id.
 */
class PushNotificationImpressionEvent @Inject constructor(
    private val analyticsHelper: AnalyticsHelper,
    private val clientRepository: ClientRepository,
    private val pushNotificationDataStore: PushNotificationDataStore
) {

    fun trackPushNotificationImpression() {
        // When no push event data is stored, no event is sent.
        val pushEventData = pushNotificationDataStore.pushEventData ?: return
        // Same eight keys as the clicked and sent events; values come from the Alt fields, and the
        // client id is read at send time.
        val impressionParameters = hashMapOf(
            CommonParams.NotificationId.key to pushEventData.notificationIdAlt,
            CommonParams.NotificationType.key to pushEventData.notificationTypeAlt,
            CommonParams.TargetDomain.key to pushEventData.targetDomainAlt,
            CommonParams.PromoIds.key to pushEventData.promoIdsAlt,
            CommonParams.Source.key to pushEventData.sourceAlt,
            CommonParams.ClientId.key to clientRepository.client.id,
            CommonParams.CampaignId.key to pushEventData.campaignIdAlt,
            CommonParams.CampaignType.key to pushEventData.campaignTypeAlt
        )
        analyticsHelper.sendEventWithParams(CommonEvents.PushImpression, impressionParameters)
    }
}
