/*
 * Carries a vehicle's latitude and longitude during a rental; either may be null.
 */
package com.dorvano.getirmoov.data.model.response.rental

import com.dorvano.commonlibrary.data.response.ResponseModel

data class MoovVehicleLocationOnRentResponse(
    val lat: Double?,
    val lon: Double?
) : ResponseModel
