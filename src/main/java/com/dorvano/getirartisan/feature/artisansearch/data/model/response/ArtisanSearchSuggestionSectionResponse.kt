/*
 * Search suggestion section model; id and name are nullable and default to null.
 */
package com.dorvano.getirartisan.feature.artisansearch.data.model.response

import com.dorvano.commonlibrary.data.response.ResponseModel

data class ArtisanSearchSuggestionSectionResponse(
    val id: String? = null,
    val name: String? = null
) : ResponseModel
