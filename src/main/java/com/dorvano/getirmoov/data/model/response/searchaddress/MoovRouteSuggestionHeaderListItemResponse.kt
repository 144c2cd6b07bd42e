/*
 * Carries a single nullable content string for one header list entry.
 */
package com.dorvano.getirmoov.data.model.response.searchaddress

data class MoovRouteSuggestionHeaderListItemResponse(
    val content: String?
)
