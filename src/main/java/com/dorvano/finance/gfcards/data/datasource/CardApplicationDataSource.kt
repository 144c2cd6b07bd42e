package com.dorvano.finance.gfcards.data.datasource

import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfcards.data.api.CardApplicationApi
import com.dorvano.finance.gfcards.data.api.model.cardApplication.AgreementRequest
import com.dorvano.finance.gfcards.data.api.model.cardApplication.AgreementResponse
import com.dorvano.finance.gfcards.data.api.model.cardApplication.CardApplicationInformationTextRequest
import com.dorvano.finance.gfcards.data.api.model.cardApplication.CardApplicationInformationTextResponse
import com.dorvano.finance.gfcards.data.api.model.cardApplication.CreateDebitCardApplicationRequest
import com.dorvano.finance.gfcards.data.api.model.cardApplication.CreateDebitCardApplicationResponse
import com.dorvano.finance.gfcomponents.components.carddetail.carddetailitem.CardDetailType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * Each method wraps one CardApplicationApi call; an exception thrown by that call is not caught
 * here, so it reaches the collector.
 */
class CardApplicationDataSource(
    private val api: CardApplicationApi
) {

    // Emits the raw API response once, then converts it into the remote data wrapper.
    fun completeApplication(request: CreateDebitCardApplicationRequest): Flow<GFRemoteData<CreateDebitCardApplicationResponse>> {
        // Nothing is requested when this method is called; the API call runs only when the flow is
        // collected, and again on every new collection.
        return flow {
            emit(api.completeApplication(request))
        }.map { it.toRemoteData() }
    }

    fun informationText(requestId: String, cardType: CardDetailType?): Flow<GFRemoteData<CardApplicationInformationTextResponse>> {
        return flow {
            emit(
                api.informationText(
                    CardApplicationInformationTextRequest(
                        requestId,
                        cardType?.name
                    )
                )
            )
        }.map { it.toRemoteData() }
    }

    fun masterpassFinanceAgreement(request: AgreementRequest): Flow<GFRemoteData<AgreementResponse>> {
        return flow {
            emit(api.masterpassFinanceAgreement(request))
        }.map { it.toRemoteData() }
    }
}
