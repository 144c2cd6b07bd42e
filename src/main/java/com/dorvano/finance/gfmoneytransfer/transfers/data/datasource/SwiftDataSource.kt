/*
 * Wraps each Swift transfer endpoint of TransferApi in a Kotlin Flow that makes one network call
 * and emits one GFRemoteData result. Every method takes the same path: a cold flow builder invokes
 * the API call, map converts the raw result with toRemoteData, and flowOn moves both steps onto
 * the default dispatcher. No state is shared between the methods, and the class enforces no order
 * among steps such as init, confirm and execute.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.data.datasource

import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfmoneytransfer.common.data.api.model.response.confirm.ConfirmResponse
import com.dorvano.finance.gfmoneytransfer.common.data.api.model.response.execute.SuccessScreenResponse
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.TransferApi
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.swift.SwiftBankCodesRequest
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.swift.SwiftCalculateProcessFeeRequest
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.swift.SwiftConfirmRequest
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.swift.SwiftExecuteRequest
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.swift.SwiftInitRequest
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.swift.SwiftProcessRequest
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.swift.SwiftVerifyCodeRequest
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.swift.SwiftVerifyIbanRequest
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.swift.SwiftBankCodesResponse
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.swift.SwiftCalculateProcessFeeResponse
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.swift.SwiftInitResponse
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.swift.SwiftProcessResponse
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.swift.SwiftVerifyCodeResponse
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.swift.SwiftVerifyIbanResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * Exposes the API as a public property. The dispatcherFactory parameter is not a property here; it
 * is handed to BaseRemoteDataSource, and the methods read it back through the inherited member.
 */
class SwiftDataSource @Inject constructor(
    val api: TransferApi,
    dispatcherFactory: DispatcherFactory
) :
    BaseRemoteDataSource(dispatcherFactory) {

    /**
     * Nothing runs until the flow is collected, and each new collection repeats the request. An
     * exception from the API call is not caught here, so it reaches the collector.
     */
    fun init(request: SwiftInitRequest): Flow<GFRemoteData<SwiftInitResponse>> {
        return flow {
            // Suspends on the request on the default dispatcher, because flowOn applies to every
            // step above it, including this emit and the map.
            emit(api.init(request))
        }
            .map { it.toRemoteData() }
            .flowOn(dispatcherFactory.defaultDispatcher)
    }

    /**
     * Follows the same single-call pattern as init, but returns the shared ConfirmResponse type
     * rather than a Swift-specific one.
     */
    fun confirm(request: SwiftConfirmRequest): Flow<GFRemoteData<ConfirmResponse>> {
        return flow {
            emit(api.confirm(request))
        }
            .map { it.toRemoteData() }
            .flowOn(dispatcherFactory.defaultDispatcher)
    }

    /**
     * Same pattern; the result type is the shared SuccessScreenResponse.
     */
    fun execute(request: SwiftExecuteRequest): Flow<GFRemoteData<SuccessScreenResponse>> {
        return flow {
            emit(api.execute(request))
        }
            .map { it.toRemoteData() }
            .flowOn(dispatcherFactory.defaultDispatcher)
    }

    /**
     * Same pattern for the process endpoint.
     */
    fun process(request: SwiftProcessRequest): Flow<GFRemoteData<SwiftProcessResponse>> {
        return flow {
            emit(api.process(request))
        }
            .map { it.toRemoteData() }
            .flowOn(dispatcherFactory.defaultDispatcher)
    }

    /**
     * Delegates to api.verifySwiftCode, the only method here whose API call name differs from its
     * own.
     */
    fun verifyCode(request: SwiftVerifyCodeRequest): Flow<GFRemoteData<SwiftVerifyCodeResponse>> {
        return flow {
            emit(api.verifySwiftCode(request))
        }
            .map { it.toRemoteData() }
            .flowOn(dispatcherFactory.defaultDispatcher)
    }

    /**
     * Same pattern for IBAN verification.
     */
    fun verifyIban(request: SwiftVerifyIbanRequest): Flow<GFRemoteData<SwiftVerifyIbanResponse>> {
        return flow {
            emit(api.verifyIban(request))
        }
            .map { it.toRemoteData() }
            .flowOn(dispatcherFactory.defaultDispatcher)
    }

    /**
     * Same pattern; requests the bank Swift codes that match the given request.
     */
    fun bankSwiftCodes(request: SwiftBankCodesRequest): Flow<GFRemoteData<SwiftBankCodesResponse>> {
        return flow {
            emit(api.bankSwiftCodes(request))
        }
            .map { it.toRemoteData() }
            .flowOn(dispatcherFactory.defaultDispatcher)
    }

    /**
     * Same pattern for the process fee calculation.
     */
    fun calculateProcessFee(request: SwiftCalculateProcessFeeRequest): Flow<GFRemoteData<SwiftCalculateProcessFeeResponse>> {
        return flow {
            emit(api.calculateProcessFee(request))
        }
            .map { it.toRemoteData() }
            .flowOn(dispatcherFactory.defaultDispatcher)
    }
}
