/*
 * Carries a minimum basket size as nullable text and value strings.
 */
package com.dorvano.getirartisan.api.model

import com.dorvano.commonlibrary.data.response.ResponseModel

data class MinBasketSizeResponse(
    val text: String?,
    val value: String?
) : ResponseModel
