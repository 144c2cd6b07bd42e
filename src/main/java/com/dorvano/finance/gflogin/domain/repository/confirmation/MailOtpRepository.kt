/*
 * Email one-time-code contract in which each call takes a data-layer request and returns a Flow of
 * GFData wrapping its own domain model. The interface does not itself enforce calling generateCode
 * before verifyCode.
 */
package com.dorvano.finance.gflogin.domain.repository.confirmation

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gflogin.data.api.model.request.confirmation.email.EmailVerificationGenerateCodeRequest
import com.dorvano.finance.gflogin.data.api.model.request.confirmation.email.EmailVerificationVerifyCodeRequest
import com.dorvano.finance.gflogin.domain.model.confirmation.EmailVerificationGenerateCodeModel
import com.dorvano.finance.gflogin.domain.model.confirmation.EmailVerificationVerifyCodeModel
import dagger.hilt.android.scopes.ActivityRetainedScoped
import kotlinx.coroutines.flow.Flow

@ActivityRetainedScoped
interface MailOtpRepository {

    /**
     * Requests a code; the result arrives as the flow emits.
     */
    fun generateCode(req: EmailVerificationGenerateCodeRequest): Flow<GFData<EmailVerificationGenerateCodeModel>>

    /**
     * Checks a code; its request and result types differ from generateCode's.
     */
    fun verifyCode(req: EmailVerificationVerifyCodeRequest): Flow<GFData<EmailVerificationVerifyCodeModel>>
}
