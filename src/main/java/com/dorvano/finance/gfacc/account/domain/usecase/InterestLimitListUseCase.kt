/*
 * Forwards an InterestLimitListRequest to InterestDetailRepository.fetchLimitList and returns its
 * flow of GFData-wrapped InterestLimitListResultModel unchanged, as a BaseRequestUseCase built
 * with the IO-qualified dispatcher.
 */
package com.dorvano.finance.gfacc.account.domain.usecase

import com.dorvano.finance.gfacc.account.data.api.model.interestcalculation.limitlist.InterestLimitListRequest
import com.dorvano.finance.gfacc.account.domain.model.interestcalculation.InterestLimitListResultModel
import com.dorvano.finance.gfacc.account.domain.repository.InterestDetailRepository
import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

/**
 * Shares its result model and its repository with InterestRateListUseCase, which calls
 * fetchRateList instead.
 */
class InterestLimitListUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val interestDetailRepository: InterestDetailRepository
) : BaseRequestUseCase<InterestLimitListRequest, InterestLimitListResultModel>(dispatcher) {

    /**
     * The same request instance reaches the repository, and nothing here reads or changes its
     * fields.
     */
    override fun build(req: InterestLimitListRequest): Flow<GFData<InterestLimitListResultModel>> =
        interestDetailRepository.fetchLimitList(req)

}
