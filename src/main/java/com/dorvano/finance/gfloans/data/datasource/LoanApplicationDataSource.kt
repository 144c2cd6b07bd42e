/*
 * Wraps the loan-application endpoints of LoanApplicationApi in single-value flows that turn each
 * API result into GFRemoteData through toRemoteData. Data goes from the request object into one
 * suspend API call, then through map, then to whoever collects. The three lookups for term,
 * documents and limit add no flowOn. Five methods shift their upstream work onto the base class's
 * io dispatcher. updateLoanApplication hands its call to apiFlow from BaseRemoteDataSource. No
 * state is shared between the methods, so they can be called in any order.
 */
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
import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfloans.data.api.model.request.application.UpdateLoanApplicationRequest
import com.dorvano.finance.gfloans.data.api.model.response.application.update.UpdateLoanApplicationResponse
import javax.inject.Inject
import com.dorvano.finance.gfloans.data.api.model.request.application.ConfirmRequest
import com.dorvano.finance.gfloans.data.api.model.request.application.ExecuteLoanApplicationRequest
import com.dorvano.finance.gfloans.data.api.model.request.application.LoanProductListRequest
import com.dorvano.finance.gfloans.data.api.model.request.application.LoanRateListRequest
import com.dorvano.finance.gfloans.data.api.model.request.application.SaveLoanApplicationRequest
import com.dorvano.finance.gfloans.data.api.model.response.application.confirm.ConfirmResponse
import com.dorvano.finance.gfloans.data.api.model.response.application.execute.ExecuteLoanApplicationResponse
import com.dorvano.finance.gfloans.data.api.model.response.application.products.LoanProductListResponse
import com.dorvano.finance.gfloans.data.api.model.response.application.rates.LoanRateListResponse
import com.dorvano.finance.gfloans.data.api.model.response.application.save.SaveLoanApplicationResponse
import kotlinx.coroutines.flow.flowOn

/**
 * Each method returns a cold flow, so the API call runs only when the flow is collected, and again
 * on every collection.
 *
 * The dispatcher factory only reaches BaseRemoteDataSource, so the API is this class's only field.
 *
 * Every method returns a cold flow, so the request is sent each time the flow is collected, not
 * when the method is called. Inside methods, dispatcherFactory resolves to a member of
 * BaseRemoteDataSource, since a plain constructor parameter is not visible there.
 */
class LoanApplicationDataSource @Inject constructor(
    val api: LoanApplicationApi,
    dispatcherFactory: DispatcherFactory
) : BaseRemoteDataSource(dispatcherFactory) {
    /**
     * Without flowOn, both the API call and toRemoteData run in the collector's own coroutine
     * context.
     */
    fun getLoanAvailableTerm(request: CustomerAvailableTermRequest): Flow<GFRemoteData<CustomerAvailableTermResponse>> =
        flow {
            // Each collection emits exactly one value. If the API call throws, no catch operator
            // here stops it, so the exception reaches the collector and map never runs.
            emit(api.getCustomerAvailableTerm(request))
        }.map { it.toRemoteData() }

    /**
     * Built the same way as getLoanAvailableTerm: one emission per collection, the collector's
     * dispatcher, and no error wrapping at this level.
     */
    fun getLoanDocuments(request: DocumentRequest): Flow<GFRemoteData<LoanDocumentResponse>> =
        flow {
            emit(api.getLoanDocuments(request))
        }.map { it.toRemoteData() }

    /**
     * Built the same way as the two methods above, so it runs on the collector's dispatcher as
     * well.
     */
    fun getLoanLimit(request: LimitRequest): Flow<GFRemoteData<CustomerLoanLimitResponse>> =
        flow {
            emit(api.getCustomerLoanLimit(request))
        }.map { it.toRemoteData() }

    fun updateLoanApplication(
        request: UpdateLoanApplicationRequest
    ): Flow<GFRemoteData<UpdateLoanApplicationResponse>> {
        // The flow comes from apiFlow rather than the inline flow/map pattern. Its dispatcher and
        // its error handling are whatever that base helper defines, not necessarily those of the
        // methods around it.
        return apiFlow { api.updateApplication(request) }
    }

    /**
     * flowOn moves everything upstream of it onto the io dispatcher, both the API call and the
     * toRemoteData mapping. Downstream operators and the collector keep their own context, so
     * collecting on the main dispatcher still receives the result there.
     */
    fun executeLoanApplication(request: ExecuteLoanApplicationRequest): Flow<GFRemoteData<ExecuteLoanApplicationResponse>> =
        flow { emit(api.getCreditExecute(request)) }
            .map { it.toRemoteData() }
            .flowOn(dispatcherFactory.ioDispatcher)

    /**
     * Same flowOn pattern as executeLoanApplication. A single request fetches the documents and
     * the confirmation together.
     */
    fun getDocumentsAndConfirmApplication(request: ConfirmRequest): Flow<GFRemoteData<ConfirmResponse>> =
        flow { emit(api.getCreditConfirmAndDocuments(request)) }
            .map { it.toRemoteData() }
            .flowOn(dispatcherFactory.ioDispatcher)

    /**
     * Same one-emission, io-dispatcher pattern as executeLoanApplication.
     */
    fun getLoanProductList(request: LoanProductListRequest): Flow<GFRemoteData<LoanProductListResponse>> =
        flow { emit(api.getCustomerProductList(request)) }
            .map { it.toRemoteData() }
            .flowOn(dispatcherFactory.ioDispatcher)

    /**
     * Same one-emission, io-dispatcher pattern as executeLoanApplication.
     */
    fun getLoanRates(request: LoanRateListRequest): Flow<GFRemoteData<LoanRateListResponse>> =
        flow { emit(api.getLoanRates(request)) }
            .map { it.toRemoteData() }
            .flowOn(dispatcherFactory.ioDispatcher)

    /**
     * Same pattern as executeLoanApplication. Collecting the flow twice sends the save request
     * twice.
     */
    fun saveLoanApplication(request: SaveLoanApplicationRequest): Flow<GFRemoteData<SaveLoanApplicationResponse>> =
        flow { emit(api.saveLoanApplication(request)) }
            .map { it.toRemoteData() }
            .flowOn(dispatcherFactory.ioDispatcher)
}
