/*
 * Sends an email OTP to the mail OTP repository to be checked and returns its flow of wrapped
 * results. It uses the same MailOtpRepository as the code-generating use case, and its dispatcher
 * only goes to the base class.
 */
package com.dorvano.finance.gflogin.domain.usecase.confirmation.mail

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gflogin.data.api.model.request.confirmation.email.EmailVerificationVerifyCodeRequest
import com.dorvano.finance.gflogin.domain.model.confirmation.EmailVerificationVerifyCodeModel
import com.dorvano.finance.gflogin.domain.repository.confirmation.MailOtpRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class EmailVerificationVerifyCodeUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    val mailOtpRepository: MailOtpRepository
) : BaseRequestUseCase<EmailVerificationVerifyCodeUseCase.Params, EmailVerificationVerifyCodeModel>(
    dispatcher
) {

    /**
     * The arguments are positional and all three are String?, so their order must match the
     * request constructor's parameter order. Swapping two of them would still compile.
     */
    override fun build(req: Params): Flow<GFData<EmailVerificationVerifyCodeModel>> =
        mailOtpRepository.verifyCode(
            EmailVerificationVerifyCodeRequest(
                req.otpId, req.otpKey, req.emailUuid
            )
        )

    data class Params(
        val otpId: String?,
        val otpKey: String?,
        val emailUuid: String?
    )
}
