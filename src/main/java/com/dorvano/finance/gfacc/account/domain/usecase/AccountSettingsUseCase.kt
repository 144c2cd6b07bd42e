/*
 * Fetches the settings of one account by wrapping its number in an AccountSettingsRequest. It
 * returns the Flow of GFData<AccountSettingsModel> from
 * AccountSettingsRepository.fetchAccountSettings directly. It holds no state, and the IO
 * dispatcher is only forwarded to BaseRequestUseCase.
 */
package com.dorvano.finance.gfacc.account.domain.usecase

import com.dorvano.finance.gfacc.account.data.api.model.accountsettings.settings.AccountSettingsRequest
import com.dorvano.finance.gfacc.account.domain.model.accountsettings.AccountSettingsModel
import com.dorvano.finance.gfacc.account.domain.repository.AccountSettingsRepository
import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class AccountSettingsUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val accountSettingsRepository: AccountSettingsRepository
) : BaseRequestUseCase<AccountSettingsUseCase.Params, AccountSettingsModel>(dispatcher) {
    override fun build(req: Params): Flow<GFData<AccountSettingsModel>> {
        return accountSettingsRepository.fetchAccountSettings(
            AccountSettingsRequest(
                accountNumber = req.accountNumber
            )
        )
    }

    /**
     * The account number defaults to null and is passed through unchecked, so Params() produces a
     * request with a null account number.
     */
    data class Params(
        val accountNumber: String? = null
    )
}
