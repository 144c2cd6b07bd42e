/*
 * Fetches the GetirMoney balance for the profile screen with no input. It shares
 * ProfileMainRepository with the profile main and settings use cases, and its build returns
 * loadGetirMoneyBalance's flow unchanged.
 */
package com.dorvano.finance.gfdashboard.domain.usecase.profile

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfdashboard.domain.model.profile.ProfileGetirMoneyBalanceViewData
import com.dorvano.finance.gfdashboard.domain.repository.profile.ProfileMainRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class GetirMoneyUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val repository: ProfileMainRepository
) : BaseRequestUseCase<Unit, ProfileGetirMoneyBalanceViewData>(dispatcher) {
    /**
     * The Unit request is ignored. Each build call returns the repository's loadGetirMoneyBalance
     * flow directly, wrapped in GFData as the repository produces it.
     */
    override fun build(req: Unit): Flow<GFData<ProfileGetirMoneyBalanceViewData>> {
        return repository.loadGetirMoneyBalance()
    }
}
