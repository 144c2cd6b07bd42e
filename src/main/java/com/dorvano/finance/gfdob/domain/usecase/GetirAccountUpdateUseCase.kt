/*
 * Exposes the account update fetch from the user account repository through the shared request use
 * case base. Build takes no input from its request and returns the repository's flow as is, typed
 * as AccountUpdateModel results wrapped in GFData.
 */
package com.dorvano.finance.gfdob.domain.usecase

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfdob.domain.model.AccountUpdateModel
import com.dorvano.finance.gfdob.domain.repository.GetirUserAccountRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class GetirAccountUpdateUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val userAccountRepository: GetirUserAccountRepository
) : BaseRequestUseCase<GetirAccountUpdateUseCase.Request, AccountUpdateModel>(dispatcher) {
    override fun build(req: Request): Flow<GFData<AccountUpdateModel>> {
        return userAccountRepository.fetchAccountUpdate()
    }

    /**
     * Empty placeholder that fills the base class's request type parameter; build never reads it.
     */
    class Request()
}
