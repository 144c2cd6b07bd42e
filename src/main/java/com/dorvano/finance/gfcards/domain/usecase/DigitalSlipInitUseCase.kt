/*
 * Wraps the request that starts a digital slip for one card: the IO-qualified dispatcher goes only
 * to the BaseRequestUseCase constructor, and build forwards the parameters to
 * DigitalSlipRepository.initDigitalSlip, returning its Flow unchanged.
 */
package com.dorvano.finance.gfcards.domain.usecase

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcards.domain.model.digitalSlip.DigitalSlipInitModel
import com.dorvano.finance.gfcards.domain.repository.DigitalSlipRepository
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class DigitalSlipInitUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val digitalSlipRepository: DigitalSlipRepository
) : BaseRequestUseCase<DigitalSlipInitUseCase.DigitalSlipInitRequestParams, DigitalSlipInitModel>(dispatcher) {

    override fun build(req: DigitalSlipInitRequestParams): Flow<GFData<DigitalSlipInitModel>> {
        return digitalSlipRepository.initDigitalSlip(req)
    }

    /**
     * Both fields are nullable and are not checked here, so callers may pass null for cardId or
     * cardType.
     */
    data class DigitalSlipInitRequestParams(
        val cardId: String?,
        val cardType: String?
    )

}
