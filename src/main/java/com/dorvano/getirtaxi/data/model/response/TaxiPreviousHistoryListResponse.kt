/*
 * Groups previous trip history entries into one list.
 */
package com.dorvano.getirtaxi.data.model.response

data class TaxiPreviousHistoryListResponse(
    val histories: List<TaxiPreviousHistoryResponse>
)
