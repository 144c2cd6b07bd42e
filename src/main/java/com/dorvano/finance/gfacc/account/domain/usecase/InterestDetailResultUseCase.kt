/*
 * Fetches interest detail results by handing the caller's data-layer request straight to the
 * interest detail repository and returning its flow. No mapping, defaulting or branching happens
 * here, and the IO-qualified dispatcher is only passed to the base use case.
 */
package com.dorvano.finance.gfacc.account.domain.usecase

import com.dorvano.finance.gfacc.account.data.api.model.interestcalculation.detail.InterestDetailRequest
import com.dorvano.finance.gfacc.account.domain.model.interestdetail.InterestDetailResultModel
import com.dorvano.finance.gfacc.account.domain.repository.InterestDetailRepository
import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class InterestDetailResultUseCase @Inject constructor(
        @IO
        dispatcher: CoroutineDispatcher,
        private val interestDetailRepository: InterestDetailRepository
) : BaseRequestUseCase<InterestDetailRequest, InterestDetailResultModel>(dispatcher) {

    /**
     * Any null or empty fields in req reach the repository unchanged.
     */
    override fun build(req: InterestDetailRequest): Flow<GFData<InterestDetailResultModel>> {
        return interestDetailRepository.fetchInterestDetail(req)
    }
}
