/*
 * Holds the announcement that the detail screen shows and reports a screen-view analytics event
 * built from its fields. The activity sets announcementItem before calling trackScreenView, so the
 * event carries that item's values. If the item is null, every parameter is sent as null.
 */
package com.dorvano.features.communication.ui.announcement

import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommunicationParams
import com.dorvano.analytics.providers.proxyanalytics.screens.CommunicationScreens
import com.dorvano.features.communication.ui.base.CommunicationBaseViewModel
import com.dorvano.features.communication.ui.base.CommunicationRepositoryProvider
import com.dorvano.features.communication.ui.model.notificationcenter.CommunicationAnnouncementItem
import com.zaltario.extensions.isNotNullOrEmpty
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CommunicationAnnouncementDetailViewModel @Inject constructor(repositoryProvider: CommunicationRepositoryProvider) : CommunicationBaseViewModel(repositoryProvider) {

    /**
     * Set by the activity in onCreate. Nothing in this class checks for null, so each field read
     * below is null-safe.
     */
    var announcementItem: CommunicationAnnouncementItem? = null

    fun trackScreenView() {
        // Each parameter is put into the map even when its value is null, so the event always
        // carries the same ten keys.
        repositoryProvider.analyticsHelper.sendScreenView(CommunicationScreens.CommunicationAnnouncementDetail, hashMapOf<BaseParams, Any?>().apply {
            this[CommonParams.ServiceType] = announcementItem?.domainType
            this[CommunicationParams.CampaignId] = announcementItem?.id
            this[CommonParams.CampaignName] = announcementItem?.customTag
            this[CommonParams.Priority] = announcementItem?.priority
            this[CommunicationParams.AnnouncementTitle] = announcementItem?.title
            this[CommunicationParams.AnnouncementText] = announcementItem?.descriptionText
            this[CommunicationParams.AnnouncementSectionTitle] = announcementItem?.sectionTitle
            // This is null when the item or its buttonText is null, false for "" and true for text
            // such as "Order now".
            this[CommunicationParams.ButtonShown] = announcementItem?.buttonText?.isNotNullOrEmpty()
            this[CommonParams.ActionType] = announcementItem?.actionType
            this[CommunicationParams.AnnouncementButtonText] = announcementItem?.buttonText
        })
    }

    companion object
}
