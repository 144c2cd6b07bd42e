/*
 * Exposes the virtual debit card application endpoints of VirtualDebitCardApplicationApi as flows
 * of GFRemoteData results. Each method passes its request unchanged to the matching api call
 * inside the inherited apiFlow builder. It then uses flowOn to move that upstream work onto the
 * factory's default dispatcher, leaving the collector's own context untouched. The class adds no
 * state beyond the injected api.
 */
package com.dorvano.finance.gfcards.data.datasource

import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfcards.data.api.VirtualDebitCardApplicationApi
import com.dorvano.finance.gfcards.data.api.model.cardApplication.AcceptAgreementRequest
import com.dorvano.finance.gfcards.data.api.model.cardApplication.AcceptAgreementResponse
import com.dorvano.finance.gfcards.data.api.model.cardApplication.AgreementRequest
import com.dorvano.finance.gfcards.data.api.model.cardApplication.AgreementResponse
import com.dorvano.finance.gfcards.data.api.model.cardApplication.CreateDebitCardApplicationRequest
import com.dorvano.finance.gfcards.data.api.model.cardApplication.DebitCardApplicationInitializeResponse
import com.dorvano.finance.gfcards.data.api.model.cardApplication.SetCardSettingsRequest
import com.dorvano.finance.gfcards.data.api.model.cardApplication.VirtualApplicationInitializeRequest
import com.dorvano.finance.gfcards.data.api.model.updateCardLimit.CardLimitChangeResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import javax.inject.Inject

/**
 * dispatcherFactory is a plain constructor parameter handed to BaseRemoteDataSource, so the
 * dispatcherFactory used in the methods below resolves to the base class's member.
 */
class VirtualDebitCardApplicationDataSource @Inject constructor(private val api: VirtualDebitCardApplicationApi,
                                                                dispatcherFactory: DispatcherFactory) : BaseRemoteDataSource(dispatcherFactory) {

    /**
     * flowOn affects only what comes before it, so the api call runs on the default dispatcher
     * while operators a caller adds downstream run in the collector's context.
     */
    fun approveMasterpassAgreement(request: AcceptAgreementRequest): Flow<GFRemoteData<AcceptAgreementResponse>> =
        apiFlow { api.approveMasterpassAgreement(request) }.flowOn(dispatcherFactory.defaultDispatcher)

    fun masterpassAgreement(request: AgreementRequest): Flow<GFRemoteData<AgreementResponse>> =
        apiFlow { api.masterpassAgreement(request) }.flowOn(dispatcherFactory.defaultDispatcher)

    /**
     * Returns the same AgreementResponse model as masterpassAgreement, so both results share one
     * response type.
     */
    fun setCardSettings(request: SetCardSettingsRequest): Flow<GFRemoteData<AgreementResponse>> =
        apiFlow { api.setCardSettings(request) }.flowOn(dispatcherFactory.defaultDispatcher)

    fun virtualDebitCompleteApplication(request: CreateDebitCardApplicationRequest): Flow<GFRemoteData<CardLimitChangeResponse>> =
        apiFlow { api.virtualDebitCompleteApplication(request) }.flowOn(dispatcherFactory.defaultDispatcher)

    fun virtualDebitInitialize(request: VirtualApplicationInitializeRequest): Flow<GFRemoteData<DebitCardApplicationInitializeResponse>> =
        apiFlow { api.virtualDebitInitialize(request) }.flowOn(dispatcherFactory.defaultDispatcher)
}
