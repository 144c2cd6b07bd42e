/*
 * Describes one search section: a title, an item limit, a numeric type and its keyword, suggestion
 * or category entries.
 */
package com.dorvano.getirartisan.feature.artisansearch.data.model.response

import com.dorvano.commonlibrary.data.response.ResponseModel

/**
 * Every field is optional, and the lists default to empty when built in Kotlin.
 */
data class ArtisanSearchSectionResponse(
    val title: String? = null,
    val limit: Int? = null,
    val type: Int? = null,
    val keywords: List<String>? = emptyList(),
    val suggestions: List<ArtisanSearchSuggestionSectionResponse>? = emptyList(),
    val categories: List<ArtisanSearchCategoriesSectionResponse>? = emptyList()
) : ResponseModel
