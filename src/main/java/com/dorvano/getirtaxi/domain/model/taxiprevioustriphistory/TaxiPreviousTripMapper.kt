/*
 * Converts a list of history responses into trip history models, field by field.
 */
package com.dorvano.getirtaxi.domain.model.taxiprevioustriphistory

import com.dorvano.getirtaxi.data.model.response.TaxiPreviousHistoryResponse

object TaxiPreviousTripMapper {
    fun taxiPreviousTripHistoryResponseToList(list: List<TaxiPreviousHistoryResponse>?): List<TaxiPreviousTripHistory>? {
        // A null input gives null, an empty list gives an empty list, and order is kept.
        return list?.map {
            TaxiPreviousTripHistory(
                tripId = it.tripId,
                date = it.date,
                arrivalAddress = it.arrivalAddress,
                amount = it.amount,
            )
        }
    }
}
