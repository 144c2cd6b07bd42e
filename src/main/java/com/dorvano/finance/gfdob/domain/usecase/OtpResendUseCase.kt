/*
 * Asks the OTP repository to resend the one-time code. Build ignores its request, passes no
 * identifier, and returns the repository's flow unchanged.
 */
package com.dorvano.finance.gfdob.domain.usecase

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfdob.domain.model.OtpResendModel
import com.dorvano.finance.gfdob.domain.repository.OtpRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class OtpResendUseCase @Inject constructor(
        @IO dispatcher: CoroutineDispatcher,
        val otpRepository: OtpRepository
) : BaseRequestUseCase<OtpResendUseCase.Request, OtpResendModel>(dispatcher) {
    override fun build(req: Request): Flow<GFData<OtpResendModel>> {
        return otpRepository.resendOtp()
    }

    /**
     * Empty plain class; build never reads it, so a fresh instance per call is enough.
     */
    class Request()
}
