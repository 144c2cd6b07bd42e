/*
 * Serializable value type holding a title, list rows, info text and a button label; each row type
 * must also be @Serializable.
 */
package com.dorvano.getirmoov.domain.model.searchaddress

import kotlinx.serialization.Serializable

@Serializable
data class MoovRouteSuggestionBottomSheetUIModel(
    val title: String,
    val items: List<MoovRouteSuggestionBottomSheetListItemUIModel>,
    val info: String,
    val buttonText: String
)
