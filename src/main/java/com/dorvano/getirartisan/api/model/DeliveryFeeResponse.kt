/*
 * Carries delivery fee text and a nullable flag for whether it is struck.
 */
package com.dorvano.getirartisan.api.model

import com.dorvano.commonlibrary.data.response.ResponseModel

data class DeliveryFeeResponse(
    val text: String?,
    val isStruck: Boolean?
) : ResponseModel
