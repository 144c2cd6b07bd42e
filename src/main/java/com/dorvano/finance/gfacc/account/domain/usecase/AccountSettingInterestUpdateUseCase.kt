/*
 * Turns a caller's interest-setting change into an AccountSettingUpdateInterestRequest and hands
 * it to AccountSettingsRepository.updateInterest. It returns that repository's Flow of
 * GFData<AccountSuccessModel> as is. The IO-qualified dispatcher goes only to the
 * BaseRequestUseCase constructor, and this class adds no mapping, checks or state of its own.
 */
package com.dorvano.finance.gfacc.account.domain.usecase

import com.dorvano.finance.gfacc.account.data.api.model.accountsettings.update.AccountSettingUpdateInterestRequest
import com.dorvano.finance.gfacc.account.domain.model.successpage.AccountSuccessModel
import com.dorvano.finance.gfacc.account.domain.repository.AccountSettingsRepository
import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class AccountSettingInterestUpdateUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val accountRepository: AccountSettingsRepository
) : BaseRequestUseCase<AccountSettingInterestUpdateUseCase.Params, AccountSuccessModel>(dispatcher) {
    override fun build(req: Params): Flow<GFData<AccountSuccessModel>> {
        return accountRepository.updateInterest(
            AccountSettingUpdateInterestRequest(
                accountNumber = req.accountNumber,
                isEnabled = req.isEnabled,
                isFromProfileScreen = req.isFromProfileScreen
            )
        )
    }

    /**
     * Every field defaults to null and is copied unchanged into the request, so Params() yields a
     * request whose three fields are all null. Nothing here rejects a missing account number.
     */
    data class Params(
        val accountNumber: String? = null,
        val isEnabled: Boolean? = null,
        val isFromProfileScreen: Boolean? = null
    )
}
