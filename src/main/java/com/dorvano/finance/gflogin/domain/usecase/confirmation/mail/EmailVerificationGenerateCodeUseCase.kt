/*
 * Asks the mail OTP repository to generate a verification code for an email identified by its
 * UUID, and returns the repository's flow as is. The dispatcher is only forwarded to the base
 * class, and build wraps the single Params field in EmailVerificationGenerateCodeRequest.
 */
package com.dorvano.finance.gflogin.domain.usecase.confirmation.mail

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gflogin.data.api.model.request.confirmation.email.EmailVerificationGenerateCodeRequest
import com.dorvano.finance.gflogin.domain.model.confirmation.EmailVerificationGenerateCodeModel
import com.dorvano.finance.gflogin.domain.repository.confirmation.MailOtpRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class EmailVerificationGenerateCodeUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    val mailOtpRepository: MailOtpRepository
) : BaseRequestUseCase<EmailVerificationGenerateCodeUseCase.Params, EmailVerificationGenerateCodeModel>(dispatcher) {


    override fun build(req: Params): Flow<GFData<EmailVerificationGenerateCodeModel>> =
        mailOtpRepository.generateCode(
        EmailVerificationGenerateCodeRequest(
            emailUuid = req.emailUuid
        )
    )

    /**
     * Params is a plain class rather than a data class, so it has no generated equals or toString.
     * A null emailUuid is forwarded unchanged.
     */
    class Params(
        val emailUuid: String?
    )
}
