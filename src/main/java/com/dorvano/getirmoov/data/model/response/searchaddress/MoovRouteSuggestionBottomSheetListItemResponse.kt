/*
 * Pairs a nullable icon URL with nullable text content for one list entry.
 */
package com.dorvano.getirmoov.data.model.response.searchaddress

data class MoovRouteSuggestionBottomSheetListItemResponse(
    val iconUrl: String?,
    val content: String?,
)
