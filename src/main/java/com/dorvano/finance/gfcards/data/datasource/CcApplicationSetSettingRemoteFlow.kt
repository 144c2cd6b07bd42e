package com.dorvano.finance.gfcards.data.datasource

import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfcards.data.api.model.creditcardapplication.setcardsettings.CCSetCardSettingsResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CcApplicationSetSettingRemoteFlow(
    private val upstream: Flow<BaseResponse<CCSetCardSettingsResponse>>,
) : Flow<GFRemoteData<CCSetCardSettingsResponse>> {
    override suspend fun collect(
        collector: FlowCollector<GFRemoteData<CCSetCardSettingsResponse>>,
    ) {
        // The flow is cold: each collect call collects the upstream again from the start, so any
        // upstream request runs once per collection.
        upstream.collect(CcApplicationSetSettingRemoteCollector(collector))
    }
}
