/*
 * Holds the context fields that toMap() turns into analytics parameters; only source has no
 * default.
 */
package com.dorvano.finance.gfbnpl.domain.analytics

data class BNPLAnalyticsConfigurations(
    val source: String?,
    val merchantType: String? = null,
    val basketId: String? = null,
    val pageId: String? = null,
    val position: String? = null,
    val positionType: String? = null,
    val registered: Boolean? = null
)
