/*
 * Sends a favorite-setting update for one account and returns the repository's result stream.
 * build copies the account number from Params into an AccountFavoriteSettingRequest for
 * AccountSettingsRepository.updateFavoriteSetting. The IO dispatcher is only forwarded to
 * BaseRequestUseCase.
 */
package com.dorvano.finance.gfacc.account.domain.usecase

import com.dorvano.finance.gfacc.account.data.api.model.dashboardaccountselection.AccountFavoriteSettingRequest
import com.dorvano.finance.gfacc.account.domain.model.successpage.AccountSuccessModel
import com.dorvano.finance.gfacc.account.domain.repository.AccountSettingsRepository
import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class AccountFavoriteSettingUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val accountRepository: AccountSettingsRepository
) : BaseRequestUseCase<AccountFavoriteSettingUseCase.Params, AccountSuccessModel?>(dispatcher) {

    /**
     * Nothing is transformed here: the GFData emissions come straight from the repository, and the
     * AccountSuccessModel they carry may be null.
     */
    override fun build(req: Params): Flow<GFData<AccountSuccessModel?>> {
        return accountRepository.updateFavoriteSetting(
            req = AccountFavoriteSettingRequest(
                accountNumber = req.accountNumber
            )
        )
    }

    /**
     * A missing accountNumber is not rejected; the null default goes into the request unchanged.
     */
    data class Params(
        val accountNumber: String? = null
    )
}
