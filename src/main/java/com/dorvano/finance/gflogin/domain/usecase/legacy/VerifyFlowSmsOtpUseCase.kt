/*
 * Verifies an SMS one-time code by passing Request.code straight to SmsOtpRepository.verifySmsOtp
 * and returning its flow. Success carries Unit, so the result is the GFData state alone.
 */
package com.dorvano.finance.gflogin.domain.usecase.legacy

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gflogin.domain.repository.legacy.SmsOtpRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class VerifyFlowSmsOtpUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val smsOtpRepository: SmsOtpRepository
) : BaseRequestUseCase<VerifyFlowSmsOtpUseCase.Request, Unit>(dispatcher) {

    override fun build(req: Request): Flow<GFData<Unit>> =
        smsOtpRepository.verifySmsOtp(
            code = req.code
        )

    data class Request(
        val code: String
    )
}
