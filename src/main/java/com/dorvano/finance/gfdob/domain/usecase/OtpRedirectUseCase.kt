/*
 * Redirects the OTP step for one registration attempt. Build forwards the request's attempt UUID
 * to the OTP repository and returns that flow unchanged.
 */
package com.dorvano.finance.gfdob.domain.usecase

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfdob.domain.model.OtpRedirectModel
import com.dorvano.finance.gfdob.domain.repository.OtpRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class OtpRedirectUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    val otpRepository: OtpRepository
): BaseRequestUseCase<OtpRedirectUseCase.Request, OtpRedirectModel>(dispatcher) {
    override fun build(req: Request): Flow<GFData<OtpRedirectModel>> {
        return otpRepository.redirectOtp(req.registrationAttemptUuid)
    }

    /**
     * The UUID is non-null, but build passes it on without any format check.
     */
    data class Request(val registrationAttemptUuid: String)
}
