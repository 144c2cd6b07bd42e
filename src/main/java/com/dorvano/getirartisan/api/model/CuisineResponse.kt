/*
 * Describes a cuisine by id, name and image URL, with a nullable gifting flag.
 */
package com.dorvano.getirartisan.api.model

import com.dorvano.commonlibrary.data.response.ResponseModel

data class CuisineResponse(
    val id: String?,
    val name: String?,
    val imageURL: String?,
    val isGifting: Boolean?
) : ResponseModel
