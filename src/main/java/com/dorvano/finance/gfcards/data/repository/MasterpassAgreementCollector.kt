/*
 * Maps each upstream remote agreement result to GFData of AgreementModel with
 * AgreementResponseMapper and forwards it, serving as the per-element step of
 * MasterpassAgreementFlow.
 */
package com.dorvano.finance.gfcards.data.repository

import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfcards.data.api.model.cardApplication.AgreementResponse
import com.dorvano.finance.gfcards.domain.mapper.cardApplication.AgreementResponseMapper
import com.dorvano.finance.gfcards.domain.model.cardApplication.AgreementModel
import kotlinx.coroutines.flow.FlowCollector

internal class MasterpassAgreementCollector<T>(private val collector: FlowCollector<GFData<AgreementModel>>) :
    FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Only the GFRemoteData class survives erasure, so the type argument is not checked, and
        // an element of another class would throw ClassCastException.
        collector.emit((value as GFRemoteData<AgreementResponse>).mapRemoteData(AgreementResponseMapper))
    }
}
