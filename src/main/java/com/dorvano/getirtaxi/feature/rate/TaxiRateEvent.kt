/*
 * Defines the closed set of states TaxiRateActivity renders: idle, loading, a failure with
 * optional prompt, a successful send with trip id, and loaded page details.
 */
package com.dorvano.getirtaxi.feature.rate

import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.getirtaxi.data.model.response.GetRateDetailsResponse

sealed class TaxiRateEvent {
    object Idle : TaxiRateEvent()
    object Loading : TaxiRateEvent()
    class Failure(val prompt: PromptModel?) : TaxiRateEvent()
    class RateSentSuccessful(val tripId: String?) : TaxiRateEvent()
    class RatePageInfo(val detail: GetRateDetailsResponse) : TaxiRateEvent()
}
