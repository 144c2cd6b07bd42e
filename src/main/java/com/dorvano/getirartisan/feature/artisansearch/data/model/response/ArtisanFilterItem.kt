/*
 * A single filter item with a name, icon, type, sorting message, and nullable selected and default
 * flags.
 */
package com.dorvano.getirartisan.feature.artisansearch.data.model.response

data class ArtisanFilterItem(
    val name: String?,
    val iconUrl: String?,
    val isSelected: Boolean?,
    val filterType: String?,
    val isDefault: Boolean?,
    val sortingMessage: String?
)
