/*
 * Adapts a collector of GFRemoteData to accept raw card-settings responses. Each BaseResponse is
 * mapped through toRemoteData and then handed to the wrapped collector.
 */
package com.dorvano.finance.gfcards.data.datasource

import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfcards.data.api.model.cardApplication.SetCardSettingsResponse
import kotlinx.coroutines.flow.FlowCollector

internal class SetCardSettingsRemoteDataCollector(
    private val collector: FlowCollector<GFRemoteData<SetCardSettingsResponse>>,
) : FlowCollector<BaseResponse<SetCardSettingsResponse>> {
    override suspend fun emit(value: BaseResponse<SetCardSettingsResponse>) {
        // There is no buffering or filtering, so every upstream value reaches the wrapped
        // collector once.
        collector.emit(value.toRemoteData())
    }
}
