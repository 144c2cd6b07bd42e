/*
 * Maps a slot status to a message: only FULL yields the resource text, while any other status or
 * null gives an empty string.
 */
package com.dorvano.local.returnorder.domain.decider

import com.dorvano.R
import com.dorvano.local.returnorder.domain.enums.SlotStatus
import com.dorvano.local.ui.util.ArtisanResourceProvider
import javax.inject.Inject

class ArtisanDeliveryServiceDecider @Inject constructor(
    private val resourceProvider: ArtisanResourceProvider
) {

    fun getSlotStatusMessage(status: SlotStatus?): String {
        return when (status) {
            SlotStatus.FULL -> resourceProvider.getStringById(R.string.artisan_create_return_request_time_slot_full)
            else -> ""
        }
    }
}
