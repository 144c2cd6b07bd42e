/*
 * Exposes three loan-closure API calls (fetch details, confirm details, execute payment) as cold
 * flows. Each method wraps one API call in a flow that emits its single result, converts it with
 * toRemoteData into GFRemoteData, and moves that upstream work onto the io dispatcher. The methods
 * share only the injected api and dispatcher factory, and this class enforces no order among the
 * three calls.
 */
package com.dorvano.finance.gfloans.data.datasource

import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfloans.data.api.LoanClosureApi
import com.dorvano.finance.gfloans.data.api.model.request.closure.ConfirmLoanClosureDetailsRequest
import com.dorvano.finance.gfloans.data.api.model.request.closure.ExecuteLoanClosureRequest
import com.dorvano.finance.gfloans.data.api.model.request.closure.GetLoanClosureDetailsRequest
import com.dorvano.finance.gfloans.data.api.model.response.closure.ConfirmLoanClosureDetailsResponse
import com.dorvano.finance.gfloans.data.api.model.response.closure.ExecuteLoanClosureDetailsResponse
import com.dorvano.finance.gfloans.data.api.model.response.closure.GetLoanClosureDetailsResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import javax.inject.Inject

/**
 * The api stays a public property, while dispatcherFactory is handed to the base class.
 */
class LoanClosureDataSource @Inject constructor(
    val api: LoanClosureApi,
    dispatcherFactory: DispatcherFactory,
) : BaseRemoteDataSource(dispatcherFactory) {

    // Emits the raw API response, maps it to GFRemoteData and runs on the factory's dispatcher.
    fun getClosureDetails(request: GetLoanClosureDetailsRequest): Flow<GFRemoteData<GetLoanClosureDetailsResponse>> =
        flow { emit(api.getClosureDetails(request)) }
            .map { it.toRemoteData() }
            .flowOn(dispatcherFactory.ioDispatcher)

    /**
     * Because the flow is cold, the confirm request is sent only on collection, and again on every
     * new collection.
     */
    fun confirmClosureDetails(request: ConfirmLoanClosureDetailsRequest): Flow<GFRemoteData<ConfirmLoanClosureDetailsResponse>> =
        flow { emit(api.confirmClosureDetails(request)) }
            .map { it.toRemoteData() }
            .flowOn(dispatcherFactory.ioDispatcher)

    /**
     * This delegates to executeClosureDetails. No catch operator is applied, so an exception
     * thrown by the API call propagates to the collector.
     */
    fun executeClosurePayment(request: ExecuteLoanClosureRequest): Flow<GFRemoteData<ExecuteLoanClosureDetailsResponse>> =
        flow { emit(api.executeClosureDetails(request)) }
            .map { it.toRemoteData() }
            .flowOn(dispatcherFactory.ioDispatcher)
}
