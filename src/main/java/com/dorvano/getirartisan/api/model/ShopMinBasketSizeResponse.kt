/*
 * Holds a nullable text and value pair returned as a ResponseModel.
 */
package com.dorvano.getirartisan.api.model

import com.dorvano.commonlibrary.data.response.ResponseModel

data class ShopMinBasketSizeResponse(
    val text: String?,
    val value: String?
) : ResponseModel
