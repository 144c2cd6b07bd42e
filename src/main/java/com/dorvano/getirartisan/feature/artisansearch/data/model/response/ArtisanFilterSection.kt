/*
 * A titled group of filter items with nullable multi-select and expandable flags, plus expand and
 * collapse labels.
 */
package com.dorvano.getirartisan.feature.artisansearch.data.model.response

data class ArtisanFilterSection(
    val title: String?,
    val isMultiple: Boolean?,
    val isExpandable: Boolean?,
    val expandText: String?,
    val collapseText: String?,
    val items: List<ArtisanFilterItem>?
)
