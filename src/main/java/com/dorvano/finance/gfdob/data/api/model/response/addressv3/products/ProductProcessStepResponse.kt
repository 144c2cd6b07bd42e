/*
 * Models one process step; currentStep is a nullable Boolean, so null must be handled apart from
 * false.
 */
package com.dorvano.finance.gfdob.data.api.model.response.addressv3.products

import com.squareup.moshi.Json

data class ProductProcessStepResponse(
    @Json(name = "currentStep") val currentStep: Boolean? = null,
    @Json(name = "image") val image: String? = null,
    @Json(name = "title") val title: String? = null,
)
