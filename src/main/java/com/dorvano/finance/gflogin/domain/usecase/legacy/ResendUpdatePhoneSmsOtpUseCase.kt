/*
 * Requests an OTP for a phone number change by passing the new number and an identity number to
 * SmsOtpRepository.requestPhoneUpdateOtp. It returns that flow of GFData-wrapped
 * UpdatePhoneSmsOtpExpireTimeModel unchanged.
 */
package com.dorvano.finance.gflogin.domain.usecase.legacy

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gflogin.domain.model.legacy.UpdatePhoneSmsOtpExpireTimeModel
import com.dorvano.finance.gflogin.domain.repository.legacy.SmsOtpRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class ResendUpdatePhoneSmsOtpUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val smsOtpRepository: SmsOtpRepository
) : BaseRequestUseCase<ResendUpdatePhoneSmsOtpUseCase.Request, UpdatePhoneSmsOtpExpireTimeModel>(dispatcher) {

    override fun build(req: Request): Flow<GFData<UpdatePhoneSmsOtpExpireTimeModel>> {
        // Both arguments are Strings passed by position, new number first, so swapping them would
        // still compile.
        return smsOtpRepository.requestPhoneUpdateOtp(req.newPhoneNumber, req.identityNumber)
    }

    /**
     * Unlike the sealnfc Params classes, both fields are non-null, so the caller must resolve any
     * missing value before building it.
     */
    data class Request(
        val newPhoneNumber: String,
        val identityNumber: String,
    )
}
