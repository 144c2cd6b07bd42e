/*
 * Forwards an InterestRateListRequest to InterestDetailRepository.fetchRateList and returns that
 * flow unchanged, as a BaseRequestUseCase built with the IO-qualified dispatcher.
 */
package com.dorvano.finance.gfacc.account.domain.usecase

import com.dorvano.finance.gfacc.account.data.api.model.interestcalculation.ratelist.InterestRateListRequest
import com.dorvano.finance.gfacc.account.domain.model.interestcalculation.InterestLimitListResultModel
import com.dorvano.finance.gfacc.account.domain.repository.InterestDetailRepository
import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class InterestRateListUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val interestDetailRepository: InterestDetailRepository
) : BaseRequestUseCase<InterestRateListRequest, InterestLimitListResultModel>(dispatcher) {

    /**
     * The request asks for a rate list, but the result type is InterestLimitListResultModel, the
     * same model that InterestLimitListUseCase returns, so both results share one shape.
     */
    override fun build(req: InterestRateListRequest): Flow<GFData<InterestLimitListResultModel>> =
        interestDetailRepository.fetchRateList(req)

}
