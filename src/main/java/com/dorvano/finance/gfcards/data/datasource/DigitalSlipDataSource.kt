/*
 * Exposes three digital-slip API calls, for completing, initialising and viewing a slip, as flows
 * that convert each raw response into GFRemoteData through toRemoteData. Each method shares only
 * the injected API and dispatcher factory, and the code imposes no order between the calls.
 */
package com.dorvano.finance.gfcards.data.datasource

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfcards.data.api.DigitalSlipApi
import com.dorvano.finance.gfcards.data.api.model.digitalSlip.DigitalSlipCompleteRequest
import com.dorvano.finance.gfcards.data.api.model.digitalSlip.DigitalSlipInitRequest
import com.dorvano.finance.gfcards.data.api.model.digitalSlip.DigitalSlipInitResponse
import com.dorvano.finance.gfcards.data.api.model.digitalSlip.DigitalSlipViewRequest
import com.dorvano.finance.gfcards.data.api.model.digitalSlip.DigitalSlipViewResponse
import com.dorvano.finance.gfcards.data.api.model.successPage.SuccessPageResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * The dispatcher factory is passed to BaseRemoteDataSource, and the API client is kept for the
 * three request methods.
 */
@StabilityInferred(parameters = 0)
class DigitalSlipDataSource @Inject constructor(
    private val digitalSlipApi: DigitalSlipApi,
    dispatcherFactory: DispatcherFactory
) : BaseRemoteDataSource(dispatcherFactory) {

    // Each call emits the single API response, wrapped as remote data, on the factory's dispatcher.
    fun digitalSlipComplete(
        request: DigitalSlipCompleteRequest
    ): Flow<GFRemoteData<SuccessPageResponse>> {
        // The flow is cold, so no request is sent until a collector subscribes, and each new
        // collection repeats the call. flowOn moves the API call and the mapping off the
        // collector's context.
        return flow { emit(digitalSlipApi.digitalSlipComplete(request)) }
            .map { it.toRemoteData() }
            .flowOn(dispatcherFactory.ioDispatcher)
    }

    fun digitalSlipInit(
        request: DigitalSlipInitRequest
    ): Flow<GFRemoteData<DigitalSlipInitResponse>> {
        // Any exception the API call throws is not caught in this chain, so it reaches the
        // collector.
        return flow { emit(digitalSlipApi.digitalSlipInit(request)) }
            .map { it.toRemoteData() }
            .flowOn(dispatcherFactory.ioDispatcher)
    }

    /**
     * This follows the same pattern as the two methods above but returns the view response.
     */
    fun digitalSlipView(
        request: DigitalSlipViewRequest
    ): Flow<GFRemoteData<DigitalSlipViewResponse>> {
        return flow { emit(digitalSlipApi.digitalSlipView(request)) }
            .map { it.toRemoteData() }
            .flowOn(dispatcherFactory.ioDispatcher)
    }
}
