package com.dorvano.finance.gfdashboard.data.api

import androidx.compose.runtime.internal.StabilityInferred

/**
 * Search API URLs
 *
 * `searchInit` uses V2; `search`, `click`, and `toggle` use V1.
 */
object SearchApiUrls {
    /**
     * With no leading slash, Retrofit appends this to the base URL's path, unlike the constants
     * below.
     */
    const val GET_SEARCH_LIST = "profile-settings-bff-service/search"

    // V2 — search init
    private const val SEARCH_INIT_URL = "search-bff-service/api/v2/search/init"

    // V1 endpoints
    private const val SEARCH_URL = "search-bff-service/api/v1/search"
    private const val SEARCH_EVENT_CLICK_URL = "search-bff-service/api/v1/event/click"
    private const val SEARCH_EVENT_TOGGLE_URL = "search-bff-service/api/v1/event/toggle"

    /**
     * These must stay const, because annotation arguments must be compile-time constants and a
     * template over const vals still qualifies. The leading "/" makes Retrofit resolve them from
     * the host root.
     */
    const val SEARCH_INIT = "/$SEARCH_INIT_URL"
    const val SEARCH = "/$SEARCH_URL"
    const val SEARCH_EVENT_CLICK = "/$SEARCH_EVENT_CLICK_URL"
    const val SEARCH_EVENT_TOGGLE = "/$SEARCH_EVENT_TOGGLE_URL"
}
