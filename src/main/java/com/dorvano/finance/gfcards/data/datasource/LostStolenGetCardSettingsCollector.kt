/*
 * Adapts a collector of GFRemoteData so it can receive lost/stolen card settings BaseResponse
 * values, passing each through toRemoteData first.
 */
package com.dorvano.finance.gfcards.data.datasource

import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfcards.data.api.model.lostStolen.LostStolenGetCardSettingsResponse
import kotlinx.coroutines.flow.FlowCollector

class LostStolenGetCardSettingsCollector(
    private val collector: FlowCollector<GFRemoteData<LostStolenGetCardSettingsResponse>>
) : FlowCollector<BaseResponse<LostStolenGetCardSettingsResponse>> {

    /**
     * Each incoming value produces exactly one downstream emit, and an exception from the
     * conversion or from the downstream collector propagates to the caller.
     */
    override suspend fun emit(value: BaseResponse<LostStolenGetCardSettingsResponse>) {
        collector.emit(value.toRemoteData())
    }

}
