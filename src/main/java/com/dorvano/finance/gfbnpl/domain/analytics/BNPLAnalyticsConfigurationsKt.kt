/*
 * Flattens a BNPLAnalyticsConfigurations into a parameter map that always has seven keys, any of
 * which may be null. registered becomes user_type as "gf", "non-gf" or null.
 */
package com.dorvano.finance.gfbnpl.domain.analytics

fun BNPLAnalyticsConfigurations.toMap(): Map<String, String?> {
    return mapOf(
        "source" to source,
        "merchant_type" to merchantType,
        "basket_id" to basketId,
        "position" to position,
        "position_type" to positionType,
        "page_id" to pageId,
        "user_type" to when (registered) {
            true -> "gf"
            false -> "non-gf"
            null -> null
        }
    )
}
