/*
 * Pairs each search source with a numeric code and a string type label.
 */
package com.dorvano.common.util

enum class MarketSearchSource(val value: Int, val type: String) {
    DEFAULT(0, "manuel_search"),
    HISTORY(1, "recent_search"),
    POPULAR_KEYWORDS(2, "popular_keywords"),
    AUTO_SUGGEST(3, "autosuggest")
}
