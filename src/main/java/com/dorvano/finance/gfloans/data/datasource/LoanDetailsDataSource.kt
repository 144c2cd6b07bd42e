/*
 * Fetches a customer's loan details from the loan detail API and returns them as a Flow of
 * GFRemoteData, built by the inherited apiFlow helper.
 */
package com.dorvano.finance.gfloans.data.datasource

import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfloans.data.api.LoanDetailApi
import com.dorvano.finance.gfloans.data.api.model.request.loan.LoanDetailsRequest
import com.dorvano.finance.gfloans.data.api.model.response.detail.LoanDetailsResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class LoanDetailsDataSource @Inject constructor(
    private val api: LoanDetailApi,
    dispatcherFactory: DispatcherFactory
) : BaseRemoteDataSource(dispatcherFactory) {

    fun getLoanDetails(request: LoanDetailsRequest): Flow<GFRemoteData<LoanDetailsResponse>> {
        // The request is handed over inside a lambda, so apiFlow, not this method, makes the API
        // call.
        return apiFlow { api.getCustomerLoanDetail(request) }
    }
}
