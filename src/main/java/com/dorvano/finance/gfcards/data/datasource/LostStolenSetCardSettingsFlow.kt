/*
 * Turns a flow of BaseResponse card settings results into a flow of GFRemoteData, so downstream
 * code only sees converted values and never the raw responses.
 */
package com.dorvano.finance.gfcards.data.datasource

import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfcards.data.api.model.lostStolen.LostStolenSetCardSettingsResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class LostStolenSetCardSettingsFlow(
    private val flow: Flow<BaseResponse<LostStolenSetCardSettingsResponse>>
) : Flow<GFRemoteData<LostStolenSetCardSettingsResponse>> {
    /**
     * Collection stays cold and sequential: nothing reaches the upstream flow until collect is
     * called, and every call wraps the given collector in a new
     * LostStolenSetCardSettingsCollector.
     */
    override suspend fun collect(collector: FlowCollector<GFRemoteData<LostStolenSetCardSettingsResponse>>) {
        flow.collect(LostStolenSetCardSettingsCollector(collector))
    }
}
