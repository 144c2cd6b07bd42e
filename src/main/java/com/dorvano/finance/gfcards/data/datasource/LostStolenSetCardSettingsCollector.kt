/*
 * Adapts a GFRemoteData collector to take BaseResponse values for the card settings update,
 * converting each one through toRemoteData as it arrives.
 */
package com.dorvano.finance.gfcards.data.datasource

import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfcards.data.api.model.lostStolen.LostStolenSetCardSettingsResponse
import kotlinx.coroutines.flow.FlowCollector

internal class LostStolenSetCardSettingsCollector(
    private val collector: FlowCollector<GFRemoteData<LostStolenSetCardSettingsResponse>>
) : FlowCollector<BaseResponse<LostStolenSetCardSettingsResponse>> {
    /**
     * If the conversion throws, the exception leaves emit and ends the upstream collect, and
     * nothing is forwarded for that value.
     */
    override suspend fun emit(value: BaseResponse<LostStolenSetCardSettingsResponse>) {
        collector.emit(value.toRemoteData())
    }
}
