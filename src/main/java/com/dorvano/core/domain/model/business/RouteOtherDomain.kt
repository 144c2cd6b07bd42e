/*
 * Pairs an on/off flag with an optional bar holding an icon, text, a deeplink action and active
 * order statuses.
 */
package com.dorvano.core.domain.model.business

import com.dorvano.commonfeatures.model.business.DeeplinkActionBO

/**
 * With no arguments it is inactive and has no bar.
 */
data class RouteOtherDomain(
    val active: Boolean = false,
    val bar: Bar? = null
) {
    data class Bar(
        val iconUrl: String? = null,
        val content: String? = null,
        val action: DeeplinkActionBO? = null,
        val activeOrderStatuses: List<Int>? = null,
    )
}
