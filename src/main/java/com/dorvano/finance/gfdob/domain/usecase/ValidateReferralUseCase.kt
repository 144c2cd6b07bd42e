/*
 * Validates a referral code by wrapping the raw string in the data-layer request and returning the
 * common repository's flow of wrapped results.
 */
package com.dorvano.finance.gfdob.domain.usecase

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfdob.data.api.model.request.ValidateReferralRequest
import com.dorvano.finance.gfdob.domain.model.ValidateReferralModel
import com.dorvano.finance.gfdob.domain.repository.DobCommonRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class ValidateReferralUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val dobCommonRepository: DobCommonRepository,
) : BaseRequestUseCase<ValidateReferralUseCase.Request, ValidateReferralModel>(dispatcher) {

    /**
     * This is a plain class, not a data class, so two Requests with the same code are not equal.
     * The code is passed on without trimming or a blank check.
     */
    class Request(val referralCode: String)

    override fun build(req: Request): Flow<GFData<ValidateReferralModel>> {
        return dobCommonRepository.validateReferral(
            ValidateReferralRequest(
                code = req.referralCode,
            )
        )
    }
}
