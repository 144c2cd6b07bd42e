/*
 * Holds a selectedTabId string and a nullable list of SlottedTabsResponse tabs, both null unless
 * given.
 */
package com.dorvano.market.api.model

data class SlottedTabInfoResponse(
    var selectedTabId: String? = null,
    var slotTabs: List<SlottedTabsResponse>? = null,
)
