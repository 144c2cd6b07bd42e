/*
 * Wraps each interim-payment call of LoanInterimApi in a cold Flow. When collected, the flow makes
 * one API call, converts the result with toRemoteData and emits it as a single GFRemoteData value.
 * The call and the conversion run on the factory's default dispatcher, so collectors may start
 * from any thread. No state is kept between calls, and nothing here enforces an order among them.
 * Each flow sends its request again on every collection.
 */
package com.dorvano.finance.gfloans.data.datasource

import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfloans.data.api.LoanInterimApi
import com.dorvano.finance.gfloans.data.api.model.request.interimpayment.GetLoanInterimDetailsRequest
import com.dorvano.finance.gfloans.data.api.model.request.interimpayment.LoanInterimConfirmRequest
import com.dorvano.finance.gfloans.data.api.model.request.interimpayment.LoanInterimDocumentsRequest
import com.dorvano.finance.gfloans.data.api.model.request.interimpayment.LoanInterimExecuteRequest
import com.dorvano.finance.gfloans.data.api.model.request.interimpayment.LoanInterimPaymentPlanDetailsRequest
import com.dorvano.finance.gfloans.data.api.model.response.interimpayment.LoanInterimConfirmResponse
import com.dorvano.finance.gfloans.data.api.model.response.interimpayment.LoanInterimDetailsResponse
import com.dorvano.finance.gfloans.data.api.model.response.interimpayment.LoanInterimDocumentsResponse
import com.dorvano.finance.gfloans.data.api.model.response.interimpayment.LoanInterimExecuteResponse
import com.dorvano.finance.gfloans.data.api.model.response.interimpayment.LoanInterimPaymentPlanDetailsResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * The dispatcher factory is injected and handed to BaseRemoteDataSource.
 */
class LoanInterimDataSource @Inject constructor(
    private val api: LoanInterimApi,
    dispatcherFactory: DispatcherFactory
) : BaseRemoteDataSource(dispatcherFactory) {

    /**
     * Nothing is sent until the flow is collected. An exception thrown by the API call is not
     * caught here, so it reaches the collector instead of becoming a GFRemoteData.
     */
    fun confirmInterim(request: LoanInterimConfirmRequest): Flow<GFRemoteData<LoanInterimConfirmResponse>> =
        flow { emit(api.confirmInterim(request)) }
            .map { it.toRemoteData() }
            .flowOn(dispatcherFactory.defaultDispatcher)

    /**
     * With no argument, a LoanInterimExecuteRequest built from its default constructor is sent.
     */
    fun executeInterim(request: LoanInterimExecuteRequest = LoanInterimExecuteRequest()): Flow<GFRemoteData<LoanInterimExecuteResponse>> =
        flow { emit(api.executeInterim(request)) }
            .map { it.toRemoteData() }
            .flowOn(dispatcherFactory.defaultDispatcher)

    fun getInterimDetails(request: GetLoanInterimDetailsRequest): Flow<GFRemoteData<LoanInterimDetailsResponse>> =
        flow { emit(api.getLoanInterimDetails(request)) }
            .map { it.toRemoteData() }
            .flowOn(dispatcherFactory.defaultDispatcher)

    fun getInterimDocuments(request: LoanInterimDocumentsRequest): Flow<GFRemoteData<LoanInterimDocumentsResponse>> =
        flow { emit(api.getInterimDocuments(request)) }
            .map { it.toRemoteData() }
            .flowOn(dispatcherFactory.defaultDispatcher)

    /**
     * flowOn moves only the builder and the map above it; operators the collector adds afterwards
     * run in the collector's own context.
     */
    fun getLoanInterimPaymentDetails(request: LoanInterimPaymentPlanDetailsRequest): Flow<GFRemoteData<LoanInterimPaymentPlanDetailsResponse>> =
        flow { emit(api.getLoanInterimPaymentDetails(request)) }
            .map { it.toRemoteData() }
            .flowOn(dispatcherFactory.defaultDispatcher)
}
