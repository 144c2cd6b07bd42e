package com.dorvano.moov.campaign.shared.model

/**
 * Where the campaign and announcement pages were opened from; value is the source as tracked.
 */
enum class MoovCampaignPageSource(val value: String) {
    DASHBOARD("Dashboard"),
    TAB("Tab"),
    CHECKOUT("Checkout"),
    PUSH_NOTIFICATION("Push Notification")
}
