/*
 * Gson model for the cancel payload, holding the checkout detail, an alert and event flags, each
 * nullable and mapped by toUiState.
 */
package com.dorvano.moov.rental.impl.data.model.response.cancel

import com.dorvano.moov.core.data.model.response.MoovAlertResponse
import com.google.gson.annotations.SerializedName

data class MoovRentCancelResult(
    @SerializedName(value = "checkoutDetail")
    val checkoutDetail: MoovRentCancelCheckoutDetailResponse?,
    @SerializedName(value = "alert")
    val alert: MoovAlertResponse?,
    @SerializedName(value = "events")
    val events: MoovRentCancelEventsResponse?,
)
