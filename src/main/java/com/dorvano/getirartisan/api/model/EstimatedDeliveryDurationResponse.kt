/*
 * Carries an estimated delivery duration as three nullable strings: title, text and value.
 */
package com.dorvano.getirartisan.api.model

import com.dorvano.commonlibrary.data.response.ResponseModel

data class EstimatedDeliveryDurationResponse(
    val title: String?,
    val text: String?,
    val value: String?
) : ResponseModel
