/*
 * Verifies an SMS one-time code for the phone-update flow. It first stores the identity number in
 * the session manager, then returns the repository's verification flow for the code, OTP key and
 * identity number.
 */
package com.dorvano.finance.gflogin.domain.usecase.legacy

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.manager.SessionManager
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gflogin.domain.repository.legacy.SmsOtpRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class VerifyFlowUpdatePhoneSmsOtpUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val smsOtpRepository: SmsOtpRepository,
    private val sessionManager: SessionManager
) : BaseRequestUseCase<VerifyFlowUpdatePhoneSmsOtpUseCase.Request, Unit>(dispatcher) {

    override fun build(req: Request): Flow<GFData<Unit>> {
        // Set when build runs, before the flow is collected and whatever the verification outcome,
        // so a rejected code still leaves this number in the session.
        sessionManager.idNumber = req.identifyNumber

        return smsOtpRepository.verifyPhoneOtp(
            code = req.code,
            otpKey = req.otpKey,
            identifyNumber = req.identifyNumber
        )
    }

    data class Request(
        val code: String,
        val otpKey: String,
        val identifyNumber: String
    )
}
