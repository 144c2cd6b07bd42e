/*
 * Adapts each upstream value for ApproveMasterpassAgreementFlow, turning an accept-agreement
 * remote result into GFData of AcceptAgreementModel and passing it to the wrapped downstream
 * collector.
 */
package com.dorvano.finance.gfcards.data.repository

import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfcards.data.api.model.cardApplication.AcceptAgreementResponse
import com.dorvano.finance.gfcards.domain.mapper.cardApplication.AcceptAgreementResponseMapper
import com.dorvano.finance.gfcards.domain.model.cardApplication.AcceptAgreementModel
import kotlinx.coroutines.flow.FlowCollector

internal class ApproveMasterpassAgreementCollector<T>(private val collector: FlowCollector<GFData<AcceptAgreementModel>>) :
    FlowCollector<T> {

    override suspend fun emit(value: T) {
        // The cast is unchecked: at runtime only the GFRemoteData class is tested, so a value of
        // another class throws ClassCastException here.
        collector.emit((value as GFRemoteData<AcceptAgreementResponse>).mapRemoteData(AcceptAgreementResponseMapper))
    }
}
