package com.dorvano.finance.gflogin.domain.mapper.confirmation

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gflogin.data.api.model.response.confirmation.mail.EmailVerificationGenerateCodeResponse
import com.dorvano.finance.gflogin.domain.model.confirmation.EmailVerificationGenerateCodeModel

/**
 * EmailVerificationGenerateCodeModelMapper is responsible for mapping [EmailVerificationGenerateCodeResponse]
 * to [EmailVerificationGenerateCodeModel].
 *
 * This mapper directly maps properties from the response to the domain model.
 */

internal object EmailVerificationGenerateCodeModelMapper : GFMapper<EmailVerificationGenerateCodeResponse, EmailVerificationGenerateCodeModel> {

    /**
     * Maps the [EmailVerificationGenerateCodeResponse] to [EmailVerificationGenerateCodeModel].
     *
     * @param response The response object from the API containing email verification data.
     * @return A mapped [EmailVerificationGenerateCodeModel] object with proper data for further use.
     */
    override fun map(response: EmailVerificationGenerateCodeResponse) = EmailVerificationGenerateCodeModel(
        otpId = response.otpId,
        emailUuid = response.emailUuid,
        otpExpireSeconds = response.otpExpireSeconds
    )
}
