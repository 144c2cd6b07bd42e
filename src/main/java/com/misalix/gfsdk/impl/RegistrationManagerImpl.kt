/*
 * Runs device registration as flows of results, and every public flow passes its errors through
 * mapErrors. register refreshes a token for the identification number and turns the transfer into
 * an OTP model holding the masked phone. confirmRegistration observes devices. Both methods clear
 * the shared OTP manager first and set its cooldown from each emitted elapsed real time.
 * loginAfterRegistration blocks the OTP manager, uses its current code, and then chains a
 * user-based session request, token finalisation and an auth-token fetch.
 */
package com.misalix.gfsdk.impl

import com.misalix.gfsdk.api.common.FibaResult
import com.misalix.gfsdk.api.manager.FibaRegistrationManager
import com.misalix.gfsdk.api.model.FibaAuthModel
import com.misalix.gfsdk.api.model.FibaOtpModel
import com.misalix.gfsdk.api.model.FibaRegistrationModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.t0
import timber.log.Timber

class RegistrationManagerImpl(
    private val fibaActivationRepository: SealStatusSource,
    private val sealLoginRepository: TokenSource,
    private val sealActivationRepository: PinResultSource,
    private val sealAuthorizationRepository: NfcSessionManager,
) : FibaRegistrationManager {

    init {
        Timber.a("FibaRegistrationManager created $this")
    }

    override fun register(identificationNumber: String): Flow<FibaResult<FibaRegistrationModel>> {
        val manager = OtpManagerHolder.instance.otpManager
        // Clearing happens when the flow is built, not when it is collected, so an earlier
        // cooldown is dropped even if the returned flow is never collected.
        manager.clear()
        return sealLoginRepository.refreshToken(identificationNumber)
            .flatMapSuccess { token ->
                fibaActivationRepository.observeTransfer(token, identificationNumber)
                    .map {
                        manager.setCooldown(it.otpModelValue.elapsedRealTime)
                        FibaResult.Success(FibaRegistrationModel(FibaOtpModel(it.otpModelValue.maskedPhone)))
                    }
            }
            .mapErrors()
    }

    override fun confirmRegistration(): Flow<FibaResult<Unit>> {
        val manager = OtpManagerHolder.instance.otpManager
        manager.clear()
        return fibaActivationRepository.observeDevices()
            .map {
                manager.setCooldown(it.elapsedRealTime)
                FibaResult.success()
            }
            .mapErrors()
    }

    override fun loginAfterRegistration(): Flow<FibaResult<FibaAuthModel>> {
        val otpManager = OtpManagerHolder.instance.otpManager
        otpManager.setBlocked(true)
        // The code is read once here when the flow is built, and read again inside the lambda on
        // the next line only when that lambda runs.
        return fibaActivationRepository.observeAccount(otpManager.observeCode().value)
            .t0 { sealLoginRepository.registerLogin(FibaRegistrationOtpModel(otpManager.observeCode().value, null)) }
            .flatMapSuccess { sealAuthorizationRepository.requestSession(SessionRequest(sessionType = SessionType.USER_BASED)) }
            .flatMapSuccess { sealActivationRepository.finalizeToken(it) }
            .flatMapSuccess {
                fibaActivationRepository.fetchAuthToken()
                    .map { authToken ->
                        OtpManagerHolder.instance.reset()
                        FibaResult.Success(FibaAuthModel(authToken.mfaTokenValue))
                    }
            }
            .mapErrors()
    }
}
