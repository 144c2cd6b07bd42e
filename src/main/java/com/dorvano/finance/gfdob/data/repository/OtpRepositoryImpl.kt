/*
 * Wraps the OTP endpoints of the data source as flows of GFData holding domain models, converting
 * each remote emission with its own mapper through mapRemoteData. Verification first fetches the
 * user token, then calls the data source with the device and client ids, the current session token
 * and the crypto manager's Base64 public key, and stores any session token in the response before
 * mapping. Redirect and resend forward straight to the data source.
 */
package com.dorvano.finance.gfdob.data.repository

import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.manager.SessionManager
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.manager.GFConfigurationManager
import com.dorvano.finance.gfcrypto.encryption.GFCryptoManager
import com.dorvano.finance.gfdob.data.datasource.OtpDataSource
import com.dorvano.finance.gfdob.domain.mapper.OtpRedirectMapper
import com.dorvano.finance.gfdob.domain.mapper.OtpResendMapper
import com.dorvano.finance.gfdob.domain.mapper.OtpVerifyMapper
import com.dorvano.finance.gfdob.domain.model.OtpRedirectModel
import com.dorvano.finance.gfdob.domain.model.OtpResendModel
import com.dorvano.finance.gfdob.domain.model.OtpVerifyModel
import com.dorvano.finance.gfdob.domain.repository.OtpRepository
import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * Hilt keeps one instance of this repository for the lifetime of an activity's retained scope, so
 * it survives configuration changes.
 */
@ActivityRetainedScoped
class OtpRepositoryImpl @Inject constructor(
    private val otpDataSource: OtpDataSource,
    private val sessionManager: SessionManager,
    private val configurationManager: GFConfigurationManager,
    private val cryptoManager: GFCryptoManager
) : OtpRepository {
    override fun verifyOtp(otpValue: String): Flow<GFData<OtpVerifyModel>> {
        return flow {
            // The flow is cold, so the user token is fetched only when the result is collected.
            // Because it emits exactly once, flatMapLatest makes a single verify call. A null
            // exported public key is sent as an empty string.
            emit(configurationManager.fetchUserToken())
        }.flatMapLatest { userToken ->
            otpDataSource.otpVerify(
                otpValue = otpValue,
                deviceId = configurationManager.getDeviceId(),
                getirDeviceId = configurationManager.getDeviceId(),
                getirClientId = configurationManager.getClientId(),
                pushToken = userToken,
                getirToken = sessionManager.token,
                publicKey = cryptoManager.exportPublicKey(GFCryptoManager.ReturnType.BASE64).orEmpty()
            )
        }.map {
            // Store the session token from the verification response, if any, before mapping
            it.data.toSessionToken()?.let { sessionToken -> sessionManager.refreshToken(sessionToken) }
            it.mapRemoteData(OtpVerifyMapper)
        }
    }

    override fun redirectOtp(registrationAttemptUuid: String): Flow<GFData<OtpRedirectModel>> {
        return otpDataSource.otpRedirect(registrationAttemptUuid = registrationAttemptUuid).map {
            // Only the UUID is passed on, and each emission from the data source is mapped
            // individually.
            it.mapRemoteData(OtpRedirectMapper)
        }
    }

    override fun resendOtp(): Flow<GFData<OtpResendModel>> {
        // Resend takes no parameters of its own, and each emission is mapped with OtpResendMapper.
        return otpDataSource.otpResend().map {
            it.mapRemoteData(OtpResendMapper)
        }
    }
}
