/*
 * Exposes four payment calls on PaymentApi as cold flows. Each one emits a single API result,
 * wraps it with toRemoteData into GFRemoteData, and runs that work on the default dispatcher.
 * Nothing here enforces an order between the calls.
 */
package com.dorvano.finance.gfmoneytransfers.payments.data.datasource

import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfmoneytransfer.common.data.api.model.response.confirm.ConfirmResponse
import com.dorvano.finance.gfmoneytransfer.common.data.api.model.response.execute.SuccessScreenResponse
import com.dorvano.finance.gfmoneytransfers.payments.data.api.PaymentApi
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.creditcardpayment.CreditCardPaymentConfirmRequest
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.creditcardpayment.CreditCardPaymentExecuteRequest
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.creditcardpayment.CreditCardPaymentInitRequest
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.creditcardpayment.CreditCardPaymentVerifyCardNoRequest
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.response.creditcardpayment.CreditCardPaymentInitResponse
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.response.creditcardpayment.CreditCardPaymentVerifyCardNoResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import javax.inject.Inject

/**
 * dispatcherFactory is not declared as a property here; the methods read it through
 * BaseRemoteDataSource, which receives it in the constructor.
 */
class CreditCardPaymentDataSource @Inject constructor(
    val api: PaymentApi,
    dispatcherFactory: DispatcherFactory
) : BaseRemoteDataSource(dispatcherFactory) {

    /**
     * Nothing runs until the flow is collected, and each collection sends a fresh request; flowOn
     * moves the API call and mapping, not the collector, onto the default dispatcher.
     */
    fun confirm(request: CreditCardPaymentConfirmRequest): Flow<GFRemoteData<ConfirmResponse>> =
        flow { emit(api.confirm(request)) }
            .map { it.toRemoteData() }
            .flowOn(dispatcherFactory.defaultDispatcher)

    /**
     * An exception from api.execute is not caught here, so it reaches the collector rather than
     * becoming a GFRemoteData value.
     */
    fun execute(request: CreditCardPaymentExecuteRequest): Flow<GFRemoteData<SuccessScreenResponse>> =
        flow { emit(api.execute(request)) }
            .map { it.toRemoteData() }
            .flowOn(dispatcherFactory.defaultDispatcher)

    /**
     * Emits exactly one value and then completes.
     */
    fun init(request: CreditCardPaymentInitRequest): Flow<GFRemoteData<CreditCardPaymentInitResponse>> =
        flow { emit(api.init(request)) }
            .map { it.toRemoteData() }
            .flowOn(dispatcherFactory.defaultDispatcher)

    /**
     * Only the request type and API call differ from the other methods.
     */
    fun verifyCardNo(request: CreditCardPaymentVerifyCardNoRequest): Flow<GFRemoteData<CreditCardPaymentVerifyCardNoResponse>> =
        flow { emit(api.verifyCardNo(request)) }
            .map { it.toRemoteData() }
            .flowOn(dispatcherFactory.defaultDispatcher)
}
