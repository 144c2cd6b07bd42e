package com.dorvano.promotion.viewmodel

enum class AnnouncementOrCampaignType(val value: String) {
    PROMO("Promo"),
    ANNOUNCEMENT("Announcement")
}
