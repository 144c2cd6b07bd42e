/*
 * A cold flow that sends the stored SetCardSettingsRequest through the source's api when
 * collected. It emits exactly one response, ready for SetCardSettingsRemoteDataFlow to convert.
 */
package com.dorvano.finance.gfcards.data.datasource

import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfcards.data.api.model.cardApplication.SetCardSettingsRequest
import com.dorvano.finance.gfcards.data.api.model.cardApplication.SetCardSettingsResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SetCardSettingsRemoteFlow(
    private val source: CardApplicationDataSource,
    private val request: SetCardSettingsRequest,
) : Flow<BaseResponse<SetCardSettingsResponse>> {
    override suspend fun collect(collector: FlowCollector<BaseResponse<SetCardSettingsResponse>>) {
        // Each collection triggers a fresh setCardSettings call. A failing call ends collect with
        // its exception instead of emitting anything.
        collector.emit(source.api.setCardSettings(request))
    }
}
