/*
 * Exposes the bill-payment remote calls init, deptInquiry, confirm and execute as flows, all built
 * the same way. A cold flow runs one PaymentApi call, turns the raw response into GFRemoteData
 * with toRemoteData, and moves that work onto the default dispatcher from the DispatcherFactory.
 */
package com.dorvano.finance.gfmoneytransfers.payments.data.datasource

import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfmoneytransfer.common.data.api.model.response.confirm.ConfirmResponse
import com.dorvano.finance.gfmoneytransfer.common.data.api.model.response.execute.SuccessScreenResponse
import com.dorvano.finance.gfmoneytransfers.payments.data.api.PaymentApi
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.billpay.BillPayConfirmRequest
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.billpay.BillPayDeptInquiryRequest
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.billpay.BillPayExecuteRequest
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.billpay.BillPayInitRequest
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.response.billpay.BillPayDeptInquiryResponse
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.response.billpay.BillPayInitResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import javax.inject.Inject

/**
 * The dispatcherFactory parameter is not declared as a property here, so the methods reach it
 * through the BaseRemoteDataSource member it is passed to.
 */
class BillPayDataSource @Inject constructor(
    private val api: PaymentApi,
    dispatcherFactory: DispatcherFactory
) : BaseRemoteDataSource(dispatcherFactory) {

    fun confirm(request: BillPayConfirmRequest): Flow<GFRemoteData<ConfirmResponse>> {
        // The flow is cold, so the API request is sent only when a collector starts, and again on
        // every new collection. flowOn moves both the call and the map onto defaultDispatcher and
        // leaves the collector's own context unchanged.
        return flow { emit(api.confirm(request)) }
            .map { response -> response.toRemoteData() }
            .flowOn(dispatcherFactory.defaultDispatcher)
    }

    /**
     * This follows the same one-emission pattern as confirm. Nothing here catches exceptions from
     * the API call, so they reach the collector.
     */
    fun deptInquiry(request: BillPayDeptInquiryRequest): Flow<GFRemoteData<BillPayDeptInquiryResponse>> {
        return flow { emit(api.deptInquiry(request)) }
            .map { response -> response.toRemoteData() }
            .flowOn(dispatcherFactory.defaultDispatcher)
    }

    fun execute(request: BillPayExecuteRequest): Flow<GFRemoteData<SuccessScreenResponse>> {
        return flow { emit(api.execute(request)) }
            .map { response -> response.toRemoteData() }
            .flowOn(dispatcherFactory.defaultDispatcher)
    }

    fun init(request: BillPayInitRequest): Flow<GFRemoteData<BillPayInitResponse>> {
        return flow { emit(api.init(request)) }
            .map { response -> response.toRemoteData() }
            .flowOn(dispatcherFactory.defaultDispatcher)
    }
}
