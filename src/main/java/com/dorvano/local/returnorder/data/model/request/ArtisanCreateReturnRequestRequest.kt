/*
 * Request body for creating a return: a required deliveryType plus optional slot and pid fields
 * that default to null.
 */
package com.dorvano.local.returnorder.data.model.request

data class ArtisanCreateReturnRequestRequest(
    val deliveryType: Int,
    val selectedSlotId: Int? = null,
    val selectedPid: Int? = null,
    val selectedSlotStartTime: String? = null,
    val selectedSlotEndTime: String? = null
)
