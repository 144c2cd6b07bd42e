/*
 * Click events the notification-center screen can receive: an Idle resting value, the two
 * permission-banner taps, and list taps that carry the tapped item's position.
 */
package com.dorvano.features.communication.ui.notificationcenter

sealed class CommunicationNotificationCenterClickEvent {
    object Idle : CommunicationNotificationCenterClickEvent()
    object GeneralNotificationBannerClick : CommunicationNotificationCenterClickEvent()
    object MarketingNotificationBannerClick : CommunicationNotificationCenterClickEvent()
    data class NotificationClick(val position: Int) : CommunicationNotificationCenterClickEvent()
    data class AnnouncementClick(val position: Int) : CommunicationNotificationCenterClickEvent()
}
