/*
 * Exposes each call of the virtual credit card application API as a cold Flow that emits exactly
 * one value. Every method follows the same path: the API call runs inside a flow builder, its
 * result is turned into GFRemoteData by toRemoteData, and flowOn moves that work onto the default
 * dispatcher. No state is shared between calls besides the injected API and dispatcher factory,
 * and the methods may be called in any order.
 */
package com.dorvano.finance.gfcards.data.datasource

import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfcards.data.api.VirtualCreditCardApplicationApi
import com.dorvano.finance.gfcards.data.api.model.cardApplication.VirtualApplicationInitializeRequest
import com.dorvano.finance.gfcards.data.api.model.updateCardLimit.CardLimitChangeResponse
import com.dorvano.finance.gfcards.data.api.model.virtualCreditCardApplication.VirtualCreditCardApproveAgreementRequest
import com.dorvano.finance.gfcards.data.api.model.virtualCreditCardApplication.VirtualCreditCardApproveAgreementResponse
import com.dorvano.finance.gfcards.data.api.model.virtualCreditCardApplication.VirtualCreditCardBaseResponse
import com.dorvano.finance.gfcards.data.api.model.virtualCreditCardApplication.VirtualCreditCardGetAgreementRequest
import com.dorvano.finance.gfcards.data.api.model.virtualCreditCardApplication.VirtualCreditCardGetAgreementResponse
import com.dorvano.finance.gfcards.data.api.model.virtualCreditCardApplication.VirtualCreditCardInitializeResponse
import com.dorvano.finance.gfcards.data.api.model.virtualCreditCardApplication.VirtualCreditCardSetCardSettingsRequest
import com.dorvano.finance.gfcards.data.api.model.virtualCreditCardApplication.VirtualCreditCardSetCardSettingsResponse
import com.dorvano.finance.gfcards.data.api.model.virtualCreditCardApplication.VirtualCreditCompleteApplicationRequest
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * The dispatcherFactory constructor parameter is not kept as a property here, so the
 * dispatcherFactory the methods read resolves to the member inherited from BaseRemoteDataSource.
 */
class VirtualCreditCardApplicationDataSource @Inject constructor(
    private val api: VirtualCreditCardApplicationApi,
    dispatcherFactory: DispatcherFactory
) : BaseRemoteDataSource(dispatcherFactory) {

    fun virtualCreditInitialize(request: VirtualApplicationInitializeRequest): Flow<GFRemoteData<VirtualCreditCardInitializeResponse>> {
        // Because the flow is cold, the request is sent only when a collector starts, and it is
        // sent again on every new collection.
        return flow {
            // The emit runs on the default dispatcher set by flowOn, while the collector still
            // receives the value in its own context.
            emit(
                api.virtualCreditInitialize(request).toRemoteData()
            )
        }.flowOn(dispatcherFactory.defaultDispatcher)
    }

    fun approveAgreement(request: VirtualCreditCardApproveAgreementRequest): Flow<GFRemoteData<VirtualCreditCardApproveAgreementResponse>> {
        return flow {
            emit(
                api.approveAgreement(request).toRemoteData()
            )
        }.flowOn(dispatcherFactory.defaultDispatcher)
    }

    /**
     * The API method name carries a virtualCredit prefix, and its payload reuses the card limit
     * change response type.
     */
    fun completeApplication(request: VirtualCreditCompleteApplicationRequest): Flow<GFRemoteData<CardLimitChangeResponse>> {
        return flow {
            emit(
                api.virtualCreditCompleteApplication(request).toRemoteData()
            )
        }.flowOn(dispatcherFactory.defaultDispatcher)
    }

    fun setCardSettings(request: VirtualCreditCardSetCardSettingsRequest): Flow<GFRemoteData<VirtualCreditCardSetCardSettingsResponse>> {
        return flow {
            emit(
                api.setCardSettings(request).toRemoteData()
            )
        }.flowOn(dispatcherFactory.defaultDispatcher)
    }

    /**
     * Unlike the other methods, the payload is wrapped in VirtualCreditCardBaseResponse, so
     * callers unwrap two layers to reach the agreement.
     */
    fun getAgreement(request: VirtualCreditCardGetAgreementRequest): Flow<GFRemoteData<VirtualCreditCardBaseResponse<VirtualCreditCardGetAgreementResponse>>> {
        return flow {
            emit(
                api.getAgreement(request).toRemoteData()
            )
        }.flowOn(dispatcherFactory.defaultDispatcher)
    }
}
