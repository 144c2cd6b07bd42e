/*
 * Turns a flow of raw card-settings responses into a flow of GFRemoteData. Unlike the other
 * adapters, this class is public and not internal.
 */
package com.dorvano.finance.gfcards.data.datasource

import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfcards.data.api.model.cardApplication.SetCardSettingsResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SetCardSettingsRemoteDataFlow (
    private val flow: Flow<BaseResponse<SetCardSettingsResponse>>,
) : Flow<GFRemoteData<SetCardSettingsResponse>> {
    override suspend fun collect(collector: FlowCollector<GFRemoteData<SetCardSettingsResponse>>) {
        // The upstream flow is collected once per call, so its work is redone for each new
        // collector.
        flow.collect(SetCardSettingsRemoteDataCollector(collector))
    }
}
