/*
 * Presents a flow of raw lost/stolen card settings responses as a flow of mapped domain models,
 * with the mapping done only while it is being collected.
 */
package com.dorvano.finance.gfcards.data.repository

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfcards.data.api.model.lostStolen.LostStolenSetCardSettingsResponse
import com.dorvano.finance.gfcards.domain.model.lostStolen.LostStolenSetCardSettingsModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Building this does no work. The wrapped flow runs only when this flow is collected.
 */
internal class LostStolenSetCardSettingsFlow(
    private val flow: Flow<GFRemoteData<LostStolenSetCardSettingsResponse>>,
) : Flow<GFData<LostStolenSetCardSettingsModel>> {

    /**
     * Each call collects the wrapped flow again through a new adapter and returns when the
     * upstream completes.
     */
    override suspend fun collect(collector: FlowCollector<GFData<LostStolenSetCardSettingsModel>>) {
        flow.collect(LostStolenSetCardSettingsCollector(collector))
    }
}
