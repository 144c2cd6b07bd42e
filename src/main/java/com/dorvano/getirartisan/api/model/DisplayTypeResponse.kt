/*
 * Holds a display type's numeric type code, text and icon.
 */
package com.dorvano.getirartisan.api.model

import com.dorvano.commonlibrary.data.response.ResponseModel

data class DisplayTypeResponse(
    val type: Int?,
    val text: String?,
    val icon: String?
) : ResponseModel
