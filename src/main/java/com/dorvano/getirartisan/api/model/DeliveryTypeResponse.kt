/*
 * Carries the two icon strings of a delivery type, both nullable.
 */
package com.dorvano.getirartisan.api.model

import com.dorvano.commonlibrary.data.response.ResponseModel

data class DeliveryTypeResponse(
    val icon: String?,
    val tinyIcon: String?
) : ResponseModel
