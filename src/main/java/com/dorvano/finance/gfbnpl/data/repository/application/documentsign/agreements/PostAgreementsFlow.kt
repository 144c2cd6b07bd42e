/*
 * Adapts a flow of remote agreements responses into a flow of domain results by wrapping each
 * downstream collector, so values are mapped as they pass through without buffering.
 */
package com.dorvano.finance.gfbnpl.data.repository.application.documentsign.agreements

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfbnpl.data.api.model.application.documentsign.agreements.AgreementsResponse
import com.dorvano.finance.gfbnpl.domain.model.application.documentsign.agreements.AgreementsModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PostAgreementsFlow constructor(
    private val flow: Flow<GFRemoteData<AgreementsResponse>>,
) : Flow<GFData<AgreementsModel>> {

    /**
     * Nothing runs until collect is called. Each call collects the upstream flow again with a new
     * wrapping collector, and upstream exceptions propagate uncaught.
     */
    override suspend fun collect(collector: FlowCollector<GFData<AgreementsModel>>) {
        flow.collect(PostAgreementsFlowCollector(collector))
    }
}
