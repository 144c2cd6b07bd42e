/*
 * Category entry whose id, name and image URL all default to null, so it can be built with no
 * arguments; it implements ResponseModel.
 */
package com.dorvano.getirartisan.feature.artisansearch.data.model.response

import com.dorvano.commonlibrary.data.response.ResponseModel

data class ArtisanSearchCategoriesSectionResponse(
    val id: String? = null,
    val name: String? = null,
    val imageURL: String? = null
) : ResponseModel
