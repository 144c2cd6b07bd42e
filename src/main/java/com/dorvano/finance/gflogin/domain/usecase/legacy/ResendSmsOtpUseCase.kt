/*
 * Asks SmsOtpRepository.getSmsOtpExpireTime for an SMS OTP expiry time and returns that flow of
 * GFData-wrapped SmsOtpExpireTimeModel. Because the use case takes Unit, it passes no arguments
 * from the caller.
 */
package com.dorvano.finance.gflogin.domain.usecase.legacy

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gflogin.domain.model.legacy.SmsOtpExpireTimeModel
import com.dorvano.finance.gflogin.domain.repository.legacy.SmsOtpRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class ResendSmsOtpUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val smsOtpRepository: SmsOtpRepository
) : BaseRequestUseCase<Unit, SmsOtpExpireTimeModel>(dispatcher) {

    override fun build(req: Unit): Flow<GFData<SmsOtpExpireTimeModel>> {
        // Only this one repository method is called here, with no arguments.
        return smsOtpRepository.getSmsOtpExpireTime()
    }

}
