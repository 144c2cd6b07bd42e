/*
 * Holds one success flag returned for a trip cancellation request.
 */
package com.dorvano.getirtaxi.data.model.response

data class TaxiCancellationTripGeneralResponse(
    val isSuccess: Boolean
)
