/*
 * Serializable value type pairing an icon URL with display text for one list row.
 */
package com.dorvano.getirmoov.domain.model.searchaddress

import kotlinx.serialization.Serializable

@Serializable
data class MoovRouteSuggestionBottomSheetListItemUIModel(
    val iconUrl: String,
    val content: String
)
