/*
 * Wraps the user account repository's account-number update fetch as a request use case. Build
 * ignores its empty request and returns the repository's flow unchanged. The IO-qualified
 * dispatcher is only handed to the base class constructor.
 */
package com.dorvano.finance.gfdob.domain.usecase

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfdob.domain.model.AccountNoUpdateModel
import com.dorvano.finance.gfdob.domain.repository.GetirUserAccountRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class GetirAccountNoUpdateUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val userAccountRepository: GetirUserAccountRepository
) : BaseRequestUseCase<GetirAccountNoUpdateUseCase.Request, AccountNoUpdateModel>(dispatcher) {
    override fun build(req: Request): Flow<GFData<AccountNoUpdateModel>> {
        return userAccountRepository.fetchAccountNoUpdate()
    }

    /**
     * Carries no data, so build never reads it; as a plain class, two instances never compare
     * equal.
     */
    class Request()
}
