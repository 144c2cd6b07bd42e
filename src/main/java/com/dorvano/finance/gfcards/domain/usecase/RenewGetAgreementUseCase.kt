/*
 * Fetches a renew agreement. The request parameters pass unchanged to
 * RenewRepository.getRenewAgreement, and its flow of GFData-wrapped RenewGetAgreementModel is
 * returned without any mapping.
 */
package com.dorvano.finance.gfcards.domain.usecase

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcards.domain.model.renew.RenewGetAgreementModel
import com.dorvano.finance.gfcards.domain.repository.RenewRepository
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class RenewGetAgreementUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    val renewRepository: RenewRepository
) : BaseRequestUseCase<RenewGetAgreementUseCase.RenewGetAgreementRequestParams, RenewGetAgreementModel>(
    dispatcher
) {

    /**
     * Keyed by a nullable requestId, as are the finalize, summary and settings use cases, unlike
     * RenewInitializeUseCase, which takes a card id and type.
     */
    data class RenewGetAgreementRequestParams(
        val requestId: String?
    )

    override fun build(req: RenewGetAgreementRequestParams): Flow<GFData<RenewGetAgreementModel>> =
        renewRepository.getRenewAgreement(req)
}
