/*
 * Maps each initialization remote result to GFData of DebitCardApplicationInitializeModel through
 * CardApplicationResponseMapper and forwards it, acting as the element step of
 * VirtualDebitInitializeFlow.
 */
package com.dorvano.finance.gfcards.data.repository

import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfcards.data.api.model.cardApplication.DebitCardApplicationInitializeResponse
import com.dorvano.finance.gfcards.domain.mapper.cardApplication.CardApplicationResponseMapper
import com.dorvano.finance.gfcards.domain.model.cardApplication.DebitCardApplicationInitializeModel
import kotlinx.coroutines.flow.FlowCollector

internal class VirtualDebitInitializeCollector<T>(private val collector: FlowCollector<GFData<DebitCardApplicationInitializeModel>>) :
    FlowCollector<T> {

    override suspend fun emit(value: T) {
        // An element whose class is not GFRemoteData makes this cast throw ClassCastException,
        // while the response type argument itself is not checked at runtime.
        collector.emit((value as GFRemoteData<DebitCardApplicationInitializeResponse>).mapRemoteData(CardApplicationResponseMapper))
    }
}
