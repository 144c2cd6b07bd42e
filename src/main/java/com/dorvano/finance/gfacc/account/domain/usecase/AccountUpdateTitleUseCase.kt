/*
 * Sends an account title change to the account creation repository. The caller's account number
 * and new title are copied into an update request, and the repository's flow of wrapped update
 * results is returned unchanged.
 */
package com.dorvano.finance.gfacc.account.domain.usecase

import com.dorvano.finance.gfacc.account.data.api.model.accountcreation.updatetitle.AccountUpdateTitleRequest
import com.dorvano.finance.gfacc.account.domain.model.updatetitle.AccountUpdateTitleModel
import com.dorvano.finance.gfacc.account.domain.repository.AccountCreationRepository
import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class AccountUpdateTitleUseCase @Inject constructor(
        @IO dispatcher: CoroutineDispatcher,
        private val accountRepository: AccountCreationRepository
) : BaseRequestUseCase<AccountUpdateTitleUseCase.Params, AccountUpdateTitleModel>(dispatcher) {

    /**
     * Both fields are optional and default to null. No trimming, length or emptiness check is done
     * here, so a blank title reaches the repository as given.
     */
    data class Params(
            val accountNumber: String? = null,
            val accountTitle: String? = null
    )

    override fun build(req: Params): Flow<GFData<AccountUpdateTitleModel>> {
        /**
         * Named arguments keep the two String fields from being swapped when the request is built.
         */
        return accountRepository.updateAccountTitle(
                AccountUpdateTitleRequest(accountNumber = req.accountNumber, accountTitle = req.accountTitle)
        )
    }
}
