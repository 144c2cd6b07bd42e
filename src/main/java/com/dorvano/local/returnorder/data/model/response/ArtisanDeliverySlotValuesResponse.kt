/*
 * Describes a single delivery slot, with start and end strings and a status; every field is
 * nullable and has no default.
 */
package com.dorvano.local.returnorder.data.model.response

import com.dorvano.commonlibrary.data.response.ResponseModel

data class ArtisanDeliverySlotValuesResponse(
    val id:Int?,
    val pid:Int?,
    val start: String?,
    val end: String?,
    val status: String?,
    val statusDescription: String?,
) : ResponseModel
