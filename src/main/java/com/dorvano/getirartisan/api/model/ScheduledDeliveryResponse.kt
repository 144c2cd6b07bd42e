/*
 * A response model holding one nullable text string for scheduled delivery.
 */
package com.dorvano.getirartisan.api.model

import com.dorvano.commonlibrary.data.response.ResponseModel

data class ScheduledDeliveryResponse(
    val text: String?
) : ResponseModel
