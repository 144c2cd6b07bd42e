/*
 * Holds one serializable text entry, used as an item of a sticky route suggestion.
 */
package com.dorvano.getirmoov.domain.model.searchaddress

import kotlinx.serialization.Serializable

@Serializable
data class MoovRouteSuggestionHeaderListItemUIModel(val content: String)
