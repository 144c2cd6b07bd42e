/*
 * Wraps the request that completes a digital slip: build hands the parameters unchanged to
 * DigitalSlipRepository.completeDigitalSlip and returns its Flow of GFData as is, so the
 * SuccessPageModel result and every emitted value come from the repository.
 */
package com.dorvano.finance.gfcards.domain.usecase

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcards.domain.model.successPage.SuccessPageModel
import com.dorvano.finance.gfcards.domain.repository.DigitalSlipRepository
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class DigitalSlipCompleteUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val digitalSlipRepository: DigitalSlipRepository
) : BaseRequestUseCase<DigitalSlipCompleteUseCase.DigitalSlipCompleteRequestParams, SuccessPageModel>(dispatcher) {

    /**
     * No mapping or validation happens here, so null fields in req reach the repository untouched.
     */
    override fun build(req: DigitalSlipCompleteRequestParams): Flow<GFData<SuccessPageModel>> {
        return digitalSlipRepository.completeDigitalSlip(req)
    }

    data class DigitalSlipCompleteRequestParams(
        val digitalSlipType: String?,
        val cardType: String?
    )

}
