/*
 * Builds an AccountSettingUpdatePassbookRequest from Params and returns the Flow of
 * GFData<AccountSuccessModel> from AccountSettingsRepository.updatePassbookSettings without
 * changing it. It follows the interest update use case but carries no isFromProfileScreen flag, so
 * the request holds only the account number and the enabled flag.
 */
package com.dorvano.finance.gfacc.account.domain.usecase

import com.dorvano.finance.gfacc.account.data.api.model.accountsettings.update.AccountSettingUpdatePassbookRequest
import com.dorvano.finance.gfacc.account.domain.model.successpage.AccountSuccessModel
import com.dorvano.finance.gfacc.account.domain.repository.AccountSettingsRepository
import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class AccountSettingPassbookUpdateUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val accountRepository: AccountSettingsRepository
) : BaseRequestUseCase<AccountSettingPassbookUpdateUseCase.Params, AccountSuccessModel>(dispatcher) {
    override fun build(req: Params): Flow<GFData<AccountSuccessModel>> {
        return accountRepository.updatePassbookSettings(
            AccountSettingUpdatePassbookRequest(
                accountNumber = req.accountNumber,
                isEnabled = req.isEnabled
            )
        )
    }

    /**
     * Both fields default to null and reach the request unchecked; for example, Params(isEnabled =
     * false) sends a null account number.
     */
    data class Params(
        val accountNumber: String? = null,
        val isEnabled: Boolean? = null
    )
}
