/*
 * Wraps one repository call that fetches the kolas list for an account, exposing it as a base
 * request use case whose result flow carries a nullable model.
 */
package com.dorvano.finance.gfacc.account.domain.usecase

import com.dorvano.finance.gfacc.account.data.api.model.accountkolas.AccountKolasListRequest
import com.dorvano.finance.gfacc.account.domain.model.accountkolas.AccountKolasListModel
import com.dorvano.finance.gfacc.account.domain.repository.AccountSettingsRepository
import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class AccountKolasListUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val accountRepository: AccountSettingsRepository
) : BaseRequestUseCase<AccountKolasListUseCase.Params, AccountKolasListModel?>(dispatcher) {

    /**
     * Builds the request from the account number alone and returns the repository's flow
     * unchanged; nothing here checks the input.
     */
    override fun build(req: Params): Flow<GFData<AccountKolasListModel?>> {
        return accountRepository.fetchKolasList(AccountKolasListRequest(req.accountNumber))
    }

    /**
     * A null default reaches the request as null.
     */
    data class Params(val accountNumber: String? = null)
}
