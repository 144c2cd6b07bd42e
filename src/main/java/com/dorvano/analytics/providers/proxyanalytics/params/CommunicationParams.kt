/*
 * Defines a closed set of communication parameter keys; each singleton passes its mostly snake
 * case key to the constructor, and paramName returns that text unchanged.
 */
package com.dorvano.analytics.providers.proxyanalytics.params

/**
 * The class is sealed, so a when over CommunicationParams can list every key without an else
 * branch; adding an object here forces each such exhaustive when to handle it.
 */
sealed class CommunicationParams(val name: String) : BaseParams {
    data object AnnouncementButtonText : CommunicationParams("announcement_button_text") {
        override val paramName: String
            get() = name
    }

    data object AnnouncementItemCount : CommunicationParams("announcement_item_count") {
        override val paramName: String
            get() = name
    }

    /**
     * This key mixes styles, with a capital T in announcement_sectionTitle, so a lookup by
     * all-lowercase snake case text would not match it.
     */
    data object AnnouncementSectionTitle : CommunicationParams("announcement_sectionTitle") {
        override val paramName: String
            get() = name
    }

    data object AnnouncementText : CommunicationParams("announcement_text") {
        override val paramName: String
            get() = name
    }

    data object AnnouncementTitle : CommunicationParams("announcement_title") {
        override val paramName: String
            get() = name
    }

    data object ButtonShown : CommunicationParams("button_shown") {
        override val paramName: String
            get() = name
    }

    data object CampaignId : CommunicationParams("campaign_id") {
        override val paramName: String
            get() = name
    }

    /**
     * toString on this data object yields GetirNotif, while paramName yields getir_notif; only the
     * latter is the key text.
     */
    data object GetirNotif : CommunicationParams("getir_notif") {
        override val paramName: String
            get() = name
    }

    data object NotifItemCount : CommunicationParams("notif_item_count") {
        override val paramName: String
            get() = name
    }

    data object NotifText : CommunicationParams("notif_text") {
        override val paramName: String
            get() = name
    }

    data object NotifTitle : CommunicationParams("notif_title") {
        override val paramName: String
            get() = name
    }

    data object NotificationCategory : CommunicationParams("notification_category") {
        override val paramName: String
            get() = name
    }
}
