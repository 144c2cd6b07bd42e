/*
 * Forwards an interest-setting change to AccountSettingsRepository.confirmInterestUpdate and
 * passes on the repository's Flow unchanged. That Flow carries GFAccountConfirmationViewData from
 * the components module rather than a domain success model. The use case only copies two Params
 * fields into an AccountSettingsUpdateInterestConfirmationRequest, and the dispatcher is handed
 * straight to BaseRequestUseCase.
 */
package com.dorvano.finance.gfacc.account.domain.usecase

import com.dorvano.finance.gfacc.account.data.api.model.accountsettings.updateconfirmation.AccountSettingsUpdateInterestConfirmationRequest
import com.dorvano.finance.gfacc.account.domain.repository.AccountSettingsRepository
import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcomponents.components.account.confirmpage.GFAccountConfirmationViewData
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class AccountSettingsUpdateInterestConfirmationUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val accountRepository: AccountSettingsRepository,
) : BaseRequestUseCase<AccountSettingsUpdateInterestConfirmationUseCase.Params, GFAccountConfirmationViewData>(dispatcher) {
    override fun build(req: Params): Flow<GFData<GFAccountConfirmationViewData>> {
        return accountRepository.confirmInterestUpdate(
            AccountSettingsUpdateInterestConfirmationRequest(
                accountNumber = req.accountNumber,
                isEnabled = req.isEnabled
            )
        )
    }

    /**
     * Unlike the interest update Params, there is no isFromProfileScreen here, and null values
     * pass straight through to the request.
     */
    data class Params(val accountNumber: String? = null, val isEnabled: Boolean? = null)
}
