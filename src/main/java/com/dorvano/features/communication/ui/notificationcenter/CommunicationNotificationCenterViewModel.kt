/*
 * Backs a notification-center screen. It holds a configuration set from outside, maps that
 * configuration's notifications into list items, and sends their clicks into a click-event state
 * flow that the screen observes. A permission banner is chosen from two cached preference flags,
 * which refreshPreferences updates and getPermissionBannerItem re-reads before choosing. The
 * tracking methods read the same configuration and flags, so it should be assigned before they or
 * createNotificationItems run. It also converts data actions into deeplink actions and builds a
 * fixed error prompt.
 */
package com.dorvano.features.communication.ui.notificationcenter

import com.dorvano.analytics.providers.proxyanalytics.events.CommunicationEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommunicationParams
import com.dorvano.analytics.providers.proxyanalytics.screens.CommunicationScreens
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO
import com.dorvano.commonfeatures.model.business.DeeplinkActionData
import com.dorvano.commonlibrary.domain.model.GetirPrompt
import com.dorvano.commonlibrary.popup.Popup
import com.dorvano.commonlibrary.popup.PopupButton
import com.dorvano.core.util.helper.NotificationSettingsHelper
import com.dorvano.features.communication.model.CommunicationConfiguration
import com.dorvano.features.communication.model.CommunicationContent
import com.dorvano.features.communication.model.CommunicationDataAction
import com.dorvano.features.communication.ui.R
import com.dorvano.features.communication.ui.base.CommunicationBaseViewModel
import com.dorvano.features.communication.ui.base.CommunicationRepositoryProvider
import com.dorvano.features.communication.ui.event.CommunicationLoadingEvent
import com.dorvano.features.communication.ui.model.notificationcenter.CommunicationNotificationCenterItem
import com.dorvano.features.communication.ui.model.notificationcenter.CommunicationPermissionBannerItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
internal class CommunicationNotificationCenterViewModel @Inject constructor(
    private val notificationHelper: NotificationSettingsHelper,
    repositoryProvider: CommunicationRepositoryProvider
) : CommunicationBaseViewModel(repositoryProvider) {

    /**
     * Every reader uses safe calls, so while this is null the analytics params come out null and
     * createNotificationItems returns null rather than failing.
     */
    var configuration: CommunicationConfiguration? = null

    /**
     * Both flags start false and change only in refreshPreferences; trackScreenView reports false
     * for the marketing flag if no refresh has run yet.
     */
    private var marketingNotificationsEnabled = false
    private var generalNotificationsEnabled = false

    private val loadingFlow = MutableStateFlow<CommunicationLoadingEvent>(CommunicationLoadingEvent.Idle)
    val loadingState: StateFlow<CommunicationLoadingEvent> = loadingFlow.asStateFlow()

    /**
     * Every emit sets an event and then sets Idle straight away; because a StateFlow ignores an
     * assignment equal to its current value, the Idle in between lets the same event fire again as
     * a new change.
     */
    private val clickEventFlow = MutableStateFlow<CommunicationNotificationCenterClickEvent>(CommunicationNotificationCenterClickEvent.Idle)
    val clickEventState: StateFlow<CommunicationNotificationCenterClickEvent> = clickEventFlow.asStateFlow()

    fun trackScreenView() {
        val screenOptions = hashMapOf<BaseParams, Any?>(
            CommonParams.ServiceType to configuration?.priority,
            CommonParams.Source to configuration?.source,
            CommunicationParams.GetirNotif to marketingNotificationsEnabled
        )
        repositoryProvider.analyticsHelper.trackScreen(
            screen = CommunicationScreens.CommunicationNotificationCenter,
            options = screenOptions
        )
    }

    /**
     * Counts are null when configuration or its notifications are null. ItemCount covers items of
     * every type, so it can exceed the other two: types [1, 1, 2, 3] give ItemCount 4,
     * NotifItemCount 2, AnnouncementItemCount 1.
     */
    fun trackListingResult() {
        // Item type 1 is a notification, 2 is an announcement
        val eventParams = hashMapOf<BaseParams, Any?>(
            CommonParams.ServiceType to configuration?.priority,
            CommonParams.ItemCount to configuration?.notifications?.size,
            CommunicationParams.NotifItemCount to configuration?.notifications?.count { it.type == 1 },
            CommunicationParams.AnnouncementItemCount to configuration?.notifications?.count { it.type == 2 }
        )
        repositoryProvider.analyticsHelper.trackEvent(
            CommunicationEvents.CommunicationListingResult,
            eventParams
        )
    }

    /**
     * The CampaignName param is filled from the content's deepLink, and ActionType from the nested
     * action's type; a null content or position sends nulls instead of skipping the event.
     */
    fun trackNotificationItemClick(notifContent: CommunicationContent?, position: Int?) {
        val eventParams = hashMapOf<BaseParams, Any?>(
            CommonParams.ServiceType to configuration?.priority,
            CommunicationParams.CampaignId to notifContent?.id,
            CommonParams.CampaignName to notifContent?.deepLink,
            CommunicationParams.NotificationCategory to notifContent?.tag,
            CommunicationParams.NotifTitle to notifContent?.title,
            CommunicationParams.NotifText to notifContent?.message,
            CommonParams.ActionType to notifContent?.action?.type,
            CommonParams.Position to position
        )
        repositoryProvider.analyticsHelper.trackEvent(
            CommunicationEvents.CommunicationNotificationItemClicked,
            eventParams
        )
    }

    /**
     * Unlike notification clicks, the Priority param carries the content's contentType and the
     * text comes from description rather than message.
     */
    fun trackAnnouncementItemClick(announcementContent: CommunicationContent?, position: Int?) {
        val eventParams = hashMapOf<BaseParams, Any?>(
            CommonParams.ServiceType to configuration?.priority,
            CommunicationParams.CampaignId to announcementContent?.id,
            CommonParams.CampaignName to announcementContent?.deepLink,
            CommonParams.Priority to announcementContent?.contentType,
            CommonParams.Position to position,
            CommunicationParams.AnnouncementTitle to announcementContent?.title,
            CommunicationParams.AnnouncementText to announcementContent?.description
        )
        repositoryProvider.analyticsHelper.trackEvent(
            CommunicationEvents.CommunicationAnnouncementItemClicked,
            eventParams
        )
    }

    /**
     * The marketing flag is the stored client's sendNtf value, while the general flag comes from
     * the notification settings helper, so the two can disagree.
     */
    fun refreshPreferences() {
        marketingNotificationsEnabled = repositoryProvider.clientRepository.client.sendNtf
        generalNotificationsEnabled = notificationHelper.areNotificationsEnabled()
    }

    /**
     * Only label is checked, so a configuration with a label but no notifications counts as
     * present.
     */
    fun isConfigurationMissing(): Boolean {
        return configuration?.label == null
    }

    /**
     * Returns null when there is no configuration or notification list, and an empty list for an
     * empty one. Each item gets callbacks that forward the Int they are given to the click flow as
     * a notification or announcement click.
     */
    fun createNotificationItems(): List<CommunicationNotificationCenterItem>? {
        return configuration?.notifications?.map { content ->
            CommunicationNotificationCenterItem(
                content = content,
                onItemClick = { emitNotificationClick(it) },
                announcementCallback = { emitAnnouncementClick(it) }
            )
        }
    }

    /**
     * Preferences are re-read first so the banner matches the current settings. General
     * notifications take precedence: with both flags off, the general banner is shown, and the
     * banner is hidden only when both are on.
     */
    fun getPermissionBannerItem(): CommunicationPermissionBannerItem {
        refreshPreferences()
        val item = CommunicationPermissionBannerItem()
        when {
            !generalNotificationsEnabled -> {
                item.shouldShow = true
                item.title = repositoryProvider.resourceHelper.getString(R.string.communication_notification_permission_off)
                item.message = repositoryProvider.resourceHelper.getString(R.string.communication_notification_permission_off_description)
                item.clickAction = CommunicationNotificationCenterClickEvent.GeneralNotificationBannerClick
            }
            !marketingNotificationsEnabled -> {
                item.shouldShow = true
                item.title = repositoryProvider.resourceHelper.getString(R.string.communication_marketing_notification_permission_off)
                item.message = repositoryProvider.resourceHelper.getString(R.string.communication_marketing_notification_permission_off_description)
                item.clickAction = CommunicationNotificationCenterClickEvent.MarketingNotificationBannerClick
            }
            else -> {
                item.shouldShow = false
            }
        }
        return item
    }

    /**
     * Used for clicks that don't come from list items, such as the banner's clickAction; it sets
     * the event and then resets to Idle, like the private emitters below.
     */
    fun emitClickEvent(event: CommunicationNotificationCenterClickEvent) {
        clickEventFlow.value = event
        clickEventFlow.value = CommunicationNotificationCenterClickEvent.Idle
    }

    private fun emitNotificationClick(index: Int) {
        clickEventFlow.value = CommunicationNotificationCenterClickEvent.NotificationClick(index)
        clickEventFlow.value = CommunicationNotificationCenterClickEvent.Idle
    }

    private fun emitAnnouncementClick(index: Int) {
        clickEventFlow.value = CommunicationNotificationCenterClickEvent.AnnouncementClick(index)
        clickEventFlow.value = CommunicationNotificationCenterClickEvent.Idle
    }

    /**
     * Returns null when the action or its dataType is null; otherwise dataType goes through toInt
     * and value becomes the deeplink name.
     */
    fun toDeeplinkAction(dataActionUIModel: CommunicationDataAction?): DeeplinkActionBO? {
        return dataActionUIModel?.run {
            dataType?.let {
                DeeplinkActionBO(
                    data = DeeplinkActionData(
                        dataType = it.toInt(),
                        url = url,
                        name = value
                    )
                )
            }
        }
    }

    /**
     * The prompt uses 0 for both viewId and buttonId and has only a positive button, whose title
     * and the popup text come from string resources.
     */
    fun createUnableToProcessPrompt(): GetirPrompt {
        val image = R.drawable.ic_communication_unable_process
        val title = repositoryProvider.resourceHelper.getString(R.string.communication_unable_process_pop_up_text)
        val positiveButton = PopupButton(
            title = repositoryProvider.resourceHelper.getString(R.string.communication_unable_process_positive_pop_up_button_text)
        )

        return GetirPrompt(
            viewId = 0,
            buttonId = 0,
            popup = Popup(
                popupImage = image,
                title = title,
                buttonPositive = positiveButton
            )
        )
    }

    companion object
}
