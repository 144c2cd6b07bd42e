/*
 * Turns a caller's account number into a favorite-confirmation request and returns the
 * repository's result stream. build wraps Params into an AccountFavoriteConfirmRequest and hands
 * it to AccountSettingsRepository.confirmFavoriteSetting. The injected IO dispatcher is only
 * passed up to BaseRequestUseCase.
 */
package com.dorvano.finance.gfacc.account.domain.usecase

import com.dorvano.finance.gfacc.account.data.api.model.dashboardaccountselection.AccountFavoriteConfirmRequest
import com.dorvano.finance.gfacc.account.domain.repository.AccountSettingsRepository
import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcomponents.components.account.confirmpage.GFAccountConfirmationViewData
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class AccountFavoriteConfirmUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val accountRepository: AccountSettingsRepository
) : BaseRequestUseCase<AccountFavoriteConfirmUseCase.Params, GFAccountConfirmationViewData?>(dispatcher) {

    /**
     * The repository Flow is returned as is, with no mapping, so each GFData it emits reaches the
     * caller directly; the confirmation data inside may be null.
     */
    override fun build(req: Params): Flow<GFData<GFAccountConfirmationViewData?>> {
        return accountRepository.confirmFavoriteSetting(
            AccountFavoriteConfirmRequest(
                accountNumber = req.accountNumber
            )
        )
    }

    /**
     * accountNumber defaults to null and is copied into the request without checks, so Params()
     * still builds a request, with a null account number.
     */
    data class Params(
        val accountNumber: String? = null
    )
}
