package com.dorvano.analytics.constants

/**
 * How a search was started, sent as the value of the searched-from params.
 */
enum class SearchMethods(val value: String) {
    METHOD_FROM_CHAIN_RESTAURANTS("chain_restaurants"),
    METHOD_FROM_CUISINES("cuisines"),
    METHOD_FROM_DEEPLINK("deeplink"),
    METHOD_FROM_POPULAR_SEARCHES("popular_searches"),
    METHOD_FROM_SEARCH_HISTORY("search_history"),
    METHOD_ORGANIC("organic")
}
