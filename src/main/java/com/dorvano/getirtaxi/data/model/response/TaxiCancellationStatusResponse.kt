/*
 * Pairs a non-null status string with the cancellation info carried as popup.
 */
package com.dorvano.getirtaxi.data.model.response

import com.dorvano.getirtaxi.data.model.TaxiCancellationInfoModel

data class TaxiCancellationStatusResponse(
    val status: String,
    val popup: TaxiCancellationInfoModel
)
