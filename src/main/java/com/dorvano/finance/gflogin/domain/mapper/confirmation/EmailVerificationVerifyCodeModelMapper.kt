package com.dorvano.finance.gflogin.domain.mapper.confirmation

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gflogin.data.api.model.response.confirmation.mail.EmailVerificationVerifyCodeResponse
import com.dorvano.finance.gflogin.domain.model.confirmation.EmailVerificationVerifyCodeModel

/**
 * EmailVerificationVerifyCodeModelMapper is responsible for mapping [EmailVerificationVerifyCodeResponse]
 * to [EmailVerificationVerifyCodeModel].
 *
 * The resulting model carries no data from the response.
 */

internal object EmailVerificationVerifyCodeModelMapper : GFMapper<EmailVerificationVerifyCodeResponse, EmailVerificationVerifyCodeModel> {

    /**
     * Maps the [EmailVerificationVerifyCodeResponse] to [EmailVerificationVerifyCodeModel].
     *
     * @param response The response object from the API for the verify code request.
     * @return A new [EmailVerificationVerifyCodeModel] object.
     */
    override fun map(response: EmailVerificationVerifyCodeResponse) = EmailVerificationVerifyCodeModel()
}
