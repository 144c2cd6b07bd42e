/*
 * Combines a title and icon URL with a nullable list of nullable header items.
 */
package com.dorvano.getirmoov.data.model.response.searchaddress

data class MoovRouteSuggestionStickyResponse(
    val title: String?,
    val iconUrl: String?,
    val items: List<MoovRouteSuggestionHeaderListItemResponse?>?
)
