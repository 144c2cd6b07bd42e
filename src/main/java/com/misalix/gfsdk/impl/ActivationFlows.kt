/*
 * Wraps each activation endpoint of the given api in a cold Flow that sends one request per
 * collection and yields the unwrapped response. The class keeps no state beyond api, so any
 * ordering of init, verify, resend, finalize and complete is left to callers.
 */
package com.misalix.gfsdk.impl

import com.misalix.gfsdk.impl.network.model.request.activation.ActivationInitRequest
import com.misalix.gfsdk.impl.network.model.request.activation.ActivationVerifyRequest
import com.misalix.gfsdk.impl.network.model.response.activation.ActivationCompleteResponse
import com.misalix.gfsdk.impl.network.model.response.activation.ActivationFinalizeResponse
import com.misalix.gfsdk.impl.network.model.response.activation.ActivationInitResponse
import com.misalix.gfsdk.impl.network.model.response.activation.ActivationOtpResendResponse
import com.misalix.gfsdk.impl.network.model.response.activation.ActivationVerifyResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

internal class ActivationFlows(private val api: ActivationApi) {

    // Each call emits the raw FibaResponse, which FlowUnwrapper unwraps into the response body.
    fun initActivation(
        flowId: String,
        lockedIdentificationNumber: String
    ): Flow<ActivationInitResponse> = FlowUnwrapper(flow {
        // The request is built only when the flow is collected, and collecting the same Flow twice
        // sends two requests.
        emit(api.initActivation(
            ActivationInitRequest(flowId, lockedIdentificationNumber)
        ))
    }).flowOn(Dispatchers.IO)

    fun verifyOtp(
        lockedOtpCode: String
    ): Flow<ActivationVerifyResponse> = FlowUnwrapper(flow {
        // The OTP string is passed through unchanged, with no format check here.
        emit(api.verifyActivation(
            ActivationVerifyRequest(lockedOtpCode)
        ))
    }).flowOn(Dispatchers.IO)

    /**
     * flowOn sits after FlowUnwrapper, so both the request and the unwrapping run on
     * Dispatchers.IO while collectors keep their own context.
     */
    fun finalizeActivation(): Flow<ActivationFinalizeResponse> = FlowUnwrapper(flow {
        emit(api.finalizeActivation())
    }).flowOn(Dispatchers.IO)

    fun complete(): Flow<ActivationCompleteResponse> = FlowUnwrapper(flow {
        emit(api.completeActivation())
    }).flowOn(Dispatchers.IO)

    /**
     * Takes no arguments, so which OTP gets resent depends on state outside this class.
     */
    fun resendOtp(): Flow<ActivationOtpResendResponse> = FlowUnwrapper(flow {
        emit(api.resendOtp())
    }).flowOn(Dispatchers.IO)
}
