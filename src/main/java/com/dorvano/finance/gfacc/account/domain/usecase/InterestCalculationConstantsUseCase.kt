/*
 * Fetches interest calculation constants for a currency and picks one of two repository methods
 * depending on whether the request comes from the public flow. It implements
 * ICalculationConstantsUseCase, so callers can depend on that interface, and passes the IO
 * dispatcher to BaseRequestUseCase.
 */
package com.dorvano.finance.gfacc.account.domain.usecase

import com.dorvano.finance.gfacc.account.data.api.model.interestcalculation.constants.InterestCalculationPageInfoRequest
import com.dorvano.finance.gfacc.account.domain.repository.InterestCalculationRepository
import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcommon.simulations.models.AccInterestCalculationConstantsModel
import com.dorvano.finance.gfcommon.simulations.usecase.ICalculationConstantsUseCase
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class InterestCalculationConstantsUseCase @Inject constructor(
        @IO
        dispatcher: CoroutineDispatcher,
        private val interestCalculationRepository: InterestCalculationRepository
) : BaseRequestUseCase<ICalculationConstantsUseCase.Request, AccInterestCalculationConstantsModel>(dispatcher), ICalculationConstantsUseCase {

    override fun build(req: ICalculationConstantsUseCase.Request): Flow<GFData<AccInterestCalculationConstantsModel>> {
        // Both branches wrap the same currencyCode in an InterestCalculationPageInfoRequest; only
        // the method differs: isPublicFlow true calls fetchCalculationPageInfo, false calls
        // fetchCalculationConstants, and either flow is returned unmapped.
        return if (req.isPublicFlow) interestCalculationRepository.fetchCalculationPageInfo(InterestCalculationPageInfoRequest(req.currencyCode)) else interestCalculationRepository.fetchCalculationConstants(InterestCalculationPageInfoRequest(req.currencyCode))
    }
}
