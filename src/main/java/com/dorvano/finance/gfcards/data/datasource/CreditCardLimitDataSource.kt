/*
 * Wraps credit card limit API calls in cold flows that emit at most one converted result each.
 * Every method takes the same path: the API call runs in a flow builder only when collected, the
 * base class's toRemoteData turns the response into GFRemoteData, and flowOn moves both steps onto
 * the default dispatcher. Calls share no state beyond the injected API and dispatcher factory and
 * need no order.
 */
package com.dorvano.finance.gfcards.data.datasource

import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfcards.data.api.CreditCardLimitApi
import com.dorvano.finance.gfcards.data.api.model.creditCardLimit.CreditCardLimitApproveRequest
import com.dorvano.finance.gfcards.data.api.model.creditCardLimit.CreditCardLimitChangeRequest
import com.dorvano.finance.gfcards.data.api.model.creditCardLimit.CreditCardLimitChangeResponse
import com.dorvano.finance.gfcards.data.api.model.creditCardLimit.CreditCardLimitInfoRequest
import com.dorvano.finance.gfcards.data.api.model.creditCardLimit.CreditCardLimitInfoResponse
import com.dorvano.finance.gfcards.data.api.model.creditCardLimit.CreditCardLimitSelectionDataRequest
import com.dorvano.finance.gfcards.data.api.model.creditCardLimit.CreditCardLimitSelectionDataResponse
import com.dorvano.finance.gfcards.data.api.model.creditCardLimit.CreditCardLimitSummaryRequest
import com.dorvano.finance.gfcards.data.api.model.creditCardLimit.CreditCardLimitSummaryResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * The dispatcherFactory parameter is not stored here; the methods read it through the base class.
 */
class CreditCardLimitDataSource @Inject constructor(
    private val api: CreditCardLimitApi,
    dispatcherFactory: DispatcherFactory,
) : BaseRemoteDataSource(dispatcherFactory) {

    fun loadCreditCardLimitInfo(
        request: CreditCardLimitInfoRequest,
    ): Flow<GFRemoteData<CreditCardLimitInfoResponse>> {
        // Because flow is cold, the request is sent once per collection, not when this method is
        // called; an exception from the call is not caught here and reaches the collector.
        val apiResponses = flow { emit(api.creditCardLimitInfo(request)) }
        // flowOn applies upstream, so both the API call and the conversion run on the default
        // dispatcher while the collector keeps its own context.
        return apiResponses.map { apiResponses ->
            apiResponses.toRemoteData()
        }.flowOn(dispatcherFactory.defaultDispatcher)
    }

    fun loadCreditCardLimitSummary(
        request: CreditCardLimitSummaryRequest,
    ): Flow<GFRemoteData<CreditCardLimitSummaryResponse>> {
        val apiResponses = flow { emit(api.creditCardLimitSummary(request)) }
        return apiResponses.map { apiResponses ->
            apiResponses.toRemoteData()
        }.flowOn(dispatcherFactory.defaultDispatcher)
    }

    fun loadCreditCardLimitSelectionData(
        request: CreditCardLimitSelectionDataRequest,
    ): Flow<GFRemoteData<CreditCardLimitSelectionDataResponse>> {
        val apiResponses = flow { emit(api.creditCardLimitSelectionData(request)) }
        return apiResponses.map { apiResponses ->
            apiResponses.toRemoteData()
        }.flowOn(dispatcherFactory.defaultDispatcher)
    }

    fun changeCreditCardLimit(
        request: CreditCardLimitChangeRequest,
    ): Flow<GFRemoteData<CreditCardLimitChangeResponse>> {
        // Collecting this flow twice sends the change request twice.
        val apiResponses = flow { emit(api.creditCardLimitChange(request)) }
        return apiResponses.map { apiResponses ->
            apiResponses.toRemoteData()
        }.flowOn(dispatcherFactory.defaultDispatcher)
    }

    /**
     * Returns the same response type as changeCreditCardLimit, so callers can handle change and
     * approval results alike.
     */
    fun approveCreditCardLimit(
        request: CreditCardLimitApproveRequest,
    ): Flow<GFRemoteData<CreditCardLimitChangeResponse>> {
        val apiResponses = flow { emit(api.creditCardLimitApprove(request)) }
        return apiResponses.map { apiResponses ->
            apiResponses.toRemoteData()
        }.flowOn(dispatcherFactory.defaultDispatcher)
    }
}
