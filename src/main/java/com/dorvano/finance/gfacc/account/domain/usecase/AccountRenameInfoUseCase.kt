/*
 * Loads the rename information for an account from the rename repository, exposing the result as a
 * flow of wrapped nullable models through the base request use case.
 */
package com.dorvano.finance.gfacc.account.domain.usecase

import com.dorvano.finance.gfacc.account.data.api.model.accountrename.AccountRenameInfoRequest
import com.dorvano.finance.gfacc.account.domain.model.threedot.AccountRenameInfoModel
import com.dorvano.finance.gfacc.account.domain.repository.AccountRenameRepository
import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class AccountRenameInfoUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val renameRepository: AccountRenameRepository
) : BaseRequestUseCase<AccountRenameInfoUseCase.Params, AccountRenameInfoModel?>(dispatcher) {

    /**
     * One request is built from the account number and the repository's flow is returned directly;
     * no null or error handling happens here.
     */
    override fun build(req: Params): Flow<GFData<AccountRenameInfoModel?>> {
        return renameRepository.fetchRenameInfo(AccountRenameInfoRequest(req.accountNumber))
    }

    data class Params(val accountNumber: String? = null)
}
