/*
 * Wraps two SMS one-time-code checks on the legacy API as flows: one for a plain code check and
 * one for confirming a phone number change. Each method builds a request, emits the single API
 * result, maps it with toRemoteData and moves that upstream work onto the IO dispatcher, so the
 * caller can collect from any thread.
 */
package com.dorvano.finance.gflogin.data.datasource.legacy

import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gflogin.data.api.LegacyApi
import com.dorvano.finance.gflogin.data.api.model.request.legacy.UpdatePhoneVerifyFlowSmsOtpRequest
import com.dorvano.finance.gflogin.data.api.model.request.legacy.VerifyFlowSmsOtpRequest
import com.dorvano.finance.gflogin.data.api.model.response.legacy.VerifyFlowSmsOtpResponse
import com.dorvano.finance.gflogin.data.api.model.response.legacy.VerifyUpdatePhoneFlowSmsOtpResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class VerifyFlowSmsOtpDataSource @Inject constructor(
    private val api: LegacyApi,
    dispatcherFactory: DispatcherFactory
) : BaseRemoteDataSource(dispatcherFactory) {
    /**
     * Nothing is sent until the flow is collected, and each new collection sends the request
     * again.
     */
    fun verifySmsOtp(code: String): Flow<GFRemoteData<VerifyFlowSmsOtpResponse>> {
        // Emit the raw API response, convert it to remote data and run on the factory's dispatcher
        return flow {
            emit(api.verifyFlowSmsOtp(VerifyFlowSmsOtpRequest(code)))
        }.map { it.toRemoteData() }.flowOn(dispatcherFactory.ioDispatcher)
    }

    fun verifySmsOtpUpdatePhoneNumber(
        otpId: String,
        code: String,
        identityNumber: String
    ): Flow<GFRemoteData<VerifyUpdatePhoneFlowSmsOtpResponse>> {
        // The otp id, code and identity number are passed to the request positionally, so their
        // order must match its constructor.
        return flow {
            emit(
                api.verifyFlowSmsOtpUpdateNumber(
                    UpdatePhoneVerifyFlowSmsOtpRequest(
                        otpId,
                        code,
                        identityNumber
                    )
                )
            )
        }.map { it.toRemoteData() }.flowOn(dispatcherFactory.ioDispatcher)
    }
}
