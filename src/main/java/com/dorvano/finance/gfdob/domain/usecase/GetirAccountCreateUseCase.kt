/*
 * Creates a user account by copying the four fields of Params into an AccountCreateRequest and
 * handing that to the user account repository's createAccount, returning the resulting flow
 * unchanged. Callers supply Params, and the data-layer request is built here.
 */
package com.dorvano.finance.gfdob.domain.usecase

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfdob.data.api.model.request.AccountCreateRequest
import com.dorvano.finance.gfdob.domain.model.AccountCreateModel
import com.dorvano.finance.gfdob.domain.repository.GetirUserAccountRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class GetirAccountCreateUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val getirUserAccountRepository: GetirUserAccountRepository,
) : BaseRequestUseCase<GetirAccountCreateUseCase.Params, AccountCreateModel>(dispatcher) {

    /**
     * Every field is nullable and is passed on as null when absent. Nothing is validated or
     * trimmed before the call.
     */
    data class Params(
        val acceptedToReceiveNews: Boolean?,
        val name: String?,
        val surname: String?,
        val email: String?
    )

    override fun build(req: Params): Flow<GFData<AccountCreateModel>> =
        getirUserAccountRepository.createAccount(
            AccountCreateRequest(
                req.acceptedToReceiveNews,
                req.name,
                req.surname,
                req.email
            )
        )
}
