/*
 * Wraps the customer loan list API call in a cold Flow that emits one result, converted to
 * GFRemoteData, each time it is collected. The call and its conversion both run on the dispatcher
 * factory's default dispatcher.
 */
package com.dorvano.finance.gfloans.data.datasource

import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfloans.data.api.LoanListApi
import com.dorvano.finance.gfloans.data.api.model.request.loan.LoanListRequest
import com.dorvano.finance.gfloans.data.api.model.response.loan.LoanListResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * Remote data source for loan list related APIs.
 * */
class LoanListDataSource @Inject constructor(
    private val loanListApi: LoanListApi,
    dispatcherFactory: DispatcherFactory,
): BaseRemoteDataSource(dispatcherFactory) {

    /**
     * [LoanListResponse] retrieving here.
     * @param customerLoanRequest request for the customer's loan list
     * */
    fun getLoanList(
        customerLoanRequest: LoanListRequest = LoanListRequest()
    ): Flow<GFRemoteData<LoanListResponse>> = flow {
        // Nothing runs until the flow is collected, and each new collection repeats the API call.
        // With no argument, the call uses a default LoanListRequest.
        emit(loanListApi.getCustomerLoanList(customerLoanRequest))
    }.map {
        // The raw API result becomes GFRemoteData here. An exception thrown by the call above
        // skips this step and reaches the collector, since no catch operator is applied.
        it.toRemoteData()
    }.flowOn(
        dispatcherFactory.defaultDispatcher
    )
}
