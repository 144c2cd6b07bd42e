package com.dorvano.moov.campaign.impl.domain.usecase

/**
 * The kind of marketing content to load; value is what the announcements endpoint gets as its
 * contentType query, the same value the campaign screen's tab of that kind carries.
 */
enum class MarketingContentType(val value: String) {
    Campaign("campaign"),
    Announcements("announcement")
}
