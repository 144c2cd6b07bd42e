/*
 * Produces the BaseResponse for a lost/stolen card settings update by calling
 * lostStolenSetCardSettings on the data source's api with a request fixed at construction.
 */
package com.dorvano.finance.gfcards.data.datasource

import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfcards.data.api.model.lostStolen.LostStolenSetCardSettingsRequest
import com.dorvano.finance.gfcards.data.api.model.lostStolen.LostStolenSetCardSettingsResponse
import kotlinx.coroutines.flow.FlowCollector

internal class LostStolenSetCardSettingsEmitter(
    private val source: CardsDataSource,
    private val request: LostStolenSetCardSettingsRequest
) {
    /**
     * As an operator invoke, the instance is called like a function with a collector; each call
     * repeats the api call with the same request and emits one value, or none if the call throws.
     */
    suspend operator fun invoke(collector: FlowCollector<BaseResponse<LostStolenSetCardSettingsResponse>>) {
        return collector.emit(source.api.lostStolenSetCardSettings(request))
    }
}
