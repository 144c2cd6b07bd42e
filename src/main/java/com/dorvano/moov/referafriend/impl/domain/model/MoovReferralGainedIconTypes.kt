package com.dorvano.moov.referafriend.impl.domain.model

/**
 * Icon of a gained-list row; the server codes 0, 1 and 2 map to the first three, anything else
 * to UNKNOWN.
 */
enum class MoovReferralGainedIconTypes {
    REMAINED_SHARE_COUNT_ICON,
    UNUSED_CAMPAIGN_SHARE_ICON,
    SUCCESSFUL_CAMPAIGN_SHARE_ICON,
    UNKNOWN,
}
