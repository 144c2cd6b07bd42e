/*
 * Bottom sheet content: limit, title, description, image URL and button text; every field is
 * nullable and none has a default.
 */
package com.dorvano.getirartisan.feature.artisansearch.data.model.response

import com.dorvano.commonlibrary.data.response.ResponseModel

data class BottomSheetDataResponse(
    val limit: Int?,
    val title: String?,
    val description: String?,
    val imageUrl: String?,
    val buttonText: String?
) : ResponseModel
