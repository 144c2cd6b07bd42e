/*
 * Wraps the delivery slots sent back for a return; the list itself may be null.
 */
package com.dorvano.local.returnorder.data.model.response

import com.dorvano.commonlibrary.data.response.ResponseModel

data class ArtisanSetDeliveryServiceResponse(
    val slots: List<ArtisanDeliverySlotResponse>?
) : ResponseModel
