/*
 * Groups a title, info text and button text with an item list, where both the list and each entry
 * may be null.
 */
package com.dorvano.getirmoov.data.model.response.searchaddress

data class MoovRouteSuggestionBottomSheetResponse(
    val title: String?,
    val items: List<MoovRouteSuggestionBottomSheetListItemResponse?>?,
    val info: String?,
    val buttonText: String?
)
