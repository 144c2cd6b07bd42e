/*
 * Fetches a renew summary by handing its parameters directly to RenewRepository.getRenewSummary
 * and returning that flow of GFData-wrapped RenewSummaryModel unchanged.
 */
package com.dorvano.finance.gfcards.domain.usecase

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcards.domain.model.renew.RenewSummaryModel
import com.dorvano.finance.gfcards.domain.repository.RenewRepository
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

/**
 * The IO-qualified dispatcher goes only to BaseRequestUseCase; build itself just returns the
 * repository flow.
 */
class RenewSummaryUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    val renewRepository: RenewRepository
) : BaseRequestUseCase<RenewSummaryUseCase.RenewSummaryRequestParams, RenewSummaryModel>(
    dispatcher
) {

    /**
     * Carries only a nullable requestId, which is passed on without a check.
     */
    data class RenewSummaryRequestParams(
        val requestId: String?
    )

    override fun build(req: RenewSummaryRequestParams): Flow<GFData<RenewSummaryModel>> =
        renewRepository.getRenewSummary(req)
}
