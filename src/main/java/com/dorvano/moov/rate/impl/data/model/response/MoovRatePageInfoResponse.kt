/*
 * Envelope for the rate-page response. It pairs the page data with an optional result that
 * defaults to null.
 */
package com.dorvano.moov.rate.impl.data.model.response

import com.dorvano.moov.core.api.base.Result
import com.google.gson.annotations.SerializedName

data class MoovRatePageInfoResponse(
    @SerializedName("data")
    val data: RatePageInfoResult?,
    @SerializedName("result")
    val result: Result? = null
)
