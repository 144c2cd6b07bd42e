/*
 * Wrapper for the debt payment reply: payload plus status.
 */
package com.dorvano.moov.history.impl.data.model.response

import com.dorvano.moov.core.api.base.Result
import com.google.gson.annotations.SerializedName

/**
 * The payload sits under "data"; the status sits under "result" and defaults to null.
 */
data class MoovCheckoutPayDebtResponse(
    @SerializedName("data") val data: MoovCheckoutPayDebtResult?,
    @SerializedName("result") val result: Result? = null
)
