/*
 * Turns each remote agreements result into GFData<AgreementsModel> with AgreementsMapper and
 * passes it straight on. PostAgreementsFlow hands an instance of this class to the upstream flow
 * as its collector.
 */
package com.dorvano.finance.gfbnpl.data.repository.application.documentsign.agreements

import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfbnpl.data.api.model.application.documentsign.agreements.AgreementsResponse
import com.dorvano.finance.gfbnpl.domain.mapper.application.documentsign.agreements.AgreementsMapper
import com.dorvano.finance.gfbnpl.domain.model.application.documentsign.agreements.AgreementsModel
import kotlinx.coroutines.flow.FlowCollector

internal class PostAgreementsFlowCollector constructor(
    private val collector: FlowCollector<GFData<AgreementsModel>>
) : FlowCollector<GFRemoteData<AgreementsResponse>> {

    /**
     * Emits exactly one mapped value for each upstream value, in arrival order. Because
     * collector.emit suspends, the upstream producer waits until downstream has taken the value,
     * and an exception from mapping or from downstream ends the collection.
     */
    override suspend fun emit(value: GFRemoteData<AgreementsResponse>) {
        val data = value.mapRemoteData(AgreementsMapper)
        collector.emit(data)
    }
}
