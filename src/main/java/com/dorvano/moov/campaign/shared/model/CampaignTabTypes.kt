package com.dorvano.moov.campaign.shared.model

/**
 * Tabs of the campaign screen, in page order. key is the entry's name (callers compare it with
 * name); value is the tab's value as tracked when the tab is selected.
 */
enum class CampaignTabTypes(val key: String, val value: String) {
    JustForMe("JustForMe", "just_for_me"),
    Campaign("Campaign", "campaign"),
    Announcement("Announcement", "announcement")
}
