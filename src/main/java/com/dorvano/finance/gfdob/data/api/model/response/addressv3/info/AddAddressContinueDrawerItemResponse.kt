/*
 * Models a drawer item parsed from JSON, with a title, a formatted address, process steps, a
 * button label and an info model.
 */
package com.dorvano.finance.gfdob.data.api.model.response.addressv3.info

import com.dorvano.finance.gfcommon.common.data.api.model.response.info.GenericInfoModelResponse
import com.dorvano.finance.gfdob.data.api.model.response.addressv3.products.ProductProcessStepResponse
import com.squareup.moshi.Json

/**
 * All fields default to null, so an absent stepList gives null, not an empty list.
 */
data class AddAddressContinueDrawerItemResponse(
    @Json(name = "buttonText")
    val buttonText: String? = null,
    @Json(name = "stepList")
    val stepList: List<ProductProcessStepResponse>? = null,
    @Json(name = "title")
    val title: String? = null,
    @Json(name = "formattedAddress")
    val formattedAddress: String? = null,
    @Json(name = "infoModel")
    val infoModel: GenericInfoModelResponse? = null,
)
