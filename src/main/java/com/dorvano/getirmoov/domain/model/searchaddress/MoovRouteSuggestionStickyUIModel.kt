/*
 * Bundles a title, an icon URL and an ordered list of text entries into one serializable sticky
 * suggestion.
 */
package com.dorvano.getirmoov.domain.model.searchaddress

import kotlinx.serialization.Serializable

@Serializable
data class MoovRouteSuggestionStickyUIModel(
    val title: String,
    val iconUrl: String,
    val items: List<MoovRouteSuggestionHeaderListItemUIModel>
)
