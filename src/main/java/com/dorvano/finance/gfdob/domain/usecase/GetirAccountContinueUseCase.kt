/*
 * Fetches an AccountContinueModel from the user account repository. The request carries no data,
 * so the result depends only on the repository call.
 */
package com.dorvano.finance.gfdob.domain.usecase

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfdob.domain.model.AccountContinueModel
import com.dorvano.finance.gfdob.domain.repository.GetirUserAccountRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class GetirAccountContinueUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val getirUserAccountRepository: GetirUserAccountRepository
) : BaseRequestUseCase<GetirAccountContinueUseCase.Request, AccountContinueModel>(dispatcher) {

    /**
     * An empty class is used instead of Unit. It is not a data class, so two instances are not
     * equal, and build never reads it.
     */
    class Request

    override fun build(req: Request): Flow<GFData<AccountContinueModel>> =
        getirUserAccountRepository.fetchAccountContinue()
}
