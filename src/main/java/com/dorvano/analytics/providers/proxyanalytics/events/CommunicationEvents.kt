/*
 * Defines notification-center analytics events as sealed singletons whose spaced, title-case names
 * are returned unchanged by resolveEventName.
 */
package com.dorvano.analytics.providers.proxyanalytics.events

sealed class CommunicationEvents(val eventName: String) : BaseEvents {
    override fun resolveEventName(): String = eventName

    data object CommunicationAnnouncementItemClicked : CommunicationEvents(eventName = "Announcement Item Clicked")

    data object CommunicationNotificationItemClicked : CommunicationEvents(eventName = "Notification Item Clicked")

    data object CommunicationListingResult : CommunicationEvents(eventName = "Notification Center Listing Results")
}
