/*
 * Requests the three-dot menu for an account by building a ThreeDotMenuRequest and returning the
 * Flow of GFData<AccountThreeDotViewData> from AccountThreeDotRepository.fetchThreeDotMenu. It is
 * the only use case here that depends on AccountThreeDotRepository rather than
 * AccountSettingsRepository.
 */
package com.dorvano.finance.gfacc.account.domain.usecase

import com.dorvano.finance.gfacc.account.data.api.model.threedot.ThreeDotMenuRequest
import com.dorvano.finance.gfacc.account.domain.repository.AccountThreeDotRepository
import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcomponents.components.account.threedot.AccountThreeDotViewData
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class AccountThreeDotMenuUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val threeDotMenuRepository: AccountThreeDotRepository
) : BaseRequestUseCase<AccountThreeDotMenuUseCase.Params, AccountThreeDotViewData>(dispatcher) {
    override fun build(req: Params): Flow<GFData<AccountThreeDotViewData>> {
        return threeDotMenuRepository.fetchThreeDotMenu(
            ThreeDotMenuRequest(
                accountNumber = req.accountNumber,
                screenType = req.screenType
            )
        )
    }

    /**
     * screenType is a free String, null by default, and is passed through verbatim, so any value,
     * including an empty one, reaches the request.
     */
    data class Params(
        val accountNumber: String? = null,
        val screenType: String? = null
    )
}
