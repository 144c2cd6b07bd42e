/*
 * Holds the delivery time slot change payload: an image URL, a description and one positive button
 * label, each nullable.
 */
package com.dorvano.market.api.model

import com.dorvano.commonfeatures.model.base.BaseResponseModel

data class ChangeDeliveryTimeSlotResponse(
        val data: Data? = null
) : BaseResponseModel() {

    data class Data(
            val imageUrl: String? = null,
            val description: String? = null,
            val positiveButtonTitle: String? = null
    )
}
