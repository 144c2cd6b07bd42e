/*
 * Adapts the email verification data source to the domain repository for generating and checking
 * one-time mail codes. Each method forwards its request unchanged to the data source and maps
 * every value the resulting flow emits into a domain model, using a fixed mapper object. The
 * mapping runs per emission while the returned flow is collected. The only state is the injected
 * data source.
 */
package com.dorvano.finance.gflogin.data.repository.confirmation

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gflogin.data.api.model.request.confirmation.email.EmailVerificationGenerateCodeRequest
import com.dorvano.finance.gflogin.data.api.model.request.confirmation.email.EmailVerificationVerifyCodeRequest
import com.dorvano.finance.gflogin.data.datasource.confirmation.EmailVerificationDataSource
import com.dorvano.finance.gflogin.domain.mapper.confirmation.EmailVerificationGenerateCodeModelMapper
import com.dorvano.finance.gflogin.domain.mapper.confirmation.EmailVerificationVerifyCodeModelMapper
import com.dorvano.finance.gflogin.domain.model.confirmation.EmailVerificationGenerateCodeModel
import com.dorvano.finance.gflogin.domain.model.confirmation.EmailVerificationVerifyCodeModel
import com.dorvano.finance.gflogin.domain.repository.confirmation.MailOtpRepository
import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Hilt keeps one instance per activity-retained component, so it survives configuration changes.
 */
@StabilityInferred(parameters = 0)
@ActivityRetainedScoped
class MailOtpRepositoryImpl @Inject constructor(
    val emailVerificationDataSource: EmailVerificationDataSource
) : MailOtpRepository {

    override fun generateCode(req: EmailVerificationGenerateCodeRequest): Flow<GFData<EmailVerificationGenerateCodeModel>> =
        emailVerificationDataSource.generateCode(req = req).map {
            // Every emitted GFData, whatever its state, is handed to mapRemoteData, so callers
            // only ever see domain models.
            it.mapRemoteData(
                mapper = EmailVerificationGenerateCodeModelMapper
            )
        }

    /**
     * Forwards to the data source method named verify.
     */
    override fun verifyCode(req: EmailVerificationVerifyCodeRequest): Flow<GFData<EmailVerificationVerifyCodeModel>> =
        emailVerificationDataSource.verify(req = req).map {
            it.mapRemoteData(
                mapper = EmailVerificationVerifyCodeModelMapper
            )
        }
}
