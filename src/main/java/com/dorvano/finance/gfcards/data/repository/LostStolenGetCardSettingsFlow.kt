/*
 * Exposes an untyped upstream flow as a flow of lost/stolen card-settings models, mapping each
 * value through LostStolenGetCardSettingsCollector.
 */
package com.dorvano.finance.gfcards.data.repository

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcards.domain.model.lostStolen.LostStolenGetCardSettingsModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LostStolenGetCardSettingsFlow(
    private val flow: Flow<*>
) : Flow<GFData<LostStolenGetCardSettingsModel>> {

    override suspend fun collect(collector: FlowCollector<GFData<LostStolenGetCardSettingsModel>>) {
        // Each collect call starts a new upstream collection, and exceptions reach the caller.
        flow.collect(LostStolenGetCardSettingsCollector(collector))
    }
}
