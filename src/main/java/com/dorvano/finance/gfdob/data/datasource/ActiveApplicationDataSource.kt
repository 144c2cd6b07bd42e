/*
 * Wraps four card-application endpoints (interrupted product, application product type, cancel
 * application and cancel interrupted process) as cold flows of GFRemoteData. Each method builds a
 * one-shot flow around a single API call and converts the response with the inherited
 * toRemoteData. No state is kept between calls.
 */
package com.dorvano.finance.gfdob.data.datasource

import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfdob.data.api.CardApplicationApi
import com.dorvano.finance.gfdob.data.api.model.response.ApplicationProductTypeResponse
import com.dorvano.finance.gfdob.data.api.model.response.CancelApplicationResponse
import com.dorvano.finance.gfdob.data.api.model.response.CancelInterruptedProcessRequest
import com.dorvano.finance.gfdob.data.api.model.response.CancelInterruptedProcessResponse
import com.dorvano.finance.gfdob.data.api.model.response.ProductInterruptedResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * Within member functions, dispatcherFactory refers to a member inherited from
 * BaseRemoteDataSource, since a plain constructor parameter is not visible there.
 */
class ActiveApplicationDataSource @Inject constructor(
    private val api: CardApplicationApi,
    dispatcherFactory: DispatcherFactory
) : BaseRemoteDataSource(dispatcherFactory) {
    // Each call emits the raw API response once and maps it to GFRemoteData on the default dispatcher.
    fun productInterrupted(): Flow<GFRemoteData<ProductInterruptedResponse>> = flow {
        // The API call runs only when the flow is collected, and again on every collection; an
        // exception it throws reaches the collector without passing through map.
        emit(api.productInterrupted())
    }.map { it.toRemoteData() }.flowOn(dispatcherFactory.defaultDispatcher)

    fun applicationProductType(): Flow<GFRemoteData<ApplicationProductTypeResponse>> = flow {
        emit(api.applicationProductType())
    }.map { it.toRemoteData() }.flowOn(dispatcherFactory.defaultDispatcher)

    fun cancelApplication(
        registrationAttemptUuid: String?,
        interruptedClosed: Boolean
    ): Flow<GFRemoteData<CancelApplicationResponse>> = flow {
        // A null registrationAttemptUuid is passed into the request unchanged.
        emit(api.cancelApplication(CancelInterruptedProcessRequest(registrationAttemptUuid, interruptedClosed)))
    }.map { it.toRemoteData() }.flowOn(dispatcherFactory.defaultDispatcher)

    fun cancelInterruptedProcess(
        registrationAttemptUuid: String,
        interruptedClosed: Boolean
    ): Flow<GFRemoteData<CancelInterruptedProcessResponse>> = flow {
        // This builds the same request type as cancelApplication, but this method requires a
        // non-null registrationAttemptUuid.
        emit(api.cancelInterruptedProcess(CancelInterruptedProcessRequest(registrationAttemptUuid, interruptedClosed)))
    }.map { it.toRemoteData() }.flowOn(dispatcherFactory.defaultDispatcher)
}
