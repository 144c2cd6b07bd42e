/*
 * Presents the data source's Masterpass agreement flow as a flow of GFData of AgreementModel,
 * doing no work until it is collected.
 */
package com.dorvano.finance.gfcards.data.repository

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfcards.data.api.model.cardApplication.AgreementResponse
import com.dorvano.finance.gfcards.domain.model.cardApplication.AgreementModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MasterpassAgreementFlow(private val flow: Flow<GFRemoteData<AgreementResponse>>) :
    Flow<GFData<AgreementModel>> {

    override suspend fun collect(collector: FlowCollector<GFData<AgreementModel>>) {
        // Each collection of this flow starts one collection of the upstream, and the mapping runs
        // inline in the collecting coroutine.
        flow.collect(MasterpassAgreementCollector(collector))
    }
}
