/*
 * Wraps two card-application API calls as cold flows that each emit one response, converted by
 * toRemoteData into a GFRemoteData. Both methods follow the same steps, and flowOn runs the call
 * and the conversion on the default dispatcher. Nothing is cached between calls.
 */
package com.dorvano.finance.gfdob.data.datasource

import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfdob.data.api.CardApplicationApi
import com.dorvano.finance.gfdob.data.api.model.request.ApplicationBeforeLksRequest
import com.dorvano.finance.gfdob.data.api.model.request.ConfirmOfferRequest
import com.dorvano.finance.gfdob.data.api.model.response.ApplicationBeforeLksResponse
import com.dorvano.finance.gfdob.data.api.model.response.ConfirmOfferResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class CreditCardConfirmationDataSource @Inject constructor(
    private val api: CardApplicationApi,
    dispatcherFactory: DispatcherFactory
) : BaseRemoteDataSource(dispatcherFactory) {

    /**
     * Nothing is sent until the flow is collected, and each collection sends the request again.
     * flowOn applies only upstream, so the collector keeps its own context.
     */
    fun applicationBeforeLks(request: ApplicationBeforeLksRequest): Flow<GFRemoteData<ApplicationBeforeLksResponse>> =
        flow { emit(api.applicationBeforeLks(request = request)) }
            .map { it.toRemoteData() }
            .flowOn(dispatcherFactory.defaultDispatcher)


    /**
     * Same steps as applicationBeforeLks, for a ConfirmOfferRequest.
     */
    fun confirmOffer(request: ConfirmOfferRequest): Flow<GFRemoteData<ConfirmOfferResponse>> =
        flow { emit(api.confirmOffer(request = request)) }
            .map { it.toRemoteData() }
            .flowOn(dispatcherFactory.defaultDispatcher)
}
