/*
 * Exposes the crypto payment's init, confirm and execute API calls as single-value flows that turn
 * each BaseResponse into GFRemoteData. Each method builds the same pipeline: a flow builder emits
 * one API result, map converts it, and flowOn moves that upstream work onto the default dispatcher
 * while the collector keeps its own context.
 */
package com.dorvano.finance.gfmoneytransfers.payments.data.datasource

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfmoneytransfer.common.data.api.model.response.confirm.ConfirmResponse
import com.dorvano.finance.gfmoneytransfer.common.data.api.model.response.execute.SuccessScreenResponse
import com.dorvano.finance.gfmoneytransfers.payments.data.api.PaymentApi
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.crypto.CryptoConfirmRequest
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.crypto.CryptoExecuteRequest
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.crypto.CryptoInitRequest
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.response.crypto.CryptoInitResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class CryptoDataSource @Inject constructor(
    private val api: PaymentApi,
    dispatcherFactory: DispatcherFactory
) : BaseRemoteDataSource(dispatcherFactory) {

    fun confirm(request: CryptoConfirmRequest): Flow<GFRemoteData<ConfirmResponse>> {
        // The request is sent only when the flow is collected, and again on every new collection.
        // An exception from the api call reaches the collector unconverted, since map only sees
        // emitted values.
        return flow<BaseResponse<ConfirmResponse>> { emit(api.confirm(request)) }
            .map { it.toRemoteData() }
            .flowOn(dispatcherFactory.defaultDispatcher)
    }

    fun execute(request: CryptoExecuteRequest): Flow<GFRemoteData<SuccessScreenResponse>> {
        // This is the same pipeline as confirm. Because flowOn comes last, both the api call and
        // toRemoteData run on the default dispatcher.
        return flow<BaseResponse<SuccessScreenResponse>> { emit(api.execute(request)) }
            .map { it.toRemoteData() }
            .flowOn(dispatcherFactory.defaultDispatcher)
    }

    fun init(request: CryptoInitRequest): Flow<GFRemoteData<CryptoInitResponse>> {
        // This emits exactly one item, the converted init response, and then completes.
        return flow<BaseResponse<CryptoInitResponse>> { emit(api.init(request)) }
            .map { it.toRemoteData() }
            .flowOn(dispatcherFactory.defaultDispatcher)
    }
}
