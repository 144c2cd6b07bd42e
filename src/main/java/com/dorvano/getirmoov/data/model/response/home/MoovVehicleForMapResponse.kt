/*
 * Response for one vehicle placed on the map, with its id, fuel type, featured flag, location and
 * price rule. It has no @SerializedName annotations, so Gson matches JSON keys to these property
 * names unless a naming policy is set.
 */
package com.dorvano.getirmoov.data.model.response.home

import com.dorvano.commonlibrary.data.response.ResponseModel
import com.dorvano.moov.core.data.model.response.MoovLocationResponse

data class MoovVehicleForMapResponse(
    var id: String?,
    var fuelType: String?,
    var isFeatured: Boolean?,
    var location: MoovLocationResponse,
    val priceRuleId: Int?,
    val priceRule: String?
) : ResponseModel
