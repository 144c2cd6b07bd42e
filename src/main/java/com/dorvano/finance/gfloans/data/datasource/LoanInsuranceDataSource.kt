/*
 * Exposes loan-insurance remote calls to the rest of the data layer as Flows of GFRemoteData. Each
 * public method takes a request object and passes it, unchanged, to one LoanInsuranceApi method
 * inside a lambda given to the inherited apiFlow builder. No state is kept between calls, so the
 * methods can be called in any order.
 */
package com.dorvano.finance.gfloans.data.datasource

import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfloans.data.api.LoanInsuranceApi
import com.dorvano.finance.gfloans.data.api.model.request.insurance.LoanInsuranceCancelConfirmRequest
import com.dorvano.finance.gfloans.data.api.model.request.insurance.LoanInsuranceCancelExecuteRequest
import com.dorvano.finance.gfloans.data.api.model.request.insurance.LoanInsuranceCancelNewRateRequest
import com.dorvano.finance.gfloans.data.api.model.request.insurance.LoanInsuranceDetailRequest
import com.dorvano.finance.gfloans.data.api.model.request.insurance.LoanInsuranceDocumentRequest
import com.dorvano.finance.gfloans.data.api.model.response.application.documents.LoanDocumentResponse
import com.dorvano.finance.gfloans.data.api.model.response.insurance.LoanInsuranceCancelConfirmResponse
import com.dorvano.finance.gfloans.data.api.model.response.insurance.LoanInsuranceCancelExecuteResponse
import com.dorvano.finance.gfloans.data.api.model.response.insurance.LoanInsuranceDetailResponse
import com.dorvano.finance.gfloans.data.api.model.response.insurance.LoanInsuranceDocumentResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * The dispatcherFactory is not kept as a field; it goes only to the BaseRemoteDataSource
 * constructor, so api is this class's only state.
 */
class LoanInsuranceDataSource @Inject constructor(
    private val api: LoanInsuranceApi,
    dispatcherFactory: DispatcherFactory
) : BaseRemoteDataSource(dispatcherFactory) {

    fun getInsuranceCancelConfirm(request: LoanInsuranceCancelConfirmRequest): Flow<GFRemoteData<LoanInsuranceCancelConfirmResponse>> = apiFlow {
        api.getInsuranceCancelConfirm(request)
    }

    /**
     * This calls the API's sign-documents method, not a cancel-specific one. It takes the same
     * LoanInsuranceDocumentRequest type as getInsuranceDocuments but is typed to return
     * LoanDocumentResponse.
     */
    fun getInsuranceCancelDocuments(request: LoanInsuranceDocumentRequest): Flow<GFRemoteData<LoanDocumentResponse>> = apiFlow {
        api.getInsuranceSignDocuments(request)
    }

    fun getInsuranceCancelExecute(request: LoanInsuranceCancelExecuteRequest): Flow<GFRemoteData<LoanInsuranceCancelExecuteResponse>> = apiFlow {
        api.getInsuranceCancelExecute(request)
    }

    /**
     * The payload is typed Any?, so callers get no typed body and should rely only on the
     * GFRemoteData wrapper.
     */
    fun getInsuranceCancelNewRate(request: LoanInsuranceCancelNewRateRequest): Flow<GFRemoteData<Any?>> = apiFlow {
        api.getInsuranceCancelNewRate(request)
    }

    fun getInsuranceDetails(request: LoanInsuranceDetailRequest): Flow<GFRemoteData<LoanInsuranceDetailResponse>> = apiFlow {
        api.getInsuranceDetails(request)
    }

    /**
     * This shares its request type with getInsuranceCancelDocuments but returns
     * LoanInsuranceDocumentResponse.
     */
    fun getInsuranceDocuments(request: LoanInsuranceDocumentRequest): Flow<GFRemoteData<LoanInsuranceDocumentResponse>> = apiFlow {
        api.getInsuranceDocuments(request)
    }
}
