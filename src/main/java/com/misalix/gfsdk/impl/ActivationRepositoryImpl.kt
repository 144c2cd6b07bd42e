/*
 * Wraps each activation call from the data source in a cold flow that stores any returned token in
 * the session store, then maps the response to a domain model. The identification number and the
 * OTP go through the string transformer before being sent. Init clears the session as collection
 * starts and then stores the action token and the challenge. Verify and complete store new action
 * tokens, while finalize stores the MFA token instead. OTP expiry times are absolute values on the
 * elapsed-realtime clock, the same clock countdownLoop compares against.
 */
package com.misalix.gfsdk.impl

import android.os.SystemClock
import com.misalix.gfsdk.api.common.FibaResult
import com.misalix.gfsdk.impl.network.model.response.activation.ActivationCompleteResponse
import com.misalix.gfsdk.impl.network.model.response.activation.ActivationFinalizeResponse
import com.misalix.gfsdk.impl.network.model.response.activation.ActivationInitResponse
import com.misalix.gfsdk.impl.network.model.response.activation.ActivationOtpResendResponse
import com.misalix.gfsdk.impl.network.model.response.activation.ActivationVerifyResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import timber.log.Timber

class ActivationRepositoryImpl(
    private val activationDataSource: ActivationFlows,
    private val cryptoManager: StringTransformer,
    private val sessionManager: SessionStore
) : SealStatusSource {

    override fun observeTransfer(flowId: String, identificationNumber: String): Flow<ActivationInitModel> {
        // The transform runs as soon as this method is called, before anyone collects the flow, so
        // it happens once per call and not once per collection.
        val encryptedTckn = cryptoManager.transform(identificationNumber)

        return flow {
            activationDataSource.initActivation(flowId, encryptedTckn)
                .onStart { sessionManager.clearSession() }
                .collect { initType: ActivationInitResponse ->
                    sessionManager.storeSession(
                        token = initType.actionTokenValue,
                        isMfa = false
                    )
                    sessionManager.saveSessionAsync(initType.octopusChallengeValue)

                    // Expiry is an absolute point on the elapsed-realtime clock, in milliseconds
                    val expirySeconds = (SystemClock.elapsedRealtime()) + (initType.otpExpiryInSecondsValue * 1000L)
                    // For example, a reading of 50,000 ms with a 120-second expiry gives 170,000.
                    val domain = OtpDomainModel(initType.maskedPhoneNumberValue, expirySeconds)

                    emit(
                        ActivationInitModel(
                            otpModel = domain
                        )
                    )
                }
        }
    }

    override fun observeAccount(otp: String): Flow<ActivationVerifyModel> {
        val encryptedOtp = cryptoManager.transform(otp)
        return flow {
            activationDataSource.verifyOtp(encryptedOtp).collect { verifyOtpType: ActivationVerifyResponse ->
                sessionManager.storeSession(
                    token = verifyOtpType.actionTokenValue,
                    isMfa = false
                )

                // The restricted list reaches the PIN manager before the flow token is emitted, so
                // it is already set when the collector moves on.
                PinManagerProvider.getPinManager().setRestrictedPasswordList(verifyOtpType.restrictedPasswordListValue)

                emit(
                    ActivationVerifyModel(
                        flowToken = verifyOtpType.flowTokenValue
                    )
                )
            }
        }
    }

    override fun observeReset(): Flow<FibaResult<Unit>> {
        return flow {
            activationDataSource.completeActivation().collect { response: ActivationCompleteResponse ->
                Timber.d(response.toString())

                sessionManager.storeSession(
                    token = response.actionTokenValue,
                    isMfa = false
                )

                // One Success is emitted for each response the data source emits.
                emit(FibaResult.Success(Unit))
            }
        }
    }

    override fun observeDevices(): Flow<OtpDomainModel> {
        return flow {
            activationDataSource.resendOtp().collect { resendOtp: ActivationOtpResendResponse ->
                val expirySeconds = (SystemClock.elapsedRealtime()) + (resendOtp.otpExpiryInSecondsValue * 1000L)

                // The phone number is left null, so only the expiry changes.
                val domain = OtpDomainModel(
                    originalPhoneNumber = null,
                    otpExpiresAt = expirySeconds
                )

                emit(domain)
            }
        }
    }

    override fun observeStatus(): Flow<ActivationFinalizeModel> {
        return flow {
            activationDataSource.finalizeActivation().collect { finalController: ActivationFinalizeResponse ->
                Timber.d(finalController.toString())

                // Finalize is the only step that stores a token with isMfa set to true.
                sessionManager.storeSession(
                    token = finalController.mfaTokenValue,
                    isMfa = true
                )

                emit(
                    ActivationFinalizeModel(
                        mfaToken = finalController.mfaTokenValue!!
                    )
                )
            }
        }
    }
}
