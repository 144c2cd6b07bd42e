/*
 * Describes one day of delivery slots, with its date, day text and that day's list of slot values.
 */
package com.dorvano.local.returnorder.data.model.response

import com.dorvano.commonlibrary.data.response.ResponseModel

class ArtisanDeliverySlotResponse(
        val date: String?,
        val dayText: String?,
        val slotValues: List<ArtisanDeliverySlotValuesResponse>?
) : ResponseModel
