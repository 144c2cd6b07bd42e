package com.dorvano.getirartisan.analytics.enums

/**
 * How a search was started, as sent with the search events.
 */
enum class SearchType(val value: String) {
    CUISINES("Cuisines"),
    POPULAR("Popular"),
    RECENT("Recent"),
    MANUEL("Manuel")
}
