/*
 * Wraps two SMS one-time-code data sources as flows of GFData and turns each remote response into
 * a domain model through a fixed mapper. Verification and the phone-update request first pass a
 * session token from the response to SessionManager, then map the emission. The session update
 * runs inside map, so it happens once per emission and only when the flow is collected. A plain
 * resend touches no session state.
 */
package com.dorvano.finance.gflogin.data.repository.legacy

import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.manager.SessionManager
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gflogin.data.datasource.legacy.ResendSmsOtpDataSource
import com.dorvano.finance.gflogin.data.datasource.legacy.VerifyFlowSmsOtpDataSource
import com.dorvano.finance.gflogin.domain.mapper.legacy.ResendSmsOtpMapper
import com.dorvano.finance.gflogin.domain.mapper.legacy.ResendUpdatePhoneSmsOtpMapper
import com.dorvano.finance.gflogin.domain.mapper.legacy.VerifyFlowSmsOtpMapper
import com.dorvano.finance.gflogin.domain.mapper.legacy.VerifyUpdatePhoneFlowSmsOtpMapper
import com.dorvano.finance.gflogin.domain.model.legacy.SmsOtpExpireTimeModel
import com.dorvano.finance.gflogin.domain.model.legacy.UpdatePhoneSmsOtpExpireTimeModel
import com.dorvano.finance.gflogin.domain.repository.legacy.SmsOtpRepository
import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Hilt keeps one instance for the activity-retained scope, so every screen in that scope shares
 * it.
 */
@ActivityRetainedScoped
class SmsOtpRepositoryImpl @Inject constructor(
    private val resendSmsOtpDataSource: ResendSmsOtpDataSource,
    private val verifyFlowDataSource: VerifyFlowSmsOtpDataSource,
    private val sessionManager: SessionManager,
) : SmsOtpRepository {

    override fun verifySmsOtp(code: String): Flow<GFData<Unit>> {
        return verifyFlowDataSource.verifySmsOtp(code).map { remoteData ->
            val verifyResponse = remoteData.data
            // The restricted token is always handed over, before mapping, on every emission of
            // this flow.
            sessionManager.refreshToken(verifyResponse.restrictedToken)
            remoteData.mapRemoteData(
                mapper = VerifyFlowSmsOtpMapper,
            )
        }
    }

    override fun getSmsOtpExpireTime(): Flow<GFData<SmsOtpExpireTimeModel>> {
        // A resend takes no arguments and yields only the new expiry data, with no session side
        // effect.
        return resendSmsOtpDataSource.resend().map { remoteData ->
            remoteData.mapRemoteData(
                mapper = ResendSmsOtpMapper,
            )
        }
    }

    override fun verifyPhoneOtp(
        code: String,
        otpKey: String,
        identifyNumber: String,
    ): Flow<GFData<Unit>> {
        // The caller's otpKey becomes otpId and identifyNumber becomes identityNumber at this
        // call.
        return verifyFlowDataSource.verifySmsOtpUpdatePhoneNumber(
            otpId = otpKey,
            code = code,
            identityNumber = identifyNumber,
        ).map { remoteData ->
            val verifyResponse = remoteData.data
            // Here the token is optional; when it is null, this method leaves the current session
            // token as it is.
            verifyResponse.getirFinanceSessionToken?.let {
                sessionManager.refreshToken(it)
            }
            remoteData.mapRemoteData(
                mapper = VerifyUpdatePhoneFlowSmsOtpMapper,
            )
        }
    }

    override fun requestPhoneUpdateOtp(
        newPhoneNumber: String,
        identityNumber: String,
    ): Flow<GFData<UpdatePhoneSmsOtpExpireTimeModel>> {
        return resendSmsOtpDataSource.resendUpdatePhone(
            newPhoneNumber = newPhoneNumber,
            identityNumber = identityNumber,
        ).map { remoteData ->
            val resendResponse = remoteData.data
            // The same optional-token rule as phone verification applies to the update-code
            // request.
            resendResponse.getirFinanceSessionToken?.let {
                sessionManager.refreshToken(it)
            }
            remoteData.mapRemoteData(
                mapper = ResendUpdatePhoneSmsOtpMapper,
            )
        }
    }
}
