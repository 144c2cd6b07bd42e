/*
 * Retrieves a summary for a requested virtual credit card limit from the limit repository as a
 * flow of GFData-wrapped summary models. build returns the repository flow directly, with no
 * mapping, and the IO-qualified dispatcher is passed to the base request use case.
 */
package com.dorvano.finance.gfcards.domain.usecase

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcards.domain.model.virtualCreditCardLimitInfoModel.VirtualCreditCardLimitSummaryModel
import com.dorvano.finance.gfcards.domain.repository.VirtualCreditCardLimitRepository
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class VirtualCreditCardLimitSummaryUseCase @Inject constructor(
    @IO
    dispatcher: CoroutineDispatcher,
    private val limitRepository: VirtualCreditCardLimitRepository
) : BaseRequestUseCase<VirtualCreditCardLimitSummaryUseCase.VirtualCreditCardLimitSummaryRequestParams, VirtualCreditCardLimitSummaryModel>(
    dispatcher
) {
    override fun build(req: VirtualCreditCardLimitSummaryRequestParams): Flow<GFData<VirtualCreditCardLimitSummaryModel>> =
        limitRepository.getVirtualCreditLimitSummary(req)

    /**
     * requestedLimit is a nullable Double sent as given, so no rounding or range check happens
     * here.
     */
    data class VirtualCreditCardLimitSummaryRequestParams(
        val requestId: String?,
        val requestedLimit: Double?
    )
}
