/*
 * The states of the past trip detail screen, which the view model publishes one at a time: idle,
 * loading, loaded data, or a failure carrying the prompt to show.
 */
package com.dorvano.getirtaxi.feature.profiletab.previoustriphistory.detail

import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.getirtaxi.domain.model.taxiprevioustriphistory.tripdetail.TaxiPreviousTripDetail
import com.dorvano.getirtaxi.domain.model.taxiprevioustriphistory.tripdetail.TaxiServiceFeeInvoiceDetail

sealed class TaxiPreviousTripHistoryTripDetailEvent {

    object Idle : TaxiPreviousTripHistoryTripDetailEvent()
    object Loading : TaxiPreviousTripHistoryTripDetailEvent()
    /**
     * All three fields are nullable; when the response carries no trip data, the trip and each
     * invoice value arrive as null.
     */
    class DataLoaded(val detailResponse: TaxiPreviousTripDetail?,
                     val promptModel: PromptModel?,
                     val taxiServiceFeeInvoiceDetail: TaxiServiceFeeInvoiceDetail?) : TaxiPreviousTripHistoryTripDetailEvent()
    data class Failure(val promptModel: PromptModel) : TaxiPreviousTripHistoryTripDetailEvent()
}
