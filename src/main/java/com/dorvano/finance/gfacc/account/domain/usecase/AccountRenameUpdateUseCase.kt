/*
 * Renames an account: the account number and new title go to the rename repository, and the
 * outcome comes back as a flow of wrapped nullable success models through the base request use
 * case.
 */
package com.dorvano.finance.gfacc.account.domain.usecase

import com.dorvano.finance.gfacc.account.data.api.model.accountrename.AccountRenameUpdateRequest
import com.dorvano.finance.gfacc.account.domain.model.successpage.AccountSuccessModel
import com.dorvano.finance.gfacc.account.domain.repository.AccountRenameRepository
import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class AccountRenameUpdateUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val renameRepository: AccountRenameRepository
) : BaseRequestUseCase<AccountRenameUpdateUseCase.Params, AccountSuccessModel?>(dispatcher) {

    /**
     * Arguments are positional, number first and title second, so changing the request
     * constructor's parameter order without updating this call would send the title as the number.
     */
    override fun build(req: Params): Flow<GFData<AccountSuccessModel?>> {
        return renameRepository.updateAccountName(
            AccountRenameUpdateRequest(
                req.accountNumber,
                req.accountTitle
            )
        )
    }

    data class Params(val accountNumber: String? = null, val accountTitle: String? = null)
}
