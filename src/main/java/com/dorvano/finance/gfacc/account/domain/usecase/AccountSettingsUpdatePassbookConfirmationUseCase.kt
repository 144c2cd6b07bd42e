/*
 * Follows the interest confirmation use case but for the passbook setting. Params become an
 * AccountSettingsUpdatePassbookConfirmationRequest, and the Flow of
 * GFData<GFAccountConfirmationViewData> from AccountSettingsRepository.confirmPassbookUpdate is
 * returned unchanged. No state is kept between build calls, so each call creates a fresh request
 * object.
 */
package com.dorvano.finance.gfacc.account.domain.usecase

import com.dorvano.finance.gfacc.account.data.api.model.accountsettings.updateconfirmation.AccountSettingsUpdatePassbookConfirmationRequest
import com.dorvano.finance.gfacc.account.domain.repository.AccountSettingsRepository
import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcomponents.components.account.confirmpage.GFAccountConfirmationViewData
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class AccountSettingsUpdatePassbookConfirmationUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val accountRepository: AccountSettingsRepository,
) : BaseRequestUseCase<AccountSettingsUpdatePassbookConfirmationUseCase.Params, GFAccountConfirmationViewData>(dispatcher) {
    override fun build(req: Params): Flow<GFData<GFAccountConfirmationViewData>> {
        return accountRepository.confirmPassbookUpdate(
            AccountSettingsUpdatePassbookConfirmationRequest(
                accountNumber = req.accountNumber,
                isEnabled = req.isEnabled
            )
        )
    }

    /**
     * Both fields are optional with null defaults, and build substitutes nothing, so a null
     * isEnabled stays null in the request.
     */
    data class Params(val accountNumber: String? = null, val isEnabled: Boolean? = null)
}
