/*
 * Wraps the card application API's one-time-password calls (redirect, resend, verify) so each
 * returns a Flow of GFRemoteData built by the base class's apiFlow; the calls hold no shared state
 * here.
 */
package com.dorvano.finance.gfdob.data.datasource

import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfdob.data.api.CardApplicationApi
import com.dorvano.finance.gfdob.data.api.model.request.OtpRedirectRequest
import com.dorvano.finance.gfdob.data.api.model.request.OtpVerifyRequest
import com.dorvano.finance.gfdob.data.api.model.response.OtpRedirectResponse
import com.dorvano.finance.gfdob.data.api.model.response.OtpResendResponse
import com.dorvano.finance.gfdob.data.api.model.response.OtpVerifyResponse
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * The dispatcher factory is only handed to BaseRemoteDataSource, and this class keeps just the
 * API.
 */
class OtpDataSource @Inject constructor(
    private val cardApplicationApi: CardApplicationApi,
    dispatcherFactory: DispatcherFactory
) : BaseRemoteDataSource(dispatcherFactory) {

    /**
     * The attempt id goes inside an OtpRedirectRequest body rather than as a bare argument.
     */
    fun otpRedirect(registrationAttemptUuid: String): Flow<GFRemoteData<OtpRedirectResponse>> = apiFlow {
        cardApplicationApi.otpRedirect(OtpRedirectRequest(registrationAttemptUuid = registrationAttemptUuid))
    }

    fun otpResend(): Flow<GFRemoteData<OtpResendResponse>> = apiFlow {
        cardApplicationApi.otpResend()
    }

    fun otpVerify(
        otpValue: String,
        deviceId: String?,
        getirDeviceId: String?,
        getirClientId: String?,
        pushToken: String?,
        getirToken: String?,
        publicKey: String?
    ): Flow<GFRemoteData<OtpVerifyResponse>> = apiFlow {
        // OtpVerifyRequest is built positionally, so this argument order must match its
        // constructor; getirToken is passed beside the body, not inside it.
        cardApplicationApi.otpVerify(
            OtpVerifyRequest(
                otpValue,
                deviceId,
                getirDeviceId,
                getirClientId,
                pushToken,
                publicKey
            ),
            getirToken
        )
    }
}
