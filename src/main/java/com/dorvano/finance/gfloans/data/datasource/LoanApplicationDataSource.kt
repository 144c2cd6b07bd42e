package com.dorvano.finance.gfloans.data.datasource

import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfloans.data.api.LoanApplicationApi
import com.dorvano.finance.gfloans.data.api.model.request.application.CustomerAvailableTermRequest
import com.dorvano.finance.gfloans.data.api.model.request.application.DocumentRequest
import com.dorvano.finance.gfloans.data.api.model.request.application.LimitRequest
import com.dorvano.finance.gfloans.data.api.model.response.application.availableterm.CustomerAvailableTermResponse
import com.dorvano.finance.gfloans.data.api.model.response.application.documents.LoanDocumentResponse
import com.dorvano.finance.gfloans.data.api.model.response.application.limit.CustomerLoanLimitResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * Each method returns a cold flow, so the API call runs only when the flow is collected, and again
 * on every collection.
 */
class LoanApplicationDataSource(private val api: LoanApplicationApi) {
    fun getLoanAvailableTerm(request: CustomerAvailableTermRequest): Flow<GFRemoteData<CustomerAvailableTermResponse>> =
        flow {
            // The flow emits exactly one value. An exception thrown by the call is not caught here
            // and reaches the collector instead of passing through toRemoteData.
            emit(api.getCustomerAvailableTerm(request))
        }.map { it.toRemoteData() }

    fun getLoanDocuments(request: DocumentRequest): Flow<GFRemoteData<LoanDocumentResponse>> =
        flow {
            emit(api.getLoanDocuments(request))
        }.map { it.toRemoteData() }

    fun getLoanLimit(request: LimitRequest): Flow<GFRemoteData<CustomerLoanLimitResponse>> =
        flow {
            emit(api.getCustomerLoanLimit(request))
        }.map { it.toRemoteData() }
}
