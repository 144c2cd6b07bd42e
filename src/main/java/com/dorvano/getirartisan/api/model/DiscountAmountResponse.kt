/*
 * Wraps a discount amount as a single nullable string value.
 */
package com.dorvano.getirartisan.api.model

import com.dorvano.commonlibrary.data.response.ResponseModel

data class DiscountAmountResponse(
    val value: String?
) : ResponseModel
