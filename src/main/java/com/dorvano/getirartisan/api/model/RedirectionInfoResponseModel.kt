/*
 * Holds nullable popup name, description and image URL, plus a button model that cannot be null.
 */
package com.dorvano.getirartisan.api.model

import com.dorvano.commonlibrary.data.response.ResponseModel

data class RedirectionInfoResponseModel(
    val popupName: String?,
    val popupDescription: String?,
    val popupImageURL: String?,
    val button: RedirectionButtonResponseModel
) : ResponseModel
