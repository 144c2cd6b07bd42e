/*
 * Verifies a one-time code. It passes the request's value straight to the OTP repository and
 * returns the repository's flow of wrapped results unchanged.
 */
package com.dorvano.finance.gfdob.domain.usecase

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfdob.domain.model.OtpVerifyModel
import com.dorvano.finance.gfdob.domain.repository.OtpRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class OtpVerifyUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val otpRepository: OtpRepository
) : BaseRequestUseCase<OtpVerifyUseCase.Request, OtpVerifyModel>(dispatcher) {

    /**
     * The code is not trimmed or checked here, so an empty or malformed value reaches the
     * repository exactly as the caller gave it.
     */
    override fun build(req: Request): Flow<GFData<OtpVerifyModel>> {
        return otpRepository.verifyOtp(req.otpValue)
    }

    data class Request(val otpValue: String)
}
