/*
 * Exposes the payment plan API as a cold Flow that, when collected, makes one call with the given
 * request and emits its result converted to GFRemoteData. flowOn moves the call and the conversion
 * onto the default dispatcher, while the collector keeps its own context.
 */
package com.dorvano.finance.gfloans.data.datasource

import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfloans.data.api.PaymentPlanApi
import com.dorvano.finance.gfloans.data.api.model.request.paymentplan.GetPaymentPlanRequest
import com.dorvano.finance.gfloans.data.api.model.response.paymentplan.GetPaymentPlanResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * Remote data source for loan payment plan list related APIs.
 * */
class PaymentPlanDataSource @Inject constructor(
    private val paymentPlanApi: PaymentPlanApi,
    dispatcherFactory: DispatcherFactory,
) : BaseRemoteDataSource(dispatcherFactory) {

    /**
     * [GetPaymentPlanResponse] retrieving here.
     * @param paymentPlanRequest request for the payment plan
     * */
    fun getPaymentPlan(
        paymentPlanRequest: GetPaymentPlanRequest
    ): Flow<GFRemoteData<GetPaymentPlanResponse>> = flow {
        // The request has no default here, so callers must build a GetPaymentPlanRequest. The call
        // is made again for every collection.
        emit(paymentPlanApi.getPaymentPlan(paymentPlanRequest))
    }.map {
        // Because flowOn follows this map, the conversion also runs on the default dispatcher.
        // Nothing here catches exceptions, so one thrown by the call reaches the collector.
        it.toRemoteData()
    }.flowOn(
        dispatcherFactory.defaultDispatcher
    )
}
