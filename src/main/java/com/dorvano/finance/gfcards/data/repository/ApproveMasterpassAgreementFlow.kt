/*
 * Wraps a cold flow of remote accept-agreement results so that collecting it yields GFData of
 * AcceptAgreementModel, mapping each element as it arrives.
 */
package com.dorvano.finance.gfcards.data.repository

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfcards.data.api.model.cardApplication.AcceptAgreementResponse
import com.dorvano.finance.gfcards.domain.model.cardApplication.AcceptAgreementModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ApproveMasterpassAgreementFlow(private val flow: Flow<GFRemoteData<AcceptAgreementResponse>>) :
    Flow<GFData<AcceptAgreementModel>> {

    override suspend fun collect(collector: FlowCollector<GFData<AcceptAgreementModel>>) {
        // Each collect call starts a new collection of the upstream through a fresh collector, and
        // emit suspends until the downstream has taken the mapped value.
        flow.collect(ApproveMasterpassAgreementCollector(collector))
    }
}
