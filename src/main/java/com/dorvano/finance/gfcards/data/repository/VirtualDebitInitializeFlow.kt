/*
 * Turns the data source's initialization flow into a flow of GFData of
 * DebitCardApplicationInitializeModel, with nothing run until a caller collects it.
 */
package com.dorvano.finance.gfcards.data.repository

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfcards.data.api.model.cardApplication.DebitCardApplicationInitializeResponse
import com.dorvano.finance.gfcards.domain.model.cardApplication.DebitCardApplicationInitializeModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class VirtualDebitInitializeFlow(private val flow: Flow<GFRemoteData<DebitCardApplicationInitializeResponse>>) :
    Flow<GFData<DebitCardApplicationInitializeModel>> {

    override suspend fun collect(collector: FlowCollector<GFData<DebitCardApplicationInitializeModel>>) {
        // Collection runs in the caller's coroutine, and each value is mapped and emitted
        // downstream before the upstream's emit call returns.
        flow.collect(VirtualDebitInitializeCollector(collector))
    }
}
