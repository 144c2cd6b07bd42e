/*
 * Presents a flow of card settings BaseResponse values as a flow of GFRemoteData values,
 * converting each element only when it is collected.
 */
package com.dorvano.finance.gfcards.data.datasource

import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfcards.data.api.model.lostStolen.LostStolenGetCardSettingsResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LostStolenGetCardSettingsFlow(
    private val flow: Flow<BaseResponse<LostStolenGetCardSettingsResponse>>
) : Flow<GFRemoteData<LostStolenGetCardSettingsResponse>> {

    /**
     * Every call starts a fresh collection of the wrapped flow through a new
     * LostStolenGetCardSettingsCollector, so nothing upstream runs until collect is invoked.
     */
    override suspend fun collect(
        collector: FlowCollector<GFRemoteData<LostStolenGetCardSettingsResponse>>
    ) {
        flow.collect(LostStolenGetCardSettingsCollector(collector))
    }

}
