/*
 * Loads favorite-account information with no input. The request type is Unit, so callers pass Unit
 * and build ignores it, returning AccountSettingsRepository.fetchFavoriteInformation's flow of
 * GFData holding a nullable AccountFavoriteInformationModel.
 */
package com.dorvano.finance.gfacc.account.domain.usecase

import com.dorvano.finance.gfacc.account.domain.model.dashboardaccountselection.AccountFavoriteInformationModel
import com.dorvano.finance.gfacc.account.domain.repository.AccountSettingsRepository
import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

/**
 * As in the other use cases, the IO-qualified dispatcher is handed only to the BaseRequestUseCase
 * constructor.
 */
class AccountFavoriteInformationUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val accountRepository: AccountSettingsRepository
) : BaseRequestUseCase<Unit, AccountFavoriteInformationModel?>(dispatcher) {

    override fun build(req: Unit): Flow<GFData<AccountFavoriteInformationModel?>> {
        return accountRepository.fetchFavoriteInformation()
    }
}
