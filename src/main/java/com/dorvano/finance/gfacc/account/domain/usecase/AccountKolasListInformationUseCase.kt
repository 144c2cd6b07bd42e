/*
 * Fetches the Kolas list information with no input. The Unit request is ignored, and build returns
 * AccountSettingsRepository.fetchKolasInformation's flow of GFData holding a nullable
 * AccountKolasListInformationModel.
 */
package com.dorvano.finance.gfacc.account.domain.usecase

import com.dorvano.finance.gfacc.account.domain.model.profile.kolasinformation.AccountKolasListInformationModel
import com.dorvano.finance.gfacc.account.domain.repository.AccountSettingsRepository
import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class AccountKolasListInformationUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val accountRepository: AccountSettingsRepository
) : BaseRequestUseCase<Unit, AccountKolasListInformationModel?>(dispatcher) {

    /**
     * The repository call takes no arguments, so the flow returned never depends on req; the same
     * repository also serves the favorite-account use cases.
     */
    override fun build(req: Unit): Flow<GFData<AccountKolasListInformationModel?>> {
        return accountRepository.fetchKolasInformation()
    }
}
