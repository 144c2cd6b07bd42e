/*
 * Fetches the dashboard info for the money feature as a Flow of GFData-wrapped
 * GetirMoneyDashboardInfoModel. The injected IO dispatcher goes to BaseRequestUseCase, and
 * GetirMoneyDashboardRepository makes the request.
 */
package com.dorvano.finance.gfcards.domain.usecase

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcards.domain.model.getirMoneyDashboard.GetirMoneyDashboardInfoModel
import com.dorvano.finance.gfcards.domain.repository.GetirMoneyDashboardRepository
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class GetirMoneyDashboardInfoUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val getirMoneyDashboardRepository: GetirMoneyDashboardRepository
) : BaseRequestUseCase<Unit, GetirMoneyDashboardInfoModel>(dispatcher) {

    /**
     * Takes Unit because the call needs no input, and returns the repository's Flow unchanged,
     * with no mapping or filtering here.
     */
    override fun build(req: Unit): Flow<GFData<GetirMoneyDashboardInfoModel>> {
        return getirMoneyDashboardRepository.getDashboardInfo()
    }
}
