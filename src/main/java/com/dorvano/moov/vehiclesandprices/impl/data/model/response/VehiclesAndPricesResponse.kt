/*
 * Top-level Gson envelope holding the vehicle payload under data, plus a result that defaults to
 * null.
 */
package com.dorvano.moov.vehiclesandprices.impl.data.model.response

import com.dorvano.moov.core.api.base.Result
import com.google.gson.annotations.SerializedName

data class VehiclesAndPricesResponse(
    @SerializedName("data") val data: VehiclesAndPricesResult?,
    @SerializedName("result") val result: Result? = null
)
