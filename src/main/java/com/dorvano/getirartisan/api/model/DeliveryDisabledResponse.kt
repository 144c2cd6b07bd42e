/*
 * Holds an icon and text; unlike the sibling models, neither may be null.
 */
package com.dorvano.getirartisan.api.model

import com.dorvano.commonlibrary.data.response.ResponseModel

data class DeliveryDisabledResponse(
    val icon: String,
    val text: String
) : ResponseModel
