package com.dorvano.core.feature.globalsearch.market.abtest

/**
 * Where a market search may redirect to; [value] is the variant string of the search redirection
 * test.
 */
enum class RedirectionType(val value: String) {
    NONE("none"),
    LOCALS("locals")
}
