/*
 * Obtains an AgreementModel from CardApplicationRepository for a given request id and returns the
 * repository's Flow of GFData unchanged. Unlike MasterPassAgreementUseCase, the source here is
 * CardApplicationRepository rather than MenuRepository, and the input is a request id rather than
 * card details.
 */
package com.dorvano.finance.gfcards.domain.usecase

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcards.domain.model.cardApplication.AgreementModel
import com.dorvano.finance.gfcards.domain.repository.CardApplicationRepository
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class MasterpassFinanceAgreementUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val cardApplicationRepository: CardApplicationRepository
) : BaseRequestUseCase<MasterpassFinanceAgreementUseCase.MasterPassFinanceAgreementRequestParams, AgreementModel>(dispatcher) {

    data class MasterPassFinanceAgreementRequestParams(
        val requestId: String?
    )

    override fun build(req: MasterPassFinanceAgreementRequestParams): Flow<GFData<AgreementModel>> {
        return cardApplicationRepository.getMasterpassFinanceAgreement(req)
    }

}
