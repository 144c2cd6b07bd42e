/*
 * Exposes three confirmation API calls (starting a confirmation, verifying an OTP and resending an
 * OTP) as cold Flows. Each method builds a flow that emits the single API response and passes it
 * through unwrap. Each flow then runs upstream on Dispatchers.IO. No request is sent until a
 * collector subscribes, and every new collection repeats the call.
 */
package com.misalix.gfsdk.impl

import com.misalix.gfsdk.impl.network.model.request.confirmation.ConfirmationInitRequest
import com.misalix.gfsdk.impl.network.model.request.confirmation.ConfirmationVerifyRequest
import com.misalix.gfsdk.impl.network.model.response.confirmation.ConfirmationInitResponse
import com.misalix.gfsdk.impl.network.model.response.confirmation.ConfirmationOtpResendResponse
import com.misalix.gfsdk.impl.network.model.response.confirmation.ConfirmationVerifyResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class ConfirmationRepository (private val api: ConfirmationApi2) {

    fun initConfirmation(
        flowType: String,
        lockedIdentificationNumber: String,
        lockedPhoneNumber: String,
        closeToken: String?,
    ): Flow<ConfirmationInitResponse> {
        // The four arguments go into ConfirmationInitRequest in this positional order, and
        // closeToken may be null.
        return flow {
            emit(
                api.initConfirmation(
                    ConfirmationInitRequest(
                        flowType,
                        lockedIdentificationNumber,
                        lockedPhoneNumber,
                        closeToken
                    )
                )
            )
        }.unwrap().flowOn(Dispatchers.IO)
    }

    fun verifyOtp(otpCode: String): Flow<ConfirmationVerifyResponse> {
        return flow {
            emit(api.verifyConfirmation(ConfirmationVerifyRequest(otpCode)))
        }.unwrap().flowOn(Dispatchers.IO)
    }

    fun resendOtp(): Flow<ConfirmationOtpResendResponse> {
        return flow {
            emit(api.resendOtp())
        }.unwrap().flowOn(Dispatchers.IO)
    }
}
