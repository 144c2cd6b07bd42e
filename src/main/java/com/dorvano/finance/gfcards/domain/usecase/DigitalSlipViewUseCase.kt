/*
 * Requests the view of one digital slip: build forwards the four lookup values to
 * DigitalSlipRepository.viewDigitalSlip and returns that Flow of GFData with no added step, so
 * whatever it emits reaches the caller as is.
 */
package com.dorvano.finance.gfcards.domain.usecase

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcards.domain.model.digitalSlip.DigitalSlipViewResponseModel
import com.dorvano.finance.gfcards.domain.repository.DigitalSlipRepository
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class DigitalSlipViewUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val digitalSlipRepository: DigitalSlipRepository
) : BaseRequestUseCase<DigitalSlipViewUseCase.DigitalSlipViewRequestParams, DigitalSlipViewResponseModel>(
    dispatcher
) {

    override fun build(req: DigitalSlipViewRequestParams): Flow<GFData<DigitalSlipViewResponseModel>> {
        return digitalSlipRepository.viewDigitalSlip(req)
    }

    /**
     * As a data class, two params objects holding the same four values compare equal; every field
     * may be null and is passed on as given.
     */
    data class DigitalSlipViewRequestParams(
        val cardId: String?,
        val referenceNumber: String?,
        val transactionDate: String?,
        val cardType: String?
    )

}
