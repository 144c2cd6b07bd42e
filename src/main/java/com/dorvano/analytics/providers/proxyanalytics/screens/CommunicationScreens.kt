package com.dorvano.analytics.providers.proxyanalytics.screens

/**
 * screenName returns the name string given to each object unchanged.
 */
sealed class CommunicationScreens(val name: String) : BaseScreens {
    data object CommunicationNotificationCenter : CommunicationScreens( name = "Notification Center")

    data object CommunicationAnnouncementDetail : CommunicationScreens(name = "Announcement Detail")

    override val screenName get() = name
}
